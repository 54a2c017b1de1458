/*
 * Records usage for one app: its name, its package name, a float percentage and an integer total.
 */
package model.appusage;

public class AppUsageObject {

    private String app_name, package_name;

    /**
     * The percentage is stored exactly as given, and nothing here ties it to total_app_usage or
     * limits it to a range such as 0 to 100.
     */
    private float percentage;

    private int total_app_usage;

    public String getApp_name() {
        return app_name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public float getPercentage() {
        return percentage;
    }

    public int getTotal_app_usage() {
        return total_app_usage;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setTotal_app_usage(int total_app_usage) {
        this.total_app_usage = total_app_usage;
    }
}
