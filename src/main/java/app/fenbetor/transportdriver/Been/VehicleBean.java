/*
 * Holds one vehicle record as 21 text values, set positionally by the constructor and then read or
 * replaced through plain accessors. MyVehiclesListAdapter reads the display values from it. It
 * also splits the five document fields on '!' into image paths, which it joins with the server
 * base address. Unlike BookingBeen, it is not Serializable, so it cannot be put in an Intent or
 * Bundle as a Serializable extra.
 */
package app.fenbetor.transportdriver.Been;

public class VehicleBean {

    /**
     * The five fields from owneridproof to vehiclefitnesscer each hold relative image paths joined
     * by '!', such as 'a.jpg!b.jpg'. vimage holds a single relative path.
     */
    String ad_vehicles_id, vehicle_type_id,name,rnumber,enumber,model,remark,ipnumber,
            ad_department_id,vehicleownername,vehicleownermobileno,
            owneridproof,vehiclephoto,registrationcopy,vehicleinsurancecopy,
            vehiclefitnesscer,vid,vname,vwat,vtype,vimage;

    /**
     * All 21 parameters are Strings, so arguments passed out of order compile and land in the
     * wrong fields; this declaration is the only guide to the order.
     */
    public VehicleBean(String ad_vehicles_id, String vehicle_type_id, String name, String rnumber,
                       String enumber, String model, String remark, String ipnumber,
                       String ad_department_id, String vehicleownername, String vehicleownermobileno,
                       String owneridproof, String vehiclephoto, String registrationcopy,
                       String vehicleinsurancecopy, String vehiclefitnesscer, String vid, String vname,
                       String vwat, String vtype, String vimage)
    {

        this.ad_vehicles_id = ad_vehicles_id;
        this.vehicle_type_id = vehicle_type_id;
        this.name = name;
        this.rnumber = rnumber;
        this.enumber = enumber;
        this.model = model;
        this.remark = remark;
        this.ipnumber = ipnumber;
        this.ad_department_id = ad_department_id;
        this.vehicleownername = vehicleownername;
        this.vehicleownermobileno = vehicleownermobileno;
        this.owneridproof = owneridproof;
        this.vehiclephoto = vehiclephoto;
        this.registrationcopy = registrationcopy;
        this.vehicleinsurancecopy = vehicleinsurancecopy;
        this.vehiclefitnesscer = vehiclefitnesscer;
        this.vid = vid;
        this.vname = vname;
        this.vwat = vwat;
        this.vtype = vtype;
        this.vimage = vimage;

    }

    public String getAd_vehicles_id() {
        return ad_vehicles_id;
    }

    /**
     * Setters change the record in place. Rows already bound keep their old text until the adapter
     * binds them again.
     */
    public void setAd_vehicles_id(String ad_vehicles_id) {
        this.ad_vehicles_id = ad_vehicles_id;
    }

    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }

    /**
     * Copied into et_name, alongside rnumber, enumber, model, ipnumber and the owner's name and
     * mobile number.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRnumber() {
        return rnumber;
    }

    public void setRnumber(String rnumber) {
        this.rnumber = rnumber;
    }

    public String getEnumber() {
        return enumber;
    }

    public void setEnumber(String enumber) {
        this.enumber = enumber;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Not displayed by the adapter.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIpnumber() {
        return ipnumber;
    }

    public void setIpnumber(String ipnumber) {
        this.ipnumber = ipnumber;
    }

    public String getAd_department_id() {
        return ad_department_id;
    }

    public void setAd_department_id(String ad_department_id) {
        this.ad_department_id = ad_department_id;
    }

    public String getVehicleownername() {
        return vehicleownername;
    }

    public void setVehicleownername(String vehicleownername) {
        this.vehicleownername = vehicleownername;
    }

    public String getVehicleownermobileno() {
        return vehicleownermobileno;
    }

    public void setVehicleownermobileno(String vehicleownermobileno) {
        this.vehicleownermobileno = vehicleownermobileno;
    }

    /**
     * The adapter calls split('!') on this value directly, so a null value makes binding throw
     * NullPointerException. The same holds for the other four document getters.
     */
    public String getOwneridproof() {
        return owneridproof;
    }

    public void setOwneridproof(String owneridproof) {
        this.owneridproof = owneridproof;
    }

    public String getVehiclephoto() {
        return vehiclephoto;
    }

    public void setVehiclephoto(String vehiclephoto) {
        this.vehiclephoto = vehiclephoto;
    }

    public String getRegistrationcopy() {
        return registrationcopy;
    }

    public void setRegistrationcopy(String registrationcopy) {
        this.registrationcopy = registrationcopy;
    }

    public String getVehicleinsurancecopy() {
        return vehicleinsurancecopy;
    }

    public void setVehicleinsurancecopy(String vehicleinsurancecopy) {
        this.vehicleinsurancecopy = vehicleinsurancecopy;
    }

    public String getVehiclefitnesscer() {
        return vehiclefitnesscer;
    }

    public void setVehiclefitnesscer(String vehiclefitnesscer) {
        this.vehiclefitnesscer = vehiclefitnesscer;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * The adapter shows this as the row's title text.
     */
    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    /**
     * Not read by the adapter; the view with the id vwat_vtype is filled from getVtype instead.
     */
    public String getVwat() {
        return vwat;
    }

    public void setVwat(String vwat) {
        this.vwat = vwat;
    }

    public String getVtype() {
        return vtype;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    /**
     * Joined as url() + '/' + vimage for the round thumbnail. A null value puts the literal text
     * 'null' into the address, and Glide shows the error icon if that load fails.
     */
    public String getVimage() {
        return vimage;
    }

    public void setVimage(String vimage) {
        this.vimage = vimage;
    }
}
