/*
 * Holds one summary entry: counts and durations as ints plus a date and a time as Strings, each
 * with a getter and setter that return or overwrite the value unchanged. Nothing relates the
 * fields to each other, so totals are never recomputed or cross-checked here.
 */
package model.summary;

public class SummaryModel {
// Getter Methods 

    public int getApp_usage_time() {
        return app_usage_time;
    }

    public int getContacts_count() {
        return contacts_count;
    }

    /**
     * date and time are stored as separate raw Strings with no parsing, so their format is
     * whatever the setter received.
     */
    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getTime_bank() {
        return time_bank;
    }

    public int getTotal_call_duration() {
        return total_call_duration;
    }

    public int getTotal_installapplist() {
        return total_installapplist;
    }

    public int getTotal_sms() {
        return total_sms;
    }

// Setter Methods 

    public void setApp_usage_time(int app_usage_time) {
        this.app_usage_time = app_usage_time;
    }

    public void setContacts_count(int contacts_count) {
        this.contacts_count = contacts_count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_bank(int time_bank) {
        this.time_bank = time_bank;
    }

    public void setTotal_call_duration(int total_call_duration) {
        this.total_call_duration = total_call_duration;
    }

    public void setTotal_installapplist(int total_installapplist) {
        this.total_installapplist = total_installapplist;
    }

    public void setTotal_sms(int total_sms) {
        this.total_sms = total_sms;
    }

    /**
     * Numeric fields read 0 when never set; this class fixes no unit for the durations or the time
     * bank.
     */
    private int app_usage_time;
    private int contacts_count;
    private String date;
    private String time;
    private int time_bank;
    private int total_call_duration;
    private int total_installapplist;
    private int total_sms;
}
