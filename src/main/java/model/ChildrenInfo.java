/*
 * Holds one child profile record as text: identity and relationship, device and app state,
 * subscription terms, enrollment, and profile images. Every field is a public String that callers
 * can read or write directly or through its matching getter and setter. Numbers, dates and yes/no
 * values therefore stay unparsed until a caller converts them. Instances can go through Java
 * serialization as a whole. Apart from plain access, the only special behaviour is the pair of
 * platform-id accessors that share one field.
 */
package model;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so the JVM computes one from the class shape; adding,
 * removing or renaming a field changes it, and previously serialized instances then fail to
 * deserialize.
 */
public class ChildrenInfo implements Serializable {

   /**
    * Every field starts as null and is returned exactly as last assigned, with no trimming or
    * defaulting. Because the fields are public, a direct assignment and a setter call have the
    * same effect. The snake_case names, including the plateform_id spelling, are what any code
    * that maps by field name sees, so renaming one changes that mapping.
    */
   public String child_id, name, gender, relationship, phone, time_zone,
           phonelock_status, wifi_name, battery_remaining, app_build, app_version, is_production_build, device_os, device,
           push_token, child_mdm_hash, active, expiry_date, plateform_id, device_language, device_timezone, device_id, device_model,
           super_user_id, activation_code, deleted, date_modified, birthday, profile_img_src, cover_img_src, color, subscription_id,
            duration, remaining_days,child_enrolled,package_name,package_id,email,version_code,version_number;


    public String getActivation_code() {
        return activation_code;
    }

    public String getActive() {
        return active;
    }

    public String getApp_build() {
        return app_build;
    }

    public String getApp_version() {
        return app_version;
    }

    /**
     * Battery level is kept as text, so a caller needing a number must parse it and handle null or
     * non-numeric values itself.
     */
    public String getBattery_remaining() {
        return battery_remaining;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * child_enrolled is free text rather than a boolean; any comparison against a flag value is
     * done by the caller on the string.
     */
    public String getChild_enrolled() {
        return child_enrolled;
    }

    public String getChild_id() {
        return child_id;
    }

    public String getChild_mdm_hash() {
        return child_mdm_hash;
    }

    public String getColor() {
        return color;
    }

    public String getCover_img_src() {
        return cover_img_src;
    }

    public String getDate_modified() {
        return date_modified;
    }

    /**
     * deleted and active are also plain strings, so testing them means comparing text, and a null
     * read means the value was never set.
     */
    public String getDeleted() {
        return deleted;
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

    /**
     * duration, remaining_days and expiry_date are stored independently and never checked against
     * each other, so setting one leaves the others unchanged and they can disagree.
     */
    public String getDuration() {
        return duration;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getGender() {
        return gender;
    }

    public String getIs_production_build() {
        return is_production_build;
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

    public String getPhone() {
        return phone;
    }

    public String getPhonelock_status() {
        return phonelock_status;
    }

    /**
     * getPlateform_id and getPlatform_id both return the same plateform_id field, so either
     * spelling reads the same value.
     */
    public String getPlateform_id() {
        return plateform_id;
    }

    public String getPlatform_id() {
        return plateform_id;
    }

    public String getProfile_img_src() {
        return profile_img_src;
    }

    public String getPush_token() {
        return push_token;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getRemaining_days() {
        return remaining_days;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    public String getSuper_user_id() {
        return super_user_id;
    }

    public String getTime_zone() {
        return time_zone;
    }

    /**
     * version_code and version_number are separate strings with no link between them; updating one
     * does not touch the other.
     */
    public String getVersion_code() {
        return version_code;
    }

    public String getVersion_number() {
        return version_number;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    /**
     * Each setter stores the given reference as is, accepting null or empty text without any
     * validation.
     */
    public void setActivation_code(String activation_code) {
        this.activation_code = activation_code;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setApp_build(String app_build) {
        this.app_build = app_build;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setBattery_remaining(String battery_remaining) {
        this.battery_remaining = battery_remaining;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChild_enrolled(String child_enrolled) {
        this.child_enrolled = child_enrolled;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setChild_mdm_hash(String child_mdm_hash) {
        this.child_mdm_hash = child_mdm_hash;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCover_img_src(String cover_img_src) {
        this.cover_img_src = cover_img_src;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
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

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_production_build(String is_production_build) {
        this.is_production_build = is_production_build;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhonelock_status(String phonelock_status) {
        this.phonelock_status = phonelock_status;
    }

    /**
     * setPlateform_id and setPlatform_id both write plateform_id, so whichever of the two is
     * called last decides the stored value.
     */
    public void setPlateform_id(String plateform_id) {
        this.plateform_id = plateform_id;
    }

    public void setPlatform_id(String plateform_id) {
        this.plateform_id = plateform_id;
    }

    public void setProfile_img_src(String profile_img_src) {
        this.profile_img_src = profile_img_src;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRemaining_days(String remaining_days) {
        this.remaining_days = remaining_days;
    }

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public void setSuper_user_id(String super_user_id) {
        this.super_user_id = super_user_id;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }
}
