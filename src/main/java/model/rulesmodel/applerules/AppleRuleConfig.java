/*
 * Describes when and how a rule applies: a flag for each of the seven weekdays, a start and end
 * time, a restriction value, and two numeric ids. The day flags, times and restriction are raw
 * Strings stored exactly as set, while id and rule_id are ints. No method checks one field against
 * another, so the object can hold any combination, including no day switched on.
 */
package model.rulesmodel.applerules;

public class AppleRuleConfig {
// Getter Methods 

    public int getId() {
        return id;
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

    /**
     * restriction is a single String; nothing shown splits it into the separate per-feature fields
     * of Restrictions.
     */
    public String getRestriction() {
        return restriction;
    }

    /**
     * rule_id reads 0 when never set, which cannot be told apart from a real rule_id of 0.
     */
    public int getRule_id() {
        return rule_id;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getTime_start() {
        return time_start;
    }

// Setter Methods 

    public void setId(int id) {
        this.id = id;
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

    public void setRestriction(String restriction) {
        this.restriction = restriction;
    }

    public void setRule_id(int rule_id) {
        this.rule_id = rule_id;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    private int id;
    private String is_friday;
    private String is_monday;
    private String is_saturday;
    private String is_sunday;
    private String is_thursday;
    private String is_tuesday;
    private String is_wednesday;
    private String restriction;
    private int rule_id;
    private String time_end;
    private String time_start;
}
