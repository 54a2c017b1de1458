/*
 * Pairs a string feature status with one AppsModel that groups apps into three lists; both fields
 * stay null until their setters are called.
 */
package model.appblockerios;

public class AppBlockerResponse {
    private String feature_status;

    private AppsModel apps;

    public AppsModel getApps() {
        return apps;
    }

    public String getFeature_status() {
        return feature_status;
    }

    public void setApps(AppsModel apps) {
        this.apps = apps;
    }

    public void setFeature_status(String feature_status) {
        this.feature_status = feature_status;
    }
}
