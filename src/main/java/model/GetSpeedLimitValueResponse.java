package model;

/**
 * Reply holding a child's speed limit: the limit and whether it is on (status 1).
 */
public class GetSpeedLimitValueResponse {
    private String status;
    private SpeedLimitValue data;

    public String getStatus() {
        return status;
    }

    public SpeedLimitValue getData() {
        return data;
    }

    public static class SpeedLimitValue {
        private int value;
        private int status;

        public int getValue() {
            return value;
        }

        public int getStatus() {
            return status;
        }
    }
}
