/*
 * Holds three int values for a daily limit: duration, an is_active flag and remaining_limit.
 */
package model.dashboard.refresh;

public class DailyLimitRefresh {
 /**
  * All three ints default to 0 when unset, so an absent value cannot be told apart from an
  * explicit 0.
  */
 private int duration;
 private int is_active;

    private int remaining_limit;

    public int getDuration() {
        return duration;
    }

    public int getIs_active() {
        return is_active;
    }

    public int getRemaining_limit() {
        return remaining_limit;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setRemaining_limit(int remaining_limit) {
        this.remaining_limit = remaining_limit;
    }
}
