/*
 * Describes one text message tied to a child record: its body, contact name, thread and message
 * identifiers, several date and timestamp fields and the deleted, received and sent markers, with
 * a getter and setter for each.
 */
package model.reportsmodel.smsmodel;

public class SmsDetailModel {
    private String body;
    private String child_id;
    private String contact_name;
    private String date_created;
    private String date_modified;
    /**
     * date_received, date_sent, message_date and message_timestamp are all plain strings; no
     * parsing or format is enforced, so comparing or ordering them depends on the text the caller
     * supplies.
     */
    private String date_received;
    private String date_sent;
    private String deleted;
    /**
     * id, sms_id and thread_id are separate strings; nothing here ties them together or checks
     * that any of them is set.
     */
    private String id;
    /**
     * is_received is a string while is_sent below is an int, so the two markers are read
     * differently: is_sent is 0 when never set, is_received is null.
     */
    private String is_received;
    private int is_sent;
    private String message_date;
    private String message_timestamp;
    private String sms_id;
    private String thread_id;

    public String getBody() {
        return body;
    }
    public String getChild_id() {
        return child_id;
    }
    public String getContact_name() {
        return contact_name;
    }
    public String getDate_created() {
        return date_created;
    }
    public String getDate_modified() {
        return date_modified;
    }
    public String getDate_received() {
        return date_received;
    }
    public String getDate_sent() {
        return date_sent;
    }
    public String getDeleted() {
        return deleted;
    }
    public String getId() {
        return id;
    }
    public String getIs_received() {
        return is_received;
    }
    public int getIs_sent() {
        return is_sent;
    }
    public String getMessage_date() {
        return message_date;
    }
    public String getMessage_timestamp() {
        return message_timestamp;
    }
    public String getSms_id() {
        return sms_id;
    }
    public String getThread_id() {
        return thread_id;
    }

    public void setBody(String body) {
        this.body = body;
    }
    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }
    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }
    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }
    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }
    public void setDate_received(String date_received) {
        this.date_received = date_received;
    }
    public void setDate_sent(String date_sent) {
        this.date_sent = date_sent;
    }
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIs_received(String is_received) {
        this.is_received = is_received;
    }
    /**
     * Takes a primitive int, so there is no null state; an absent value cannot be told apart from
     * an explicit 0.
     */
    public void setIs_sent(int is_sent) {
        this.is_sent = is_sent;
    }
    public void setMessage_date(String message_date) {
        this.message_date = message_date;
    }
    public void setMessage_timestamp(String message_timestamp) {
        this.message_timestamp = message_timestamp;
    }
    public void setSms_id(String sms_id) {
        this.sms_id = sms_id;
    }
    public void setThread_id(String thread_id) {
        this.thread_id = thread_id;
    }

}
