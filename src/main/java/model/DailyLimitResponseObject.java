package model;

/**
 * Reply holding a child's daily screen-time limit.
 */
public class DailyLimitResponseObject {
    private String status;
    public DailyLimitModel data;

    public String getStatus() {
        return status;
    }

    public DailyLimitModel getData() {
        return data;
    }
}
