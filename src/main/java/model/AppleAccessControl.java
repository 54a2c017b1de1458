/*
 * Mutable rule record pairing a name and nested rules with per-weekday flags, an active flag and a
 * start and end time, all kept as Strings. Fields are public and also exposed through plain
 * getters and setters, so both routes read and write the same values.
 */
package model;

import model.rulesmodel.applerules.AppleAccessControlRules;

public class AppleAccessControl {
    /**
     * Starts null and nothing here creates it, so callers must check it before reading the nested
     * rules.
     */
    public AppleAccessControlRules rules;
    public String rule_name;
    /**
     * Each weekday flag is a raw String with no default; no value is checked or converted here, so
     * any encoding the caller uses passes through as is.
     */
    public String is_saturday;
    public String is_friday;
    public String is_thursday;
    public String is_tuesday;
    public String is_wednesday;
    public String is_monday;
    public String is_sunday;
    public String is_active;
    /**
     * Start and end times are stored unparsed; nothing here checks their format or that start
     * comes before end.
     */
    public String time_start;
    public String time_end;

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
}
