/*
 * Mutable rule record with the same name, nested rules, weekday flags, active flag and time window
 * as the public-field rule model, plus a type String. Here the fields are private, so the getters
 * and setters are the only access.
 */
package model;

import model.rulesmodel.applerules.AppleAccessControlRules;

public class AppleAccessControlEdit {
    /**
     * All fields start null, including the String flags, so unset values come back as null rather
     * than empty.
     */
    private String rule_name;
    /**
     * Nested rules object, null until set; the getter returns the stored reference.
     */
    private AppleAccessControlRules rules;
    /**
     * Free-form type String with no default or check; its allowed values are not enforced by this
     * class.
     */
    private String type;
    /**
     * Weekday flags are Strings set one by one; the setters store any value, including null,
     * without validation.
     */
    private String is_monday;
    private String is_tuesday;
    private String is_wednesday;
    private String is_thursday;
    private String is_friday;
    private String is_saturday;
    private String is_sunday;
    private String is_active;
    /**
     * Times are kept as unparsed Strings; no format or ordering between start and end is checked.
     */
    private String time_start;
    private String time_end;

    public String getIs_active() {
        return is_active;
    }

    public String getIs_friday() {
        return is_friday;
    }

    public String getIs_monday() {
        return is_monday;
    }

    public String getIs_saturday() {
        return is_saturday;
    }

    public String getIs_sunday() {
        return is_sunday;
    }

    public String getIs_thursday() {
        return is_thursday;
    }

    public String getIs_tuesday() {
        return is_tuesday;
    }

    public String getIs_wednesday() {
        return is_wednesday;
    }

    public String getRule_name() {
        return rule_name;
    }

    public AppleAccessControlRules getRules() {
        return rules;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getTime_start() {
        return time_start;
    }

    public String getType() {
        return type;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setIs_friday(String is_friday) {
        this.is_friday = is_friday;
    }

    public void setIs_monday(String is_monday) {
        this.is_monday = is_monday;
    }

    public void setIs_saturday(String is_saturday) {
        this.is_saturday = is_saturday;
    }

    public void setIs_sunday(String is_sunday) {
        this.is_sunday = is_sunday;
    }

    public void setIs_thursday(String is_thursday) {
        this.is_thursday = is_thursday;
    }

    public void setIs_tuesday(String is_tuesday) {
        this.is_tuesday = is_tuesday;
    }

    public void setIs_wednesday(String is_wednesday) {
        this.is_wednesday = is_wednesday;
    }

    public void setRule_name(String rule_name) {
        this.rule_name = rule_name;
    }

    public void setRules(AppleAccessControlRules rules) {
        this.rules = rules;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public void setType(String type) {
        this.type = type;
    }
}
