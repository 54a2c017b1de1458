/*
 * Holds one rule record as plain mutable fields: its owner id, its name, type and function, a flag
 * for each weekday, a start and end time, and creation and update stamps. Every value except
 * deleted is a String, stored exactly as set with no parsing, trimming or validation, so callers
 * must interpret flag and time formats themselves. Each field has one getter and one setter, each
 * setter simply overwrites its own field, and no method reads another field, so calls may come in
 * any order.
 */
package model.rulesmodel;

public class RulesResponse {
// Getter Methods 

    public String getChild_id() {
        return child_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * deleted is the only int field, so an instance that never had it set reports 0 rather than
     * null, and "unset" cannot be told apart from a real 0.
     */
    public int getDeleted() {
        return deleted;
    }

    /**
     * Returns the flag as raw text; nothing here turns it into a boolean, so null or any other
     * string passes through unchanged.
     */
    public String getIs_active() {
        return is_active;
    }

    public String getIs_predefined() {
        return is_predefined;
    }

    /**
     * The seven on_ fields are independent strings; no code checks that at least one day is set or
     * that they share one format.
     */
    public String getOn_friday() {
        return on_friday;
    }

    public String getOn_monday() {
        return on_monday;
    }

    public String getOn_saturday() {
        return on_saturday;
    }

    public String getOn_sunday() {
        return on_sunday;
    }

    public String getOn_thursday() {
        return on_thursday;
    }

    public String getOn_tuesday() {
        return on_tuesday;
    }

    public String getOn_wednesday() {
        return on_wednesday;
    }

    public String getRule_function() {
        return rule_function;
    }

    public String getRule_id() {
        return rule_id;
    }

    public String getRule_name() {
        return rule_name;
    }

    public String getRule_type() {
        return rule_type;
    }

    /**
     * time_end and time_start are separate strings, with no check that either parses as a time or
     * that the start comes before the end.
     */
    public String getTime_end() {
        return time_end;
    }

    public String getTime_start() {
        return time_start;
    }

    public String getUpdated_at() {
        return updated_at;
    }

// Setter Methods 

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setIs_predefined(String is_predefined) {
        this.is_predefined = is_predefined;
    }

    public void setOn_friday(String on_friday) {
        this.on_friday = on_friday;
    }

    public void setOn_monday(String on_monday) {
        this.on_monday = on_monday;
    }

    public void setOn_saturday(String on_saturday) {
        this.on_saturday = on_saturday;
    }

    public void setOn_sunday(String on_sunday) {
        this.on_sunday = on_sunday;
    }

    public void setOn_thursday(String on_thursday) {
        this.on_thursday = on_thursday;
    }

    public void setOn_tuesday(String on_tuesday) {
        this.on_tuesday = on_tuesday;
    }

    public void setOn_wednesday(String on_wednesday) {
        this.on_wednesday = on_wednesday;
    }

    public void setRule_function(String rule_function) {
        this.rule_function = rule_function;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }

    public void setRule_name(String rule_name) {
        this.rule_name = rule_name;
    }

    public void setRule_type(String rule_type) {
        this.rule_type = rule_type;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Fields left unset read as null for each String and 0 for deleted.
     */
    private String child_id;
    private String created_at;
    private int deleted;
    private String is_active;
    private String is_predefined;
    private String on_friday;
    private String on_monday;
    private String on_saturday;
    private String on_sunday;
    private String on_thursday;
    private String on_tuesday;
    private String on_wednesday;
    private String rule_function;
    private String rule_id;
    private String rule_name;
    private String rule_type;
    private String time_end;
    private String time_start;
    private String updated_at;
}
