/*
 * Holds one contact record as plain values: an int deleted marker, plus ids, timestamps, a watch
 * flag, a name, three phone numbers and an email, all as text. Each getter returns its field
 * unchanged, and each setter stores its argument without checks.
 */
package model.contactwatchlistmodel;

public class ContactsModelArray {
    /**
     * A primitive, so it reads 0 until setDeleted is called, while every String field reads null
     * until set.
     */
    private int deleted;
    /**
     * Ids and timestamps are kept as text, so callers must parse them themselves before comparing
     * or sorting numerically.
     */
    private String id, contact_id, child_id, created_at
            , updated_at, is_watched, name, phone_mobile, phone_home, email, phone_work;

    public int getDeleted() {
        return deleted;
    }

    public String getChild_id() {
        return child_id;
    }

    public String getContact_id() {
        return contact_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns text, not a boolean, so a caller must compare against whatever values the source
     * supplies.
     */
    public String getIs_watched() {
        return is_watched;
    }

    public String getName() {
        return name;
    }

    public String getPhone_home() {
        return phone_home;
    }

    public String getPhone_mobile() {
        return phone_mobile;
    }

    public String getPhone_work() {
        return phone_work;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Accepts any int; no range is enforced.
     */
    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_watched(String is_watched) {
        this.is_watched = is_watched;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone_home(String phone_home) {
        this.phone_home = phone_home;
    }

    public void setPhone_mobile(String phone_mobile) {
        this.phone_mobile = phone_mobile;
    }

    public void setPhone_work(String phone_work) {
        this.phone_work = phone_work;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

}
