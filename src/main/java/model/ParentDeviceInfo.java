/*
 * Collects a parent device's reported state as text: push token, language, Wi-Fi name, location,
 * battery and signal levels, hardware and OS details, time zone, app build and version,
 * identifiers, and the user id. Every field is a public String with a plain getter and setter.
 * Values are neither parsed nor checked here, and each starts as null until assigned.
 */
package model;

public class ParentDeviceInfo {
    public String push_token;
    public String device_language;
    public String wifi_name;
    /**
     * The address is free text kept apart from latitude and longitude; nothing here keeps the
     * three consistent.
     */
    public String address;
    /**
     * Latitude and longitude are strings, so a caller building coordinates must parse both and
     * handle null or malformed text; accuracy is stored the same way.
     */
    public String latitude;
    public String longitude;
    public String user_id;
    /**
     * battery_remaining and signal_strength are text too, with no range enforced, so any string,
     * including an empty one, is accepted.
     */
    public String battery_remaining;
    public String signal_strength;
    public String device_manufacturer;
    public String device_name;
    public String device_os;
    public String device_model;
    public String device_timezone;
    /**
     * app_build and app_version are independent strings; setting one never updates the other.
     */
    public String app_build;
    public String app_version;
    /**
     * device_imei and device_unique_identity are separate fields that nothing here links, so
     * setting one leaves the other unchanged.
     */
    public String device_imei;
    public String accuracy;
    public String device_unique_identity;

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

    public String getDevice_unique_identity() {
        return device_unique_identity;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPush_token() {
        return push_token;
    }

    public String getSignal_strength() {
        return signal_strength;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    /**
     * Setters store the given reference directly, so passing null clears the field; no copying or
     * validation happens.
     */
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

    public void setDevice_unique_identity(String device_unique_identity) {
        this.device_unique_identity = device_unique_identity;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }

    public void setSignal_strength(String signal_strength) {
        this.signal_strength = signal_strength;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }
}
