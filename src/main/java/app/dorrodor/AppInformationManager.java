/*
 * Copies a child's monitoring settings in both directions between database blobs and the
 * "VelraLin" shared preferences. syncPreferences loads the child whose id is stored under ChildID,
 * deserializes its three blobs with ObjectCodec and maps each entry's name onto one or more
 * preference keys, committing them all through one editor. saveAlertNotifications and
 * saveNotificationSettings go the other way: they read values through Utils2, rebuild fixed lists
 * of ChildNotifications and pass the serialized list to DatabaseManager. Package features only
 * flow from the database into preferences; no method here writes them back. The constructor's
 * context is the one piece of state all three methods share.
 */
package app.dorrodor;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import model.ChildrenDb;
import model.dashboard.ChildNotifications;
import model.dashboard.PackageFeatures;

import app.velralin.ObjectCodec;
import app.velralin.Utils2;
import dbhelper.DatabaseManager;

/**
 * Moves the child's settings between the database blob columns and the VelraLin shared
 * preferences. The names written by the save methods must match the names syncPreferences compares
 * against. Each status key must also be spelled the same on both sides, or a setting read back
 * after a round trip comes out missing.
 */
public class AppInformationManager {
    /**
     * Supplies both the shared preferences and the DatabaseManager singleton; because
     * AppInformationManagerHolder keeps one instance, this context is kept for as long as that
     * instance lives.
     */
    private Context context;
    /**
     * Assigned only inside syncPreferences; the two save methods read their values through
     * Utils2.getSavedString instead, so they work even if syncPreferences has never run.
     */
    private SharedPreferences preferences;
    String tag="AppInformationManager";

    /**
     * Package-private, so outside this package instances are obtained through
     * AppInformationManagerHolder.getInstance, which keeps one shared instance.
     */
    AppInformationManager(Context context) {
        this.context = context;
    }

    // Copies the current child's stored preferences, alerts and package features into shared preferences.
    public void syncPreferences() {

        try {
            // The file name and private mode must match wherever else these keys are read, or
            // readers see a separate, empty store.
            preferences = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
            // Falls back to the id "0" when no child has been selected yet. If getChildById
            // returns null, the next line throws a NullPointerException, which the catch below
            // swallows, so no preference is written.
            ChildrenDb childrenDb = DatabaseManager.getInstance(context).getChildById(preferences.getString("ChildID", "0"));
            // Only the preferences blob is checked for null; the notifications and package
            // features blobs are deserialized without a check, and any exception they raise also
            // ends the method before apply.
            if (childrenDb.getPreferences_serialized() != null) {

                // The casts are unchecked because of generic erasure, so a blob holding some other
                // element type fails only later, inside the loops, where the exception is still
                // caught below.
                ArrayList<ChildNotifications> preferencesArrayList = (ArrayList<ChildNotifications>) ObjectCodec.deserialize(childrenDb.getPreferences_serialized());
                ArrayList<ChildNotifications> notificationsArrayList = (ArrayList<ChildNotifications>) ObjectCodec.deserialize(childrenDb.getNotifications_serialized());
                ArrayList<PackageFeatures> packageFeaturesArrayList = (ArrayList<PackageFeatures>) ObjectCodec.deserialize(childrenDb.getPackage_features_serialized());
                // All puts go into this one editor and reach the store only at apply; an exception
                // anywhere before that discards every pending edit, so a failed sync leaves the
                // old values untouched rather than half updated.
                SharedPreferences.Editor editor=preferences.edit();

                // The checks are independent ifs, not an else-if chain, but the names are
                // distinct, so each entry matches at most one branch. If the list holds the same
                // name twice, the later entry's status overwrites the earlier one in the editor.
                // For example, with two location_tracking entries whose statuses are "1" then "0",
                // GeoLocationTracking ends up as "0".
                for (ChildNotifications preference : preferencesArrayList) {
                    // Only the status is copied for every name except phonelock_pin; each entry's
                    // value field is ignored. An entry whose name matches none of the fourteen
                    // checks is skipped silently.
                    if (preference.getName().equals("location_tracking")) {
                        editor.putString("GeoLocationTracking", preference.getStatus());
                    }
                    if (preference.getName().equals("call_logs")) {
                        editor.putString("CallTracking", preference.getStatus());
                    }
                    if (preference.getName().equals("installed_app_logs")) {
                        editor.putString("installed_app_logs", preference.getStatus());
                    }
                    if (preference.getName().equals("contact_logs")) {
                        editor.putString("ContactsWatchlist", preference.getStatus());
                    }
                    if (preference.getName().equals("sms_logs")) {
                        editor.putString("SmsTracking", preference.getStatus());
                    }
                    if (preference.getName().equals("bookmark_history")) {
                        editor.putString("BookmarksTracking", preference.getStatus());
                    }
                    if (preference.getName().equals("browsing_history")) {
                        editor.putString("HistoryTracking", preference.getStatus());
                    }
                    if (preference.getName().equals("word_watchlist")) {
                        editor.putString("WordsWatchlist", preference.getStatus());
                    }
                    // The only preference carrying two values: the PIN itself comes from getValue
                    // and its on or off state from getStatus, mirroring how
                    // saveNotificationSettings fills both fields for this entry.
                    if (preference.getName().equals("phonelock_pin")) {
                        editor.putString("PhoneLockPin", preference.getValue());
                        editor.putString("PhoneLockPinTrack", preference.getStatus());
                    }
                    if (preference.getName().equals("monitor_places")) {
                        editor.putString("PlacesTracking", preference.getStatus());
                    }
                    if (preference.getName().equals("app_blocking")) {
                        editor.putString("ApplicationBlacklistEnable", preference.getStatus());
                    }
                    if (preference.getName().equals("auto_plug")) {
                        editor.putString("appblocker_autoadd", preference.getStatus());
                    }

                    if (preference.getName().equals("contact_watchlist")) {
                        editor.putString("ContactsBlacklistEnable", preference.getStatus());
                    }

                    // location_tracking and top_stack are read here but are not in the list that
                    // saveNotificationSettings builds, so a save followed by a sync no longer
                    // touches GeoLocationTracking or NotificationTracking; those keys keep
                    // whatever value they last had.
                    if (preference.getName().equals("top_stack")) {
                        editor.putString("NotificationTracking", preference.getStatus());
                    }
                }

                // Maps six alert names onto upper-case keys; these are the same six keys
                // saveAlertNotifications reads, so the two methods round-trip each other's data.
                for (ChildNotifications notification : notificationsArrayList) {
                    // Null entries are skipped here; the preference and package feature loops have
                    // no such check, and a null entry there ends the sync through the catch.
                    if (notification != null) {

                        if (notification.getName().equals("monitor_places_alert")) {
                            editor.putString("PLACEALERT", notification.getStatus());
                        }
                        if (notification.getName().equals("sos_alert")) {
                            editor.putString("SOSALERT", notification.getStatus());
                        }
                        if (notification.getName().equals("pickup_alert")) {
                            editor.putString("PICKMEALERT", notification.getStatus());
                        }
                        if (notification.getName().equals("contact_watchlist_alert")) {
                            editor.putString("CONTACTWATCHLISTALERT", notification.getStatus());
                        }
                        if (notification.getName().equals("app_blocking_alert")) {
                            editor.putString("APPBLOCKINGALERT", notification.getStatus());
                        }
                        if (notification.getName().equals("speed_limit_alert")) {
                            editor.putString("SPEEDLIMITALERT", notification.getStatus());
                        }
                    }
                }

                // Each named feature writes six keys built from a prefix plus is_applied,
                // is_active, is_countbased, is_countlimit, is_time_based and a time-limit suffix.
                // Readers must use these exact spellings: the prefix sometimes differs from the
                // feature name, and the time-limit suffix is "_is_time_limit" for phonelock,
                // alerts and internet_schedule but "_time_limit" for all the others.
                for (PackageFeatures package_features : packageFeaturesArrayList) {
                    // is_countlimit is filled from getCount_limit, not from a boolean flag, so
                    // despite its name this key holds the count limit value.
                    if (package_features.getName().equals("content_filters")) {
                        editor.putString("content_filters_is_applied", package_features.getIs_applied());
                        editor.putString("content_filters_is_active", package_features.getIs_active());
                        editor.putString("content_filters_is_countbased", package_features.getIs_count_based());
                        editor.putString("content_filters_is_countlimit", package_features.getCount_limit());
                        editor.putString("content_filters_is_time_based", package_features.getIs_time_based());
                        editor.putString("content_filters_time_limit", package_features.getTime_limit());
                    }

                    if (package_features.getName().equals("speed_limit")) {
                        editor.putString("speed_limit_is_applied", package_features.getIs_applied());
                        editor.putString("speed_limit_is_active", package_features.getIs_active());
                        editor.putString("speed_limit_is_countbased", package_features.getIs_count_based());
                        editor.putString("speed_limit_is_countlimit", package_features.getCount_limit());
                        editor.putString("speed_limit_is_time_based", package_features.getIs_time_based());
                        editor.putString("speed_limit_time_limit", package_features.getTime_limit());
                    }

                    if (package_features.getName().equals("sos")) {
                        editor.putString("sos_is_applied", package_features.getIs_applied());
                        editor.putString("sos_is_active", package_features.getIs_active());
                        editor.putString("sos_is_countbased", package_features.getIs_count_based());
                        editor.putString("sos_is_countlimit", package_features.getCount_limit());
                        editor.putString("sos_is_time_based", package_features.getIs_time_based());
                        editor.putString("sos_time_limit", package_features.getTime_limit());
                    }

                    // The feature name has underscores but the keys use the prefix "pickmeup", so
                    // a search for "pick_me_up" will not find the preference keys.
                    if (package_features.getName().equals("pick_me_up")) {
                        editor.putString("pickmeup_is_applied", package_features.getIs_applied());
                        editor.putString("pickmeup_is_active", package_features.getIs_active());
                        editor.putString("pickmeup_is_countbased", package_features.getIs_count_based());
                        editor.putString("pickmeup_is_countlimit", package_features.getCount_limit());
                        editor.putString("pickmeup_is_time_based", package_features.getIs_time_based());
                        editor.putString("pickmeup_time_limit", package_features.getTime_limit());
                    }

                    if (package_features.getName().equals("access_control")) {
                        editor.putString("access_control_is_applied", package_features.getIs_applied());
                        editor.putString("access_control_is_active", package_features.getIs_active());
                        editor.putString("access_control_is_countbased", package_features.getIs_count_based());
                        editor.putString("access_control_is_countlimit", package_features.getCount_limit());
                        editor.putString("access_control_is_time_based", package_features.getIs_time_based());
                        editor.putString("access_control_time_limit", package_features.getTime_limit());
                    }

                    if (package_features.getName().equals("app_control")) {
                        editor.putString("app_control_is_applied", package_features.getIs_applied());
                        editor.putString("app_control_is_active", package_features.getIs_active());
                        editor.putString("app_control_is_countbased", package_features.getIs_count_based());
                        editor.putString("app_control_is_countlimit", package_features.getCount_limit());
                        editor.putString("app_control_is_time_based", package_features.getIs_time_based());
                        editor.putString("app_control_time_limit", package_features.getTime_limit());
                    }

                    if (package_features.getName().equals("daily_limit")) {
                        editor.putString("daily_limit_is_applied", package_features.getIs_applied());
                        editor.putString("daily_limit_is_active", package_features.getIs_active());
                        editor.putString("daily_limit_is_countbased", package_features.getIs_count_based());
                        editor.putString("daily_limit_is_countlimit", package_features.getCount_limit());
                        editor.putString("daily_limit_is_time_based", package_features.getIs_time_based());
                        editor.putString("daily_limit_time_limit", package_features.getTime_limit());
                    }

                    // internet_filters writes only its applied flag, under the singular prefix
                    // "internet_filter"; the other five keys for this feature are never set here.
                    if (package_features.getName().equals("internet_filters")) {
                        editor.putString("internet_filter_is_applied", package_features.getIs_applied());
                    }

                    if (package_features.getName().equals("call")) {
                        editor.putString("call_is_applied", package_features.getIs_applied());
                        editor.putString("call_is_active", package_features.getIs_active());
                        editor.putString("call_is_countbased", package_features.getIs_count_based());
                        editor.putString("call_is_countlimit", package_features.getCount_limit());
                        editor.putString("call_is_time_based", package_features.getIs_time_based());
                        editor.putString("call_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("contact")) {
                        editor.putString("contact_is_applied", package_features.getIs_applied());
                        editor.putString("contact_is_active", package_features.getIs_active());
                        editor.putString("contact_is_countbased", package_features.getIs_count_based());
                        editor.putString("contact_is_countlimit", package_features.getCount_limit());
                        editor.putString("contact_is_time_based", package_features.getIs_time_based());
                        editor.putString("contact_time_limit", package_features.getTime_limit());
                    }
                    // The feature named geolocation is stored under the shortened prefix "geo".
                    if (package_features.getName().equals("geolocation")) {
                        editor.putString("geo_is_applied", package_features.getIs_applied());
                        editor.putString("geo_is_active", package_features.getIs_active());
                        editor.putString("geo_is_countbased", package_features.getIs_count_based());
                        editor.putString("geo_is_countlimit", package_features.getCount_limit());
                        editor.putString("geo_is_time_based", package_features.getIs_time_based());
                        editor.putString("geo_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("place")) {
                        editor.putString("place_is_applied", package_features.getIs_applied());
                        editor.putString("place_is_active", package_features.getIs_active());
                        editor.putString("place_is_countbased", package_features.getIs_count_based());
                        editor.putString("place_is_countlimit", package_features.getCount_limit());
                        editor.putString("place_is_time_based", package_features.getIs_time_based());
                        editor.putString("place_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("bookmark")) {
                        editor.putString("bookmark_is_applied", package_features.getIs_applied());
                        editor.putString("bookmark_is_active", package_features.getIs_active());
                        editor.putString("bookmark_is_countbased", package_features.getIs_count_based());
                        editor.putString("bookmark_is_countlimit", package_features.getCount_limit());
                        editor.putString("bookmark_is_time_based", package_features.getIs_time_based());
                        editor.putString("bookmark_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("browsinghistory")) {
                        editor.putString("browsinghistory_is_applied", package_features.getIs_applied());
                        editor.putString("browsinghistory_is_active", package_features.getIs_active());
                        editor.putString("browsinghistory_is_countbased", package_features.getIs_count_based());
                        editor.putString("browsinghistory_is_countlimit", package_features.getCount_limit());
                        editor.putString("browsinghistory_is_time_based", package_features.getIs_time_based());
                        editor.putString("browsinghistory_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("installedapp")) {
                        editor.putString("installedapp_is_applied", package_features.getIs_applied());
                        editor.putString("installedapp_is_active", package_features.getIs_active());
                        editor.putString("installedapp_is_countbased", package_features.getIs_count_based());
                        editor.putString("installedapp_is_countlimit", package_features.getCount_limit());
                        editor.putString("installedapp_is_time_based", package_features.getIs_time_based());
                        editor.putString("installedapp_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("appblocking")) {
                        editor.putString("appblocking_is_applied", package_features.getIs_applied());
                        editor.putString("appblocking_is_active", package_features.getIs_active());
                        editor.putString("appblocking_is_countbased", package_features.getIs_count_based());
                        editor.putString("appblocking_is_countlimit", package_features.getCount_limit());
                        editor.putString("appblocking_is_time_based", package_features.getIs_time_based());
                        editor.putString("appblocking_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("contactwatchlist")) {
                        editor.putString("contactwatchlist_is_applied", package_features.getIs_applied());
                        editor.putString("contactwatchlist_is_active", package_features.getIs_active());
                        editor.putString("contactwatchlist_is_countbased", package_features.getIs_count_based());
                        editor.putString("contactwatchlist_is_countlimit", package_features.getCount_limit());
                        editor.putString("contactwatchlist_is_time_based", package_features.getIs_time_based());
                        editor.putString("contactwatchlist_time_limit", package_features.getTime_limit());
                    }
                    // For this feature the time limit is stored under "phonelock_is_time_limit",
                    // not under the "_time_limit" suffix used by most features.
                    if (package_features.getName().equals("phonelock")) {
                        editor.putString("phonelock_is_applied", package_features.getIs_applied());
                        editor.putString("phonelock_is_active", package_features.getIs_active());
                        editor.putString("phonelock_is_countbased", package_features.getIs_count_based());
                        editor.putString("phonelock_is_countlimit", package_features.getCount_limit());
                        editor.putString("phonelock_is_time_based", package_features.getIs_time_based());
                        editor.putString("phonelock_is_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("alerts")) {
                        editor.putString("alerts_is_applied", package_features.getIs_applied());
                        editor.putString("alerts_is_active", package_features.getIs_active());
                        editor.putString("alerts_is_countbased", package_features.getIs_count_based());
                        editor.putString("alerts_is_countlimit", package_features.getCount_limit());
                        editor.putString("alerts_is_time_based", package_features.getIs_time_based());
                        editor.putString("alerts_is_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("defineplace")) {

                        editor.putString("defineplace_is_applied", package_features.getIs_applied());
                        editor.putString("defineplace_is_active", package_features.getIs_active());
                        editor.putString("defineplace_is_countbased", package_features.getIs_count_based());
                        editor.putString("defineplace_is_countlimit", package_features.getCount_limit());
                        editor.putString("defineplace_is_time_based", package_features.getIs_time_based());
                        editor.putString("defineplace_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("sms")) {
                        editor.putString("sms_is_applied", package_features.getIs_applied());
                        editor.putString("sms_is_active", package_features.getIs_active());
                        editor.putString("sms_is_countbased", package_features.getIs_count_based());
                        editor.putString("sms_is_countlimit", package_features.getCount_limit());
                        editor.putString("sms_is_time_based", package_features.getIs_time_based());
                        editor.putString("sms_time_limit", package_features.getTime_limit());
                    }
                    if (package_features.getName().equals("internet_schedule")) {
                        editor.putString("internet_schedule_is_applied", package_features.getIs_applied());
                        editor.putString("internet_schedule_is_active", package_features.getIs_active());
                        editor.putString("internet_schedule_is_countbased", package_features.getIs_count_based());
                        editor.putString("internet_schedule_is_countlimit", package_features.getCount_limit());
                        editor.putString("internet_schedule_is_time_based", package_features.getIs_time_based());
                        editor.putString("internet_schedule_is_time_limit", package_features.getTime_limit());
                    }
                }

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so reads made right after this call already see the new values.
                editor.apply();

            }

        } catch (Exception e) {
            // Every failure, whether a missing child, a null blob or a bad cast, ends here; the
            // method returns normally and the caller cannot tell whether the sync happened.
            e.printStackTrace();

        }

    }

    // Builds the alert list from shared preferences and stores it in the database.
    public void saveAlertNotifications() {
        // The list always holds exactly these six alerts in this order, rebuilt from preferences
        // on each call; it replaces the stored alert blob as a whole rather than merging with it.
        ArrayList<ChildNotifications> notificationsArrayList = new ArrayList<>();
        ChildNotifications childNotifications = new ChildNotifications();
        // Each name must equal the one syncPreferences compares against, here monitor_places_alert
        // to PLACEALERT, or the status is lost on the next sync.
        childNotifications.setName("monitor_places_alert");

        // The status is whatever string Utils2 returns for the key; this method does no checking,
        // so a key never set by syncPreferences is saved as that fallback value.
        childNotifications.setStatus(Utils2.getSavedString("PLACEALERT", context));

        // Alerts carry no value, only a status, so the value is explicitly null; syncPreferences
        // reads only getStatus for these entries.
        childNotifications.setValue(null);
        notificationsArrayList.add(childNotifications);

        ChildNotifications childNotifications1 = new ChildNotifications();
        childNotifications1.setName("sos_alert");

        childNotifications1.setStatus(Utils2.getSavedString("SOSALERT", context));

        childNotifications1.setValue(null);
        notificationsArrayList.add(childNotifications1);

        ChildNotifications childNotifications2 = new ChildNotifications();
        childNotifications2.setName("pickup_alert");

        childNotifications2.setStatus(Utils2.getSavedString("PICKMEALERT", context));

        childNotifications2.setValue(null);
        notificationsArrayList.add(childNotifications2);

        ChildNotifications childNotifications3 = new ChildNotifications();
        childNotifications3.setName("contact_watchlist_alert");

        childNotifications3.setStatus(Utils2.getSavedString("CONTACTWATCHLISTALERT", context));

        childNotifications3.setValue(null);
        notificationsArrayList.add(childNotifications3);

        ChildNotifications childNotifications4 = new ChildNotifications();
        childNotifications4.setName("app_blocking_alert");

        childNotifications4.setStatus(Utils2.getSavedString("APPBLOCKINGALERT", context));

        childNotifications4.setValue(null);
        notificationsArrayList.add(childNotifications4);

        ChildNotifications childNotifications5 = new ChildNotifications();
        childNotifications5.setName("speed_limit_alert");

        childNotifications5.setStatus(Utils2.getSavedString("SPEEDLIMITALERT", context));

        childNotifications5.setValue(null);
        notificationsArrayList.add(childNotifications5);

        // The whole list is serialized and handed to updateNotifications in one call; the child it
        // is stored for is decided inside DatabaseManager, not here.
        DatabaseManager.getInstance(context).updateNotifications(ObjectCodec.serialize(notificationsArrayList));
    }

    // Builds the tracking preference list from shared preferences and stores it in the database.
    public void saveNotificationSettings() {

        // Builds twelve entries in a fixed order, from bookmark_history to contact_watchlist, and
        // replaces the stored preferences blob with them; location_tracking and top_stack are not
        // among them, so a stored list saved this way no longer holds those two names.
        ArrayList<ChildNotifications> notificationsArrayList = new ArrayList<>();
        ChildNotifications childNotifications = new ChildNotifications();
        // The stored name and the key read below must form the same pair as in syncPreferences,
        // for example bookmark_history with BookmarksTracking, or the setting does not survive a
        // round trip.
        childNotifications.setName("bookmark_history");

        childNotifications.setStatus(Utils2.getSavedString("BookmarksTracking", context));
        childNotifications.setValue(null);
        notificationsArrayList.add(childNotifications);

        ChildNotifications childNotifications1 = new ChildNotifications();
        childNotifications1.setName("sms_logs");

        childNotifications1.setStatus(Utils2.getSavedString("SmsTracking", context));

        childNotifications1.setValue(null);
        notificationsArrayList.add(childNotifications1);

        ChildNotifications childNotifications2 = new ChildNotifications();
        childNotifications2.setName("contact_logs");

        // contact_logs is paired with the key ContactsWatchlist, the same pairing syncPreferences
        // uses; the watchlist toggle itself is contact_watchlist, saved further down from
        // ContactsBlacklistEnable.
        childNotifications2.setStatus(Utils2.getSavedString("ContactsWatchlist", context));

        childNotifications2.setValue(null);
        notificationsArrayList.add(childNotifications2);

        ChildNotifications childNotifications3 = new ChildNotifications();
        childNotifications3.setName("installed_app_logs");

        childNotifications3.setStatus(Utils2.getSavedString("installed_app_logs", context));

        childNotifications3.setValue(null);
        notificationsArrayList.add(childNotifications3);

        ChildNotifications childNotifications4 = new ChildNotifications();
        childNotifications4.setName("call_logs");

        childNotifications4.setStatus(Utils2.getSavedString("CallTracking", context));

        childNotifications4.setValue(null);
        notificationsArrayList.add(childNotifications4);

        ChildNotifications childNotifications5 = new ChildNotifications();
        childNotifications5.setName("browsing_history");

        childNotifications5.setStatus(Utils2.getSavedString("HistoryTracking", context));

        childNotifications5.setValue(null);
        notificationsArrayList.add(childNotifications5);

        ChildNotifications childNotifications6 = new ChildNotifications();
        childNotifications6.setName("word_watchlist");

        childNotifications6.setStatus(Utils2.getSavedString("WordsWatchlist", context));

        childNotifications6.setValue(null);
        notificationsArrayList.add(childNotifications6);

        ChildNotifications childNotifications7 = new ChildNotifications();
        // phonelock_pin is the one entry that fills both fields: its status comes from
        // PhoneLockPinTrack and its value, set two lines down, from PhoneLockPin.
        childNotifications7.setName("phonelock_pin");

        childNotifications7.setStatus(Utils2.getSavedString("PhoneLockPinTrack", context));

        childNotifications7.setValue(Utils2.getSavedString("PhoneLockPin", context));
        notificationsArrayList.add(childNotifications7);

        ChildNotifications childNotifications8 = new ChildNotifications();
        childNotifications8.setName("monitor_places");

        childNotifications8.setStatus(Utils2.getSavedString("PlacesTracking", context));

        childNotifications8.setValue(null);
        notificationsArrayList.add(childNotifications8);

        ChildNotifications childNotifications9 = new ChildNotifications();
        childNotifications9.setName("app_blocking");

        childNotifications9.setStatus(Utils2.getSavedString("ApplicationBlacklistEnable", context));

        childNotifications9.setValue(null);
        notificationsArrayList.add(childNotifications9);

        ChildNotifications childNotifications10 = new ChildNotifications();
        // auto_plug is paired with appblocker_autoadd, a key spelled in lower case unlike most of
        // its neighbours; both sides must keep that exact spelling.
        childNotifications10.setName("auto_plug");

        childNotifications10.setStatus(Utils2.getSavedString("appblocker_autoadd", context));

        childNotifications10.setValue(null);
        notificationsArrayList.add(childNotifications10);

        ChildNotifications childNotifications11 = new ChildNotifications();
        childNotifications11.setName("contact_watchlist");

        childNotifications11.setStatus(Utils2.getSavedString("ContactsBlacklistEnable", context));

        childNotifications11.setValue(null);
        notificationsArrayList.add(childNotifications11);

        // The serialized list goes to updatePreferences, a different call from the
        // updateNotifications used by saveAlertNotifications, so each method overwrites only its
        // own blob.
        DatabaseManager.getInstance(context).updatePreferences(ObjectCodec.serialize(notificationsArrayList));
    }
}
