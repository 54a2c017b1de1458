/*
 * Carries a speed limit and a status as two ints with plain accessors; both read 0 until set, and
 * neither setter checks a range.
 */
package model.speedlimit;

public class SpeedLimitRequest {
// Getter Methods 

    public int getSpeed_limit() {
        return speed_limit;
    }

    public int getStatus() {
        return status;
    }

// Setter Methods 

    public void setSpeed_limit(int speed_limit) {
        this.speed_limit = speed_limit;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int speed_limit;
    private int status;
}
