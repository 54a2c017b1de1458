/*
 * Bundles one child's package features, daily limit object, device info, child info, notifications
 * and preferences. Fields sit between accessors, and getInfo and setInfo map to the field
 * child_info.
 */
package model.dashboard;

import java.io.Serializable;
import java.util.ArrayList;

import model.ChildDeviceInfo;
import model.ChildrenInfo;

public class Children implements Serializable {
    public ArrayList<PackageFeatures> getPackage_features() {
        return package_features;
    }

    public void setPackage_features(ArrayList<PackageFeatures> package_features) {
        this.package_features = package_features;
    }

    /**
     * Null until setPackage_features is called; the getter returns the stored list itself.
     */
    private ArrayList<PackageFeatures> package_features;

    public DailyLimitObject getDaily_limit() {
        return daily_limit;
    }

    public void setDaily_limit(DailyLimitObject daily_limit) {
        this.daily_limit = daily_limit;
    }

    private DailyLimitObject daily_limit;
    private ChildDeviceInfo device_info;
    private ChildrenInfo child_info;
    /**
     * Shares its element type, ChildNotifications, with preferences, so the two lists can be told
     * apart only by which accessor is used.
     */
    private ArrayList<ChildNotifications> notifications;

    public ArrayList<ChildNotifications> getPreferences() {
        return preferences;
    }

    public void setPreferences(ArrayList<ChildNotifications> preferences) {
        this.preferences = preferences;
    }

    private ArrayList<ChildNotifications> preferences;

    public ChildDeviceInfo getDevice_info() {
        return device_info;
    }

    public void setDevice_info(ChildDeviceInfo device_info) {
        this.device_info = device_info;
    }

    /**
     * Reads the field child_info; the accessor name leaves out the child_ prefix.
     */
    public ChildrenInfo getInfo() {
        return child_info;
    }

    public void setInfo(ChildrenInfo child_info) {
        this.child_info = child_info;
    }

    public ArrayList<ChildNotifications> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<ChildNotifications> notifications) {
        this.notifications = notifications;
    }
}
