/*
 * Settings screen for one child on an iOS device: six on/off switches, rows that open other
 * screens, a sync action and a banner ad. onCreate sets a fixed set of string preferences to "0",
 * fills them from the child's rows in PreferencesRepository, and then restores the switches from
 * those preferences. Switch listeners are attached only after that restore, so restoring a switch
 * does not send a request. A toggle writes the repository row and then calls pushSettingUpdate. On
 * a "200" status, its callback stores the preference, for the alert names sends a second request
 * through pushFeatureSetting, and publishes update and refresh events. checkedValue and
 * lastLogType are shared between toggles and the response callbacks, and they hold only the latest
 * values.
 */
package io.velralin.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pnikosis.materialishprogress.ProgressWheel

import model.Mesh2StatusMessage
import model.UpdateSettingsPreference
import model.sync.SyncAppRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import retrofit_services.ServerTask

import screens.presenters.AbstractActivity
import screens.ui.AddSpeedLimit
import screens.ui.AppBlocker_iphone
import screens.ui.ContentFilterMain
import screens.ui.GeoFencePlaces
import screens.ui.ScheduleScreenTimeAppleList

import utils.ApiConstants
import utils.DebugLog
import utils.PrefsUtil

import helpers.AppLogger
import helpers.Prefs
import helpers.ServerConfig

import database.PreferencesRepository

import events.SettingsEvents

import ads.AdManager

import adviews.AdViewIds

/**
 * One instance listens to all six switches and all seven clickable rows; in each handler the view
 * id chooses the branch.
 */
class Settings_iphone : AbstractActivity(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {
    /**
     * These label and heading views are used here only to receive the regular typeface in
     * onCreate; the same holds for the text views declared further down.
     */
    private var contentFilter_text: TextView? = null
    private var daily_limit_text_usage: TextView? = null
    private var pickme_Text: TextView? = null
    private var alertsHeading: TextView? = null
    private var locationHeading: TextView? = null
    private var parentalControlHeading: TextView? = null
    private var profileHeading: TextView? = null
    private var syncSettingsHeading: TextView? = null
    private var txt_updateProfile: TextView? = null
    private var txt_InstalledApp: TextView? = null
    private var screenLock_text: TextView? = null
    private var speedLimitText: TextView? = null
    private var speedAlert_Text: TextView? = null

    // Set when the feature is not part of the child's package
    private var locationLocked = false
    /**
     * Only restoreSwitchStates sets these flags to true, and it does so when PACKAGE is neither
     * "premium" nor "trial". installedAppsLocked is not among the flags it sets, so that switch is
     * never gated there.
     */
    private var contactsLocked = false
    private var placesLocked = false
    private var pickMeUpLocked = false
    private var installedAppsLocked = false
    private var speedAlertLocked = false
    /**
     * The progress wheel is shown when a sync starts. Every sync outcome hides it, and so do some
     * onClick branches that end with an alert.
     */
    var pw: ProgressWheel? = null
        private set

    /**
     * Row layouts used only as click targets; onClick tells them apart by view id.
     */
    private var placesRL: RelativeLayout? = null
    private var screenLockRL: RelativeLayout? = null
    private var profileRL: RelativeLayout? = null
    private var syncPrefsRL: RelativeLayout? = null
    private var appBlockingRL: RelativeLayout? = null
    private var speedLimitRL: RelativeLayout? = null
    private var contentFilterRL: RelativeLayout? = null
    /**
     * Holds 1 or 0 from the latest switch change. It is publicly readable, but only
     * onCheckedChanged writes it.
     */
    var checkedValue: Int = 0
        private set
    /**
     * These switch fields are bound in onCreate. They are restored with no listener attached and
     * then wired to onCheckedChanged.
     */
    private var contactsTrack_Switch: SwitchCompat? = null

    private var installedApps_Switch: SwitchCompat? = null
    private var locationHistory_Switch: SwitchCompat? = null
    private var places_Switch: SwitchCompat? = null
    private var pickMeUp_Switch: SwitchCompat? = null
    private var speedAlert_Switch: SwitchCompat? = null
    /**
     * Name of the most recent setting sent, overwritten by each push. The pushFeatureSetting
     * response callback reads it to choose the preference key.
     */
    var lastLogType: String = ""
        private set
    /**
     * Like the labels above, these text views only get the regular typeface.
     */
    private var contactsText: TextView? = null
    private var locationHistoryText: TextView? = null
    private var syncSettingsText: TextView? = null
    private var placesText: TextView? = null
    private var appBlockingText: TextView? = null

    /**
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // pushFeatureSetting's callback reads this field when the response arrives, not when the
        // request was sent. The value it stores is whatever the latest toggle set.
        checkedValue = if (isChecked) 1 else 0
        // ChildID is stored as a string; toInt throws NumberFormatException if it is empty or not
        // numeric, and that happens before any switch branch runs.
        val childUID = PrefsUtil.getStringPreference("ChildID", applicationContext)
        val childUuid = childUID.toInt()
        when (buttonView.id) {
            // Each switch branch follows the same pattern: a locked feature is turned back off and
            // shows the premium dialog, nothing is saved and no request is sent. Online, the local
            // row is updated first and then the server request goes out. Offline, the switch is
            // put back to its previous state and an alert is shown.
            R.id.sw_contacts_track -> {
                if (contactsLocked) {
                    // CompoundButton does not notify its listeners again for a setChecked made
                    // inside its own change callback, so this reset does not re-enter
                    // onCheckedChanged.
                    contactsTrack_Switch!!.isChecked = false
                    showPremiumDialog()
                } else {
                    if (isNetworkAvailable()) {
                        val preferencesRepository = PreferencesRepository.getInstance(this)
                        // The local row is written before the server answers, so the repository
                        // shows the new state even if the request later fails.
                        preferencesRepository.updateFeatureStatus(childUuid, checkedValue, "contact_logs")
                        // With flag true the request goes to the feature endpoint; contact_logs,
                        // installed_app_logs and location_tracking all take this path.
                        pushSettingUpdate(
                            "contact_logs",
                            checkedValue,
                            true
                        ) // 1 for on and 0 for off switch
                        contactsLocked = false
                    } else {
                        // Inverts the new value to undo the user's tap: turning on while offline
                        // (checkedValue 1) sets the switch back to false.
                        if (checkedValue == 0) {
                            contactsTrack_Switch!!.isChecked = true
                        } else {
                            contactsTrack_Switch!!.isChecked = false
                        }
                        showAlertDialog(applicationContext.getString(R.string.alert_check_internet))
                    }
                }
            }
            R.id.sw_InstalledApps -> {
                if (installedAppsLocked) {
                    installedApps_Switch!!.isChecked = false
                    showPremiumDialog()
                } else {
                    if (isNetworkAvailable()) {
                        val preferencesRepository = PreferencesRepository.getInstance(this)
                        preferencesRepository.updateFeatureStatus(childUuid, checkedValue, "installed_app_logs")
                        pushSettingUpdate(
                            "installed_app_logs",
                            checkedValue,
                            true
                        ) // 1 for on and 0 for off switch
                        installedAppsLocked = false
                    } else {
                        if (checkedValue == 0) {
                            installedApps_Switch!!.isChecked = true
                        } else {
                            installedApps_Switch!!.isChecked = false
                        }
                        showAlertDialog(applicationContext.getString(R.string.alert_check_internet))
                    }
                }
            }
            R.id.sw_loc_history -> {
                if (locationLocked) {
                    locationHistory_Switch!!.isChecked = false
                    showPremiumDialog()
                } else {
                    if (isNetworkAvailable()) {
                        val preferencesRepository = PreferencesRepository.getInstance(this)
                        preferencesRepository.updateFeatureStatus(childUuid, checkedValue, "location_tracking")
                        pushSettingUpdate(
                            "location_tracking",
                            checkedValue,
                            true
                        ) // 1 for on and 0 for off switch
                        locationLocked = false
                    } else {
                        if (checkedValue == 0) {
                            locationHistory_Switch!!.isChecked = true
                        } else {
                            locationHistory_Switch!!.isChecked = false
                        }
                        showAlertDialog(applicationContext.getString(R.string.alert_check_internet))
                    }
                }
            }
            // For these three alert switches, the repository name differs from the name sent to
            // the server. Places is stored as blacklisted_urls, pick-me-up as browsing_history and
            // speed alert as word_watchlist, matching how onCreate maps those rows for a
            // non-android child device.
            R.id.sw_places ->
                if (placesLocked) {
                    places_Switch!!.isChecked = false
                    showPremiumDialog()
                } else {
                    if (isNetworkAvailable()) {
                        val preferencesRepository = PreferencesRepository.getInstance(this)
                        preferencesRepository.updateFeatureStatus(childUuid, checkedValue, "blacklisted_urls")
                        // flag false sends the alert to the notifications endpoint. The success
                        // callback then pushes blacklisted_urls to the feature endpoint.
                        pushSettingUpdate(
                            "monitor_places_alert",
                            checkedValue,
                            false
                        ) // 1 for on and 0 for off switch
                        placesLocked = false
                    } else {
                        if (checkedValue == 0) {
                            places_Switch!!.isChecked = true
                        } else {
                            places_Switch!!.isChecked = false
                        }
                        showAlertDialog(applicationContext.getString(R.string.alert_check_internet))
                    }
                }
            R.id.sw_pickup -> {
                if (pickMeUpLocked) {
                    pickMeUp_Switch!!.isChecked = false
                    showPremiumDialog()
                } else {
                    if (isNetworkAvailable()) {
                        val preferencesRepository = PreferencesRepository.getInstance(this)
                        preferencesRepository.updateFeatureStatus(childUuid, checkedValue, "browsing_history")
                        // The server receives pickup_alert; after a 200 status, pushSettingUpdate
                        // also sends browsing_history with the same status.
                        pushSettingUpdate(
                            "pickup_alert",
                            checkedValue,
                            false
                        ) // 1 for on and 0 for off switch
                        pickMeUpLocked = false
                    } else {
                        if (checkedValue == 0) {
                            pickMeUp_Switch!!.isChecked = true
                        } else {
                            pickMeUp_Switch!!.isChecked = false
                        }
                        showAlertDialog(applicationContext.getString(R.string.alert_check_internet))
                    }
                }
            }
            R.id.sw_speedAlert -> if (speedAlertLocked) {
                speedAlert_Switch!!.isChecked = false
                showPremiumDialog()
            } else {
                if (isNetworkAvailable()) {
                    val preferencesRepository = PreferencesRepository.getInstance(this)
                    preferencesRepository.updateFeatureStatus(childUuid, checkedValue, "word_watchlist")
                    // The server receives speed_limit_alert; after a 200 status, pushSettingUpdate
                    // also sends word_watchlist with the same status.
                    pushSettingUpdate(
                        "speed_limit_alert",
                        checkedValue,
                        false
                    ) // 1 for on and 0 for off switch
                    speedAlertLocked = false
                } else {
                    if (checkedValue == 0) {
                        speedAlert_Switch!!.isChecked = true
                    } else {
                        speedAlert_Switch!!.isChecked = false
                    }
                    showAlertDialog(applicationContext.getString(R.string.alert_check_internet))
                }
            }
        }
    }

    /**
     * Sets the reverse slide animation before the default back handling closes the screen,
     * mirroring the forward slide used when leaving through onClick.
     */
    override fun onBackPressed() {
        overridePendingTransition(
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action-bar up arrow is routed through onBackPressed so it gets the same
            // animation.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks the server to sync every setting by posting the setting "all" to the sync endpoint for
     * the stored ChildID. The progress wheel is hidden on a response, on a failure, and when
     * building or queuing the call throws.
     */
    private fun syncChildSettings() {
        try {
            val url: String = (ApiConstants.BASE_URL
                    + "dashboard/settings/ios/sync/" + PrefsUtil.getStringPreference("ChildID", applicationContext))
            val key: String = PrefsUtil.getAppKey(applicationContext)
            val token: String = "Bearer " + PrefsUtil.getStringPreference("SessionToken", applicationContext)
            val syncAppRequest0: SyncAppRequest = SyncAppRequest()
            syncAppRequest0.setSetting("all")
            ServerTask.getInstance().getApiService().syncIOSChildSettings(url, key, token, syncAppRequest0)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        pw!!.visibility = View.GONE
                        if (response.code() == 200) {
                            // A null body becomes the text "null", which Gson parses to null. In
                            // that case no toast is shown even though the HTTP code was 200.
                            val result: JsonObject? = response.body()
                            val mesh2StatusMessage: Mesh2StatusMessage? =
                                Gson().fromJson(result.toString(), Mesh2StatusMessage::class.java)
                            if (mesh2StatusMessage != null) {
                                // The body carries its own status string. Only "200" counts as
                                // success; any other value shows the server's message as a toast.
                                if (mesh2StatusMessage.getStatus().equals("200", ignoreCase = true)) {
                                    PrefsUtil.showToast(this@Settings_iphone, getString(R.string.sync_alert_content_1))
                                } else {
                                    PrefsUtil.showToast(this@Settings_iphone, mesh2StatusMessage.getMessage())
                                }
                            }
                        } else {
                            // A non-200 HTTP code and a network failure both show the same generic
                            // error toast.
                            PrefsUtil.showToast(this@Settings_iphone, getString(R.string.error_something_wrong))
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        pw!!.visibility = View.GONE
                        PrefsUtil.showToast(this@Settings_iphone, getString(R.string.error_something_wrong))
                    }
                })
        } catch (e: Exception) {
            pw!!.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Sends one setting for the stored ChildID, with status 1 for on and 0 for off. flag true
     * targets the feature endpoint, false the notifications endpoint. lastLogType records the name;
     * the response callback uses the name and status of this request.
     */
    fun pushSettingUpdate(aLogType: String, status: Int, flag: Boolean) {
        // The field is written before the request goes out; a later toggle or a pushFeatureSetting
        // call overwrites it before this response may arrive.
        lastLogType = aLogType
        val appKey: String = PrefsUtil.getAppKey(applicationContext)
        val bearerToken: String = "Bearer " + PrefsUtil.getStringPreference("SessionToken", applicationContext)
        val quotationList: UpdateSettingsPreference = UpdateSettingsPreference()
        quotationList.setName(aLogType)
        // The pin case puts the number into value as text and fixes status to 1. For example,
        // status 1234 sends value "1234" and status 1. The switch names never reach this branch.
        if (aLogType.equals("phonelock_pin", ignoreCase = true)) {
            quotationList.setValue("" + status)
            quotationList.setStatus(1)
        } else {
            quotationList.setStatus(status)
        }
        var url: String
        // The base URL comes from ApiConstants.BASE_URL, while pushFeatureSetting builds the same
        // paths on ServerConfig.getBaseUrl().
        url = if (flag) {
            (ApiConstants.BASE_URL
                    + "dashboard/settings/ios/feature/" + PrefsUtil.getStringPreference("ChildID", applicationContext))
        } else {
            (ApiConstants.BASE_URL
                    + "dashboard/settings/ios/notifications/" + PrefsUtil.getStringPreference("ChildID", applicationContext))
        }
        AppLogger.log("Testing_Ios", "Api url : $url")
        ServerTask.getInstance().getApiService().updateSettingsFeaturePreference(url, appKey, bearerToken, quotationList)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    AppLogger.log("Testing_Ios", "Api response : " + response.code())
                    if (response.code() == 200) {
                        val mesh2StatusMessage: Mesh2StatusMessage? =
                            Gson().fromJson(response.body(), Mesh2StatusMessage::class.java)
                        if (mesh2StatusMessage != null) {
                            AppLogger.log("Testing_Ios", "Api response mesh2StatusMessage : " + mesh2StatusMessage.getStatus())
                            AppLogger.log("Testing_Ios", "Api response mesh2StatusMessage : " + mesh2StatusMessage.getMessage())
                            if (mesh2StatusMessage.getStatus().equals("200", ignoreCase = true)) {
                                // Update to prefs
                                val lastLogType = aLogType
                                val checkedValue = status
                                // Worked case: turning speed alert on sends speed_limit_alert with
                                // status 1 to notifications. On "200" it sends word_watchlist with
                                // status 1 to the feature endpoint and stores SPEEDLIMITALERT as
                                // "1". The three feature names only store their preference.
                                when (lastLogType) {
                                    "speed_limit_alert" -> {
                                        pushFeatureSetting("word_watchlist", checkedValue, true)
                                        PrefsUtil.setStringPreference("SPEEDLIMITALERT", checkedValue.toString(), this@Settings_iphone)
                                    }
                                    "monitor_places_alert" -> {
                                        pushFeatureSetting("blacklisted_urls", checkedValue, true)
                                        PrefsUtil.setStringPreference("PLACEALERT", checkedValue.toString(), this@Settings_iphone)
                                    }
                                    "pickup_alert" -> {
                                        pushFeatureSetting("browsing_history", checkedValue, true)
                                        PrefsUtil.setStringPreference("PICKMEALERT", checkedValue.toString(), this@Settings_iphone)
                                    }
                                    "location_tracking" -> PrefsUtil.setStringPreference("GeoLocationTracking", checkedValue.toString(), this@Settings_iphone)
                                    "installed_app_logs" -> PrefsUtil.setStringPreference("installed_app_logs", checkedValue.toString(), this@Settings_iphone)
                                    "contact_logs" -> PrefsUtil.setStringPreference("ContactsWatchlist", checkedValue.toString(), this@Settings_iphone)
                                }
                                // Events are published after the preference is written, so
                                // listeners that read preferences see the new value.
                                SettingsEvents.getInstance(this@Settings_iphone).publishUpdate()
                                SettingsEvents.getInstance(this@Settings_iphone).publishRefresh()
                            } else if (mesh2StatusMessage.getStatus().equals("eX00401", ignoreCase = true)) {
                                // session expired
                                logout()
                            }
                        }
                    }
                }

                // A failed request only shows a toast. The switch and the repository row keep the
                // value set in onCheckedChanged.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    PrefsUtil.showToast(this@Settings_iphone, getString(R.string.error_something_wrong))
                }
            })
    }

    /**
     * Builds the same request as pushSettingUpdate, but its callback reads the class fields
     * lastLogType and checkedValue when the response arrives instead of using its own arguments.
     * That callback writes a preference only when lastLogType is one of the six listed names. It
     * publishes events on a "200" status, only logs for eX00401, and does nothing on failure.
     */
    fun pushFeatureSetting(aLogType: String, status: Int, flag: Boolean) {
        // Called from pushSettingUpdate with word_watchlist, blacklisted_urls or browsing_history,
        // so after this line lastLogType holds that repository name.
        lastLogType = aLogType
        val appKey: String = PrefsUtil.getAppKey(applicationContext)
        val bearerToken: String = "Bearer " + PrefsUtil.getStringPreference("SessionToken", applicationContext)
        val quotationList: UpdateSettingsPreference = UpdateSettingsPreference()
        quotationList.setName(aLogType)
        if (aLogType.equals("phonelock_pin", ignoreCase = true)) {
            quotationList.setValue("" + status)
            quotationList.setStatus(1)
        } else {
            quotationList.setStatus(status)
        }
        var url: String
        url = if (flag) {
            (ServerConfig.getBaseUrl()
                    + "dashboard/settings/ios/feature/" + PrefsUtil.getStringPreference("ChildID", applicationContext))
        } else {
            (ServerConfig.getBaseUrl()
                    + "dashboard/settings/ios/notifications/" + PrefsUtil.getStringPreference("ChildID", applicationContext))
        }
        AppLogger.log("TAF1234", "url : $url")
        ServerTask.getInstance().getApiService().updateSettingsFeaturePreference(url, appKey, bearerToken, quotationList)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.code() == 200) {
                        val mesh2StatusMessage: Mesh2StatusMessage? =
                            Gson().fromJson(response.body(), Mesh2StatusMessage::class.java)
                        if (mesh2StatusMessage != null && mesh2StatusMessage.getStatus().equals("200", ignoreCase = true)) {
                            // Update to prefs
                            when (lastLogType) {
                                "speed_limit_alert" -> PrefsUtil.setStringPreference("SPEEDLIMITALERT", checkedValue.toString(), this@Settings_iphone)
                                "monitor_places_alert" -> PrefsUtil.setStringPreference("PLACEALERT", checkedValue.toString(), this@Settings_iphone)
                                "pickup_alert" -> PrefsUtil.setStringPreference("PICKMEALERT", checkedValue.toString(), this@Settings_iphone)
                                "location_tracking" -> PrefsUtil.setStringPreference("GeoLocationTracking", checkedValue.toString(), this@Settings_iphone)
                                "installed_app_logs" -> PrefsUtil.setStringPreference("installed_app_logs", checkedValue.toString(), this@Settings_iphone)
                                "contact_logs" -> PrefsUtil.setStringPreference("ContactsWatchlist", checkedValue.toString(), this@Settings_iphone)
                            }
                            SettingsEvents.getInstance(this@Settings_iphone).publishUpdate()
                            SettingsEvents.getInstance(this@Settings_iphone).publishRefresh()
                        } else if (mesh2StatusMessage != null && mesh2StatusMessage.getStatus().equals("eX00401", ignoreCase = true)) {
                            AppLogger.log("TAF1234", "logoutScenario : ")
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
            })
    }

    /**
     * txtMsg collects at most one alert and shows it at the end. App blocking, content filter and
     * screen limit need PACKAGE "premium" or "trial" and a non-empty ChildMdm. Places and speed
     * limit need only the package. Update profile has no check. Each navigation finishes this
     * screen after starting the next one.
     */
    override fun onClick(v: View) {
        var txtMsg: String? = null
        when (v.id) {
            // PACKAGE is compared exactly, so any value other than these two, including an empty
            // one, opens the premium dialog.
            R.id.rl_AppBlock -> if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium" || PrefsUtil.getStringPreference("PACKAGE", this) == "trial") {
                if (PrefsUtil.getStringPreference("ChildMdm", this) != "") {
                    val intent: Intent = Intent(this, AppBlocker_iphone::class.java)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.slide_from_right,
                        R.anim.slide_to_left
                    )
                    finish()
                } else {
                    txtMsg = getString(R.string.alert_device_not_enrolled)
                }
            } else {
                showPremiumDialog()
                // Returning here skips the alert step; txtMsg is still null on this path.
                return
            }
            R.id.rl_ContentFilter -> if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium" || PrefsUtil.getStringPreference("PACKAGE", this) == "trial") {
                if (PrefsUtil.getStringPreference("ChildMdm", this) != "") {
                    val intent: Intent = Intent(this, ContentFilterMain::class.java)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.slide_from_right,
                        R.anim.slide_to_left
                    )
                    finish()
                } else {
                    pw!!.visibility = View.GONE
                    txtMsg = getString(R.string.alert_device_not_enrolled)
                }
            } else {
                showPremiumDialog()
                return
            }
            R.id.rl_LimitScreen -> if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium" || PrefsUtil.getStringPreference("PACKAGE", this) == "trial") {
                if (PrefsUtil.getStringPreference("ChildMdm", this) != "") {
                    val intent: Intent = Intent(this, ScheduleScreenTimeAppleList::class.java)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.slide_from_right,
                        R.anim.slide_to_left
                    )
                    finish()
                } else {
                    pw!!.visibility = View.GONE
                    txtMsg = getString(R.string.alert_device_not_enrolled)
                }
            } else {
                showPremiumDialog()
                return
            }
            R.id.rl_Places -> if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium" || PrefsUtil.getStringPreference("PACKAGE", this) == "trial") {
                val intent = Intent(
                    this,
                    GeoFencePlaces::class.java
                )
                startActivity(intent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            } else {
                showPremiumDialog()
                return
            }
            R.id.rl_SpeedLimit -> if (PrefsUtil.getStringPreference("PACKAGE", this) == "premium" || PrefsUtil.getStringPreference("PACKAGE", this) == "trial") {
                val intent = Intent(
                    this,
                    AddSpeedLimit::class.java
                )
                startActivity(intent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            } else {
                showPremiumDialog()
                return
            }
            // The "source" extra is set to "settings" for the device info screen.
            R.id.rl_UpdateProfile -> {
                val intent = Intent(
                    this,
                    DeviceInfoScreen::class.java
                )
                intent.putExtra("source", "settings")
                startActivity(intent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }
            // Sync needs an enrolled device (non-empty ChildMdm) and a network. The wheel is shown
            // before the call, and syncChildSettings' callbacks hide it again.
            R.id.rl_syncprefs -> if (PrefsUtil.getStringPreference("ChildMdm", this) != "") {
                if (isNetworkAvailable()) {
                    pw!!.visibility = View.VISIBLE
                    try {
                        syncChildSettings()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DebugLog.log("RES ERROR::", e.toString())
                    }
                } else {
                    pw!!.visibility = View.GONE
                    txtMsg = getString(R.string.alert_check_internet)
                }
            } else {
                pw!!.visibility = View.GONE
                txtMsg = getString(R.string.alert_device_not_enrolled)
            }
        }
        if (txtMsg != null) {
            showAlertDialog(txtMsg)
        }
    }

    /**
     * Order matters in onCreate: views are bound, preferences are reset and refilled from the
     * repository, switches are restored, and only then are listeners attached. Attaching listeners
     * earlier would make each restored switch send a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_iphone)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.dashboard_child_card_horizontal_tab_2))
        supportActionBar!!.elevation = 3f

        PrefsUtil.setStatusBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav)
        pw = findViewById(R.id.pw)
        contactsTrack_Switch = findViewById<View>(R.id.sw_contacts_track) as SwitchCompat
        locationHistory_Switch = findViewById<View>(R.id.sw_loc_history) as SwitchCompat
        places_Switch = findViewById<View>(R.id.sw_places) as SwitchCompat
        pickMeUp_Switch = findViewById<View>(R.id.sw_pickup) as SwitchCompat
        installedApps_Switch = findViewById<View>(R.id.sw_InstalledApps) as SwitchCompat
        speedAlert_Switch = findViewById<View>(R.id.sw_speedAlert) as SwitchCompat

        contactsText = findViewById<View>(R.id.txtContacts) as TextView
        locationHistoryText = findViewById<View>(R.id.txtLocationHistory) as TextView
        syncSettingsText = findViewById<View>(R.id.txtSyncSettings) as TextView
        placesText = findViewById<View>(R.id.txtPlaces) as TextView
        contentFilter_text = findViewById<View>(R.id.txtContentFilter) as TextView
        appBlockingText = findViewById<View>(R.id.txtAppBlocking) as TextView
        pickme_Text = findViewById<View>(R.id.txtPickMeUp) as TextView
        txt_updateProfile = findViewById<View>(R.id.txtUpdateProfile) as TextView
        screenLock_text = findViewById<View>(R.id.txt_LimitScreen) as TextView
        txt_InstalledApp = findViewById<View>(R.id.txtInstalledApp) as TextView
        daily_limit_text_usage = findViewById<View>(R.id.txt_setdailylimitusage) as TextView
        alertsHeading = findViewById<View>(R.id.tv_Alerts) as TextView
        locationHeading = findViewById<View>(R.id.tv_LocationHeading) as TextView
        parentalControlHeading = findViewById<View>(R.id.tv_ParentalCotrol) as TextView
        profileHeading = findViewById<View>(R.id.tv_Profile) as TextView
        syncSettingsHeading = findViewById<View>(R.id.tv_syncprefs) as TextView
        speedLimitText = findViewById<View>(R.id.txtSpeedLimit) as TextView
        speedAlert_Text = findViewById<View>(R.id.txtSpeedLimitAlert) as TextView

        appBlockingRL = findViewById<View>(R.id.rl_AppBlock) as RelativeLayout
        placesRL = findViewById<View>(R.id.rl_Places) as RelativeLayout
        screenLockRL = findViewById<View>(R.id.rl_LimitScreen) as RelativeLayout
        speedLimitRL = findViewById<View>(R.id.rl_SpeedLimit) as RelativeLayout
        contentFilterRL = findViewById<View>(R.id.rl_ContentFilter) as RelativeLayout
        profileRL = findViewById<View>(R.id.rl_UpdateProfile) as RelativeLayout
        syncPrefsRL = findViewById<View>(R.id.rl_syncprefs) as RelativeLayout

        // setting typeface to elements
        txt_updateProfile!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        daily_limit_text_usage!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        alertsHeading!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        locationHeading!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        parentalControlHeading!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        profileHeading!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        syncSettingsHeading!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        contactsText!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        locationHistoryText!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        screenLock_text!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        placesText!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        txt_InstalledApp!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        appBlockingText!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        contentFilter_text!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        syncSettingsText!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        pickme_Text!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        speedLimitText!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)
        speedAlert_Text!!.setTypeface(ApiConstants.getRegularTypeface(this), Typeface.NORMAL)

        // Clears any listener on the switches; the location switch is not listed here.
        contactsTrack_Switch!!.setOnCheckedChangeListener(null)
        places_Switch!!.setOnCheckedChangeListener(null)
        pickMeUp_Switch!!.setOnCheckedChangeListener(null)
        installedApps_Switch!!.setOnCheckedChangeListener(null)
        speedAlert_Switch!!.setOnCheckedChangeListener(null)

        // Every key is reset to "0" first, so a feature with no repository row reads as off
        // instead of keeping a value from another child.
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
        val childUID = PrefsUtil.getStringPreference("ChildID", this)
        val childUuid = childUID.toInt()
        val preferencesRepository = PreferencesRepository.getInstance(this)
        // The !! throws NullPointerException if the repository returns null for this child.
        val allSettings = preferencesRepository.getChildPreferences(childUuid)
        for (childPreferencesData in allSettings!!) {
            AppLogger.log("Tag43287", "-----------------")
            AppLogger.log("Tag43287", "feature Name " + childPreferencesData.name)
            AppLogger.log("Tag43287", "feature Name " + childPreferencesData.status)
            // Each matched row is written to both PrefsUtil and Prefs. restoreSwitchStates and the
            // network callbacks read only the PrefsUtil copy.
            if (childPreferencesData.name.equals("call_logs")) {
                PrefsUtil.setStringPreference("CallTracking", childPreferencesData.status.toString(), this)
                Prefs.putString(this@Settings_iphone, "CallTracking", "" + childPreferencesData.status)
            }
            if (childPreferencesData.name.equals("contact_logs")) {
                PrefsUtil.setStringPreference("ContactsWatchlist", childPreferencesData.status.toString(), this)
                Prefs.putString(this@Settings_iphone, "ContactsWatchlist", "" + childPreferencesData.status)
            }
            if (childPreferencesData.name.equals("location_tracking")) {
                PrefsUtil.setStringPreference("GeoLocationTracking", childPreferencesData.status.toString(), this)
                Prefs.putString(this@Settings_iphone, "GeoLocationTracking", "" + childPreferencesData.status)
            }
            if (childPreferencesData.name.equals("sms_logs")) {
                PrefsUtil.setStringPreference("SmsTracking", childPreferencesData.status.toString(), this)
                Prefs.putString(this@Settings_iphone, "SmsTracking", "" + childPreferencesData.status)
            }
            if (childPreferencesData.name.equals("installed_app_logs")) {
                PrefsUtil.setStringPreference("installed_app_logs", childPreferencesData.status.toString(), this)
                Prefs.putString(this@Settings_iphone, "installed_app_logs", "" + childPreferencesData.status)
            }
            // ChildDevice is read from Prefs and treated as "android" when missing. On an android
            // child, browsing_history feeds APPBLOCKINGALERT; on any other value it feeds
            // PICKMEALERT, the key the pick-me-up switch reads.
            if (childPreferencesData.name.equals("browsing_history")) {
                if (Prefs.getString(this@Settings_iphone, "ChildDevice", "android") == "android") {
                    PrefsUtil.setStringPreference("APPBLOCKINGALERT", childPreferencesData.status.toString(), this)
                    Prefs.putString(this@Settings_iphone, "APPBLOCKINGALERT", "" + childPreferencesData.status)
                } else {
                    PrefsUtil.setStringPreference("PICKMEALERT", childPreferencesData.status.toString(), this)
                    Prefs.putString(this@Settings_iphone, "PICKMEALERT", "" + childPreferencesData.status)
                }
            }
            // PLACEALERT is written whatever ChildDevice holds.
            if (childPreferencesData.name.equals("blacklisted_urls")) {
                if (Prefs.getString(this@Settings_iphone, "ChildDevice", "android") == "android") {}
                PrefsUtil.setStringPreference("PLACEALERT", childPreferencesData.status.toString(), this)
                Prefs.putString(this@Settings_iphone, "PLACEALERT", "" + childPreferencesData.status)
            }
            // On a non-android child, word_watchlist becomes SPEEDLIMITALERT, the key the speed
            // alert switch reads.
            if (childPreferencesData.name.equals("word_watchlist")) {
                if (Prefs.getString(
                        this@Settings_iphone,
                        "ChildDevice",
                        "android"
                    ) == "android"
                ) {
                    PrefsUtil.setStringPreference("CONTACTWATCHLISTALERT", childPreferencesData.status.toString(), this)
                    Prefs.putString(
                        this@Settings_iphone,
                        "CONTACTWATCHLISTALERT",
                        "" + childPreferencesData.status
                    )
                } else {
                    PrefsUtil.setStringPreference("SPEEDLIMITALERT", childPreferencesData.status.toString(), this)
                    Prefs.putString(this@Settings_iphone, "SPEEDLIMITALERT", "" + childPreferencesData.status)
                }
            }
            if (childPreferencesData.name.equals("top_stack")) {
                PrefsUtil.setStringPreference("NotificationTracking", childPreferencesData.status.toString(), this)
                Prefs.putString(this@Settings_iphone, "NotificationTracking", "" + childPreferencesData.status)
            }
            if (childPreferencesData.name.equals("phonelock_pin")) {
                PrefsUtil.setStringPreference("PhoneLockPin", childPreferencesData.value.toString(), this)
                Prefs.putString(
                    this@Settings_iphone,
                    "PhoneLockPin",
                    "" + childPreferencesData.status
                )
            }
            if (childPreferencesData.name.equals("app_blocking")) {
                AppLogger.log("TAGBN", "app_blocking status " + childPreferencesData.status)
                PrefsUtil.setStringPreference("app_blocking", childPreferencesData.status.toString(), this)
                Prefs.putString(
                    this@Settings_iphone,
                    "app_blocking",
                    "" + childPreferencesData.status
                )
            }
            if (childPreferencesData.name.equals("safe_internet")) {
                AppLogger.log("TAGBN", "app_blocking status " + childPreferencesData.status)
                PrefsUtil.setStringPreference("safe_internet", childPreferencesData.status.toString(), this)
                Prefs.putString(
                    this@Settings_iphone,
                    "safe_internet",
                    "" + childPreferencesData.status
                )
            }
        }

        // On the main thread, runOnUiThread runs the block at once, so the restore finishes before
        // the listeners below are attached.
        runOnUiThread { restoreSwitchStates(this@Settings_iphone) }

        // Attaching listeners only after the restore means later setChecked calls, such as the
        // resets in onCheckedChanged, go through onCheckedChanged.
        locationHistory_Switch!!.setOnCheckedChangeListener(this)
        contactsTrack_Switch!!.setOnCheckedChangeListener(this)
        places_Switch!!.setOnCheckedChangeListener(this)
        pickMeUp_Switch!!.setOnCheckedChangeListener(this)
        installedApps_Switch!!.setOnCheckedChangeListener(this)
        speedAlert_Switch!!.setOnCheckedChangeListener(this)

        placesRL!!.setOnClickListener(this)
        screenLockRL!!.setOnClickListener(this)
        profileRL!!.setOnClickListener(this)
        syncPrefsRL!!.setOnClickListener(this)
        appBlockingRL!!.setOnClickListener(this)
        speedLimitRL!!.setOnClickListener(this)
        contentFilterRL!!.setOnClickListener(this)
        // The ad loads last, after all settings views are wired.
        loadBannerAd()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The shimmer placeholder is shown while the banner loads. AdManager reports success or
     * failure through the lambda to onBannerLoaded.
     */
    private fun loadBannerAd() {
        findViewById<ShimmerFrameLayout>(AdViewIds.bannerShimmer).c()
        findViewById<ShimmerFrameLayout>(AdViewIds.bannerShimmer).visibility =
            View.VISIBLE

        AdManager.getInstance().loadBanner(
            this, findViewById<FrameLayout>(AdViewIds.adContainer),
            "LARGE_BANNER",
        ) { result: Boolean -> onBannerLoaded(this, result) }
    }

    /**
     * On success the shimmer becomes INVISIBLE and keeps its layout space. On failure the shimmer
     * and the ad container are both set to GONE, so no empty ad area remains.
     */
    private fun onBannerLoaded(context: Activity, result: Boolean) {
        if (result) {
            findViewById<ShimmerFrameLayout>(AdViewIds.bannerShimmer).d()
            findViewById<ShimmerFrameLayout>(AdViewIds.bannerShimmer).visibility =
                View.INVISIBLE
        } else {
            findViewById<ShimmerFrameLayout>(AdViewIds.bannerShimmer).d()
            findViewById<ShimmerFrameLayout>(AdViewIds.bannerShimmer).visibility =
                View.GONE
            findViewById<FrameLayout>(AdViewIds.adContainer).visibility =
                View.GONE
        }
    }

    /**
     * For each gated switch, PACKAGE "premium" or "trial" restores it from its preference, where
     * "1" means on and anything else off. Other packages leave the switch as inflated and set its
     * locked flag. For example, PACKAGE "free" with GeoLocationTracking "1" leaves location unset
     * and locked. The installed apps switch is always restored.
     */
    private fun restoreSwitchStates(context: Context) {
        try {
            if (PrefsUtil.getStringPreference("PACKAGE", context) == "premium" || PrefsUtil.getStringPreference("PACKAGE", context) == "trial") {
                locationHistory_Switch!!.isChecked =
                    PrefsUtil.getStringPreference("GeoLocationTracking", context) == "1"
            } else {
                locationLocked = true
            }
            installedApps_Switch!!.isChecked = PrefsUtil.getStringPreference("installed_app_logs", context) == "1"
            if (PrefsUtil.getStringPreference("PACKAGE", context) == "premium" || PrefsUtil.getStringPreference("PACKAGE", context) == "trial") {
                speedAlert_Switch!!.isChecked = PrefsUtil.getStringPreference("SPEEDLIMITALERT", context) == "1"
            } else {
                speedAlertLocked = true
            }
            if (PrefsUtil.getStringPreference("PACKAGE", context) == "premium" || PrefsUtil.getStringPreference("PACKAGE", context) == "trial") {
                contactsTrack_Switch!!.isChecked = PrefsUtil.getStringPreference("ContactsWatchlist", context) == "1"
            } else {
                contactsLocked = true
            }
            if (PrefsUtil.getStringPreference("PACKAGE", context) == "premium" || PrefsUtil.getStringPreference("PACKAGE", context) == "trial") {
                places_Switch!!.isChecked = PrefsUtil.getStringPreference("PLACEALERT", context) == "1"
            } else {
                placesLocked = true
            }
            if (PrefsUtil.getStringPreference("PACKAGE", context) == "premium" || PrefsUtil.getStringPreference("PACKAGE", context) == "trial") {
                pickMeUp_Switch!!.isChecked = PrefsUtil.getStringPreference("PICKMEALERT", context) == "1"
            } else {
                pickMeUpLocked = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
