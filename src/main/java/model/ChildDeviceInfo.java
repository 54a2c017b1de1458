/*
 * Mutable snapshot of a device's identity, software, network, battery and location readings, plus
 * record ids and timestamps. It implements Serializable, and since no field is transient all of
 * them take part in Java serialization. Fields are public and mirrored by plain getters and
 * setters.
 */
package model;

import java.io.Serializable;

public class ChildDeviceInfo implements Serializable {
    /**
     * All String fields start null, unlike models that default to empty strings, so getters may
     * return null.
     */
    public String device_imei;
    public String device_name;
    public String device_model;
    public String device_language;
    public String device_os;
    public String device_manufacturer;
    public String app_version;
    /**
     * Readings such as accuracy, battery level and signal strength are Strings, not numbers;
     * callers must parse them and handle null, the default.
     */
    public String accuracy;
    public String wifi_name;
    public String battery_remaining;
    /**
     * The int ids default to 0 when never set, so 0 cannot be told apart from an unset id.
     */
    public int child_id;
    public String signal_strength;
    public String address;
    /**
     * Timezone is stored as given with no validation of its form.
     */
    public String device_timezone;
    /**
     * Coordinates are kept as Strings; no parsing or range check on latitude or longitude happens
     * here.
     */
    public String latitude;
    public String longitude;
    public String app_build;
    /**
     * Timestamps are opaque Strings with no format enforced.
     */
    public String date_created;
    public String date_modified;
    /**
     * Deleted marker kept as an int with default 0; this class attaches no meaning to other
     * values.
     */
    public int deleted;
    public int device_id;

    /**
     * Getters hand back the raw field, with no defaulting or conversion.
     */
    public String getAccuracy() {
        return accuracy;
    }

    public String getAddress() {
        return address;
    }

    public String getApp_build() {
        return app_build;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getBattery_remaining() {
        return battery_remaining;
    }

    public int getChild_id() {
        return child_id;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getDevice_id() {
        return device_id;
    }

    public String getDevice_imei() {
        return device_imei;
    }

    public String getDevice_language() {
        return device_language;
    }

    public String getDevice_manufacturer() {
        return device_manufacturer;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_os() {
        return device_os;
    }

    public String getDevice_timezone() {
        return device_timezone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSignal_strength() {
        return signal_strength;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApp_build(String app_build) {
        this.app_build = app_build;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setBattery_remaining(String battery_remaining) {
        this.battery_remaining = battery_remaining;
    }

    /**
     * Int setters take any value, including negatives; no range is enforced.
     */
    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public void setDevice_imei(String device_imei) {
        this.device_imei = device_imei;
    }

    public void setDevice_language(String device_language) {
        this.device_language = device_language;
    }

    public void setDevice_manufacturer(String device_manufacturer) {
        this.device_manufacturer = device_manufacturer;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }

    public void setDevice_timezone(String device_timezone) {
        this.device_timezone = device_timezone;
    }

    /**
     * Coordinate setters store the text unchanged; malformed values are only caught, if at all,
     * where they are parsed.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSignal_strength(String signal_strength) {
        this.signal_strength = signal_strength;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }
}
