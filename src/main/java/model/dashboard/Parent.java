/*
 * Holds one parent-side account record through public String fields, each paired with a getter and
 * setter that return or store it unchanged. Every value is text, including ids, flags and counts,
 * and the fields relationship, color and name are declared between or after the accessors, not
 * with the others. The calverex list in ChildListResponse holds entries of this type.
 */
package model.dashboard;

import java.io.Serializable;

public class Parent implements Serializable {
    /**
     * Every field is public, so code can read or write it directly, and a direct write is what the
     * matching getter later returns.
     */
    public String cover_img_src;
    public String checksum;
    public String type;
    public String remote_ip;
    public String device;
    public String gender;
    public String profile_img_src;
    public String date_modified;
    public String is_production_build;
    /**
     * Text rather than a number, so comparing ids needs string equality: for example, "7" and "07"
     * are different values.
     */
    public String user_id;
    public String push_token;
    public String birthday;
    /**
     * A text flag, unlike the int deleted field on a contact entry, so callers must compare
     * strings here rather than numbers.
     */
    public String deleted;
    public String remote_country;
    public String super_user_id;
    public String email;
    public String typec;
    public String activation_code;
    public String date_created;
    public String phone;
    public String signup_plateform;
    /**
     * A text flag, so a check on it must compare strings, and it reads null until set.
     */
    public String active;
    /**
     * Stored as text, so a caller needing a count must parse it and handle null or non-numeric
     * input.
     */
    public String remaining_subscriptions;

    /**
     * Returns the field relationship, which is declared below the other fields.
     */
    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String relationship;

    public String getCover_img_src() {
        return cover_img_src;
    }

    public void setCover_img_src(String cover_img_src) {
        this.cover_img_src = cover_img_src;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemote_ip() {
        return remote_ip;
    }

    public void setRemote_ip(String remote_ip) {
        this.remote_ip = remote_ip;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProfile_img_src() {
        return profile_img_src;
    }

    public void setProfile_img_src(String profile_img_src) {
        this.profile_img_src = profile_img_src;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    public String getIs_production_build() {
        return is_production_build;
    }

    public void setIs_production_build(String is_production_build) {
        this.is_production_build = is_production_build;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPush_token() {
        return push_token;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }

    /**
     * Returns the field name, which is declared at the end of the class with color.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getRemote_country() {
        return remote_country;
    }

    public void setRemote_country(String remote_country) {
        this.remote_country = remote_country;
    }

    public String getSuper_user_id() {
        return super_user_id;
    }

    public void setSuper_user_id(String super_user_id) {
        this.super_user_id = super_user_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTypec() {
        return typec;
    }

    public void setTypec(String typec) {
        this.typec = typec;
    }

    public String getActivation_code() {
        return activation_code;
    }

    public void setActivation_code(String activation_code) {
        this.activation_code = activation_code;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSignup_plateform() {
        return signup_plateform;
    }

    public void setSignup_plateform(String signup_plateform) {
        this.signup_plateform = signup_plateform;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Returns the raw text, with no parsing or default, so null means the value was never set.
     */
    public String getRemaining_subscriptions() {
        return remaining_subscriptions;
    }

    public void setRemaining_subscriptions(String remaining_subscriptions) {
        this.remaining_subscriptions = remaining_subscriptions;
    }

    /**
     * Returns the field color, which is declared near the end of the class.
     */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Declared after the accessors and still public, like the fields above.
     */
    public String color;
    public String name;
}
