/*
 * Gathers fifteen feature objects, one per field, each of its own type from the
 * packagefeaturesmodel package, and exposes each one through a matching getter and setter. No
 * method reads one field to compute another, so the object is a passive container that can be
 * filled in any order and can be left partly empty. It sits beside PreferencesModel inside
 * ChildPrefsResponse, but nothing in either class links a feature object here to a preference
 * string there.
 */
package model.childmodel.childprefsmodel;

import model.childmodel.childprefsmodel.packagefeaturesmodel.AlertsModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.AppBlockingModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.BlackListUrlModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.BookmarkModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.BrowsingHistoryModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.CallModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.ContactModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.ContactWatchListModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.DailyLimitModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.DefinePlaceModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.GeoLocationModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.InstalledAppModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.PhoneLockModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.PlaceModel;
import model.childmodel.childprefsmodel.packagefeaturesmodel.SMSModel;

public class PackageFeaturesModel {

    /**
     * The fields have package access, so classes in model.childmodel.childprefsmodel can assign
     * them directly without the setters. Any field that is never set stays null, so its getter
     * returns null and callers must check before dereferencing.
     */
    SMSModel sms;
    CallModel call;
    BrowsingHistoryModel browsinghistory;
    /**
     * This field is spelled in the singular, while PreferencesModel uses blacklisted_urls, so code
     * that pairs the two classes by field name will not match them.
     */
    BlackListUrlModel blacklisted_url;
    ContactModel contact;
    BookmarkModel bookmark;
    GeoLocationModel geolocation;
    InstalledAppModel installedapp;
    PhoneLockModel phonelock;
    AppBlockingModel appblocking;
    DefinePlaceModel defineplace;
    PlaceModel place;
    /**
     * Neither alerts nor daily_limit has a field of a similar name in PreferencesModel.
     */
    AlertsModel alerts;
    DailyLimitModel daily_limit;
    ContactWatchListModel contactwatchlist;


    /**
     * Each getter returns the stored reference itself, so changes made through a returned object
     * show in this model too.
     */
    public SMSModel getSms() {
        return sms;
    }

    public CallModel getCall() {
        return call;
    }

    public BrowsingHistoryModel getBrowsinghistory() {
        return browsinghistory;
    }

    public BlackListUrlModel getBlacklisted_url() {
        return blacklisted_url;
    }

    public ContactModel getContact() {
        return contact;
    }

    public BookmarkModel getBookmark() {
        return bookmark;
    }

    public GeoLocationModel getGeolocation() {
        return geolocation;
    }

    public InstalledAppModel getInstalledapp() {
        return installedapp;
    }

    public PhoneLockModel getPhonelock() {
        return phonelock;
    }

    public AppBlockingModel getAppblocking() {
        return appblocking;
    }

    public DefinePlaceModel getDefineplace() {
        return defineplace;
    }

    public PlaceModel getPlace() {
        return place;
    }

    public AlertsModel getAlerts() {
        return alerts;
    }

    public DailyLimitModel getDaily_limit() {
        return daily_limit;
    }

    public ContactWatchListModel getContactwatchlist() {
        return contactwatchlist;
    }

    /**
     * Each setter replaces the reference with no null check or validation; passing null clears
     * that feature, and the setters may be called in any order.
     */
    public void setSms(SMSModel sms) {
        this.sms = sms;
    }

    public void setCall(CallModel call) {
        this.call = call;
    }

    public void setBrowsinghistory(BrowsingHistoryModel browsinghistory) {
        this.browsinghistory = browsinghistory;
    }

    public void setBlacklisted_url(BlackListUrlModel blacklisted_url) {
        this.blacklisted_url = blacklisted_url;
    }

    public void setContact(ContactModel contact) {
        this.contact = contact;
    }

    public void setBookmark(BookmarkModel bookmark) {
        this.bookmark = bookmark;
    }

    public void setGeolocation(GeoLocationModel geolocation) {
        this.geolocation = geolocation;
    }

    public void setInstalledapp(InstalledAppModel installedapp) {
        this.installedapp = installedapp;
    }

    public void setPhonelock(PhoneLockModel phonelock) {
        this.phonelock = phonelock;
    }

    public void setAppblocking(AppBlockingModel appblocking) {
        this.appblocking = appblocking;
    }

    public void setDefineplace(DefinePlaceModel defineplace) {
        this.defineplace = defineplace;
    }

    public void setPlace(PlaceModel place) {
        this.place = place;
    }

    public void setAlerts(AlertsModel alerts) {
        this.alerts = alerts;
    }

    public void setDaily_limit(DailyLimitModel daily_limit) {
        this.daily_limit = daily_limit;
    }

    public void setContactwatchlist(ContactWatchListModel contactwatchlist) {
        this.contactwatchlist = contactwatchlist;
    }
}
