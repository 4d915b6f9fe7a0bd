package app.fenbetor.transportdriver.Been;

public class VehicleTypeBeen {

    String vid, vname, vwat, vtype, vimage;

    public VehicleTypeBeen(String vid, String vname, String vwat, String vtype, String vimage) {
        this.vid = vid;
        this.vname = vname;
        this.vwat = vwat;
        this.vtype = vtype;
        this.vimage = vimage;
    }

    public String getVid() {
        return vid;
    }

    public String getVname() {
        return vname;
    }

    public String getVwat() {
        return vwat;
    }

    public String getVtype() {
        return vtype;
    }

    public String getVimage() {
        return vimage;
    }
}
