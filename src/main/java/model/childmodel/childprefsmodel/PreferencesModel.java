/*
 * Holds fourteen preference values, all typed as String, and each one has a getter and a setter
 * that store and return it unchanged. Nothing parses these strings, so whatever a value encodes,
 * whether a flag, a number or text, is left to the code that reads it, and a value that was never
 * set stays null instead of taking a default.
 */
package model.childmodel.childprefsmodel;

public class PreferencesModel {

    /**
     * Like those in PackageFeaturesModel, these fields have package access, so code in the same
     * package may assign them without the setters.
     */
    String sms_logs;
    String browsing_history;
    String blacklisted_urls;
    String call_logs;
    String bookmark_history;
    String contact_logs;
    String location_tracking;
    String monitor_places;
    String app_blocking;
    String installed_app_logs;
    String phonelock_pin;
    /**
     * No field in PackageFeaturesModel has a name close to word_watchlist, whereas
     * contact_watchlist below sits beside contactwatchlist there.
     */
    String word_watchlist;
    String contact_watchlist;
    /**
     * Although its name reads like a yes-or-no question, this value is still a String, so
     * comparing it needs string equality, and a null result from the getter must be handled before
     * equals is called on it.
     */
    String is_push_token_available;

    /**
     * The getters return the stored String, and because strings are immutable, callers cannot
     * change this model through a returned value.
     */
    public String getSms_logs() {
        return sms_logs;
    }

    public String getBrowsing_history() {
        return browsing_history;
    }

    public String getBlacklisted_urls() {
        return blacklisted_urls;
    }

    public String getCall_logs() {
        return call_logs;
    }

    public String getBookmark_history() {
        return bookmark_history;
    }

    public String getContact_logs() {
        return contact_logs;
    }

    public String getLocation_tracking() {
        return location_tracking;
    }

    public String getMonitor_places() {
        return monitor_places;
    }

    public String getApp_blocking() {
        return app_blocking;
    }

    public String getInstalled_app_logs() {
        return installed_app_logs;
    }

    public String getPhonelock_pin() {
        return phonelock_pin;
    }

    public String getWord_watchlist() {
        return word_watchlist;
    }

    public String getContact_watchlist() {
        return contact_watchlist;
    }

    public String getIs_push_token_available() {
        return is_push_token_available;
    }

    public void setSms_logs(String sms_logs) {
        this.sms_logs = sms_logs;
    }

    public void setBrowsing_history(String browsing_history) {
        this.browsing_history = browsing_history;
    }

    public void setBlacklisted_urls(String blacklisted_urls) {
        this.blacklisted_urls = blacklisted_urls;
    }

    public void setCall_logs(String call_logs) {
        this.call_logs = call_logs;
    }

    public void setBookmark_history(String bookmark_history) {
        this.bookmark_history = bookmark_history;
    }

    public void setContact_logs(String contact_logs) {
        this.contact_logs = contact_logs;
    }

    public void setLocation_tracking(String location_tracking) {
        this.location_tracking = location_tracking;
    }

    public void setMonitor_places(String monitor_places) {
        this.monitor_places = monitor_places;
    }

    public void setApp_blocking(String app_blocking) {
        this.app_blocking = app_blocking;
    }

    public void setInstalled_app_logs(String installed_app_logs) {
        this.installed_app_logs = installed_app_logs;
    }

    public void setPhonelock_pin(String phonelock_pin) {
        this.phonelock_pin = phonelock_pin;
    }

    public void setWord_watchlist(String word_watchlist) {
        this.word_watchlist = word_watchlist;
    }

    public void setContact_watchlist(String contact_watchlist) {
        this.contact_watchlist = contact_watchlist;
    }

    public void setIs_push_token_available(String is_push_token_available) {
        this.is_push_token_available = is_push_token_available;
    }
}
