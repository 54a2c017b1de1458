/*
 * Describes one SMS conversation thread for a child record: thread id, contact name, a snippet,
 * the thread date, created and updated times and a deleted marker, all strings behind matching
 * getters and setters.
 */
package model.reportsmodel.smsmodel;

public class SmsModel {
    private String child_id;
    private String contact_name;
    private String created_at;
    /**
     * Kept as text, not a boolean, so callers must interpret its value themselves; it is null
     * until set.
     */
    private String deleted;
    /**
     * id and thread_id are separate fields; neither is checked for presence or uniqueness, and
     * both stay null until set.
     */
    private String id;
    private String snippet;
    /**
     * thread_date is separate from created_at and updated_at; all three are plain strings with no
     * format enforced here, so ordering by them depends on the supplied text.
     */
    private String thread_date;
    private String thread_id;
    private String updated_at;

    public String getChild_id() {
        return child_id;
    }
    public String getContact_name() {
        return contact_name;
    }
    public String getCreated_at() {
        return created_at;
    }
    public String getDeleted() {
        return deleted;
    }
    public String getId() {
        return id;
    }
    public String getSnippet() {
        return snippet;
    }
    public String getThread_date() {
        return thread_date;
    }
    public String getThread_id() {
        return thread_id;
    }
    public String getUpdated_at() {
        return updated_at;
    }
    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }
    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
    public void setThread_date(String thread_date) {
        this.thread_date = thread_date;
    }
    public void setThread_id(String thread_id) {
        this.thread_id = thread_id;
    }
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
