/*
 * Mutable holder for one parent's profile record: contact details, display settings, signup and
 * location data and status flags, each kept in its own field with a plain getter and setter. Every
 * field except user_id is a String, including yes/no style flags, so no parsing or conversion
 * happens here. Callers read values back exactly as they were set, and any interpretation of those
 * strings falls to the code that uses them. The class holds no logic that links one field to
 * another.
 */
package model.parentprofile;

public class ParentProfile {

    /**
     * active, deleted and is_joined are Strings, not booleans, so a caller must compare their
     * text; a value like "1" and one like "true" are different strings and nothing here maps one
     * to the other.
     */
    private String active, billing_status, birthday, color, cover_img_src, deleted, device, email, gender, is_joined;
    /**
     * super_user_id is text while user_id is an int, so comparing the two needs a conversion on
     * the caller's side; birthday and remote_ip are also plain text with no format check.
     */
    private String language, name, phone, profile_img_src, relationship, remote_country, remote_ip, signup_plateform, super_user_id, user_journey;
    /**
     * type is declared apart from the other strings but behaves the same: null until setType runs.
     */
    private String type;
    /**
     * The only numeric field; it defaults to 0 before setUser_id is called.
     */
    private int user_id;



    public String getActive() {
        return active;
    }

    public String getBilling_status() {
        return billing_status;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getColor() {
        return color;
    }

    public String getCover_img_src() {
        return cover_img_src;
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

    public String getIs_joined() {
        return is_joined;
    }

    public String getLanguage() {
        return language;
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

    public String getRelationship() {
        return relationship;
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

    public int getUser_id() {
        return user_id;
    }

    public String getUser_journey() {
        return user_journey;
    }

    /**
     * Setters store the value exactly as given, with no trimming, format or null check, so the
     * matching getter returns the same reference.
     */
    public void setActive(String active) {
        this.active = active;
    }

    public void setBilling_status(String billing_status) {
        this.billing_status = billing_status;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCover_img_src(String cover_img_src) {
        this.cover_img_src = cover_img_src;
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

    public void setIs_joined(String is_joined) {
        this.is_joined = is_joined;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public void setRelationship(String relationship) {
        this.relationship = relationship;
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

    /**
     * Takes an int, unlike setSuper_user_id, which takes a String.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * The last setter; like the rest, it leaves every other field untouched.
     */
    public void setUser_journey(String user_journey) {
        this.user_journey = user_journey;
    }

}
