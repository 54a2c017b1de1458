/*
 * Describes one contact tied to a child record: identifiers, creation and modification dates,
 * deleted and watched markers, a name, an email and three phone numbers, all kept as strings
 * behind matching getters and setters.
 */
package model.reportsmodel.contactmodel;

public class ContactResponse {
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly, bypassing the setters.
     */
    String child_id;
    String contact_id;
    String date_created;
    String date_modified;
    /**
     * Stored as a string, not a boolean; callers must compare its text themselves, and an unset
     * value stays null.
     */
    String deleted;
    String email;
    String is_watched;
    String name;
    /**
     * Home, mobile and work numbers are separate fields; any of them may be null when unset, and
     * nothing here merges or validates them.
     */
    String phone_home;
    String phone_mobile;
    String phone_work;

    public String getChild_id() {
        return child_id;
    }
    public String getContact_id() {
        return contact_id;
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
    public String getEmail() {
        return email;
    }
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
    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }
    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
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
    public void setEmail(String email) {
        this.email = email;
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
}
