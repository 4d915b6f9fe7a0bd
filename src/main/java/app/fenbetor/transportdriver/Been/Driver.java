package app.fenbetor.transportdriver.Been;

/** The signed-in driver, as PrefManager keeps it. */
public class Driver {

    String driver_id, email, fstlst_name, phone, profile, address, myrefid;

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFstlst_name() {
        return fstlst_name;
    }

    public void setFstlst_name(String fstlst_name) {
        this.fstlst_name = fstlst_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMyrefid() {
        return myrefid;
    }

    public void setMyrefid(String myrefid) {
        this.myrefid = myrefid;
    }
}
