/*
 * Holds five int settings for a child's daily limit, each defaulting to 0 when never set. The
 * remaining value is reached through getRemaining and setRemaining, which map to the field
 * remaining_limit.
 */
package model.dashboard;

import java.io.Serializable;

public class DailyLimitObject implements Serializable {
    private int child_id;
    private int auto_add;
    private int is_active;
    /**
     * Accessed only through getRemaining and setRemaining, not an accessor named after the field.
     */
    private int remaining_limit;
    private int duration;

    public int getChild_id() {
        return child_id;
    }

    public int getAuto_add() {
        return auto_add;
    }

    public int getIs_active() {
        return is_active;
    }

    public int getRemaining() {
        return remaining_limit;
    }

    public int getDuration() {
        return duration;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setAuto_add(int auto_add) {
        this.auto_add = auto_add;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    /**
     * Accepts any int, including negative values; no range is enforced.
     */
    public void setRemaining(int remaining_limit) {
        this.remaining_limit = remaining_limit;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
