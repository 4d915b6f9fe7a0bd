/*
 * Holds one booking as 39 text values so it can move between components through Java
 * serialization. The constructor sets every field at once in a fixed positional order. Plain
 * getters and setters then read or replace single values without checks. In the shown code,
 * ExampleDataset reads ten of these values to build one card per booking.
 */
package app.fenbetor.transportdriver.Been;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class BookingBeen implements Serializable {
    /**
     * Every value, including coordinates, cost, sizes and times, is kept as a String, so callers
     * parse numbers themselves. The fields are package-private, so classes in this package can
     * read or write them directly, bypassing the accessors.
     */
    String ad_booking_id,created,user_id,ad_department_id,driver_id,courierboy_id,ad_vehicle_id,goodstypeid,cost,
            startlat,startlong,endlat,endlong,startenddestance,to_,form,origincity,destinationcity,height,width,weight,
           courierpicupdestance,paymentmode,paymentstatus,courier_cost_id,status,shedulerflag,shedulerDate,services,
            name,rnumber,outsideecupdate,fstlst_name, profile,usermobileno,startloadingtime,endloadingtime,
            startuploadingtime,enduploadingtime;

    /**
     * All 39 parameters are Strings, so swapping two arguments compiles without error and silently
     * stores values in the wrong fields. Callers must follow this exact order. There is no
     * no-argument constructor, so every instance needs all values up front.
     */
    public BookingBeen(String ad_booking_id, String created, String user_id, String ad_department_id,
                       String driver_id, String courierboy_id, String ad_vehicle_id, String goodstypeid,
                       String cost, String startlat, String startlong, String endlat, String endlong,
                       String startenddestance, String to_, String form, String origincity, String destinationcity,
                       String height, String width, String weight, String courierpicupdestance, String paymentmode,
                       String paymentstatus, String courier_cost_id, String status, String shedulerflag,
                       String shedulerDate, String services, String name, String rnumber, String outsideecupdate,
                       String fstlst_name, String profile, String usermobileno,String startloadingtime,
                       String endloadingtime,String startuploadingtime,String enduploadingtime) {

        this.ad_booking_id = ad_booking_id;
        this.created = created;
        this.user_id = user_id;
        this.ad_department_id = ad_department_id;
        this.driver_id = driver_id;
        this.courierboy_id = courierboy_id;
        this.ad_vehicle_id = ad_vehicle_id;
        this.goodstypeid = goodstypeid;
        this.cost = cost;
        this.startlat = startlat;
        this.startlong = startlong;
        this.endlat = endlat;
        this.endlong = endlong;
        this.startenddestance = startenddestance;
        this.to_ = to_;
        this.form = form;
        this.origincity = origincity;
        this.destinationcity = destinationcity;
        this.height = height;
        this.width = width;
        this.weight = weight;
        this.courierpicupdestance = courierpicupdestance;
        this.paymentmode = paymentmode;
        this.paymentstatus = paymentstatus;
        this.courier_cost_id = courier_cost_id;
        this.status = status;
        this.shedulerflag = shedulerflag;
        this.shedulerDate = shedulerDate;
        this.services = services;
        this.name = name;
        this.rnumber = rnumber;
        this.outsideecupdate = outsideecupdate;
        this.fstlst_name = fstlst_name;
        this.profile = profile;
        this.usermobileno = usermobileno;
        this.startloadingtime = startloadingtime;
        this.endloadingtime = endloadingtime;
        this.startuploadingtime = startuploadingtime;
        this.enduploadingtime = enduploadingtime;
    }

    /**
     * ExampleDataset hands this string to the card as its person picture.
     */
    public String getProfile() {
        return profile;
    }

    /**
     * Setters replace the value in place with no validation, so null or empty strings are accepted
     * and read back as they are.
     */
    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getOutsideecupdate() {
        return outsideecupdate;
    }

    /**
     * Shown as the value of the card's 'Driver' row.
     */
    public String getFstlst_name() {
        return fstlst_name;
    }

    public void setFstlst_name(String fstlst_name) {
        this.fstlst_name = fstlst_name;
    }

    public void setOutsideecupdate(String outsideecupdate) {
        this.outsideecupdate = outsideecupdate;
    }

    /**
     * Becomes the card's head title.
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

    public String getShedulerflag() {
        return shedulerflag;
    }

    public void setShedulerflag(String shedulerflag) {
        this.shedulerflag = shedulerflag;
    }

    /**
     * Shown as the extra text of the card's pickup row; the other four rows pass an empty string
     * there.
     */
    public String getShedulerDate() {
        return shedulerDate;
    }

    public void setShedulerDate(String shedulerDate) {
        this.shedulerDate = shedulerDate;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getAd_booking_id() {
        return ad_booking_id;
    }

    public void setAd_booking_id(String ad_booking_id) {
        this.ad_booking_id = ad_booking_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAd_department_id() {
        return ad_department_id;
    }

    public void setAd_department_id(String ad_department_id) {
        this.ad_department_id = ad_department_id;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getCourierboy_id() {
        return courierboy_id;
    }

    public void setCourierboy_id(String courierboy_id) {
        this.courierboy_id = courierboy_id;
    }

    public String getAd_vehicle_id() {
        return ad_vehicle_id;
    }

    public void setAd_vehicle_id(String ad_vehicle_id) {
        this.ad_vehicle_id = ad_vehicle_id;
    }

    public String getGoodstypeid() {
        return goodstypeid;
    }

    public void setGoodstypeid(String goodstypeid) {
        this.goodstypeid = goodstypeid;
    }

    /**
     * Returned as text and shown unchanged on the card's 'Fare' row, with no number or currency
     * formatting here.
     */
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * The coordinates stay as text, so any caller computing a distance must parse them. A
     * malformed value fails at that parse, not here.
     */
    public String getStartlat() {
        return startlat;
    }

    public void setStartlat(String startlat) {
        this.startlat = startlat;
    }

    public String getStartlong() {
        return startlong;
    }

    public void setStartlong(String startlong) {
        this.startlong = startlong;
    }

    public String getEndlat() {
        return endlat;
    }

    public void setEndlat(String endlat) {
        this.endlat = endlat;
    }

    public String getEndlong() {
        return endlong;
    }

    public void setEndlong(String endlong) {
        this.endlong = endlong;
    }

    public String getStartenddestance() {
        return startenddestance;
    }

    public void setStartenddestance(String startenddestance) {
        this.startenddestance = startenddestance;
    }

    /**
     * ExampleDataset shows this as the card's person name and pairs it with the origin city on the
     * pickup row.
     */
    public String getTo_() {
        return to_;
    }

    public void setTo_(String to_) {
        this.to_ = to_;
    }

    /**
     * ExampleDataset uses this as the card's person message and pairs it with the destination city
     * on the drop row.
     */
    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getOrigincity() {
        return origincity;
    }

    public void setOrigincity(String origincity) {
        this.origincity = origincity;
    }

    public String getDestinationcity() {
        return destinationcity;
    }

    public void setDestinationcity(String destinationcity) {
        this.destinationcity = destinationcity;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCourierpicupdestance() {
        return courierpicupdestance;
    }

    public void setCourierpicupdestance(String courierpicupdestance) {
        this.courierpicupdestance = courierpicupdestance;
    }

    public String getPaymentmode() {
        return paymentmode;
    }

    public void setPaymentmode(String paymentmode) {
        this.paymentmode = paymentmode;
    }

    /**
     * Shown unchanged on the card's 'Payment status' row.
     */
    public String getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(String paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public String getCourier_cost_id() {
        return courier_cost_id;
    }

    public void setCourier_cost_id(String courier_cost_id) {
        this.courier_cost_id = courier_cost_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsermobileno() {
        return usermobileno;
    }

    public void setUsermobileno(String usermobileno) {
        this.usermobileno = usermobileno;
    }

    /**
     * The four loading and unloading times are plain strings; nothing here checks that an end time
     * follows its start time.
     */
    public String getStartloadingtime() {
        return startloadingtime;
    }

    public void setStartloadingtime(String startloadingtime) {
        this.startloadingtime = startloadingtime;
    }

    public String getEndloadingtime() {
        return endloadingtime;
    }

    public void setEndloadingtime(String endloadingtime) {
        this.endloadingtime = endloadingtime;
    }

    public String getStartuploadingtime() {
        return startuploadingtime;
    }

    public void setStartuploadingtime(String startuploadingtime) {
        this.startuploadingtime = startuploadingtime;
    }

    public String getEnduploadingtime() {
        return enduploadingtime;
    }

    public void setEnduploadingtime(String enduploadingtime) {
        this.enduploadingtime = enduploadingtime;
    }
}
