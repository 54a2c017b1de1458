/*
 * Shows and edits one child profile's settings, sending changes to the server before mirroring
 * them into local preferences. onCreate zeroes a set of PrefsUtil keys, refills them from
 * PreferencesRepository and applies them to the switches while no checked-change listener is
 * attached, locking those the plan does not cover. onCheckedChanged hands a toggle to
 * updateFeaturePreference, or to DashboardViewModel for approve_apps. The Retrofit callbacks write
 * PrefsUtil only after an HTTP 200 whose body status is also "200", then ask SyncManager to
 * refresh and sync. Row clicks open other screens behind the same plan check.
 */
package io.velralin.dashboard

import aaaa.activities.HomeActivity
import aaaa.listeners.CustomDialogsListener
import aaaa.models.getChildren.children.ChildPreferencesData
import sync.SyncManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import session.SessionHandler
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pnikosis.materialishprogress.ProgressWheel
import dialogs.AlertDialogs
import analytics.AnalyticsLogger
import repository.PreferencesRepository
import ads.AdManager
import viewmodel.DashboardViewModel
import model.Mesh2StatusMessage
import model.Preferences
import model.UpdateSettingsPreference
import model.sync.SyncAppRequest
import util.AppLogger
import util.AppUtils
import util.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit_services.ServerTask
import screens.presenters.AbstractActivity
import screens.ui.AppBlocker
import screens.ui.ContactWatchList
import screens.ui.DailyLimit
import screens.ui.FunTimeScreen
import screens.ui.GeoFencePlaces
import screens.ui.CyveNex
import screens.ui.ScheduleScreenTimeList
import helpers.ApiConstants
import helpers.DebugLog
import helpers.PrefsUtil

/**
 * The activity is its own CompoundButton.OnCheckedChangeListener, View.OnClickListener and
 * CustomDialogsListener. One onCheckedChanged serves the switches and one onClick the rows, each
 * branching on the view id, while onCustomDialogBtnClicked branches on the key passed to
 * AlertDialogs.showCustomDialog. The nullable view fields are filled by bindViews in onCreate and
 * dereferenced with !!, so any method that uses them throws if it runs before bindViews.
 */
class Settings : AbstractActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener,CustomDialogsListener {
    private var geoSwitch: SwitchCompat? = null
    private var callSwitch: SwitchCompat? = null
    private var contactsTrackSwitch: SwitchCompat? = null
    private var placesSwitch: SwitchCompat? = null
    private var pickupSwitch: SwitchCompat? = null
    private var blacklistAppsSwitch: SwitchCompat? = null
    private var contactWatchlistSwitch: SwitchCompat? = null
    private var installedAppsSwitch: SwitchCompat? = null
    private var smsSwitch: SwitchCompat? = null
    /**
     * Lock flags start false and are set true only in onCreate, when the plan check fails, or for
     * pickupLocked when pickmeup_is_applied is "0". A true flag makes onCheckedChanged refuse the
     * toggle and show the upgrade dialog instead of saving or sending anything. The success
     * branches there set the flag back to false.
     */
    private var geoLocked = false
    private var callLocked = false
    private var contactsLocked = false
    private var placesLocked = false
    private var pickupLocked = false
    private var blacklistAppsLocked = false
    private var contactWatchLocked = false
    private var installedAppsLocked = false
    private var smsLocked = false
    private var notificationLocked = false

    private var cyveNexLayout: RelativeLayout? = null
    private var internetSchedulesLayout: RelativeLayout? = null
    private var phoneLockLayout: RelativeLayout? = null
    private var funTimeLayout: RelativeLayout? = null
    private var dailyLimitLayout: RelativeLayout? = null
    private var placesLayout: RelativeLayout? = null
    private var appBlockerLayout: RelativeLayout? = null
    private var contactWatchlistLayout: RelativeLayout? = null
    private var updateProfileLayout: RelativeLayout? = null
    private var accessControlLayout: RelativeLayout? = null
    private var syncPrefsLayout: RelativeLayout? = null
    /**
     * Spinner made visible by the PIN dialog's submit and by the sync row. The request callbacks
     * and saveLocalPrefs hide it again, reaching it through getProgressWheel from inside the
     * callbacks.
     */
    private var progressWheel: ProgressWheel? = null

    private var funTimeText: TextView? = null
    private var dailyLimitText: TextView? = null
    private var internetSchedulesText: TextView? = null
    private var notificationText: TextView? = null
    private var callHistoryText: TextView? = null
    private var cyveNexText: TextView? = null
    private var contactsText: TextView? = null
    private var locationHistoryText: TextView? = null
    private var placesText: TextView? = null
    private var locationHeadingText: TextView? = null
    private var phoneLockText: TextView? = null
    private var blackListText: TextView? = null
    private var contactsWatchListText: TextView? = null
    private var pickMeUpText: TextView? = null
    private var syncSettingsText: TextView? = null
    private var safeSearchText: TextView? = null
    private var updateProfileText: TextView? = null
    private var smsText: TextView? = null
    private var appBlockingText: TextView? = null
    private var watchListText: TextView? = null
    private var syncPrefsText: TextView? = null
    private var accessControlText: TextView? = null
    private var parentalControlText: TextView? = null
    private var alertsText: TextView? = null
    private var setDailyLimitText: TextView? = null
    private var profileText: TextView? = null
    private var installedAppText: TextView? = null
    private var notificationSwitch: SwitchCompat? = null
    private var safeSearchLayout: RelativeLayout? = null
    private var safeSearchSwitch: SwitchCompat? = null
    private var safeSearchLocked = false
    private var webHistorySwitch: SwitchCompat? = null
    private var approveAppSwitch: SwitchCompat? = null
    private var youtubeHistorySwitch: SwitchCompat? = null
    private var tiktokHistorySwitch: SwitchCompat? = null
    private var approveAppLocked = false
    private var webHistoryLayout: RelativeLayout? = null
    private var youtubeHistoryLayout: RelativeLayout? = null
    private var tiktokHistoryLayout: RelativeLayout? = null
    private var webHistoryLocked = false
    private var youtubeHistoryLocked = false
    private var tiktokHistoryLocked = false
    /**
     * Typed as TextView, but only its visibility is changed, by showHistoryRows together with the
     * three history rows.
     */
    private var belowSafeSearchDivider: TextView? = null
    /**
     * Name of the feature most recently sent, set by updateFeaturePreference,
     * updateNotificationPreference and the approve_apps switch. A successful alert request in
     * updateFeaturePreference chains into updateNotificationPreference, so the field ends up
     * holding the chained name: after contact_watchlist_alert succeeds it becomes word_watchlist.
     * saveLocalPrefs acts only on web_history, tiktok_history, yotutube_history and approve_apps.
     */
    private var lastLogType: String = ""

    /**
     * Last switch state as an int, 1 for checked and 0 for unchecked, written at the top of
     * onCheckedChanged before any branch runs. It is what the repository save and the request
     * carry, and what saveLocalPrefs writes back.
     */
    private var toggleValue = 0
    /**
     * Assigned in onCreate before the loginStatus observer is attached. The approve_apps switch
     * calls updatePreferences on it, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainDashBoardViewModel: DashboardViewModel



    /**
     * Starts the placeholder shimmer, then asks AdManager for a banner inside holder_banner using
     * the LARGE_BANNER setting. The shimmer runs until the loading callback reports an outcome, so
     * the area never sits empty while the request is pending.
     */
    private fun loadBanner() {

        val containerShimmer = findViewById<ShimmerFrameLayout>(R.id.llShimmerLayoutBanner  )
        containerShimmer.startShimmer()
        containerShimmer.setVisibility(View.VISIBLE)

        AdManager.get().loadBanner(
            activity = this,
            adContainer = findViewById<FrameLayout>(R.id.holder_banner),
            adFromDB = "LARGE_BANNER",
            onLoadingStatusChange =  {
                if (it) {
                    // On true the shimmer stops and becomes INVISIBLE, which still reserves its
                    // layout space, and the holder keeps its visibility. On false both the shimmer
                    // and the holder become GONE, so they take no space at all.
                    val shimmer = findViewById<ShimmerFrameLayout>(R.id.llShimmerLayoutBanner  )
                    shimmer.stopShimmer()
                    shimmer.setVisibility(View.INVISIBLE)
                } else {

                    val shimmer = findViewById<ShimmerFrameLayout>(R.id.llShimmerLayoutBanner  )
                    shimmer.stopShimmer()
                    shimmer.setVisibility(View.GONE)
                    findViewById<FrameLayout>(R.id.holder_banner).setVisibility(View.GONE)
                }
            }
        )
    }

    /**
     * Order matters here. Views must be bound before the !! calls, the preference keys must be
     * rebuilt from the repository before the switches read them, and the switch states must be set
     * before their listeners are attached, or restoring them would fire onCheckedChanged and send
     * requests. The annotation only silences the lint API-level check for this method.
     */
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle(getString(R.string.dashboard_drawer_title_1))
        }

        // ViewModelProvider returns the same DashboardViewModel for this activity across
        // configuration changes. Observing with the activity as LifecycleOwner means
        // statusObserver only receives values while the activity is active, and it is removed once
        // the activity is destroyed.
        mainDashBoardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        mainDashBoardViewModel.loginStatus().observe(this, statusObserver)

        AnalyticsLogger.logScreen(this,  "device_setting_screen")

        PrefsUtil.setStatusBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav)

        //setting bg color to actionbar
        val colorDrawable = ColorDrawable(getResources().getColor(R.color.action_bar_color))
        supportActionBar!!.setBackgroundDrawable(colorDrawable)

        //setting bg color to actionbar drop shadow
        supportActionBar!!.setElevation(3f)
        getAppFlavor()

        // bindViews must come first. applyTypeface and everything below dereference the fields it
        // fills with !!, which throws if a view id is absent from R.layout.settings.
        bindViews()

        //applying typeface on text views
        applyTypeface()


        // detach listeners while the saved states are applied
        geoSwitch!!.setOnCheckedChangeListener(null)
        // CompoundButton.setChecked calls the attached listener whenever the state changes. With
        // listeners in place, each restore below would run onCheckedChanged, save to the
        // repository and send a server request for a value that just came from storage. Listeners
        // for these and the remaining switches are attached after the try block.
        callSwitch!!.setOnCheckedChangeListener(null)
        contactsTrackSwitch!!.setOnCheckedChangeListener(null)
        placesSwitch!!.setOnCheckedChangeListener(null)
        blacklistAppsSwitch!!.setOnCheckedChangeListener(null)
        contactWatchlistSwitch!!.setOnCheckedChangeListener(null)
        pickupSwitch!!.setOnCheckedChangeListener(null)
        installedAppsSwitch!!.setOnCheckedChangeListener(null)
        smsSwitch!!.setOnCheckedChangeListener(null)
        // These eleven keys are reset to "0" first, so a feature missing from the repository list
        // reads as off. Keys not reset here, such as WEB_HISTORY_PREF, YOUTUBE_HISTORY_PREF,
        // TIKTOK_HISTORY_PREF, APPROVE_APP_PREF, PICKMEALERT and PhoneLockPin, keep whatever an
        // earlier run stored until a matching entry overwrites them. Only the PrefsUtil copies are
        // reset, not the Prefs copies.
        PrefsUtil.setStringPreference("CallTracking", "0", this)
        PrefsUtil.setStringPreference("ContactsWatchlist", "0", this)
        PrefsUtil.setStringPreference("GeoLocationTracking", "0", this)
        PrefsUtil.setStringPreference("SmsTracking", "0", this)
        PrefsUtil.setStringPreference("installed_app_logs", "0", this)
        PrefsUtil.setStringPreference("APPBLOCKINGALERT", "0", this)
        PrefsUtil.setStringPreference("PLACEALERT", "0", this)
        PrefsUtil.setStringPreference("CONTACTWATCHLISTALERT", "0", this)
        PrefsUtil.setStringPreference("NotificationTracking", "0", this)
        PrefsUtil.setStringPreference("app_blocking", "0", this)
        PrefsUtil.setStringPreference("safe_internet", "0", this)

        // ChildID is stored as text and parsed here. A non-numeric value makes toInt throw
        // NumberFormatException outside any try, which ends onCreate. The !! on fetch throws in
        // the same way if the repository returns null, while an empty list simply leaves the
        // eleven keys at "0".
        val childId = PrefsUtil.getStringPreference("ChildID", this).toInt()
        val listPreference: List<ChildPreferencesData> = PreferencesRepository.getInstance(this).fetch(childId)!!
        for (preferencesData in listPreference) {
            AppLogger.log("Tag43287", "-----------------")
            AppLogger.log("Tag43287", "feature Name " + preferencesData.featureName)
            AppLogger.log("Tag43287", "feature Name " + preferencesData.status)

            // Each matching entry is written to both PrefsUtil and Prefs under the same key, and
            // the switch checks below read the PrefsUtil copy. The template turns status into
            // text, so status 1 stores "1", the only value those checks treat as on; 0 or any
            // other number reads as off. The ifs are independent, so a later entry with the same
            // featureName overwrites an earlier one.
            if (preferencesData.featureName == "call_logs") {
                PrefsUtil.setStringPreference("CallTracking", "${preferencesData.status}", this)
                Prefs.setString(this, "CallTracking", "${preferencesData.status}")
            }

            if (preferencesData.featureName == "contact_logs") {
                PrefsUtil.setStringPreference("ContactsWatchlist", "${preferencesData.status}", this)
                Prefs.setString(this, "ContactsWatchlist", "${preferencesData.status}")
            }

            if (preferencesData.featureName == "location_tracking") {
                PrefsUtil.setStringPreference("GeoLocationTracking", "${preferencesData.status}", this)
                Prefs.setString(this, "GeoLocationTracking", "${preferencesData.status}")
            }

            if (preferencesData.featureName == "sms_logs") {
                PrefsUtil.setStringPreference("SmsTracking", "${preferencesData.status}", this)
                Prefs.setString(this, "SmsTracking", "${preferencesData.status}")
            }

            if (preferencesData.featureName == "installed_app_logs") {
                PrefsUtil.setStringPreference("installed_app_logs", "${preferencesData.status}", this)
                Prefs.setString(this, "installed_app_logs", "${preferencesData.status}")
            }

            // ChildDevice defaults to "android" when unset. For an android child, browsing_history
            // fills APPBLOCKINGALERT (the blacklistApps switch) and word_watchlist fills
            // CONTACTWATCHLISTALERT. For any other device type they fill PICKMEALERT and
            // SPEEDLIMITALERT instead, so there the pickup switch takes its state from
            // browsing_history.
            if (preferencesData.featureName == "browsing_history") {
                if (Prefs.getString(this, "ChildDevice", "android") == "android") {
                    PrefsUtil.setStringPreference("APPBLOCKINGALERT", "${preferencesData.status}", this)
                    Prefs.setString(this, "APPBLOCKINGALERT", "${preferencesData.status}")
                } else {
                    PrefsUtil.setStringPreference("PICKMEALERT", "${preferencesData.status}", this)
                    Prefs.setString(this, "PICKMEALERT", "${preferencesData.status}")
                }
            }

            if (preferencesData.featureName == "blacklisted_urls") {
                if (Prefs.getString(this, "ChildDevice", "android") == "android") {
                    PrefsUtil.setStringPreference("PLACEALERT", "${preferencesData.status}", this)
                    Prefs.setString(this, "PLACEALERT", "${preferencesData.status}")
                } else {
                    PrefsUtil.setStringPreference("PLACEALERT", "${preferencesData.status}", this)
                    Prefs.setString(this, "PLACEALERT", "${preferencesData.status}")
                }

            }

            if (preferencesData.featureName == "word_watchlist") {
                if (Prefs.getString(this, "ChildDevice", "android") == "android") {
                    PrefsUtil.setStringPreference("CONTACTWATCHLISTALERT", "${preferencesData.status}", this)
                    Prefs.setString(this, "CONTACTWATCHLISTALERT", "${preferencesData.status}")
                } else {
                    PrefsUtil.setStringPreference("SPEEDLIMITALERT", "${preferencesData.status}", this)
                    Prefs.setString(this, "SPEEDLIMITALERT", "${preferencesData.status}")
                }

            }
            if (preferencesData.featureName == "top_stack") {
                PrefsUtil.setStringPreference("NotificationTracking", "${preferencesData.status}", this)
                Prefs.setString(this, "NotificationTracking", "${preferencesData.status}")
            }


            // Unlike the other features, the PIN comes from the entry's value rather than its
            // status. showPhoneLockDialog prefills its field with this text and compares new input
            // against it.
            if (preferencesData.featureName == "phonelock_pin") {
                PrefsUtil.setStringPreference("PhoneLockPin", "${preferencesData.value}", this)
                Prefs.setString(this, "PhoneLockPin", "${preferencesData.value}")

            }

            if (preferencesData.featureName == "app_blocking") {
                AppLogger.log("TAGBN", "app_blocking status " + preferencesData.status)
                PrefsUtil.setStringPreference("app_blocking", "${preferencesData.status}", this)
                Prefs.setString(this, "app_blocking", "${preferencesData.status}")

            }

            if (preferencesData.featureName == "safe_internet") {
                AppLogger.log("TAGBN", "app_blocking status " + preferencesData.status)
                PrefsUtil.setStringPreference("safe_internet", "${preferencesData.status}", this)
                Prefs.setString(this, "safe_internet", "${preferencesData.status}")
            }

            // The three history features are read only for an android child. A web_history entry
            // also reveals the divider and all three history rows, so for other device types, or
            // when no web_history entry exists, the rows keep their layout visibility. Names are
            // matched exactly, and the same strings, including yotutube_history, are used when the
            // switches save and send, so a rename has to change every occurrence.
            if (preferencesData.featureName == "web_history" && Prefs.getString(this, "ChildDevice", "android") == "android") {
                PrefsUtil.setStringPreference("WEB_HISTORY_PREF", "${preferencesData.status}", this)
                Prefs.setString(this, "WEB_HISTORY_PREF", "${preferencesData.status}")
                showHistoryRows()
            }

            if (preferencesData.featureName == "tiktok_history" && Prefs.getString(this, "ChildDevice", "android") == "android") {
                PrefsUtil.setStringPreference("TIKTOK_HISTORY_PREF", "${preferencesData.status}", this)
                Prefs.setString(this, "TIKTOK_HISTORY_PREF", "${preferencesData.status}")
            }

            if (preferencesData.featureName == "yotutube_history" && Prefs.getString(this, "ChildDevice", "android") == "android") {
                PrefsUtil.setStringPreference("YOUTUBE_HISTORY_PREF", "${preferencesData.status}", this)
                Prefs.setString(this, "YOUTUBE_HISTORY_PREF", "${preferencesData.status}")
            }

            // approve_apps is read for any device type, unlike the history features above.
            if (preferencesData.featureName == "approve_apps") {
                PrefsUtil.setStringPreference("APPROVE_APP_PREF", "${preferencesData.status}", this)
                Prefs.setString(this, "APPROVE_APP_PREF", "${preferencesData.status}")
            }

        }


        // The plan gate is PACKAGE equal to "premium" or "trial". Any other value, for example
        // "basic", sets the lock flag instead of restoring the stored state. An exception anywhere
        // in this block is only logged and skips the remaining restores, but the listeners below
        // are still attached.
        try {
            Log.e("Setting_1234", "status check " + PrefsUtil.getStringPreference("GeoLocationTracking", this))
            if (PrefsUtil.getStringPreference("PACKAGE", this) != "premium" && PrefsUtil.getStringPreference("PACKAGE", this) != "trial") {
                geoLocked = true
                geoSwitch!!.setChecked(false)
            } else {
                geoSwitch!!.setChecked(PrefsUtil.getStringPreference("GeoLocationTracking", this) == "1")
            }
            // When the plan check fails, the notification, safe-search and three history switches
            // only get their flag set and keep their layout state, while geo, contacts and pickup
            // are forced off. contentDescription mirrors the state as "ON" or "OFF" for
            // accessibility services.
            if (PrefsUtil.getStringPreference("PACKAGE", this) != "premium" && PrefsUtil.getStringPreference("PACKAGE", this) != "trial") {
                notificationLocked = true
            } else {
                if (PrefsUtil.getStringPreference("NotificationTracking", this) == "1") {
                    notificationSwitch!!.setChecked(true)
                    notificationSwitch!!.setContentDescription("ON")
                } else {
                    notificationSwitch!!.setChecked(false)
                    notificationSwitch!!.setContentDescription("OFF")
                }

            }
            if (PrefsUtil.getStringPreference("PACKAGE", this) != "premium" && PrefsUtil.getStringPreference("PACKAGE", this) != "trial") {
                safeSearchLocked = true
            } else {
                if (PrefsUtil.getStringPreference("safe_internet", this) == "1") {
                    safeSearchSwitch!!.setChecked(true)
                    safeSearchSwitch!!.setContentDescription("ON")
                } else {
                    safeSearchSwitch!!.setChecked(false)
                    safeSearchSwitch!!.setContentDescription("OFF")
                }

            }
            if (PrefsUtil.getStringPreference("PACKAGE", this) != "premium" && PrefsUtil.getStringPreference("PACKAGE", this) != "trial") {
                webHistoryLocked = true
            } else {
                if (PrefsUtil.getStringPreference("WEB_HISTORY_PREF", this) == "1") {
                    webHistorySwitch!!.setChecked(true)
                    webHistorySwitch!!.setContentDescription("ON")
                } else {
                    webHistorySwitch!!.setChecked(false)
                    webHistorySwitch!!.setContentDescription("OFF")
                }
            }

            if (PrefsUtil.getStringPreference("PACKAGE", this) != "premium" && PrefsUtil.getStringPreference("PACKAGE", this) != "trial") {
                youtubeHistoryLocked = true
            } else {
                if (PrefsUtil.getStringPreference("YOUTUBE_HISTORY_PREF", this) == "1") {
                    youtubeHistorySwitch!!.setChecked(true)
                    youtubeHistorySwitch!!.setContentDescription("ON")
                } else {
                    youtubeHistorySwitch!!.setChecked(false)
                    youtubeHistorySwitch!!.setContentDescription("OFF")
                }
            }

            if (PrefsUtil.getStringPreference("PACKAGE", this) != "premium" && PrefsUtil.getStringPreference("PACKAGE", this) != "trial") {
                tiktokHistoryLocked = true
            } else {
                if (PrefsUtil.getStringPreference("TIKTOK_HISTORY_PREF", this) == "1") {
                    tiktokHistorySwitch!!.setChecked(true)
                    tiktokHistorySwitch!!.setContentDescription("ON")
                } else {
                    tiktokHistorySwitch!!.setChecked(false)
                    tiktokHistorySwitch!!.setContentDescription("OFF")
                }
            }

            // approve_apps here, and SMS below, are gated by AppUtils.isPremium rather than by the
            // PACKAGE comparison used for the other switches in this block.
            if (AppUtils.isPremium(this)) {
                if (PrefsUtil.getStringPreference("APPROVE_APP_PREF", this) == "1") {
                    approveAppSwitch!!.setChecked(true)
                    approveAppSwitch!!.setContentDescription("ON")
                } else {
                    approveAppSwitch!!.setChecked(false)
                    approveAppSwitch!!.setContentDescription("OFF")
                }

            } else {
                approveAppLocked = true
            }

            // Call history is restored only when getAppFlavor returns "web". On "ps" the switch is
            // forced off, matching onCheckedChanged, which refuses call and SMS toggles on that
            // flavor and offers the support dialog instead.
            if (getAppFlavor() == "web") {
                if (PrefsUtil.getStringPreference("CallTracking", this) == "1") {
                    callSwitch!!.setContentDescription("On")
                    callSwitch!!.setChecked(true)
                } else {
                    callSwitch!!.setContentDescription("OFF")
                    callSwitch!!.setChecked(false)
                }

            } else {
                callSwitch!!.setChecked(false)
            }
            // installed_app_logs has no plan check here, and installedAppsLocked is not raised
            // anywhere in this class, so this switch shows the stored value whatever the plan.
            installedAppsSwitch!!.setChecked(PrefsUtil.getStringPreference("installed_app_logs", this) == "1")
            if (PrefsUtil.getStringPreference("PACKAGE", this) != "premium" && PrefsUtil.getStringPreference("PACKAGE", this) != "trial") {
                contactsLocked = true
                contactsTrackSwitch!!.setChecked(false)
            } else {
                contactsTrackSwitch!!.setChecked(PrefsUtil.getStringPreference("ContactsWatchlist", this) == "1")
            }
            // SMS needs both isPremium and the "web" flavor to show its stored value. Premium on
            // "ps" forces it off, and without premium smsLocked is set and the switch is left as
            // the layout has it.
            if (AppUtils.isPremium(this)) {
                if (getAppFlavor() == "web") {
                    smsLocked = false
                    smsSwitch!!.setChecked(PrefsUtil.getStringPreference("SmsTracking", this) == "1")
                } else {
                    smsSwitch!!.setChecked(false)
                }
            } else {
                smsLocked = true
            }
            // Places has no plan check here. placesSwitch reads PLACEALERT, which the loop fills
            // from the blacklisted_urls entry.
            placesSwitch!!.setChecked(PrefsUtil.getStringPreference("PLACEALERT", this) == "1")
            // Pickup is locked only when pickmeup_is_applied is exactly "0". Any other stored
            // value unlocks it and restores PICKMEALERT, which for a non-android child comes from
            // browsing_history.
            if (PrefsUtil.getStringPreference("pickmeup_is_applied", this) == "0") {
                pickupSwitch!!.setChecked(false)
                pickupLocked = true
            } else {
                pickupSwitch!!.setChecked(PrefsUtil.getStringPreference("PICKMEALERT", this) == "1")
            }

            if (PrefsUtil.getStringPreference("PACKAGE", this) != "premium" && PrefsUtil.getStringPreference("PACKAGE", this) != "trial") {
                contactWatchLocked = true
            } else {
                contactWatchlistSwitch!!.setChecked(PrefsUtil.getStringPreference("CONTACTWATCHLISTALERT", this) == "1")
            }
            if (PrefsUtil.getStringPreference("PACKAGE", this) != "premium" && PrefsUtil.getStringPreference("PACKAGE", this) != "trial") {
                blacklistAppsLocked = true
            } else {
                blacklistAppsSwitch!!.setChecked(PrefsUtil.getStringPreference("APPBLOCKINGALERT", this) == "1")
            }
        } catch (e: Exception) {
            Log.e("Setting_JAVA", "crash $e")
        }
        // From here on, any state change fires onCheckedChanged, whether it comes from the user or
        // from code. The exception is a setChecked call made inside that listener, which
        // CompoundButton does not broadcast a second time. The rows get onClick in the lines that
        // follow.
        geoSwitch!!.setOnCheckedChangeListener(this)
        callSwitch!!.setOnCheckedChangeListener(this)
        contactsTrackSwitch!!.setOnCheckedChangeListener(this)
        notificationSwitch!!.setOnCheckedChangeListener(this)
        placesSwitch!!.setOnCheckedChangeListener(this)
        blacklistAppsSwitch!!.setOnCheckedChangeListener(this)
        contactWatchlistSwitch!!.setOnCheckedChangeListener(this)
        pickupSwitch!!.setOnCheckedChangeListener(this)
        installedAppsSwitch!!.setOnCheckedChangeListener(this)
        smsSwitch!!.setOnCheckedChangeListener(this)
        phoneLockLayout!!.setOnClickListener(this)
        cyveNexLayout!!.setOnClickListener(this)
        internetSchedulesLayout!!.setOnClickListener(this)
        placesLayout!!.setOnClickListener(this)
        appBlockerLayout!!.setOnClickListener(this)
        funTimeLayout!!.setOnClickListener(this)
        dailyLimitLayout!!.setOnClickListener(this)
        contactWatchlistLayout!!.setOnClickListener(this)
        updateProfileLayout!!.setOnClickListener(this)
        accessControlLayout!!.setOnClickListener(this)
        syncPrefsLayout!!.setOnClickListener(this)
        safeSearchSwitch!!.setOnCheckedChangeListener(this)
        webHistorySwitch!!.setOnCheckedChangeListener(this)
        youtubeHistorySwitch!!.setOnCheckedChangeListener(this)
        tiktokHistorySwitch!!.setOnCheckedChangeListener(this)
        approveAppSwitch!!.setOnCheckedChangeListener(this)

        loadBanner()

    }

    /**
     * Reveals the divider and the three history rows. Repeated calls change nothing, and nothing
     * in this class hides them again.
     */
    private fun showHistoryRows() {
        belowSafeSearchDivider?.setVisibility(View.VISIBLE)
        webHistoryLayout?.setVisibility(View.VISIBLE)
        tiktokHistoryLayout?.setVisibility(View.VISIBLE)
        youtubeHistoryLayout?.setVisibility(View.VISIBLE)
    }

    /**
     * Requests a full settings sync for the current ChildID, sending the device id and the stored
     * SessionToken as a bearer token. The call is asynchronous: the row click shows the progress
     * wheel before calling, and both callbacks hide it. Only a confirmed answer shows the success
     * alert, a 401 logs the session out, and failures or other codes end without a message.
     */
    private fun syncSettings() {
        try {
            val url =
                ApiConstants.BASE_URL + "dashboard/settings/android/sync/" + PrefsUtil.getStringPreference("ChildID", applicationContext)
            val deviceId = PrefsUtil.getDeviceId(applicationContext)
            val token = "Bearer " + PrefsUtil.getStringPreference("SessionToken", applicationContext)

            val updateSettingsPreference = SyncAppRequest()
            updateSettingsPreference.setting = "all"

            val mApi = ServerTask.getInstance().api
            val call = mApi.syncAndroidChildSettings(url, deviceId, token, updateSettingsPreference)
            call.enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // A transport failure only hides the wheel, and the user gets no message.
                    getProgressWheel()!!.setVisibility(View.GONE)
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    getProgressWheel()!!.setVisibility(View.GONE)

                    // Success needs two checks: HTTP 200, and a body whose own status field is
                    // "200", compared ignoring case. The body is turned into text and parsed
                    // again. A null body becomes the text "null", which Gson parses to null, so no
                    // alert appears.
                    if (response.code() == 200) {

                        val gson = Gson()
                        val statusMessageData = gson.fromJson("" + response.body(), Mesh2StatusMessage::class.java)

                        if (statusMessageData != null) {
                            if (statusMessageData.status.equals("200", ignoreCase = true)) {
                                PrefsUtil.showAlertMessage(this@Settings, getString(R.string.sync_alert_content_1))
                            }
                        }

                    } else if (response.code() == 401) {
                        // A 401 means the server refused the stored SessionToken, so
                        // SessionHandler.logout ends the session.
                        SessionHandler.logout()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * loginStatus carries a nullable Boolean with three outcomes: true runs saveLocalPrefs, false
     * shows the no-internet dialog, and null does nothing. Of the switches, only approve_apps
     * sends through DashboardViewModel, and saveLocalPrefs is where its APPROVE_APP_PREF key gets
     * written.
     */
    private val statusObserver = Observer<Boolean?> { status: Boolean? ->
        if (status == true) {
            saveLocalPrefs()
        } else if (status == false) {
            AlertDialogs.showDialog(
                this,
                getString(R.string.app_name),
                getString(R.string.alert_check_internet),
                false,
                0
            )
        }
    }


    /**
     * Lets a premium or trial plan set the phone-lock PIN; other plans get the upgrade dialog. The
     * dialog prefills the stored PIN. On submit it checks the network, trims and validates the
     * length, then either reports an unchanged PIN through showGeneralDialog or sends it with
     * updateFeaturePreference as phonelock_pin. PhoneLockPin changes locally only when that
     * request succeeds.
     */
    private fun showPhoneLockDialog() {
        DebugLog.log("Settings", "processPhoneLock")
        if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium" || PrefsUtil.getStringPreference(
                "PACKAGE",
                this
            ) == "trial"
        ) {
            DebugLog.log("Settings", "applied")
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.passcode_dialog, null)
            val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
            val txtPara1 = view.findViewById<TextView>(R.id.txtPara1)
            val etPasscode = view.findViewById<EditText>(R.id.et_Passcode)
            etPasscode.requestFocus()

            txtTitle.setTypeface(PrefsUtil.getBoldTypeface(this), Typeface.NORMAL)
            txtPara1.setTypeface(PrefsUtil.getRegularTypeface(this), Typeface.NORMAL)

            val cw = ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar)
            val build = AlertDialog.Builder(cw)

            build.setView(view)
            // prevPin is read once, when the dialog is built, so the unchanged-PIN check compares
            // against the PIN stored at that moment.
            val prevPin = PrefsUtil.getStringPreference("PhoneLockPin", this)

            // An empty stored PIN leaves the field blank. Otherwise the PIN is filled in and the
            // cursor is placed after its last character, so typing appends to it.
            if (PrefsUtil.getStringPreference("PhoneLockPin", this)!!.length == 0) {
                etPasscode.setText("")

            } else {
                DebugLog.log("Settings", "PHONE LOCK PIN: ***")
                DebugLog.log("Settings", "PHONE LOCK TRACK: " + PrefsUtil.getStringPreference("PhoneLockPinTrack", this))
                etPasscode.setText(PrefsUtil.getStringPreference("PhoneLockPin", this))
                etPasscode.setSelection(etPasscode.getText().length)
            }
            // Cancel has no listener and only closes the dialog. setCancelable(false) stops back
            // presses and outside taps from closing it, so the user must pick a button.
            build.setNegativeButton(getString(R.string.cancel_button).toUpperCase(), null).setCancelable(false)
                .setPositiveButton(getString(R.string.device_passcode_popup_button)) { dialogInterface, _ ->
                    if (PrefsUtil.isNetworkConnected(this)) {
                        // The trim predicate it <= ' ' strips leading and trailing spaces and
                        // control characters. The result must then be 4 to 16 characters
                        // inclusive: "1234" passes, while "123" or a 17-character entry gets the
                        // content_4 alert.
                        val finalCode = etPasscode.getText().toString().trim { it <= ' ' }

                        if (finalCode.length in 4..16) {

                            try {

                                DebugLog.log("Settings", "Setting PIN CODE: ***")
                                try {
                                    Log.e("hello21347", "PHONE LOCK PIN: ***")
                                    Log.e("hello21347", "Edit: ***")
                                    // An unchanged PIN sends nothing. showGeneralDialog shows a
                                    // message whose OK button reopens this PIN dialog.
                                    if (finalCode == prevPin) {
                                        showGeneralDialog(this, getString(R.string.device_passcode_popup_content_3))


                                    } else {
                                        // The wheel shown here is hidden by
                                        // updateFeaturePreference's callbacks, whether the request
                                        // fails or an answer arrives.
                                        progressWheel!!.setVisibility(View.VISIBLE)

                                        // toLong limits the PIN to digit strings, holding all 16
                                        // digits the length check allows. Anything else, such as
                                        // "12ab", throws into the catch below and shows the
                                        // valid_passcode toast. The number only serves as that
                                        // check: for phonelock_pin, updateFeaturePreference sends
                                        // status 1 with the PIN text as value.
                                        updateFeaturePreference("phonelock_pin", finalCode.toLong().toInt(), true, finalCode)
                                    }
                                } catch (e: Exception) {
                                    Toast.makeText(
                                        applicationContext,
                                        getString(R.string.valid_passcode),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                dialogInterface.dismiss()
                            } catch (e: Exception) {
                                Toast.makeText(
                                    applicationContext,
                                    getString(R.string.valid_passcode),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        } else {
                            PrefsUtil.showAlert(this, getString(R.string.device_passcode_popup_content_4))
                        }

                    } else {
                        dialogInterface.dismiss()
                        PrefsUtil.showAlert(this, getString(R.string.alert_check_internet))
                    }
                }
            try {
                val dialog = build.create()
                // When the isTablet and is600 resources are both "yes", the dialog is widened once
                // it shows: its content view takes four fifths of the screen width, centered, over
                // a transparent window background. The width is read when the dialog is created.
                // For a 1200-pixel-wide screen, 1200 * 4 / 5 gives 960, with integer division
                // dropping any remainder. Errors in this resizing are only printed, and the dialog
                // still shows.
                if (getString(R.string.isTablet) == "yes" && getString(R.string.is600) == "yes") {
                    try {
                        val width = dialog.getContext().getResources().getDisplayMetrics().widthPixels
                        dialog.setOnShowListener { dialog1 ->
                            val dialogIn = dialog1 as AlertDialog
                            try {
                                val window = dialogIn.getWindow()
                                val decorView = window!!.getDecorView()

                                val view = decorView.findViewById<View>(android.R.id.content)
                                val params = view.getLayoutParams() as FrameLayout.LayoutParams
                                params.width = width * 4 / 5
                                params.gravity = Gravity.CENTER
                                view.setLayoutParams(params)
                                dialogIn.getWindow()!!.setBackgroundDrawable(
                                    ColorDrawable(
                                        Color.TRANSPARENT
                                    )
                                )

                            } catch (e: Exception) {
                                e.printStackTrace()

                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Showing a dialog for an activity that is finishing fails with a window error, so
                // the dialog is shown only while the activity is still active.
                if (!this.isFinishing) {


                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            showUpgradeDialog()
        }
    }

    /**
     * Looks up the view fields from R.layout.settings, so it must run after setContentView. A
     * field whose id is not found stays null and fails on its first !! use.
     */
    private fun bindViews() {
        funTimeText = findViewById(R.id.txtFunTime)
        dailyLimitText = findViewById(R.id.dailylimit_title)
        phoneLockLayout = findViewById(R.id.rl_PhoneLock)
        cyveNexLayout = findViewById(R.id.rl_CyveNex)
        internetSchedulesLayout = findViewById(R.id.rl_internetSchedules)
        safeSearchLayout = findViewById(R.id.rl_safe_search)
        appBlockerLayout = findViewById(R.id.rl_AppBlocker)
        funTimeLayout = findViewById(R.id.rl_FunTime)
        dailyLimitLayout = findViewById(R.id.rl_DailyLimit)
        placesLayout = findViewById(R.id.rl_Places)
        updateProfileLayout = findViewById(R.id.rl_UpdateProfile)
        accessControlLayout = findViewById(R.id.rl_AccssControl)
        contactWatchlistLayout = findViewById(R.id.rl_ContactWatchlist)
        syncPrefsLayout = findViewById(R.id.rl_syncprefs)
        progressWheel = findViewById(R.id.pw)
        geoSwitch = findViewById(R.id.sw_geo)
        callSwitch = findViewById(R.id.sw_call)
        contactsTrackSwitch = findViewById(R.id.sw_contacts_track)
        placesSwitch = findViewById(R.id.sw_places)
        blacklistAppsSwitch = findViewById(R.id.sw_blacklistapps)
        notificationSwitch = findViewById(R.id.sw_NB)
        safeSearchSwitch = findViewById(R.id.sw_safe_search)
        webHistorySwitch = findViewById(R.id.sw_web_history)
        approveAppSwitch = findViewById(R.id.sw_approve_app)
        tiktokHistorySwitch = findViewById(R.id.sw_tiktok_history)
        youtubeHistorySwitch = findViewById(R.id.sw_youtube_history)
        contactWatchlistSwitch = findViewById(R.id.sw_contacstwatchlist)
        pickupSwitch = findViewById(R.id.sw_pickup)
        installedAppsSwitch = findViewById(R.id.sw_InstalledApps)
        smsSwitch = findViewById(R.id.sw_sms)
        callHistoryText = findViewById(R.id.txtCallHistory)
        notificationText = findViewById(R.id.txtNB)
        contactsText = findViewById(R.id.txtContacts)
        cyveNexText = findViewById(R.id.txtCyveNex)
        locationHistoryText = findViewById(R.id.txtLocationHistory)
        placesText = findViewById(R.id.txtPlaces)
        locationHeadingText = findViewById(R.id.tv_LocationHeading)
        appBlockingText = findViewById(R.id.txtAppBlocking)
        internetSchedulesText = findViewById(R.id.txtInternetSchedules)
        phoneLockText = findViewById(R.id.txtPhoneLock)
        watchListText = findViewById(R.id.txtWatchList)
        accessControlText = findViewById(R.id.txtAccessControl)
        blackListText = findViewById(R.id.txtBlackList)
        installedAppText = findViewById(R.id.txtInstalledApp)
        contactsWatchListText = findViewById(R.id.txtContactsWatchList)
        pickMeUpText = findViewById(R.id.txtPickMeUp)
        updateProfileText = findViewById(R.id.txtUpdateProfile)
        smsText = findViewById(R.id.txtsms)
        syncPrefsText = findViewById(R.id.tv_syncprefs)
        parentalControlText = findViewById(R.id.tv_ParentalCotrol)
        alertsText = findViewById(R.id.tv_Alerts)
        setDailyLimitText = findViewById(R.id.txt_setdailylimitusage)
        profileText = findViewById(R.id.tv_Profile)
        syncSettingsText = findViewById(R.id.txtSyncSettings)
        safeSearchText = findViewById(R.id.txt_safe_search)
        phoneLockText = findViewById(R.id.tv_PhoneLockPin)
        webHistoryLayout = findViewById(R.id.rl_web_history)
        tiktokHistoryLayout = findViewById(R.id.rl_tiktok_history)
        youtubeHistoryLayout = findViewById(R.id.rl_youtube_history)
        belowSafeSearchDivider = findViewById(R.id.view_below_safe_search)
    }
    /**
     * Gives the screen's labels the typeface returned by getTypeface, in normal style. Every call
     * uses !!, so a label absent from the layout stops onCreate here.
     */
    private fun applyTypeface() {
        syncPrefsText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        callHistoryText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        notificationText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        contactsText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        cyveNexText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        locationHistoryText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        placesText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        locationHeadingText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        appBlockingText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        phoneLockText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        watchListText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        accessControlText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        internetSchedulesText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        blackListText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        contactsWatchListText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        syncSettingsText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        pickMeUpText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        dailyLimitText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        funTimeText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        smsText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        updateProfileText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        parentalControlText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        alertsText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        setDailyLimitText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        profileText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        installedAppText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        phoneLockText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        installedAppText!!.setTypeface(getTypeface(), Typeface.NORMAL)
        safeSearchText!!.setTypeface(getTypeface(), Typeface.NORMAL)
    }

    /**
     * Derives the build flavor from the stored app_version text and returns only "web" or "ps".
     * Callers compare the result with "web" to decide whether call and SMS features are offered.
     * Any error yields "ps".
     */
    private fun getAppFlavor(): String {

        val flavorName = Prefs.getString(this, "app_version", "")
        AppLogger.log("Child_setup_13", "Child App Setup " + flavorName.contains("web"))

        return try {
            val split = flavorName.split(".")
            AppLogger.log("Child_setup_13", "Child App Setup " + split[3])
            if (flavorName.contains("web") || split[3] == "web") {
                "web"
            } else {
                "ps"
            }
        } catch (e: java.lang.Exception) {
            "ps"
        }
    }

    /**
     * Handles a true loginStatus. It hides the wheel and shows the profile-updated alert; the try
     * swallows errors so the rest still runs. If lastLogType is one of the four listed types, it
     * writes toggleValue into that type's local key. In every case it then asks SyncManager to
     * refresh and sync. Any other lastLogType, such as location_tracking, writes nothing here.
     */
    private fun saveLocalPrefs() {
        try {
            progressWheel!!.setVisibility(View.GONE)
            PrefsUtil.showAlert(this, getString(R.string.child_profile_alert_content))
        } catch (e: Exception) {
        }
        when (lastLogType) {

            "web_history" -> {
                Log.d("i_toggle", "SETTINGS_LOG_TYPE_WEB_HISTORY: $toggleValue")
                PrefsUtil.setStringPreference("WEB_HISTORY_PREF", "$toggleValue", this)
            }
            "tiktok_history" -> {
                Log.d("i_toggle", "SETTINGS_LOG_TYPE_TIKTOK_HISTORY: $toggleValue")
                PrefsUtil.setStringPreference("TIKTOK_HISTORY_PREF", "$toggleValue", this)
            }
            "yotutube_history" -> {
                Log.d("i_toggle", "SETTINGS_LOG_TYPE_YOUTUBE_HISTORY: $toggleValue")
                PrefsUtil.setStringPreference("YOUTUBE_HISTORY_PREF", "$toggleValue", this)
            }
            "approve_apps" -> {
                Log.d("i_toggle", "SETTINGS_LOG_TYPE_APP_APPROVEL: $toggleValue")
                PrefsUtil.setStringPreference("APPROVE_APP_PREF", "$toggleValue", this)
            }
        }
        SyncManager.get(this).refresh()
        SyncManager.get(this).sync()

    }

    /**
     * Sends one change for aLogType to the server and, only after the server confirms it, mirrors
     * it into the matching PrefsUtil key and starts a SyncManager refresh and sync. featureUpdate
     * picks the endpoint: true posts to the feature path, false to the notifications path, and
     * each ends in the current ChildID. On failure or a rejected answer it shows a toast and
     * leaves the switch and the repository entry as they are.
     */
    fun updateFeaturePreference(aLogType: String, status: Int, featureUpdate: Boolean, value: String?) {
        // Stored before the request for getLastLogType and saveLocalPrefs. The response handler
        // below uses aLogType and status, so a later toggle does not change what it writes.
        lastLogType = aLogType
        try {
            val url: String
            val deviceId = PrefsUtil.getDeviceId(applicationContext)
            val token =
                "Bearer " + PrefsUtil.getStringPreference("SessionToken", applicationContext)
            val updateSettingsPreference = UpdateSettingsPreference()
            updateSettingsPreference.name = aLogType
            UpdateSettingsPreference()
            // Other types send only status and leave value unset. The value argument therefore
            // matters only for phonelock_pin, whose success branch also stores it as PhoneLockPin.
            if (aLogType.equals("phonelock_pin", ignoreCase = true)) {
                updateSettingsPreference.value = value
                updateSettingsPreference.status = 1
            } else {
                updateSettingsPreference.status = status
            }
            url = if (featureUpdate) {
                ApiConstants.BASE_URL + "dashboard/settings/android/feature/" + PrefsUtil.getStringPreference(
                    "ChildID",
                    applicationContext
                )
            } else {
                ApiConstants.BASE_URL + "dashboard/settings/android/notifications/" + PrefsUtil.getStringPreference(
                    "ChildID",
                    applicationContext
                )
            }

            Log.e("DB123", "url $url")
            Log.e("DB123", "url ${updateSettingsPreference.name}")
            Log.e("DB123", "url ${updateSettingsPreference.status}")
            Log.e("DB123", "url ***")

            val mApi = ServerTask.getInstance().api
            // enqueue returns at once. Retrofit runs the request in the background and, on
            // Android, delivers onFailure or onResponse on the main thread, so the callbacks may
            // touch views and show toasts.
            val call = mApi.updateSettingsFeaturePreference(url, deviceId, token, updateSettingsPreference)
            call.enqueue(object : Callback<JsonObject> {
                // onFailure covers transport errors such as no connection or a timeout. HTTP error
                // codes arrive in onResponse instead.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    getProgressWheel()?.setVisibility(View.GONE)
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.alert_something_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    getProgressWheel()?.setVisibility(View.GONE)
                    // The local writes below use the status this request carried.
                    fun getToggleValue(): Int = status
                    // A local write needs HTTP 200 plus a parsed body whose status is "200",
                    // ignoring case. Every other outcome ends in the same alert_something_wrong
                    // toast without touching local preferences.
                    if (response.code() == 200) {

                        val gson = Gson()
                        // Gson reads the JsonObject directly. A null body yields null, which falls
                        // through to the toast below.
                        val statusMessageData = gson.fromJson(response.body(), Mesh2StatusMessage::class.java)

                        if (statusMessageData != null) {
                            if (statusMessageData.status.equals("200", ignoreCase = true)) {
                                Log.e("Tag43287", " API_SUCCESS_RESPONSE  ${getLastLogType()}")
                                Log.e("DB123", "Child Id : " + PrefsUtil.getStringPreference("ChildID", applicationContext));
                                try {
                                    getProgressWheel()!!.setVisibility(View.GONE)
                                    PrefsUtil.showAlert(
                                        this@Settings,
                                        getString(R.string.child_profile_alert_content)
                                    )
                                } catch (e: Exception) {

                                }

                                // Maps each sent name to its PrefsUtil key, using the status
                                // captured by this request. A name with no branch writes nothing
                                // but still reaches the sync below.
                                when (aLogType) {

                                    "call_logs" -> {
                                        PrefsUtil.setStringPreference("CallTracking", "${getToggleValue()}", this@Settings)

                                    }
                                    "sms_logs" -> {
                                        PrefsUtil.setStringPreference("SmsTracking", "${getToggleValue()}", this@Settings)


                                    }
                                    "browsing_history" -> {
                                        PrefsUtil.setStringPreference("HistoryTracking", "${getToggleValue()}", this@Settings)


                                    }
                                    "contact_logs" -> {
                                        PrefsUtil.setStringPreference("ContactsWatchlist", "${getToggleValue()}", this@Settings)

                                    }
                                    "web_history" -> {
                                        Log.d("i_toggle", "SETTINGS_LOG_TYPE_WEB_HISTORY: ${getToggleValue()}")
                                        PrefsUtil.setStringPreference("WEB_HISTORY_PREF", "${getToggleValue()}", this@Settings)
                                    }
                                    "tiktok_history" -> {
                                        Log.d("i_toggle", "SETTINGS_LOG_TYPE_TIKTOK_HISTORY: ${getToggleValue()}")
                                        PrefsUtil.setStringPreference("TIKTOK_HISTORY_PREF", "${getToggleValue()}", this@Settings)
                                    }
                                    "yotutube_history" -> {
                                        Log.d("i_toggle", "SETTINGS_LOG_TYPE_YOUTUBE_HISTORY: ${getToggleValue()}")
                                        PrefsUtil.setStringPreference("YOUTUBE_HISTORY_PREF", "${getToggleValue()}", this@Settings)
                                    }
                                    "approve_apps" -> {
                                        Log.d("i_toggle", "SETTINGS_LOG_TYPE_APP_APPROVEL: ${getToggleValue()}")
                                        PrefsUtil.setStringPreference("APPROVE_APP_PREF", "${getToggleValue()}", this@Settings)
                                    }
                                    "bookmark_history" -> {
                                        PrefsUtil.setStringPreference("BookmarksTracking", "${getToggleValue()}", this@Settings)
                                    }
                                    "location_tracking" -> {
                                        PrefsUtil.setStringPreference("GeoLocationTracking", "${getToggleValue()}", this@Settings)

                                    }
                                    "phonelock_pin" -> {
                                        PrefsUtil.setStringPreference("PhoneLockPin", value, this@Settings)

                                    }
                                    "pickup_alert" -> {
                                        PrefsUtil.setStringPreference("PICKMEALERT", "${getToggleValue()}", this@Settings)
                                    }
                                    "safe_internet" -> {
                                        PrefsUtil.setStringPreference("safe_internet", "${getToggleValue()}", this@Settings)
                                    }
                                    "contact_watchlist_alert" -> {
                                        // The three alert switches go to the notifications
                                        // endpoint first. Once it confirms, their feature
                                        // counterpart goes to the feature endpoint with the same
                                        // status: contact_watchlist_alert becomes word_watchlist,
                                        // app_blocking_alert becomes browsing_history, and
                                        // monitor_places_alert becomes blacklisted_urls. These are
                                        // the names onCheckedChanged saves in
                                        // PreferencesRepository and onCreate reads back. The local
                                        // alert key is written right away, without waiting for the
                                        // chained request.
                                        updateNotificationPreference(
                                            "word_watchlist",
                                            getToggleValue(),
                                            true,
                                            ""
                                        )
                                        PrefsUtil.setStringPreference("CONTACTWATCHLISTALERT", "${getToggleValue()}", this@Settings)
                                    }
                                    "app_blocking_alert" -> {
                                        updateNotificationPreference(
                                            "browsing_history",
                                            getToggleValue(),
                                            true,
                                            ""
                                        )
                                        PrefsUtil.setStringPreference("APPBLOCKINGALERT", "${getToggleValue()}", this@Settings)
                                    }
                                    "installed_app_logs" -> {
                                        PrefsUtil.setStringPreference("installed_app_logs", "${getToggleValue()}", this@Settings)
                                    }
                                    "monitor_places_alert" ->{
                                        updateNotificationPreference(
                                            "blacklisted_urls",
                                            getToggleValue(),
                                            true,
                                            ""
                                        )
                                        PrefsUtil.setStringPreference("PLACEALERT", ""+getToggleValue(), this@Settings)
                                    }
                                    "top_stack" -> {
                                        PrefsUtil.setStringPreference("NotificationTracking", "${getToggleValue()}", this@Settings)
                                    }
                                }
                                //SYNC
                                SyncManager.get(this@Settings).refresh()
                                SyncManager.get(this@Settings).sync()

                            } else {
                                Toast.makeText(
                                    applicationContext,
                                    getString(R.string.alert_something_wrong),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.alert_something_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // As in each failure path of this method, the switch keeps the position
                        // the user chose even though the server did not confirm it.
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.alert_something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same request as updateFeaturePreference, but without the progress wheel, the success
     * alert or a chained follow-up. In this class it is called only from updateFeaturePreference's
     * success branch, as the second step for the three alert switches. status is sent as passed,
     * even for phonelock_pin, and value never goes into the body. A confirmed answer writes the
     * local key for aLogType and starts a SyncManager refresh and sync.
     */
    fun updateNotificationPreference(aLogType: String, status: Int, featureUpdate: Boolean, value: String?) {
        lastLogType = aLogType
        try {
            val deviceId = PrefsUtil.getDeviceId(applicationContext)
            val token =
                "Bearer " + PrefsUtil.getStringPreference("SessionToken", applicationContext)

            val updateSettingsPreference = UpdateSettingsPreference()
            updateSettingsPreference.name = aLogType
            updateSettingsPreference.status = status
            val url =
                if (featureUpdate) {
                    ApiConstants.BASE_URL + "dashboard/settings/android/feature/" + PrefsUtil.getStringPreference(
                        "ChildID",
                        applicationContext
                    )
                } else {
                    ApiConstants.BASE_URL + "dashboard/settings/android/notifications/" + PrefsUtil.getStringPreference(
                        "ChildID",
                        applicationContext
                    )
                }

            Log.e("pref_test","testing pref-----")

            // tempAlertKey is set by the places, app-blocking and contact-watchlist switches. It
            // only chooses which log line is written here and never changes the request.
            if (tempAlertKey == "tempContactAlert")
            {
                Log.e("pref_test","tempContactAlert")
                Log.e("pref_test","updateSettingsPreference1"+updateSettingsPreference.name)
            }
            else if (tempAlertKey == "tempLocationAlert")
            {
                Log.e("pref_test","tempLocationAlert")
            }
            else if (tempAlertKey == "tempAppBlock")
            {
                Log.e("pref_test","tempAppBlock")
            }

            val mApi = ServerTask.getInstance().api
            val call = mApi.updateSettingsFeaturePreference(url, deviceId, token, updateSettingsPreference)
            call.enqueue(object : Callback<JsonObject> {
                // On failure only a toast appears. The alert key already written by the first step
                // stays as it is.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.alert_something_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // The local writes below use the status this request carried.
                    fun getToggleValue(): Int = status
                    if (response.code() == 200) {


                        val gson = Gson()
                        val statusMessageData = gson.fromJson(response.body(), Mesh2StatusMessage::class.java)

                        if (statusMessageData != null) {
                            if (statusMessageData.status.equals("200", ignoreCase = true)) {
                                Log.e("DB", "logType ${getLastLogType()}")
                                Log.e("DB", "Child Id : " + PrefsUtil.getStringPreference("ChildID", applicationContext));
                                // The chained names word_watchlist and blacklisted_urls have no
                                // branch here, so their success changes no PrefsUtil key and only
                                // triggers the sync. browsing_history writes HistoryTracking.
                                when (aLogType) {
                                    "call_logs" -> {
                                        PrefsUtil.setStringPreference("CallTracking", "${getToggleValue()}", this@Settings)

                                    }
                                    "sms_logs" -> {
                                        PrefsUtil.setStringPreference("SmsTracking", "${getToggleValue()}", this@Settings)


                                    }
                                    "browsing_history" -> {
                                        PrefsUtil.setStringPreference("HistoryTracking", "${getToggleValue()}", this@Settings)


                                    }
                                    "contact_logs" -> {
                                        PrefsUtil.setStringPreference("ContactsWatchlist", "${getToggleValue()}", this@Settings)

                                    }
                                    "bookmark_history" -> {
                                        PrefsUtil.setStringPreference("BookmarksTracking", "${getToggleValue()}", this@Settings)
                                    }
                                    "location_tracking" -> {
                                        PrefsUtil.setStringPreference("GeoLocationTracking", "${getToggleValue()}", this@Settings)

                                    }
                                    "phonelock_pin" -> {
                                        PrefsUtil.setStringPreference("PhoneLockPin", value, this@Settings)

                                    }
                                    "pickup_alert" -> {
                                        PrefsUtil.setStringPreference("PICKMEALERT", "${getToggleValue()}", this@Settings)

                                    }
                                    "contact_watchlist_alert" -> {
                                        PrefsUtil.setStringPreference("CONTACTWATCHLISTALERT", "${getToggleValue()}", this@Settings)
                                    }
                                    "app_blocking_alert" -> {
                                        PrefsUtil.setStringPreference("APPBLOCKINGALERT", "${getToggleValue()}", this@Settings)
                                    }
                                    "installed_app_logs" -> {
                                        PrefsUtil.setStringPreference("installed_app_logs", "${getToggleValue()}", this@Settings)
                                    }

                                    "monitor_places_alert" -> {
                                        PrefsUtil.setStringPreference("PLACEALERT", "${getToggleValue()}", this@Settings)
                                    }


                                    "top_stack" -> {
                                        PrefsUtil.setStringPreference("NotificationTracking", "${getToggleValue()}", this@Settings)
                                    }
                                }
                                //SYNC
                                SyncManager.get(this@Settings).refresh()
                                SyncManager.get(this@Settings).sync()
                            } else {
                                Toast.makeText(
                                    applicationContext,
                                    getString(R.string.alert_something_wrong),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.alert_something_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.alert_something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a one-button message titled with the app name over the given activity. A null or
     * finishing activity only logs, and errors while building the dialog are printed and
     * swallowed. In this class its only caller is the PIN dialog's unchanged-PIN case.
     */
    fun showGeneralDialog(activity: Activity?, msg: String?)
    {
        try {
            if (activity != null && !activity.isFinishing) {
                val inflater: LayoutInflater = LayoutInflater.from(activity)
                val view: View = inflater.inflate(R.layout.general_dialog, null)

                val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
                val txtPara2 = view.findViewById<TextView>(R.id.txtPara2)

                txtTitle.setTypeface(PrefsUtil.getBoldTypeface(activity.getBaseContext()), Typeface.NORMAL)
                txtPara2.setTypeface(ApiConstants.getTypeface(activity.getBaseContext()), Typeface.NORMAL)

                txtTitle.setText(activity.getString(R.string.app_name))
                txtPara2.setText(msg)
                val cw = ContextThemeWrapper(
                    activity,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar
                )

                val build =
                    AlertDialog.Builder(cw)
                build.setView(view)

                // OK reopens the phone-lock dialog before cancelling this one, so the user goes
                // back to PIN entry after reading the message.
                build.setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.ok_button)) { dialogInterface, _ ->
                        showPhoneLockDialog()
                        dialogInterface.cancel()
                    }
                val dialog = build.create()
                // The same tablet widening as the PIN dialog: four fifths of the screen width,
                // centered, over a transparent background.
                if (activity.getString(R.string.isTablet) == "yes" && activity.getString(R.string.is600) == "yes") {
                    try {
                        val width1 = dialog.getContext().getResources().getDisplayMetrics().widthPixels
                        dialog.setOnShowListener { dialog1 ->
                            val dialogIn = dialog1 as AlertDialog
                            try {
                                val window = dialogIn.getWindow()
                                val decorView = window!!.getDecorView()

                                val view = decorView.findViewById<View>(android.R.id.content)
                                val params = view.getLayoutParams() as FrameLayout.LayoutParams
                                params.width = width1 * 4 / 5
                                params.gravity = Gravity.CENTER
                                view.setLayoutParams(params)
                                dialogIn.getWindow()!!.setBackgroundDrawable(
                                    ColorDrawable(
                                        Color.TRANSPARENT
                                    )
                                )

                            } catch (e: Exception) {
                                e.printStackTrace()

                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!activity.isFinishing) {
                    dialog.show()
                } else {
                    DebugLog.log(PrefsUtil.TAG, "Activity already destroyed")
                }

            } else {

                DebugLog.log(PrefsUtil.TAG, "Activity already destroyed")
            }


        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(PrefsUtil.TAG, "Exception: " + e.message)
        }
    }


    /**
     * Plays the reverse slide after the default back handling finishes the activity, matching the
     * slide_from_right and slide_to_left used when screens open from here. The up arrow reaches
     * this method through onOptionsItemSelected.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)

    }

    /**
     * Every switch on the screen lands here. toggleValue and lastLogType are single fields shared
     * by all switches. saveLocalPrefs reads them back when the answer arrives, not when the
     * request was sent. So its local write follows whichever toggle happened most recently, not
     * necessarily the one that request carried.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, b: Boolean) {
        // Recorded before branching, so even a refused toggle, whether locked or offline,
        // overwrites the shared value.
        toggleValue = if (b) {
            1
        } else {
            0
        }

        // Parsed on every toggle, including locked ones. A non-numeric ChildID throws
        // NumberFormatException out of the listener.
        val childId = PrefsUtil.getStringPreference("ChildID", applicationContext).toInt()

        when (buttonView.id) {
            // Most switches follow one pattern. A locked switch is turned off and the upgrade
            // dialog is shown. When online, the new state is saved to PreferencesRepository under
            // the feature name and then sent with updateFeaturePreference. When offline, the
            // switch is flipped back and the no-internet alert is shown. These setChecked calls
            // run inside this listener, so CompoundButton does not call it again and the reversals
            // send nothing.
            R.id.sw_geo -> {
                if (geoLocked) {
                    geoSwitch!!.setChecked(false)
                    showUpgradeDialog()
                } else {
                    if (isOnline())
                    {
                       // The repository is written before the request, whatever the server
                       // answers, so this is the value onCreate restores next time even if the
                       // request fails.
                       PreferencesRepository.getInstance(this).save(childId,toggleValue,"location_tracking")
                        updateFeaturePreference(
                            "location_tracking",
                            toggleValue,
                            true,
                            ""
                        )
                        geoLocked = false
                    } else {
                        // toggleValue == 0 restores the previous state. Turning the switch on
                        // gives toggleValue 1, so it is set back to false; turning it off gives 0,
                        // so it is set back to true.
                        geoSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            // Call history is offered only on the "web" flavor. On "ps" the switch is forced off
            // and a custom dialog offers the support call. Its button comes back through
            // onCustomDialogBtnClicked with the key supportTeamCalling.
            R.id.sw_call -> {
                if (callLocked) {

                       callSwitch!!.setChecked(false)
                    showUpgradeDialog()
                } else if (getAppFlavor() == "web") {
                    if (isOnline()) {
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"call_logs")
                        updateFeaturePreference(
                            "call_logs",
                            toggleValue,
                            true,
                            ""
                        )
                        callLocked = false
                    } else {
                        callSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                } else {
                      callSwitch!!.setChecked(false)
                    val msg = "" + getString(R.string.string_play_store_child_msg)

                    AlertDialogs.showCustomDialog(
                        this,
                        msg,
                        false,
                        this,
                        "supportTeamCalling"
                    )
                }
            }
            R.id.sw_contacts_track -> {
                if (contactsLocked) {
                    contactsTrackSwitch!!.setChecked(false)
                    showUpgradeDialog()
                } else {
                    if (isOnline())
                    {
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"contact_logs")
                        updateFeaturePreference(
                            "contact_logs",
                            toggleValue,
                            true,
                            ""
                        )
                        contactsLocked = false
                    } else {
                        contactsTrackSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            // A locked installed-apps switch only shows the upgrade dialog and is not turned back
            // off.
            R.id.sw_InstalledApps -> {
                if (installedAppsLocked) {
                    showUpgradeDialog()
                } else {
                    if (isOnline())
                    {
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"installed_app_logs")
                        updateFeaturePreference(
                            "installed_app_logs",
                            toggleValue,
                            true,
                            ""
                        )
                        installedAppsLocked = false
                    } else {
                        installedAppsSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            // Places is saved locally as blacklisted_urls but sent to the notifications endpoint
            // (featureUpdate false) as monitor_places_alert. On success, updateFeaturePreference
            // chains blacklisted_urls to the feature endpoint.
            R.id.sw_places -> {
                if (placesLocked) {
                    placesSwitch!!.setChecked(false)
                    showUpgradeDialog()
                } else {
                    if (isOnline())
                    {
                        tempAlertKey = "tempLocationAlert"
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"blacklisted_urls")
                        updateFeaturePreference(
                            "monitor_places_alert",
                            toggleValue,
                            false,
                            ""
                        )
                        placesLocked = false
                    } else {
                        placesSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            // Pickup checks connectivity with PrefsUtil.isNetworkConnected instead of isOnline. It
            // saves nothing to PreferencesRepository before sending, so only a confirmed answer
            // changes PICKMEALERT.
            R.id.sw_pickup -> {
                if (pickupLocked) {
                    pickupSwitch!!.setChecked(false)
                    showUpgradeDialog()
                } else {
                    if (PrefsUtil.isNetworkConnected(applicationContext))
                    {
                        updateFeaturePreference(
                            "pickup_alert",
                            toggleValue,
                            false,
                            ""
                        )
                        pickupLocked = false
                    } else {
                        pickupSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            // The same two-step alert path as places: saved as browsing_history, sent as
            // app_blocking_alert, then chained as browsing_history to the feature endpoint.
            R.id.sw_blacklistapps -> {
                if (blacklistAppsLocked) {
                     blacklistAppsSwitch!!.setChecked(false)
                    showUpgradeDialog()
                } else {
                    if (isOnline())
                    {tempAlertKey = "tempAppBlock"
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"browsing_history")
                        updateFeaturePreference(
                            "app_blocking_alert",
                            toggleValue,
                            false,
                            ""
                        )
                        blacklistAppsLocked = false
                    } else {
                        blacklistAppsSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            // Saved as word_watchlist, sent as contact_watchlist_alert to the notifications
            // endpoint, then chained as word_watchlist once confirmed.
            R.id.sw_contacstwatchlist -> {
                if (contactWatchLocked) {
                    contactWatchlistSwitch!!.setChecked(false)
                    showUpgradeDialog()
                } else {
                    if (isOnline()) {tempAlertKey = "tempContactAlert"
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"word_watchlist")
                        updateFeaturePreference(
                            "contact_watchlist_alert",
                            toggleValue,
                            false,
                            ""
                        )
                        contactWatchLocked = false
                    } else {
                        contactWatchlistSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            // SMS mirrors the call switch. When locked, it sets the sms_key flag in Prefs before
            // the upgrade dialog; the "ps" flavor forces it off with the support dialog; only
            // "web" saves and sends sms_logs.
            R.id.sw_sms -> if (smsLocked) {
                 smsSwitch!!.setChecked(false)
                 Prefs.setBoolean(this,"sms_key", true)
                 AppLogger.log("Settings...", "sms_premium")
                 showUpgradeDialog()
            } else {
                if (getAppFlavor() == "web") {
                    if (isOnline())
                    {
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"sms_logs")
                        updateFeaturePreference(
                            "sms_logs",
                            toggleValue,
                            true,
                            ""
                        )
                        smsLocked = false
                    } else {
                        smsSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                } else {
                    smsSwitch!!.setChecked(false)
                    val msg = "" + getString(R.string.string_play_store_child_msg)
                    AlertDialogs.showCustomDialog(
                        this,
                        msg,
                        false,
                        this,
                        "supportTeamCalling"
                    )
                }
            }
            // The notification switch uses the feature name top_stack, which onCreate restores
            // into NotificationTracking.
            R.id.sw_NB -> {
                Log.e("DB123", "sw_NB");
                DebugLog.warn("Settings", "sw_NB: ")
                if (notificationLocked)
                {

                     notificationSwitch!!.setChecked(false)
                    showUpgradeDialog()
                }
                else
                {
                    if (isOnline())
                    {
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"top_stack")
                        updateFeaturePreference(
                            "top_stack",
                            toggleValue,
                            true,
                            ""
                        )
                        notificationLocked = false
                    } else {
                        notificationSwitch!!.setChecked(toggleValue==0)
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            // When offline, safe search and the three history switches below only show the alert,
            // so the switch keeps the position the user chose.
            R.id.sw_safe_search -> {
                Log.e("DB123", "sw_safe_search");
                DebugLog.warn("Settings", "sw_safe_search: ")
                if (safeSearchLocked)
                {
                    safeSearchSwitch!!.setChecked(false)
                    showUpgradeDialog()
                }
                else
                {
                    if (isOnline())
                    {
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"safe_internet")
                        updateFeaturePreference(
                            "safe_internet",
                            toggleValue,
                            true,
                            ""
                        )
                        safeSearchLocked = false
                    } else {
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            R.id.sw_web_history -> {
                if (webHistoryLocked)
                {
                    webHistorySwitch?.setChecked(false)
                    showUpgradeDialog()
                }
                else
                {
                    if (isOnline()) {
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"web_history")
                        updateFeaturePreference("web_history", toggleValue, true, "")
                        webHistoryLocked = false
                    } else {
                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }
            R.id.sw_youtube_history -> {
                if (youtubeHistoryLocked)
                {
                    youtubeHistorySwitch?.setChecked(false)
                    showUpgradeDialog()
                }
                else
                {
                    if (isOnline()) {
                        PreferencesRepository.getInstance(this).save(childId,toggleValue,"yotutube_history")
                    updateFeaturePreference("yotutube_history", toggleValue, true, "")
                    youtubeHistoryLocked = false
                } else {
                    showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                }
            }
            }
            R.id.sw_tiktok_history -> {
                 if (tiktokHistoryLocked)
                 {
                     tiktokHistorySwitch?.setChecked(false)
                     showUpgradeDialog()
                 }
                 else
                 {
                     if (isOnline()) {
                         PreferencesRepository.getInstance(this).save(childId,toggleValue,"tiktok_history")
                         updateFeaturePreference("tiktok_history", toggleValue, true, ""
                         )
                         tiktokHistoryLocked = false
                     } else {
                         showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                     }
                 }
            }
            // approve_apps bypasses updateFeaturePreference. It sets lastLogType itself, saves to
            // the repository, and posts a Preferences wrapper holding one entry through
            // DashboardViewModel.updatePreferences with the ChildID. statusObserver's true branch
            // runs saveLocalPrefs, whose approve_apps case writes APPROVE_APP_PREF from
            // toggleValue and then syncs.
            R.id.sw_approve_app -> {
                if (approveAppLocked)
                {
                    approveAppSwitch?.setChecked(false)
                    showUpgradeDialog()
                }
                else
                {
                    if (isOnline()) {
                        lastLogType = "approve_apps"
                        PreferencesRepository.getInstance(this@Settings).save(childId, toggleValue, "approve_apps")
                        val preference = UpdateSettingsPreference()
                        preference.name = "approve_apps"
                        preference.value = ""
                        preference.status = toggleValue
                        val preferences=Preferences()
                        val listPreference: MutableList<UpdateSettingsPreference> = ArrayList<UpdateSettingsPreference>()
                        listPreference.add(preference)
                        preferences.preferences=listPreference
                        Log.d("swSAppApprovelDisable", "onCheckedChanged: " + Gson().toJson(preferences))
                        mainDashBoardViewModel.updatePreferences(PrefsUtil.getStringPreference("ChildID", this@Settings), Gson().toJson(preferences))


                        approveAppLocked = false
                    } else {

                        showAlertDialog(getApplicationContext().getString(R.string.alert_check_internet))
                    }
                }
            }

        }
    }


    /**
     * Routes row taps by view id. Most rows open a screen only for a premium or trial PACKAGE and
     * otherwise show the upgrade dialog, logging a different analytics event for each outcome.
     * Some rows finish this screen after starting the next one, so going back skips it; the
     * internet-schedules, AppBlocker and FunTimeScreen rows leave it on the stack.
     */
    override fun onClick(v: View) {
        val intent: Intent
        when (v.id)
        {
            R.id.rl_PhoneLock ->{
               showPhoneLockDialog()
            }
            R.id.rl_internetSchedules ->
            {
                if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium"||PrefsUtil.getStringPreference("PACKAGE", this) == "trial")
                {

                    AnalyticsLogger.logEvent(this,"InternetSchedule", "Settings-(Android)")
                    intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("SCREEN", 1)
                    startActivity(intent)

                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                else
                {
                    AnalyticsLogger.logEvent(this,"PremiumFeature", "Settings-(Android)")
                    showUpgradeDialog()

                }

            }
            R.id.rl_safe_search ->
            {

                return

            }
            R.id.rl_CyveNex ->
            {
                if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium"||PrefsUtil.getStringPreference("PACKAGE", this) == "trial")
                {
                    AnalyticsLogger.logEvent(this,"CyveNex", "Settings-(Android)")
                    intent = Intent(this, CyveNex::class.java)
                    startActivity(intent)

                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    finish()
                }
                else
                {
                    AnalyticsLogger.logEvent(this,"PremiumFeature", "Settings-(Android)")
                    showUpgradeDialog()

                }

            }
            R.id.rl_AppBlocker ->
            {
                if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium"||PrefsUtil.getStringPreference("PACKAGE", this) == "trial")
                {
                    AnalyticsLogger.logEvent(this,"AppBlocker", "Settings-(Android)")
                    intent = Intent(this, AppBlocker::class.java)
                    startActivity(intent)

                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                else
                {
                    AnalyticsLogger.logEvent(this,"PremiumFeature", "Settings-(Android)")
                    showUpgradeDialog()

                }

            }
            R.id.rl_FunTime ->
            {
                if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium"||PrefsUtil.getStringPreference("PACKAGE", this) == "trial")
                {
                    AnalyticsLogger.logEvent(this,"FunTime", "Settings-(Android)")
                    intent = Intent(this, FunTimeScreen::class.java)
                    startActivity(intent)

                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                else
                {
                    AnalyticsLogger.logEvent(this,"PremiumFeature", "Settings-(Android)")
                    showUpgradeDialog()

                }

            }
            R.id.rl_DailyLimit ->
            {
                Log.e("package_status","package : " + PrefsUtil.getStringPreference("PACKAGE",this))
                if ( PrefsUtil.getStringPreference("PACKAGE", this) == "premium" || PrefsUtil.getStringPreference("PACKAGE", this) == "trial") {
                    AnalyticsLogger.logEvent(this,"DailyLimit", "Settings-(Android)")
                    intent = Intent(this, DailyLimit::class.java)
                    startActivity(intent)

                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    finish()
                } else {
                    AnalyticsLogger.logEvent(this,"PremiumFeature", "Settings-(Android)")
                    showUpgradeDialog()

                }

            }
            R.id.rl_ContactWatchlist ->
            {
                if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium"||PrefsUtil.getStringPreference("PACKAGE", this) == "trial")
                {
                    AnalyticsLogger.logEvent(this,"ContactWatchlist", "Settings-(Android)")
                    intent = Intent(this, ContactWatchList::class.java)
                    startActivity(intent)

                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    finish()
                }
                else
                {
                    AnalyticsLogger.logEvent(this,"PremiumFeature", "Settings-(Android)")
                    showUpgradeDialog()

                }

            }
            // The device-info screen has no plan check and receives source "settings" as an extra.
            R.id.rl_UpdateProfile ->
            {
                AnalyticsLogger.logEvent(this,"DeviceInfo", "Settings-(Android)")
                intent = Intent(this, DeviceInfoScreen::class.java).putExtra("source","settings")
                startActivity(intent)
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()

            }
            R.id.rl_Places ->
            {
                if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium"||PrefsUtil.getStringPreference("PACKAGE", this) == "trial")
                {
                    AnalyticsLogger.logEvent(this,"PlacesGeoFence", "Settings-(Android)")
                    intent = Intent(this, GeoFencePlaces::class.java)
                    startActivity(intent)


                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    finish()
                }
                else
                {
                    AnalyticsLogger.logEvent(this,"PremiumFeature", "Settings-(Android)")
                    showUpgradeDialog()

                }
            }
            R.id.rl_AccssControl ->
            {
                if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium"||PrefsUtil.getStringPreference("PACKAGE", this) == "trial")
                {
                    AnalyticsLogger.logEvent(this,"ScheduleScreenTime", "Settings-(Android)")
                    intent = Intent(this, ScheduleScreenTimeList::class.java)
                    startActivity(intent)

                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    finish()
                }
                else
                {
                    AnalyticsLogger.logEvent(this,"PremiumFeature", "Settings-(Android)")
                    showUpgradeDialog()

                }


            }
            // When offline, the alert is shown and no request is made. When online, the wheel is
            // shown, and syncSettings's callbacks hide it.
            R.id.rl_syncprefs ->
            {
                if (isOnline()) {
                    progressWheel!!.setVisibility(View.VISIBLE)
                    try {
                        AnalyticsLogger.logEvent(this,"SyncSettings", "Settings-(Android)")
                        syncSettings()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DebugLog.warn("RES ERROR::", e.toString())
                    }

                } else {
                    showAlertDialog( applicationContext.getString(R.string.alert_check_internet))
                }

            }

        }
    }

    /**
     * The action-bar up arrow (android.R.id.home) goes through onBackPressed so it gets the same
     * exit animation. Other items fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {

            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Opens the support call through AppUtils. It is reached only from the supportTeamCalling
     * dialog button.
     */
    private fun openSupportTeamCall()
    {

        AppUtils.openSupportCall(this)
    }

    /**
     * Set just before the places, app-blocking and contact-watchlist requests, never reset, and
     * read only to pick a log line in updateNotificationPreference.
     */
    private var tempAlertKey: String = ""
    /**
     * Only the supportTeamCalling key, used by the call and SMS dialogs on the "ps" flavor, does
     * anything. isNeutralBtnVisible and msg are ignored.
     */
    override fun onCustomDialogBtnClicked(key: String, isNeutralBtnVisible: Boolean, msg: String) {
        if (key == "supportTeamCalling") {
            openSupportTeamCall()
        }
    }

    /**
     * Each onResponse callback declares a local getToggleValue, and Kotlin resolves a local
     * function before this member, so those writes use the request's own status. This member
     * returns the shared field.
     */
    fun getToggleValue(): Int {
        return toggleValue
    }

    /**
     * Returns the shared lastLogType. The callbacks use it only in log lines.
     */
    fun getLastLogType(): String {
        return lastLogType
    }

    /**
     * Nullable accessor that lets the request callbacks reach the wheel after the call that showed
     * it has returned.
     */
    fun getProgressWheel(): ProgressWheel? {
        return progressWheel
    }

    companion object
}
