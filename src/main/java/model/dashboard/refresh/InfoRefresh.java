/*
 * Holds one child's profile and device details, every value a String, behind a getter and setter
 * pair per field. Nine fields are public and the rest private, so those nine can be read or
 * changed directly as well as through the accessors, and both routes touch the same field. Nothing
 * is parsed or validated, so numeric-looking values reach callers as text.
 */
package model.dashboard.refresh;

public class InfoRefresh {
  /**
   * Kept as text like every other field here; any caller needing a flag or number must parse it
   * and handle null.
   */
  private String active;
  /**
   * Public, so code may assign it without setApp_build; the getter returns whatever was last
   * written either way.
   */
  public String app_build;
  public String app_version;
  /**
   * A String rather than a number, so a value such as "85" must be parsed by the caller before any
   * arithmetic.
   */
  public String battery_remaining;
  private String child_enrolled;
  /**
   * The child id is text here, unlike the int user_id fields in the parent management models, so
   * comparing the two needs a conversion.
   */
  private String child_id;
  private String color;
  private String cover_img_src;
  private String device;
  public String device_id;
  public String device_language;
  public String device_model;
  public String device_os;
  public String device_timezone;
  private String gender;
  private String name;
  private String package_id;
  private String package_name;
  private String phonelock_status;
  private String plateform_id;
  private String profile_img_src;
  /**
   * Last of the public fields; like every field here it starts null.
   */
  public String wifi_name;

    public String getActive() {
        return active;
    }

    public String getApp_build() {
        return app_build;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getBattery_remaining() {
        return battery_remaining;
    }

    public String getChild_enrolled() {
        return child_enrolled;
    }

    public String getChild_id() {
        return child_id;
    }

    public String getColor() {
        return color;
    }

    public String getCover_img_src() {
        return cover_img_src;
    }

    public String getDevice() {
        return device;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_language() {
        return device_language;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_os() {
        return device_os;
    }

    public String getDevice_timezone() {
        return device_timezone;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPhonelock_status() {
        return phonelock_status;
    }

    public String getPlateform_id() {
        return plateform_id;
    }

    public String getProfile_img_src() {
        return profile_img_src;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    /**
     * Stores whatever text is passed, including null or an empty string.
     */
    public void setActive(String active) {
        this.active = active;
    }

    public void setApp_build(String app_build) {
        this.app_build = app_build;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * Stores the text unchanged; no range check is made on the battery value.
     */
    public void setBattery_remaining(String battery_remaining) {
        this.battery_remaining = battery_remaining;
    }

    public void setChild_enrolled(String child_enrolled) {
        this.child_enrolled = child_enrolled;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCover_img_src(String cover_img_src) {
        this.cover_img_src = cover_img_src;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_language(String device_language) {
        this.device_language = device_language;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }

    public void setDevice_timezone(String device_timezone) {
        this.device_timezone = device_timezone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPhonelock_status(String phonelock_status) {
        this.phonelock_status = phonelock_status;
    }

    public void setPlateform_id(String plateform_id) {
        this.plateform_id = plateform_id;
    }

    public void setProfile_img_src(String profile_img_src) {
        this.profile_img_src = profile_img_src;
    }

    /**
     * Writes the same public field that direct assignment uses, so whichever route runs last wins.
     */
    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }
}
