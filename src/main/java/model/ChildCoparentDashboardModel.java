/*
 * Mutable record of one dashboard entry: identity, contact details, device and package fields,
 * duration, remaining-day and expiry values, images, status flags and a nested daily limit object.
 * Every String field starts as an empty string, so a fresh instance yields "" rather than null
 * from its getters, while the daily limit object starts null. Fields are public and mirrored by
 * plain getters and setters, so direct writes and setter calls change the same values.
 */
package model;

import model.dashboard.DailyLimitObject;

public class ChildCoparentDashboardModel {
    /**
     * Only field with no initializer, so it is null until set; callers reading daily limits must
     * handle that.
     */
    public DailyLimitObject dailyLimitObject;
    public String rel_type = "";
    /**
     * Stored exactly as given; nothing here computes or checks this value.
     */
    public String child_mdm_hash = "";
    public String childName = "";
    public String child_id = "";
    public String birthday = "";
    public String gender = "";
    public String relationship = "";
    public String email = "";
    public String phone = "";
    public String device = "";
    /**
     * Package name and its id are separate Strings; no link between them is kept or checked here.
     */
    public String app_package = "";
    public String app_package_id = "";
    public String duration = "";
    /**
     * Numeric and date-like values such as remaining days and expiry are kept as Strings; no
     * parsing happens here, so callers convert them and must handle empty input.
     */
    public String remaining_days = "";
    public String expiry_date = "";
    public String cover_img_src = "";
    public String profile_img_src = "";
    /**
     * Status flags such as active are Strings, not booleans; their encoding is left to whoever
     * fills the model.
     */
    public String active = "";
    public String color = "";
    public String super_user_id = "";
    public String activation_code = "";
    /**
     * Creation and modification stamps are opaque Strings with no format enforced.
     */
    public String date_created = "";
    public String date_modified = "";
    /**
     * The type and rel_type Strings are independent fields; this class does not keep them
     * consistent.
     */
    public String type = "";
    /**
     * Identifier Strings such as parent_id and super_user_id are not checked for format or
     * emptiness.
     */
    public String parent_id = "";

    /**
     * Starts empty like the other Strings, so an unset status and an empty one look the same to
     * callers.
     */
    public String phonelock_status = "";

    /**
     * Same empty default applies; a caller cannot tell a missing enrolment value from an explicit
     * empty one.
     */
    public String child_enrolled = "";

    /**
     * Getters return the field directly, so they reflect any public-field write made without the
     * setter.
     */
    public String getActivation_code() {
        return activation_code;
    }

    public String getActive() {
        return active;
    }

    public String getApp_package() {
        return app_package;
    }

    public String getApp_package_id() {
        return app_package_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChildName() {
        return childName;
    }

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

    public DailyLimitObject getDailyLimitObject() {
        return dailyLimitObject;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public String getDevice() {
        return device;
    }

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

    public String getParent_id() {
        return parent_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhonelock_status() {
        return phonelock_status;
    }

    public String getProfile_img_src() {
        return profile_img_src;
    }

    public String getRel_type() {
        return rel_type;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getRemaining_days() {
        return remaining_days;
    }

    public String getSuper_user_id() {
        return super_user_id;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters assign directly with no null check, so passing null undoes the empty-string default
     * for that field.
     */
    public void setActivation_code(String activation_code) {
        this.activation_code = activation_code;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setApp_package(String app_package) {
        this.app_package = app_package;
    }

    public void setApp_package_id(String app_package_id) {
        this.app_package_id = app_package_id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChildName(String childName) {
        this.childName = childName;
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

    /**
     * Stores the reference as given, including null, replacing any earlier object.
     */
    public void setDailyLimitObject(DailyLimitObject dailyLimitObject) {
        this.dailyLimitObject = dailyLimitObject;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    public void setDevice(String device) {
        this.device = device;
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

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhonelock_status(String phonelock_status) {
        this.phonelock_status = phonelock_status;
    }

    public void setProfile_img_src(String profile_img_src) {
        this.profile_img_src = profile_img_src;
    }

    public void setRel_type(String rel_type) {
        this.rel_type = rel_type;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRemaining_days(String remaining_days) {
        this.remaining_days = remaining_days;
    }

    public void setSuper_user_id(String super_user_id) {
        this.super_user_id = super_user_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
