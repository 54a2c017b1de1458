package model.appblockerios;

/**
 * Reply holding an iOS child's app blocker: the feature state and the apps in each block.
 */
public class AppBlockerModel {
    private String status;
    private String message;
    private AppBlockerResponse data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AppBlockerResponse getData() {
        return data;
    }
}
