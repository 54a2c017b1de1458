/*
 * Carries a single integer feature status, which stays 0 unless setFeature_status is called.
 */
package model.appblockerios.request;

public class AppBlockerRequest {

    private int feature_status;

    public int getFeature_status() {
        return feature_status;
    }

    public void setFeature_status(int feature_status) {
        this.feature_status = feature_status;
    }
}
