/*
 * Mutable holder for one app's usage entry: name, package name, a usage amount and a percentage.
 */
package model.reportsmodel.appusagemodel;

public class AppUsageWrapper {

    private String app_name;
    /**
     * A float, while percentageUsage is a double; neither is computed from the other here.
     */
    private float app_usage;
    private String package_name;
    /**
     * Set on its own through setPercentageUsage, so changing app_usage does not update it and the
     * two can disagree.
     */
    private double percentageUsage;

    public String getApp_name() {
        return app_name;
    }

    public float getApp_usage() {
        return app_usage;
    }

    public String getPackage_name() {
        return package_name;
    }

    public double getPercentageUsage() {
        return percentageUsage;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_usage(float app_usage) {
        this.app_usage = app_usage;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPercentageUsage(double percentageUsage) {
        this.percentageUsage = percentageUsage;
    }
}
