/*
 * Holds one time window rule for a given day: start and end times as text, the matching start and
 * end radian values, and an int active flag. All values are stored as given through plain getters
 * and setters.
 */
package model;

public class FunTimeRule {
    private String day;
    private String end_radian;
    /**
     * With no initializers, is_active reads 0 and every String field reads null until its setter
     * runs.
     */
    private int is_active;
    private String start_radian;
    private String time_end;
    private String time_start;

    public String getDay() {
        return day;
    }

    public String getEnd_radian() {
        return end_radian;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getStart_radian() {
        return start_radian;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEnd_radian(String end_radian) {
        this.end_radian = end_radian;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setStart_radian(String start_radian) {
        this.start_radian = start_radian;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }
}
