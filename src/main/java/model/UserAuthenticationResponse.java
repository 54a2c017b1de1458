/*
 * Holds an account record as plain String fields: identity values such as user_id and
 * super_user_id, contact and profile details, image locations, a push token, status flags,
 * creation and modification dates, remote address and country, signup platform, checksum and
 * uhash. Each getter returns exactly what its setter last stored, with no parsing, defaults or
 * checks, so every field reads as null until set.
 */
package model;

public class UserAuthenticationResponse {

    /**
     * Field names are snake_case and the getter and setter names follow them, such as
     * getSignup_plateform; renaming either changes the name that any field- or property-based
     * mapper would look for.
     */
    private String activation_code;
    /**
     * active and deleted, like is_production_build, are Strings, not booleans, so callers must
     * compare their text; no mapping to true or false happens here.
     */
    private String active;
    /**
     * birthday is text with no date format enforced.
     */
    private String birthday;
    private String checksum;
    private String color;
    private String cover_img_src;
    /**
     * date_created and date_modified are strings, so sorting them compares characters, not times,
     * unless they are parsed first.
     */
    private String date_created;
    private String date_modified;
    private String deleted;
    private String device;
    private String email;
    private String gender;
    private String is_production_build;
    private String name;
    private String phone;
    private String profile_img_src;
    private String push_token;
    private String relationship;
    /**
     * remaining_subscriptions is a String, so any count arithmetic needs the caller to parse it
     * and handle a null or non-numeric value.
     */
    private String remaining_subscriptions;
    private String remote_country;
    private String remote_ip;
    private String signup_plateform;
    private String super_user_id;
    private String type;
    private String uhash;
    private String user_id;

    /**
     * Getters return the stored String reference; because Strings are immutable, callers cannot
     * change this object through a returned value.
     */
    public String getActivation_code() {
        return activation_code;
    }

    public String getActive() {
        return active;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getColor() {
        return color;
    }

    public String getCover_img_src() {
        return cover_img_src;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDevice() {
        return device;
    }

    public String getEmail() {
        return email;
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

    public String getPhone() {
        return phone;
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

    public String getRemaining_subscriptions() {
        return remaining_subscriptions;
    }

    public String getRemote_country() {
        return remote_country;
    }

    public String getRemote_ip() {
        return remote_ip;
    }

    public String getSignup_plateform() {
        return signup_plateform;
    }

    public String getSuper_user_id() {
        return super_user_id;
    }

    public String getType() {
        return type;
    }

    public String getUhash() {
        return uhash;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the field without
     * checks.
     */
    public void setActivation_code(String activation_code) {
        this.activation_code = activation_code;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCover_img_src(String cover_img_src) {
        this.cover_img_src = cover_img_src;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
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

    public void setEmail(String email) {
        this.email = email;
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

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setRemaining_subscriptions(String remaining_subscriptions) {
        this.remaining_subscriptions = remaining_subscriptions;
    }

    public void setRemote_country(String remote_country) {
        this.remote_country = remote_country;
    }

    public void setRemote_ip(String remote_ip) {
        this.remote_ip = remote_ip;
    }

    public void setSignup_plateform(String signup_plateform) {
        this.signup_plateform = signup_plateform;
    }

    public void setSuper_user_id(String super_user_id) {
        this.super_user_id = super_user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUhash(String uhash) {
        this.uhash = uhash;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
