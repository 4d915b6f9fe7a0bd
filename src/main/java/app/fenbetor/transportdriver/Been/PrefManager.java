/*
 * Wraps one private SharedPreferences file holding the first-launch flag, default city, device id,
 * token, notification and vehicle-status switches, login state and the signed-in driver's profile.
 * The constructor opens the file and one Editor that every setter reuses, committing after each
 * write. Getters supply a default for any key never written.
 */
package app.fenbetor.transportdriver.Been;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {


    // Shared preferences file name
    private static final String PREF_NAME = "goodstransportsdriver";
    /**
     * MODE_PRIVATE makes the file readable only by this app.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    Context _context;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public  void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    /**
     * Returns true until setFirstTimeLaunch(false) has been committed, so a fresh install counts
     * as a first launch.
     */
    public  boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setDefaultCity(String city) {
        editor.putString("city", city);
        editor.commit();
    }

    public String getDefaultCity() {
        return pref.getString("city", "");
    }

    /**
     * commit() writes synchronously and returns whether it succeeded, but this method and the
     * other boolean setters ignore that result and return true.
     */
    public boolean seveAndroid_id(String android_id) {
        editor.putString("android_id", android_id);
        editor.commit();
        return true;
    }

    /**
     * Defaults to null, unlike getDefaultCity, which defaults to an empty string.
     */
    public String getAndroid_id() {
        return pref.getString("android_id", null);
    }

    public boolean sevetokan(String tokan) {
        editor.putString("tokan", tokan);
        editor.commit();
        return true;
    }
    public String gettokan() {
        return pref.getString("tokan", null);
    }

    public boolean setOnOffNotification(String on_off) {
        editor.putString("notification", on_off);
        editor.commit();
        return true;
    }

    public Boolean getvehiclestatus() {
        return pref.getBoolean("vstatus", true);
    }

    public boolean setvehiclestatus(Boolean vstatus) {
        editor.putBoolean("vstatus", vstatus);
        editor.commit();
        return true;
    }

    public String getOnOffNotification() {
        return pref.getString("notification", "on");
    }

    /**
     * Stores the driver id under the key user_id; getUser reads it back from the same key.
     */
    public  boolean setUser(Driver user) {
        editor.putString("user_id", user.getDriver_id());
        editor.putString("email", user.getEmail());
        editor.putString("fstlst_name", user.getFstlst_name());
        editor.putString("phone", user.getPhone());
        editor.putString("profile", user.getProfile());
        editor.putString("address", user.getAddress());
        editor.putString("myrefid", user.getMyrefid());
        editor.commit();
        return true;
    }

    public void  setLoginStatus(Boolean status) {
        editor.putBoolean("login", status);
        editor.commit();
    }

    public boolean  getLoginStatus() {
        return pref.getBoolean("login",false);
    }

    /**
     * Builds a new Driver on each call and fills any unsaved field with an empty string, so it
     * never returns null even when no user was saved.
     */
    public Driver getUser() {
      Driver user1 = new Driver();
        user1.setDriver_id(pref.getString("user_id",""));
        user1.setEmail(pref.getString("email",""));
        user1.setFstlst_name(pref.getString("fstlst_name",""));
        user1.setPhone(pref.getString("phone",""));
        user1.setProfile(pref.getString("profile",""));
        user1.setAddress(pref.getString("address",""));
        user1.setMyrefid(pref.getString("myrefid",""));
        return user1;
    }



}
