/*
 * Receives Firebase Cloud Messaging data messages, keeps the latest registration token in prefs,
 * and turns each message into an activity launch, a system notification, a local broadcast or a
 * preference update. onMessageReceived picks the route in order: a non-empty "type" goes to
 * handleNotification and then handleBillingPush, a non-empty "pushtype" goes to handlePushType and
 * then handleBillingPush, and otherwise the "activity" or "url" keys choose a screen. Screens go
 * through launchOrNotify, which starts the activity at once when the app_status pref marks the app
 * as foreground, and otherwise posts a notification whose tap opens it. launchOrNotify reads the
 * sound and pushType fields, so sound must be assigned first. The TopicManager companion
 * subscribes to and unsubscribes from topics, and pairs each topic with a boolean pref that
 * records whether it is subscribed.
 */
package aaaa.fcm

import aaaa.activities.ChildAppUpdateAlertActivity
import aaaa.activities.ContactWatchAlertActivity
import aaaa.activities.EmergencyUnlockActivity
import aaaa.activities.HandleInappActivity
import aaaa.activities.MainDashBoardActivity
import aaaa.activities.NewAppInstalledAlertActivity
import aaaa.activities.RefreshBillingActivity
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import analytics.AnalyticsTracker
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import broadcast.LocalBroadcastHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.velralin.dashboard.FamilyPauseActivated
import io.velralin.dashboard.FamilyPauseDeactivated
import io.velralin.dashboard.LST_Screen
import io.velralin.dashboard.MyApplication
import io.velralin.dashboard.ProceedSelectedPlanActivity
import io.velralin.dashboard.R
import java.util.Random
import org.json.JSONObject
import seldaLin.appBlockerModule.activity.AppBlockerAlertActivity
import seldaLin.batteryLowModule.activity.AcknowledgeBatteryLowActivity
import seldaLin.batteryLowModule.activity.BatteryChargingActivity
import seldaLin.batteryLowModule.activity.BatteryLowActivity
import seldaLin.deviceEnrollment.DeviceDeleteEnrollmentActivity
import seldaLin.deviceEnrollment.DeviceEnrollmentActivity
import seldaLin.permission.PermissionRevokeActivity
import seldaLin.service.SosSoundService
import app.ellevel.AppConfigVoneElleVel
import screens.ui.CheckInScreen
import screens.ui.OverSpeedScreen
import screens.ui.Parent_PickMe
import screens.ui.Parent_SOS
import app.session.SessionManager

class FCMNotificationService : FirebaseMessagingService() {
    /**
     * Holds the last non-empty "type" value. onMessageReceived writes it just before
     * handleNotification, which gets the same value as a parameter, so the field itself only feeds
     * the log line after dispatch.
     */
    private var type = ""
    /**
     * Assigned at the start of handleNotification and of the activity and url pushes. launchOrNotify
     * reads it, so it must be set before any launchOrNotify call.
     */
    lateinit var sound: Uri
    /**
     * Holds the last non-empty "pushtype" and is written only in the pushtype branch of
     * onMessageReceived. launchOrNotify forwards this field to showNotification. Messages routed
     * by "type" therefore pass whatever an earlier pushtype message on this service instance left
     * here, or "" if there was none.
     */
    private var pushType = ""
    private val logTag = "MyFirebaseToken"

    /**
     * FCM calls this when the registration token changes. The token is written under the GCMRegID
     * pref and replaces any earlier value. Nothing in this method sends it anywhere else.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger2.log(logTag, token)
        Log.d("GCM_REG_ID", "FCMNotificationService onNewToken: $token")
        PrefsUtils.putString(this, "GCMRegID", token)
    }

    /**
     * Elapsed-realtime mark of the last push that got past the throttle in handleBillingPush. It
     * starts at 0, so the first push passes once device uptime is over two seconds. The field
     * belongs to this service instance.
     */
    private var lastPushTime = 0L
    /**
     * Runs after every typed or pushtype message and gets the same string that was dispatched. It
     * changes billing state only when that string contains one of five subscription keywords. The
     * two-second window is checked and lastPushTime is reset before any keyword test. So any
     * message, billing or not, opens a new window: an "sos" at 10,000 ms followed by
     * "subscription_renew" at 11,500 ms gives 1,500 < 2,000, and the renewal returns early.
     */
    private fun handleBillingPush(remoteMessage: RemoteMessage, pushType: String) {
        Log.d("notificationData", "-----before from double calling")
        // Example: now 50,000 ms, last accepted 48,800 ms, difference 1,200 < 2,000, so this call
        // returns without touching any state.
        if (SystemClock.elapsedRealtime() - lastPushTime < 2 * 1000.toLong()) { /*2000ms*/
            Log.d("notificationData", "-----prevent from double calling")
            return
        }
        // The mark moves only for calls that pass the window. Rejected calls do not extend it.
        lastPushTime = SystemClock.elapsedRealtime()
        Log.d("notificationData", "------after from double calling")
        // When the key is missing, the literal text "null" is sent to analytics as the amount.
        val amount = remoteMessage.data["amount"] ?: "null"

        // Only an "ipn_notifications" value of exactly "0" turns billing handling off. A missing
        // config or null value becomes the string "null" through Kotlin's nullable toString, so
        // processing goes on.
        val configMap =
            AppConfigVoneElleVel.getInstance(applicationContext).getAppConfig("ipn_notifications")
        val ipnOn = configMap?.configValue.toString()
        if (ipnOn == "0") {
            return
        }

        Log.d("notificationData", "paymentTracking: i am passing ipn app config ")
        // The branches are tried in order and only the first whose keyword the string contains
        // runs. A string with none of the keywords changes nothing, though it has already reset
        // the throttle.
        when {
            // A renewal flags the subscription for recheck and marks the account premium.
            // package_name and billing_status are each written twice, and the lowercase "premium"
            // written last is the value left in prefs. After that the billing refresh screen opens
            // over a cleared task.
            pushType != "" && pushType.contains("subscription_renew") -> {
                AnalyticsTracker.logPurchaseEvent(
                    applicationContext,
                    "subscription_renew",
                    "in_app_purchase",
                    amount
                )
                PrefsUtils.putBoolean(applicationContext, "CHECK_SUBSCRIPTION_STATUS", true)
                PrefsUtils.putBoolean(applicationContext, "IS_BILLING_CONTAIN_PREMIUM", true)
                PrefsUtils.putString(applicationContext, "package_name", "PREMIUM")
                PrefsUtils.putString(applicationContext, "billing_status", "PREMIUM")
                PrefsUtils.putString(applicationContext, "package_name", "premium")
                PrefsUtils.putString(applicationContext, "billing_status", "premium")
                openRefreshBilling()

            }
            // A refund only logs analytics and sets the recheck flag. Plan prefs stay as they were
            // and no screen opens.
            pushType != "" && pushType.contains("subscription_refund") -> {
                AnalyticsTracker.logPurchaseEvent(
                    applicationContext,
                    "subscription_refund",
                    "in_app_purchase",
                    amount
                )
                PrefsUtils.putBoolean(applicationContext, "CHECK_SUBSCRIPTION_STATUS", true)
            }
            // Handled the same way as a refund: analytics plus the recheck flag, with no plan
            // change.
            pushType != "" && pushType.contains("subscription_cancel") -> {
                AnalyticsTracker.logPurchaseEvent(
                    applicationContext,
                    "subscription_cancel",
                    "in_app_purchase",
                    amount
                )
                PrefsUtils.putBoolean(applicationContext, "CHECK_SUBSCRIPTION_STATUS", true)
            }
            // A conversion writes exactly the same prefs as a renewal, leaving lowercase
            // "premium", and then opens the billing refresh screen.
            pushType != "" && pushType.contains("subscription_convert") -> {
                AnalyticsTracker.logPurchaseEvent(
                    applicationContext,
                    "subscription_convert",
                    "in_app_purchase",
                    amount
                )
                PrefsUtils.putBoolean(applicationContext, "CHECK_SUBSCRIPTION_STATUS", true)
                PrefsUtils.putBoolean(applicationContext, "IS_BILLING_CONTAIN_PREMIUM", true)
                PrefsUtils.putString(applicationContext, "package_name", "PREMIUM")
                PrefsUtils.putString(applicationContext, "billing_status", "PREMIUM")
                PrefsUtils.putString(applicationContext, "package_name", "premium")
                PrefsUtils.putString(applicationContext, "billing_status", "premium")
                openRefreshBilling()
            }
            // A creation stores "TRIAL" in both plan prefs. Unlike renew and convert, it does not
            // touch IS_BILLING_CONTAIN_PREMIUM. The "subscription_created" message type also
            // contains this keyword, so it reaches this branch too.
            pushType != "" && pushType.contains("subscription_create") -> {
                AnalyticsTracker.logPurchaseEvent(
                    applicationContext,
                    "subscription_create",
                    "in_app_purchase",
                    amount
                )
                PrefsUtils.putBoolean(applicationContext, "CHECK_SUBSCRIPTION_STATUS", true)
                PrefsUtils.putString(applicationContext, "package_name", "TRIAL")
                PrefsUtils.putString(applicationContext, "billing_status", "TRIAL")
                openRefreshBilling()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun handlePushType(remoteMessage: RemoteMessage, pushType: String) {
    }


    /**
     * Maps one message type to its effect. Title and body are read once up front, and each branch
     * builds extras from the raw data map before handing off to launchOrNotify, starting an
     * activity directly, broadcasting or writing prefs. Type values not listed return without
     * doing anything.
     */
    private fun handleNotification(remoteMessage: RemoteMessage, type: String) {
        var json: JSONObject

        // Both branches give the default notification tone. What matters is that sound gets set
        // here, before any branch reaches launchOrNotify.
        sound = if (type == "sos") {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }

        var title = remoteMessage.data["title"] ?: ""
        // The body comes from "body", or from "message" when body is absent, or is "".
        // launchOrNotify posts nothing in the background unless both title and description are
        // non-empty. A push with a title but neither body key is therefore dropped when the app is
        // not in the foreground.
        var description = remoteMessage.data["body"] ?: remoteMessage.data["message"] ?: ""

        json = JSONObject(remoteMessage.data)
        Log.d(logTag, "type: $type")

        when (type) {
            "device_added", "device_info_updated", "profile_updated" -> {
                // Device and profile changes always relaunch the dashboard, in the foreground or
                // not, and never go through launchOrNotify.
                Logger2.log(logTag, "FirstTimeData--------------")
                Log.d(
                    "notificationData",
                    "handleNotification: inside push handler checkAppStatus() " + checkAppStatus()
                )
                // The activation event is logged only while setup_complete reads 0, which is also
                // the default when the pref is absent.
                if (PrefsUtils.getInt2(this, "setup_complete", 0) == 0) {
                    AnalyticsTracker.logInteractionWithLabel(this, "device_added", "device_activated", "DeviceActivation")
                }
                try {
                    // NEW_TASK is needed to start an activity from a service. CLEAR_TASK together
                    // with it removes the current task, so the dashboard becomes its only
                    // activity.
                    val intent = Intent(this, MainDashBoardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("notificationData", "handleNotification:Exception " + e.printStackTrace())
                }
            }

            "permission_revoke" -> {
                val deviceName = remoteMessage.data["device_name"]
                val pushTitle = remoteMessage.data["title"]
                val pushBody = remoteMessage.data["body"]
                val list = remoteMessage.data["list_items"]

                // The alert gets the raw title, body and list_items. SINGLE_TOP survives only on
                // the notification path, because launchOrNotify replaces the flags with NEW_TASK
                // when it starts the activity directly.
                val mAlertActivity = Intent(
                    this,
                    PermissionRevokeActivity::class.java
                )
                val bundle = Bundle()
                bundle.putString("title", pushTitle)
                bundle.putString("body", pushBody)
                bundle.putString("list_items", list)
                mAlertActivity.putExtras(bundle)
                mAlertActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                mAlertActivity.action = "ChildPermissionUpdate"
                launchOrNotify(mAlertActivity, title, description)

            }

            "update_available" -> {

                // Update alerts write the sender fields to prefs as well as to the bundle. The
                // keys differ between the two: the push title goes to the SENDER_NAME pref but to
                // the ALERT_TITLE extra.
                val listItems = remoteMessage.data["list_items"]
                val pushTitle = remoteMessage.data["title"]
                val pushBody = remoteMessage.data["body"]
                val currentVersion = remoteMessage.data["current_version"]
                val updatedVersion = remoteMessage.data["updated_version"]



                val mAlertActivity = Intent(
                    this,
                    ChildAppUpdateAlertActivity::class.java
                )
                val bundle = Bundle()
                // These prefs are written before the screen is launched or notified. They are
                // therefore kept even when launchOrNotify drops the alert for lack of title or
                // description.
                PrefsUtils.putString(this, "SENDER_NAME", pushTitle)
                PrefsUtils.putString(this, "SENDER_MESSAGE", pushBody)
                PrefsUtils.putString(this, "SENDER_PUSH_CONTENT", listItems)
                bundle.putString("SENDER_PUSH_CONTENT", listItems)
                bundle.putString("sender_message", pushBody)
                bundle.putString("ALERT_TITLE", pushTitle)
                bundle.putString("alert_name", "ChildUpdateAvailable")
                bundle.putString("current_version", currentVersion)
                bundle.putString("updated_version", updatedVersion)
                mAlertActivity.putExtras(bundle)
                mAlertActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                mAlertActivity.action = "ChildUpdateAvailable"
                launchOrNotify(mAlertActivity, title, description)
            }

            "low_battery", "battery_low", "battery-low" -> {
                Log.d(logTag, "handleNotification: " + remoteMessage.data)

                try {

                    val subtype = remoteMessage.data["subtype"]
                    val deviceName = remoteMessage.data["device_name"]
                    val body = remoteMessage.data["body"]
                    val batteryTitle = remoteMessage.data["title"]
                    val requestedTime = remoteMessage.data["requested_time"]
                    val childId = remoteMessage.data["device_id"]


                    // The subtype picks the screen. Any other subtype, or a missing one, leaves
                    // the intent null.
                    val mlowbatteryintent = when (subtype) {
                        "acknowledged" -> Intent(
                            this,
                            AcknowledgeBatteryLowActivity::class.java
                        )

                        "discharging" -> Intent(
                            this,
                            BatteryLowActivity::class.java
                        )

                        "charging" -> Intent(
                            this,
                            BatteryChargingActivity::class.java
                        )

                        else -> null
                    }

                    // Extras and NEW_TASK are applied only when a screen was chosen. With a null
                    // intent, the launch calls below run into the outer catch.
                    mlowbatteryintent?.let {

                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        it.putExtra("deviceName", deviceName)
                        it.putExtra("body", body)
                        it.putExtra("childId", childId)
                        it.putExtra("title", batteryTitle)
                        it.putExtra("requestTime", requestedTime)
                    }


                    // In the foreground, any open charging or battery-low screen gets a close
                    // broadcast before the new screen starts. Then the activity is started
                    // directly, without launchOrNotify.
                    if (checkAppStatus()) {
                        try {
                            LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("CLOSE_SCREEN_CHARGING"))
                            LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("CLOSE_SCREEN_BATTERY"))
                            Log.d("mCloseScreeem", "onReceive: rec send")

                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.d("mCloseScreeem", "onReceive: rec Exception " + e.printStackTrace())
                        }

                        startActivity(mlowbatteryintent)
                    } else {

                        try {
                            val notificationManager =
                                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                            // cancelAll clears every notification this app has posted, not only
                            // earlier battery ones, before the new one goes up.
                            notificationManager.cancelAll()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Marks that the screen was reached through the notification rather than
                        // launched directly.
                        mlowbatteryintent?.putExtra("from_notification", true)

                        // For an unknown subtype the !! throws here. The outer catch swallows it,
                        // and the recheck flag write after it never runs.
                        launchOrNotify(mlowbatteryintent!!, title, description)
                    }

                    // Reached only when both the broadcasts and the launch finished without
                    // throwing.
                    PrefsUtils.putBoolean(this, "CHECK_SUBSCRIPTION_STATUS", true)
                } catch (e: Exception) {
                    e.localizedMessage
                }

            }

            "approve_app_replied" -> {
                // A reply to an install approval closes the install alert through a local
                // broadcast and clears all of this app's notifications. It does so whether or not
                // the app is in the foreground, and shows nothing new.
                try {

                    LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("ACTION_FINISH_INSTALL_ALERT"))

                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancelAll()

                } catch (_: Exception) {

                }
            }

            "app_approved" -> {
                // Both close broadcasts go out before any check, so they are sent even when
                // app_package is missing and nothing else happens.
                LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("ACTION_FINISH_INSTALL_ALERT"))
                LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("CLOSE_BLOCK_ACTIVITY"))

                val childId = remoteMessage.data["device_id"]
                val appPackage = remoteMessage.data["app_package"]
                val appName = remoteMessage.data["app_name"]
                val subType = remoteMessage.data["subtype"]
                val deviceName = remoteMessage.data["device_name"]
                val requestedTime = remoteMessage.data["requested_time"]
                val deviceAvatar = remoteMessage.data["device_avatar"]
                val appIcon = remoteMessage.data["app_icon"]

                // Without app_package this type only sends the two close broadcasts.
                if (appPackage != null) {
                    // Subtype "new" opens the install alert through launchOrNotify with the
                    // bundle. Any other subtype, or a missing one, opens the blocker alert
                    // instead.
                    if (subType == "new") {
                        val mAlertActivity =
                            Intent(this, NewAppInstalledAlertActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("SENDER_ID", childId)
                        bundle.putString("INTSALL_ALERT_TITLE", title)
                        bundle.putString("INTSALL_ALERT_DESC", description)
                        bundle.putString("SUB_TYPE", subType)
                        bundle.putString("device_name", deviceName)
                        bundle.putString("app_name", appName)
                        bundle.putString("requested_time", requestedTime)
                        bundle.putString("appIcon", appIcon)
                        bundle.putString("deviceAvatar", deviceAvatar)
                        bundle.putString("INTSALL_ALERT_Name", appPackage)
                        mAlertActivity.putExtras(bundle)

                        launchOrNotify(mAlertActivity, title, description)

                    } else {
                        val mDialogIntent =
                            Intent(this, AppBlockerAlertActivity::class.java)
                        mDialogIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mDialogIntent.putExtra("deviceName", deviceName)
                        mDialogIntent.putExtra("deviceAvatar", deviceAvatar)
                        mDialogIntent.putExtra("body", description)
                        // This extra carries the pushType field, which type-routed messages never
                        // set themselves, not the type of this message.
                        mDialogIntent.putExtra("pushType", pushType)
                        mDialogIntent.putExtra("childId", childId)
                        mDialogIntent.putExtra("title", title)
                        mDialogIntent.putExtra("appIcon", appIcon)
                        mDialogIntent.putExtra("requestTime", requestedTime)
                        mDialogIntent.putExtra("appName", appName)
                        mDialogIntent.putExtra("appPackage", appPackage)


                        // checkAppStatus is read here and again inside launchOrNotify. If the
                        // state changes between the two reads, launchOrNotify starts the activity
                        // directly even though this branch chose the notification path.
                        when {
                            checkAppStatus() -> startActivity(mDialogIntent)
                            else -> {

                                mDialogIntent.putExtra("from_notification", true)
                                launchOrNotify(mDialogIntent, title, description)
                            }
                        }
                        // Only the blocker path sets the recheck flag. The "new" path does not.
                        PrefsUtils.putBoolean(this, "CHECK_SUBSCRIPTION_STATUS", true)
                    }

                }


            }

            "subscription_updated", "subscription_created" -> {
                // Only the recheck flag is set here. handleBillingPush then also gets this type,
                // and "subscription_created" contains "subscription_create": it writes TRIAL and
                // opens the billing screen unless the throttle or the config stops it.
                PrefsUtils.putBoolean(this, "CHECK_SUBSCRIPTION_STATUS", true)
            }

            "email_verified", "email_bounce_fixed", "email_complaint_fixed" -> {
                try {
                    // In the foreground, startActivity here keeps CLEAR_TOP and CLEAR_TASK. In the
                    // background, launchOrNotify leaves the flags alone, so the notification's
                    // intent keeps them too.
                    val intent = Intent(this, MainDashBoardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("update_sub", true)

                    if (checkAppStatus()) {
                        startActivity(intent)
                    } else {
                        launchOrNotify(intent, title, description)
                    }
                    // The recheck flag is set on both paths. Any exception in this block skips it
                    // and is swallowed.
                    PrefsUtils.putBoolean(this, "CHECK_SUBSCRIPTION_STATUS", true)
                } catch (e: Exception) {

                }
            }

            "deactivate" -> {
                // Only subtype "account" does anything. Other subtypes, and a missing one, are
                // ignored.
                val subType = remoteMessage.data["subtype"] ?: ""
                if (subType.equals("account")) {
                    val intent = Intent(this, MainDashBoardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val bundle = Bundle()
                    bundle.putString("intentType", "account_deactivated")
                    bundle.putString("ALERT_BODY", description)
                    bundle.putString("ALERT_TITLE", title)
                    intent.putExtras(bundle)

                    // When is_account_del is true, which defaults to false, the deactivation
                    // screen is skipped entirely.
                    if (!PrefsUtils.getBoolean2(this@FCMNotificationService, "is_account_del", false)) {
                        if (checkAppStatus()) {
                            startActivity(intent)
                        } else {
                            launchOrNotify(intent, title, description)
                        }
                    }
                }
            }


            "mdm_profile" -> {

                val subType = remoteMessage.data["subtype"] ?: ""
                val childId = remoteMessage.data["device_id"]
                val deviceName = remoteMessage.data["device_name"]
                val enrollmentTitle = remoteMessage.data["title"]
                val body = remoteMessage.data["body"]
                val requestedTime = remoteMessage.data["requested_time"]

                // "installed" and "removed" pick an enrollment screen. Any other subtype leaves
                // the intent null, and the safe calls below then do nothing.
                val mDeviceEnrollmentIntent = when (subType) {
                    "installed" -> Intent(
                        this, DeviceEnrollmentActivity::class.java
                    )

                    "removed" -> Intent(
                        this, DeviceDeleteEnrollmentActivity::class.java
                    )

                    else -> null
                }

                mDeviceEnrollmentIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mDeviceEnrollmentIntent?.putExtra("deviceName", deviceName)
                mDeviceEnrollmentIntent?.putExtra("body", body)
                mDeviceEnrollmentIntent?.putExtra("childId", childId)
                mDeviceEnrollmentIntent?.putExtra("title", enrollmentTitle)
                mDeviceEnrollmentIntent?.putExtra("requestTime", requestedTime)

                mDeviceEnrollmentIntent?.let {
                    // launchOrNotify runs only for a known subtype. In the foreground it replaces
                    // the NEW_TASK set above with NEW_TASK again.
                    launchOrNotify(it, title, description)
                }

            }

            "overSpeed", "overspeeding" -> {

                val alertTime: String? = remoteMessage.data["alertTime"]
                val senderName: String? = remoteMessage.data["device_name"]
                val currentSpeed: String? = remoteMessage.data["currentSpeed"]
                val speedLimit: String? = remoteMessage.data["speedLimit"]
                val startLatitude: String? = remoteMessage.data["startLatitude"]
                val startLongitude: String? = remoteMessage.data["startLongitude"]
                val endLatitude: String? = remoteMessage.data["endLatitude"]
                val endLongitude: String? = remoteMessage.data["endLongitude"]
                var speedAccuracy: String? = remoteMessage.data["accuracy"]


                // The alert time is saved before the subtype check, so it is stored even when the
                // subtype is neither "start" nor "end" and nothing is shown.
                PrefsUtils.putString(this@FCMNotificationService, "over_speed_time", alertTime)
                val mAlertActivity = Intent(
                    this@FCMNotificationService, OverSpeedScreen::class.java
                )

                val bundle = Bundle()
                bundle.putString("sender_name", senderName)
                bundle.putString("SENDER_PUSH_TIME", alertTime)
                bundle.putString("SENDER_CURRENT_SPEED", currentSpeed)
                bundle.putString("SENDER_SPEED_LIMIT", speedLimit)
                bundle.putString("SENDER_START_LATITUDE", startLatitude)
                bundle.putString("SENDER_START_LONGITUDE", startLongitude)
                bundle.putString("SENDER_END_LATITUDE", endLatitude)
                bundle.putString("SENDER_END_LONGITUDE", endLongitude)
                bundle.putString("accuracy", speedAccuracy)

                val subType = remoteMessage.data["subtype"] ?: ""
                // "start" and "end" share the bundle and differ only in alert_name and action. Any
                // other subtype shows nothing.
                when {
                    subType.equals("start") -> {
                        bundle.putString("alert_name", "over_speed")
                        mAlertActivity.putExtras(bundle)
                        mAlertActivity.flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        mAlertActivity.action = "overspeed"
                        launchOrNotify(mAlertActivity, title, description)
                    }
                    subType.equals("end") -> {
                        bundle.putString("alert_name", "normal_speed")
                        mAlertActivity.putExtras(bundle)
                        mAlertActivity.flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        mAlertActivity.action = "normalSpeed"
                        launchOrNotify(mAlertActivity, title, description)
                    }
                }


            }

            "internet_schedule" -> {
                val subType = remoteMessage.data["subtype"] ?: ""
                val senderMessage = remoteMessage.data["body"]
                val senderName = remoteMessage.data["device_name"]
                val alertTitle = remoteMessage.data["title"]
                val pushTime = remoteMessage.data["lst_time"]

                // Both subtypes open the same screen with action "ruleActivated". Only alert_name,
                // "activated" or "deactivated", tells them apart, and the "type" extra marks the
                // alert as internet_sec.
                val mAlertActivity = Intent(this, LST_Screen::class.java)
                val bundle = Bundle()
                bundle.putString("sender_name", senderName)
                bundle.putString("sender_message", senderMessage)
                bundle.putString("ALERT_TITLE", alertTitle)
                bundle.putString("SENDER_PUSH_TIME", pushTime)
                bundle.putString("type", "internet_sec")

                if (subType.equals("activated")) {
                    bundle.putString("alert_name", "activated")
                    mAlertActivity.putExtras(bundle)
                    mAlertActivity.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                    mAlertActivity.action = "ruleActivated"
                    launchOrNotify(mAlertActivity, title, description)
                } else if (subType.equals("deactivated")) {
                    bundle.putString("alert_name", "deactivated")
                    mAlertActivity.putExtras(bundle)
                    mAlertActivity.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                    mAlertActivity.action = "ruleActivated"
                    launchOrNotify(mAlertActivity, title, description)
                }

            }

            "sst" -> {
                val subType = remoteMessage.data["subtype"] ?: ""
                val senderMessage = remoteMessage.data["body"]
                val senderName = remoteMessage.data["device_name"]
                val alertTitle = remoteMessage.data["title"]
                val pushTime = remoteMessage.data["lst_time"]

                // Same handling as internet_schedule, with the "type" extra set to "sst" so the
                // shared screen can tell the two alert kinds apart.
                val mAlertActivity = Intent(this, LST_Screen::class.java)
                val bundle = Bundle()
                bundle.putString("sender_name", senderName)
                bundle.putString("sender_message", senderMessage)
                bundle.putString("ALERT_TITLE", alertTitle)
                bundle.putString("SENDER_PUSH_TIME", pushTime)
                bundle.putString("SENDER_PUSH_TIME", pushTime)
                bundle.putString("type", "sst")

                if (subType.equals("activated")) {
                    bundle.putString("alert_name", "activated")
                    mAlertActivity.putExtras(bundle)
                    mAlertActivity.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                    mAlertActivity.action = "ruleActivated"
                    launchOrNotify(mAlertActivity, title, description)
                } else if (subType.equals("deactivated")) {
                    bundle.putString("alert_name", "deactivated")
                    mAlertActivity.putExtras(bundle)
                    mAlertActivity.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                    mAlertActivity.action = "ruleActivated"
                    launchOrNotify(mAlertActivity, title, description)
                }

            }

            "family_pause" -> {

                // "activated" and "deactivated" open separate screens with phone_locked or
                // phone_unlocked as both alert_name and action. Any other subtype shows nothing.
                val subType = remoteMessage.data["subtype"] ?: ""
                if (subType.equals("activated")) {
                    val senderName = remoteMessage.data["device_name"]


                    val mAlertActivity = Intent(this, FamilyPauseActivated::class.java)
                    val bundle = Bundle()
                    bundle.putString("sender_name", senderName)
                    bundle.putString("alert_name", "phone_locked")
                    mAlertActivity.putExtras(bundle)
                    mAlertActivity.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                    mAlertActivity.action = "phone_locked"
                    launchOrNotify(mAlertActivity, title, description)
                } else {

                    if (subType.equals("deactivated")) {

                        val senderName = remoteMessage.data["device_name"]


                        val mAlertActivity = Intent(this, FamilyPauseDeactivated::class.java)
                        val bundle = Bundle()
                        bundle.putString("sender_name", senderName)
                        bundle.putString("alert_name", "phone_unlocked")
                        mAlertActivity.putExtras(bundle)
                        mAlertActivity.flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        mAlertActivity.action = "phone_unlocked"
                        launchOrNotify(mAlertActivity, title, description)

                    }
                }

            }

            "contact_watchlist" -> {
                Logger2.log(logTag, "contact_watchlist--------------${remoteMessage.data["body"]}")


                val senderName = remoteMessage.data["device_name"]

                // The description stored here is the one resolved at the top, so it may have come
                // from the "message" key when "body" is absent.
                PrefsUtils.putString(this, "contact_watch_msg", description)
                val mAlertActivity = Intent(this, ContactWatchAlertActivity::class.java)
                val bundle = Bundle()
                bundle.putString("sender_name", senderName)
                bundle.putString("alert_name", "contact_watchlist")
                bundle.putString("sender_message", description)
                mAlertActivity.putExtras(bundle)
                mAlertActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                mAlertActivity.action = "contact_watchlist"
                launchOrNotify(mAlertActivity, title, description)
            }

            "place" -> {
                val subType = remoteMessage.data["subtype"] ?: ""
                val device_name: String? = remoteMessage.data["device_name"]
                val latitude: String? = remoteMessage.data["latitude"]
                val placeName: String? = remoteMessage.data["place_name"]
                val deviceId: String? = remoteMessage.data["device_id"]
                val longitude: String? = remoteMessage.data["longitude"]
                val sosTime: String? = remoteMessage.data["push_time"]
                val address: String? = remoteMessage.data["address"]
                // Only an exact "checkin" gives "checkin". Every other subtype, including a
                // missing one read as "", becomes "checkout".
                val action = if (subType.equals("checkin")) "checkin" else "checkout"
                var accuracy: String? = remoteMessage.data["accuracy"]

                // The alert is shown only when both coordinates are present. A push missing either
                // one is dropped without any effect.
                if (latitude != null && longitude != null) {


                    val mAlertActivity = Intent(this, CheckInScreen::class.java)
                    val bundle = Bundle()
                    bundle.putString("sender_name", device_name)
                    bundle.putString("device_id", deviceId)
                    bundle.putString("SENDER_PUSH_TIME", sosTime)
                    bundle.putString("SENDER_PLACE_NAME", placeName)
                    bundle.putString("accuracy", accuracy)
                    bundle.putString("address", address)
                    bundle.putString("SENDER_LAT", latitude)
                    // The gender extra is always the constant "male" and does not come from the
                    // push.
                    bundle.putString("SENDER_GENDER", "male")
                    bundle.putString("SENDER_LON", longitude)
                    bundle.putString("alert_name", action)
                    mAlertActivity.putExtras(bundle)
                    mAlertActivity.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                    mAlertActivity.action = "geofence"

                    launchOrNotify(mAlertActivity, title, description)
                }
            }

            "sos" -> {
                Log.d("handleNotification", "sos: " + JSONObject(remoteMessage.data))

                val subType = remoteMessage.data["subtype"] ?: ""
                // Only subtype "alert" raises the SOS screen. Any other value, including a missing
                // one, takes the else branch and ends the SOS.
                if (subType.equals("alert")) {

                    val sosTime: String? = remoteMessage.data["push_time"]
                    val accuracy: String? = remoteMessage.data["accuracy"]
                    val address: String? = remoteMessage.data["address"]
                    val latitude: String? = remoteMessage.data["latitude"]
                    val longitude: String? = remoteMessage.data["longitude"]
                    val deviceId: String? = remoteMessage.data["device_id"]
                    val deviceName: String? = remoteMessage.data["device_name"]

                    // An alert without both coordinates neither shows the screen nor starts the
                    // sound.
                    if (latitude != null && longitude != null) {

                        val mAlertActivity =
                            Intent(this, Parent_SOS::class.java)
                        val bundle = Bundle()
                        bundle.putString("sender_name", deviceName)
                        bundle.putString("SENDER_PUSH_TIME", sosTime)
                        bundle.putString("accuracy", accuracy)
                        bundle.putString("address", address)
                        bundle.putString("SENDER_ID", deviceId)
                        bundle.putString("ALERT_BODY", description)
                        bundle.putString("SENDER_LAT", latitude)
                        bundle.putString("SENDER_LON", longitude)
                        bundle.putString("alert_name", "sos_alert")
                        mAlertActivity.putExtras(bundle)
                        // No flags are set on this intent. In the background the notification
                        // opens it with none, and in the foreground launchOrNotify adds NEW_TASK.
                        mAlertActivity.action = "sos"
                        // In the background the SOS sound rings until Parent_SOS opens and stops it,
                        // or the SOS ends or is answered elsewhere (below).
                        if (!checkAppStatus()) startService(Intent(this, SosSoundService::class.java))
                        launchOrNotify(mAlertActivity, title, description)
                    }
                } else {

                    try {

                        // Ending an SOS closes the SOS screen through a local broadcast, stops the
                        // looping sound service and clears all of this app's notifications. An
                        // exception at any step skips the steps after it.
                        LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("ACTION_FINISH_SOS"))
                        stopService(Intent(this, SosSoundService::class.java))

                        val notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancelAll()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            "sos_replied" -> {
                // A reply to an SOS runs the same teardown as a non-alert SOS subtype.
                try {

                    LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("ACTION_FINISH_SOS"))
                    stopService(Intent(this, SosSoundService::class.java))

                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancelAll()

                } catch (_: Exception) {

                }
            }

            "pick_me_up" -> {
                Log.d("handleNotification", "pickup: " + JSONObject(remoteMessage.data))
                val subType = remoteMessage.data["subtype"] ?: ""
                // Same shape as SOS, but without the sound service. Here the screen also gets
                // SINGLE_TOP, which is kept only on the notification path.
                if (subType.equals("alert")) {

                    val sosTime: String? = remoteMessage.data["push_time"]
                    val accuracy: String? = remoteMessage.data["accuracy"]
                    val addressData: String? = remoteMessage.data["address"]
                    val latitude: String? = remoteMessage.data["latitude"]
                    val longitude: String? = remoteMessage.data["longitude"]
                    val deviceId: String? = remoteMessage.data["device_id"]
                    val deviceName: String? = remoteMessage.data["device_name"]

                    if (latitude != null && longitude != null) {

                        val mAlertActivity =
                            Intent(this, Parent_PickMe::class.java)
                        val bundle = Bundle()
                        bundle.putString("sender_name", deviceName)
                        bundle.putString("SENDER_PUSH_TIME", sosTime)
                        bundle.putString("accuracy", accuracy)
                        bundle.putString("address", addressData)
                        bundle.putString("SENDER_ID", deviceId)
                        bundle.putString("ALERT_BODY", description)
                        bundle.putString("SENDER_LAT", latitude)
                        bundle.putString("SENDER_LON", longitude)
                        bundle.putString("alert_name", "pickMeUp_alert")
                        mAlertActivity.putExtras(bundle)
                        mAlertActivity.flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        mAlertActivity.action = "pickup"
                        launchOrNotify(mAlertActivity, title, description)
                    }
                } else {

                    // Any non-alert subtype closes the pickup screen and clears every notification
                    // from this app.
                    try {
                        LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("ACTION_FINISH_PICKUP"))

                        val notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancelAll()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            "pickup_replied" -> {
                // A pickup reply does the same as a non-alert pick_me_up subtype.
                try {

                    LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("ACTION_FINISH_PICKUP"))

                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancelAll()

                } catch (_: Exception) {

                }
            }

            "reset_password" -> {

                val jsonObject = JSONObject(remoteMessage.data)
                val resetDesc = remoteMessage.data["body"]
                val resetTitle = remoteMessage.data["title"]

                Log.d("reset_password", "body: $resetDesc")
                Log.d("reset_password", "title: $resetTitle")
                Log.d("reset_password", "reset_password: $jsonObject")


                // In the foreground no screen is started. A local broadcast carries the reset
                // title and text to whatever receiver is registered, and the notification tray is
                // cleared.
                if (checkAppStatus()) {
                    Log.d("reset_password", "checkAppStatus: ${checkAppStatus()}")
                    try {

                        val intent = Intent("RESET_PASSWORD_PUSH")
                        intent.putExtra("RESET_TITLE", resetTitle)
                        intent.putExtra("RESET_DESC", resetDesc)
                        LocalBroadcastHelper.getInstance(this)
                            .sendBroadcast(intent)

                        val notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancelAll()

                    } catch (e: Exception) {

                    }
                } else {

                    // In the background the dashboard is sent through launchOrNotify with
                    // FROM_NOTIFY. The notification text uses the title and description resolved
                    // at the top, which match resetTitle and resetDesc whenever "body" is present.
                    val intent = Intent(this, MainDashBoardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("FROM_NOTIFY", true)
                    intent.putExtra("RESET_TITLE", resetTitle)
                    intent.putExtra("RESET_DESC", resetDesc)
                    launchOrNotify(intent, title, description)
                }
            }

            "message_this_not_working" -> {
            }

            "emergency_unlock" -> {
                // This type needs a "device" value holding a JSON object with an "id" string.
                // getString throws when id is absent, and that exception is not caught inside
                // handleNotification.
                val jsonObjectDevice = JSONObject(remoteMessage.data["device"])
                var deviceId = jsonObjectDevice.getString("id")
                val unlockType = remoteMessage.data["unlock_type"]

                // Without unlock_type nothing is shown, even though the device id has already been
                // parsed.
                if (unlockType != null) {
                    val intent = Intent(this, EmergencyUnlockActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("SENDER_ID", deviceId)
                        putString("UNLOCK_TYPE", unlockType)
                        putString("EMERGENCY_TITLE", title)
                        putString("EMERGENCY_DESC", description)
                    }
                    intent.putExtras(bundle)
                    launchOrNotify(intent, title, description)
                }
            }

            else -> return

        }
    }

    /**
     * FCM delivers each message here. Messages with an empty data map are ignored. The routing
     * order is type, then pushtype, then activity, then url, and the in_app_review check at the
     * end runs after whichever branch was taken.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        if (remoteMessage.data.isNotEmpty()) {


            // The JSON copy is built only for the debug log.
            val notificationData = JSONObject(remoteMessage.data)
            Log.d("notificationData", "handleNotification: notificationData $notificationData")

            val type = remoteMessage.data["type"]
            val pushType = remoteMessage.data["pushtype"]

            val action = remoteMessage.data["activity"]
            val webUrl = remoteMessage.data["url"]

            // The UI handling runs before the billing handling. If handleNotification throws, for
            // example on an emergency_unlock without a device id, handleBillingPush and the
            // in_app_review check are not reached.
            if (type != null && type.isNotEmpty()) {
                this.type = type
                handleNotification(remoteMessage, this.type)
                handleBillingPush(remoteMessage, this.type)
                Log.d(logTag, "Notification Type :  " + this@FCMNotificationService.type)
            } else if (pushType != null && pushType.isNotEmpty()) {
                this.pushType = pushType
                handlePushType(remoteMessage, this.pushType)
                handleBillingPush(remoteMessage, this.pushType)
                Log.d(logTag, "Notification PushType :  " + this@FCMNotificationService.pushType)
            } else {
                // A missing title or body becomes "" when passed to launchOrNotify. In the
                // background that suppresses the notification.
                val title: String? = remoteMessage.data["title"]
                val description: String? = remoteMessage.data["body"]
                // handleNotification did not run on this path, so sound is set here to meet
                // launchOrNotify's need for it.
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // "upgrade_plans" and every other non-empty activity value open the same in-app
                // screen, with no extras.
                if (action != null && action.isNotEmpty()) {
                    if (action == "upgrade_plans") {
                        val intent = Intent(this, HandleInappActivity::class.java)
                        launchOrNotify(intent, title ?: "", description ?: "")
                    } else {
                        val intent = Intent(this, HandleInappActivity::class.java)
                        launchOrNotify(intent, title ?: "", description ?: "")
                    }
                } else if (webUrl != null && webUrl.isNotEmpty()) {
                    // The URL and the open_web_view flag are saved before launchOrNotify. They
                    // therefore stay set even when the notification is not posted.
                    PrefsUtils.putString(this, "web_cta_url", webUrl)
                    PrefsUtils.putBoolean(this, "open_web_view", true)
                    val intent = Intent(this, ProceedSelectedPlanActivity::class.java)
                    intent.putExtra("web_cta_url", webUrl)
                    launchOrNotify(intent, title ?: "", description ?: "")
                }
            }

            // Checked for every message, whichever branch ran. It uses a system-wide sendBroadcast
            // rather than LocalBroadcastHelper, so the receiver for "FBR-IMAGE" must be registered
            // with the context rather than locally.
            if (remoteMessage.data["pushtype"] != null && remoteMessage.data["pushtype"] == "in_app_review") {
                val intent = Intent("FBR-IMAGE")
                intent.putExtra("action", "InAppReview")
                this.sendBroadcast(intent)
            }

        }

    }

    /**
     * Only the app_status preference counts as foreground. If SessionManager.getAppContext() is null,
     * the !! throws, the catch absorbs it, and the app is treated as in the background.
     */
    private fun checkAppStatus(): Boolean {
        try {
            val context: Context = SessionManager.getAppContext()!!
            // The pref is read on every call, so logging calls like the ones in handleNotification
            // each do a fresh read and may see a different value from a branch decision made just
            // before.
            if (PrefsUtils.getBoolean2(
                    context, "app_status",
                    false
                )
            ) {
                Log.e("MyApp", "onMessageReceived  foreground")
                return true
            }
        } catch (e: Exception) {
            Log.e("MyApp", "App Kill ")
        }
        return false
    }

    /**
     * In the foreground the caller's flags are replaced by NEW_TASK alone, dropping SINGLE_TOP or
     * CLEAR_TASK, and the activity starts immediately. In the background the intent keeps its
     * flags and is wrapped in a notification, but only when title and description are both
     * non-empty. Example: title "SOS" with description "" in the background shows nothing.
     */
    private fun launchOrNotify(intentPlease: Intent, title: String, description: String) {
        if (checkAppStatus()) {
            intentPlease.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intentPlease)
        } else {
            if ((title.isNotEmpty() && description.isNotEmpty())) {
                showNotification(
                    this,
                    intentPlease, title, description, pushType, sound
                )
            }

        }

    }

    /**
     * Always starts the billing refresh screen directly, whatever the foreground state, and
     * CLEAR_TASK replaces the app's current task with it.
     */
    private fun openRefreshBilling() {
        val intent = Intent(this, RefreshBillingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

    }

    /**
     * Topic subscriptions are tracked by boolean prefs, one per topic. A subscribe call is made
     * only while the flag is false. The completion callback sets the flag to true on success and
     * false on failure, and each stop helper unsubscribes and clears the flag at once without
     * waiting for the result.
     */
    companion object TopicManager {

        /**
         * stopNoDeviceTopics runs first and leaves both flags false. Both checks below therefore
         * pass and both topics are requested again on every call. Example: with language "en" the
         * topics are "noDevice_en" and "noDevice".
         */
        fun subscribeNoDeviceTopics(context: Context) {
            try {
                stopNoDeviceTopics(context)


                // The language comes from the application context rather than the context
                // argument, and falls back to "en" when unset.
                val lang = PrefsUtils.getString2(MyApplication.getContext(), "language", "en")

                if (!PrefsUtils.getBoolean2(
                        context,
                        "NO_DEVICE_TOPIC",
                        false
                    )
                ) {


                    // Subscription finishes asynchronously and the flag changes only in the
                    // callback. A second call before that callback sees false and asks again.
                    FirebaseMessaging.getInstance()
                        .subscribeToTopic("noDevice_$lang")
                        .addOnCompleteListener(
                            OnCompleteListener { task ->
                                onNoDeviceTopicComplete(context, task)
                            })
                }

                if (!PrefsUtils.getBoolean2(
                        context,
                        "NO_DEVICE_ALL",
                        false
                    )
                ) {

                    FirebaseMessaging.getInstance()
                        .subscribeToTopic("noDevice")
                        .addOnCompleteListener(
                            OnCompleteListener { task ->
                                onNoDeviceAllComplete(context, task)
                            })
                }

            } catch (e: Exception) {
                // Any exception stops the remaining subscriptions and is only logged.
                Log.d("topic", "crash in topic")
            }


        }


        /**
         * Records the outcome for the language-specific topic. A failure stores false, so the next
         * subscribe call retries it.
         */
        private fun onNoDeviceTopicComplete(context: Context, task: Task<Void>) {
            var msg: String?
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "NO_DEVICE_TOPIC", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "NO_DEVICE_TOPIC", true)
                msg = "Subscribed"
            }
            Log.d("topic", msg)
        }

        /**
         * Same as the language callback, but for the topic shared by all languages.
         */
        private fun onNoDeviceAllComplete(context: Context, task: Task<Void>) {
            var msg: String?
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "NO_DEVICE_ALL", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "NO_DEVICE_ALL", true)
                msg = "Subscribed"
            }
            Log.d("topic", msg)
        }

        /**
         * Unsubscribes only topics whose flag is true. The language topic name is rebuilt from the
         * current language pref, so it names the subscribed topic only while that pref is
         * unchanged since subscribing.
         */
        fun stopNoDeviceTopics(context: Context) {
            stopNoDeviceAllTopic(context)

            val lang = PrefsUtils.getString2(MyApplication.getContext(), "language", "en")
            if (PrefsUtils.getBoolean2(
                    context,
                    "NO_DEVICE_TOPIC",
                    false
                )
            ) {
                // The unsubscribe result is not awaited. The flag is cleared at once, whether or
                // not the request later succeeds.
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("noDevice_$lang")
                PrefsUtils.putBoolean(
                    context,
                    "NO_DEVICE_TOPIC",
                    false
                )
                Log.d("topic", "stopNoDeviceTopic: ")
            }
        }

        /**
         * Unsubscribes "noDevice" when NO_DEVICE_ALL is true and clears that flag immediately.
         */
        private fun stopNoDeviceAllTopic(
            context: Context
        ) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "NO_DEVICE_ALL",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("noDevice")
                PrefsUtils.putBoolean(
                    context,
                    "NO_DEVICE_ALL",
                    false
                )
                Log.d("topic", "stopNoDeviceTopic: ")
            }
        }

        /**
         * Both stop helpers run first and leave both flags false, so both noLogin topics are
         * always requested again. Example: language "en" gives "noLogin_en" and "noLogin".
         */
        fun subscribeNoLoginTopics(context: Context) {

            try {


                val lang = PrefsUtils.getString2(MyApplication.getContext(), "language", "en")
                stopNoLoginTopic(context, lang)
                stopNoLoginAllTopic(context)


                if (!PrefsUtils.getBoolean2(
                        context,
                        "NO_LOGIN_TOPIC",
                        false
                    )
                ) {


                    FirebaseMessaging.getInstance()
                        .subscribeToTopic("noLogin_$lang")
                        .addOnCompleteListener(
                            OnCompleteListener { task ->
                                onNoLoginTopicComplete(context, task)
                            })
                }

                if (!PrefsUtils.getBoolean2(
                        context,
                        "NO_LOGIN_ALL",
                        false
                    )
                ) {

                    FirebaseMessaging.getInstance()
                        .subscribeToTopic("noLogin")
                        .addOnCompleteListener(
                            OnCompleteListener { task ->
                                onNoLoginAllComplete(context, task)
                            })
                }
            } catch (e: Exception) {
                Log.d("topic", "crash in topic")
            }


        }

        /**
         * Stores the language noLogin topic's subscription outcome, true on success and false on
         * failure.
         */
        private fun onNoLoginTopicComplete(context: Context, task: Task<Void>) {
            var msg: String?
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "NO_LOGIN_TOPIC", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "NO_LOGIN_TOPIC", true)
                msg = "Subscribed"
            }
            Log.d("topic", msg)
        }

        /**
         * Stores the shared noLogin topic's outcome the same way.
         */
        private fun onNoLoginAllComplete(context: Context, task: Task<Void>) {
            var msg: String?
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "NO_LOGIN_ALL", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "NO_LOGIN_ALL", true)
                msg = "Subscribed"
            }
            Log.d("topic", msg)
        }

        /**
         * Takes the language from the caller, so the unsubscribed name is "noLogin_" plus whatever
         * code the caller read.
         */
        private fun stopNoLoginTopic(context: Context, lang: String) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "NO_LOGIN_TOPIC",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("noLogin_$lang")
                PrefsUtils.putBoolean(
                    context,
                    "NO_LOGIN_TOPIC",
                    false
                )
                Log.d("topic", "stopFreeTopic: ")
            }
        }

        private fun stopNoLoginAllTopic(
            context: Context
        ) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "NO_LOGIN_ALL",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("noLogin")
                PrefsUtils.putBoolean(
                    context,
                    "NO_LOGIN_ALL",
                    false
                )
                Log.d("topic", "stopFreeTopic: ")
            }
        }

        /**
         * Drops the language noLogin topic, but not the shared "noLogin" one, and every plan
         * topic. It then subscribes to the topics of the first plan check that returns true: free,
         * purchased trial, premium, then app trial. If no check matches, no plan topic is left
         * subscribed.
         */
        fun subscribeSubscriptionTopics(context: Context) {

            try {
                val lang = PrefsUtils.getString2(MyApplication.getContext(), "language", "en")
                stopNoLoginTopic(context, lang)
                // stopFreeTopics clears all seven plan flags, so every flag check below sees false
                // and its topic is requested again.
                stopFreeTopics(context)

                // The plan checks are tried in this order, so a user for whom several return true
                // gets only the first match's topics.
                if (Utils.isFreeUser(context)) {
                    //subscribe free topic
                    if (!PrefsUtils.getBoolean2(
                            context,
                            "ALL_FREE_DEVICE_TOPIC",
                            false
                        )
                    ) {
                        // Free users get "free" and "free_" plus the language, for example
                        // "free_en".
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("free")
                            .addOnCompleteListener(
                                OnCompleteListener { task ->
                                    onFreeAllTopicComplete(context, task)
                                })
                    }
                    if (!PrefsUtils.getBoolean2(
                            context,
                            "FREE_DEVICE_TOPIC",
                            false
                        )
                    ) {

                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("free_$lang")
                            .addOnCompleteListener(
                                OnCompleteListener { task ->
                                    onFreeDeviceTopicComplete(context, task)
                                })
                    }
                } else if (Utils.isUserPurchaseTrial(context)) {
                    if (!PrefsUtils.getBoolean2(
                            context,
                            "PREM_TRAIL_DEVICE_TOPIC",
                            false
                        )
                    ) {
                        // Purchased-trial users get "trail_" plus the language and "trail",
                        // spelled as written here.
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("trail_$lang")
                            .addOnCompleteListener(
                                OnCompleteListener { task ->
                                    onPremTrailTopicComplete(context, task)
                                })
                    }
                    if (!PrefsUtils.getBoolean2(
                            context,
                            "PREM_TRAIL_DEVICE_ALL",
                            false
                        )
                    ) {
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("trail")
                            .addOnCompleteListener(
                                OnCompleteListener { task ->
                                    onPremTrailAllComplete(context, task)
                                })
                    }


                } else if (Utils.isPremiumUser(context)) {
                    if (!PrefsUtils.getBoolean2(
                            context,
                            "PREM_DEVICE_TOPIC",
                            false
                        )
                    ) {
                        // Premium users get "premium_" plus the language and "premium".
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("premium_$lang")
                            .addOnCompleteListener(
                                OnCompleteListener { task ->
                                    onPremDeviceTopicComplete(context, task)
                                })
                    }
                    if (!PrefsUtils.getBoolean2(
                            context,
                            "PREM_ALL_TOPIC",
                            false
                        )
                    ) {
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("premium")
                            .addOnCompleteListener(
                                OnCompleteListener { task ->
                                    onPremiumTopicComplete(context, task)
                                })
                    }
                } else if (Utils.isVelraLinTrial(context)) {
                    // The app-trial branch subscribes only the language topic, for example
                    // "ftTrail_en", and has no shared-topic counterpart.
                    if (!PrefsUtils.getBoolean2(
                            context,
                            "FT_TRAIL_DEVICE_TOPIC",
                            false
                        )
                    ) {
                        Log.d("ftTrail_", "listenToPurchasingTopic: $lang")
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("ftTrail_$lang")
                            .addOnCompleteListener(
                                OnCompleteListener { task ->
                                    onAppTrialTopicComplete(context, task)
                                })
                    }
                }
            } catch (_: Exception) {

            }
        }

        /**
         * Unsubscribes "premium" when PREM_ALL_TOPIC is true and clears that flag immediately.
         */
        private fun stopPremiumAllTopic(
            context: Context
        ) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "PREM_ALL_TOPIC",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("premium")
                PrefsUtils.putBoolean(
                    context,
                    "PREM_ALL_TOPIC",
                    false
                )
                Log.d("topic", "stopFreeTopic: ")
            }
        }

        /**
         * Unsubscribes "premium_" plus the given language when PREM_DEVICE_TOPIC is true.
         */
        private fun stopPremDeviceTopic(context: Context, lang: String) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "PREM_DEVICE_TOPIC",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("premium_$lang")
                PrefsUtils.putBoolean(
                    context,
                    "PREM_DEVICE_TOPIC",
                    false
                )
                Log.d("topic", "stopFreeTopic: ")
            }
        }

        /**
         * Unsubscribes "trail" when PREM_TRAIL_DEVICE_ALL is true.
         */
        private fun stopPremTrailAllTopic(
            context: Context
        ) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "PREM_TRAIL_DEVICE_ALL",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("trail")
                PrefsUtils.putBoolean(
                    context,
                    "PREM_TRAIL_DEVICE_ALL",
                    false
                )
                Log.d("topic", "stopFreeTopic: ")
            }
        }

        /**
         * Unsubscribes "trail_" plus the given language when PREM_TRAIL_DEVICE_TOPIC is true.
         */
        private fun stopPremTrailTopic(context: Context, lang: String) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "PREM_TRAIL_DEVICE_TOPIC",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("trail_$lang")
                PrefsUtils.putBoolean(
                    context,
                    "PREM_TRAIL_DEVICE_TOPIC",
                    false
                )
                Log.d("topic", "stopFreeTopic: ")
            }
        }

        /**
         * Unsubscribes "ftTrail_" plus the given language when FT_TRAIL_DEVICE_TOPIC is true.
         */
        private fun stopAppTrialTopic(context: Context, lang: String) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "FT_TRAIL_DEVICE_TOPIC",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("ftTrail_$lang")
                PrefsUtils.putBoolean(
                    context,
                    "FT_TRAIL_DEVICE_TOPIC",
                    false
                )
                Log.d("topic", "stopFreeTopic: ")
            }
        }

        /**
         * Unsubscribes "free" when ALL_FREE_DEVICE_TOPIC is true.
         */
        private fun stopFreeAllTopic(
            context: Context
        ) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "ALL_FREE_DEVICE_TOPIC",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("free")
                PrefsUtils.putBoolean(
                    context,
                    "ALL_FREE_DEVICE_TOPIC",
                    false
                )
                Log.d("topic", "stopFreeTopic: ")
            }
        }

        /**
         * Unsubscribes "free_" plus the given language when FREE_DEVICE_TOPIC is true.
         */
        private fun stopFreeDeviceTopic(context: Context, lang: String) {
            if (PrefsUtils.getBoolean2(
                    context,
                    "FREE_DEVICE_TOPIC",
                    false
                )
            ) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("free_$lang")
                PrefsUtils.putBoolean(
                    context,
                    "FREE_DEVICE_TOPIC",
                    false
                )
                Log.d("topic", "stopFreeTopic: ")
            }
        }

        /**
         * Clears all seven plan topics using one language read, so every language-specific name
         * uses the same code.
         */
        private fun stopFreeTopics(context: Context) {

            val lang = PrefsUtils.getString2(MyApplication.getContext(), "language", "en")
            stopFreeDeviceTopic(context, lang)
            stopFreeAllTopic(context)

            stopPremDeviceTopic(context, lang)
            stopPremiumAllTopic(context)

            stopPremTrailTopic(context, lang)
            stopPremTrailAllTopic(context)

            stopAppTrialTopic(context, lang)
        }

        /**
         * The log text is the same "Subscribed free user" in every plan callback. Only the pref
         * key shows which topic finished.
         */
        private fun onFreeDeviceTopicComplete(context: Context, task: Task<Void>) {
            var msg: String
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "FREE_DEVICE_TOPIC", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "FREE_DEVICE_TOPIC", true)
                msg = "Subscribed free user"
            }
            Log.d("topic", msg)
        }

        /**
         * Stores the outcome for the shared "free" topic.
         */
        private fun onFreeAllTopicComplete(context: Context, task: Task<Void>) {
            var msg: String
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "ALL_FREE_DEVICE_TOPIC", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "ALL_FREE_DEVICE_TOPIC", true)
                msg = "Subscribed free user"
            }
            Log.d("topic", msg)
        }

        /**
         * Stores the outcome for the language trial topic.
         */
        private fun onPremTrailTopicComplete(context: Context, task: Task<Void>) {
            var msg: String
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "PREM_TRAIL_DEVICE_TOPIC", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "PREM_TRAIL_DEVICE_TOPIC", true)
                msg = "Subscribed free user"
            }
            Log.d("topic", msg)
        }

        /**
         * Stores the outcome for the shared "trail" topic.
         */
        private fun onPremTrailAllComplete(context: Context, task: Task<Void>) {
            var msg: String
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "PREM_TRAIL_DEVICE_ALL", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "PREM_TRAIL_DEVICE_ALL", true)
                msg = "Subscribed free user"
            }
            Log.d("topic", msg)
        }

        /**
         * Stores the outcome for the language app-trial topic.
         */
        private fun onAppTrialTopicComplete(context: Context, task: Task<Void>) {
            var msg: String
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "FT_TRAIL_DEVICE_TOPIC", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "FT_TRAIL_DEVICE_TOPIC", true)
                msg = "Subscribed free user"
            }
            Log.d("topic", msg)
        }

        /**
         * Stores the outcome for the shared "premium" topic.
         */
        private fun onPremiumTopicComplete(context: Context, task: Task<Void>) {
            var msg: String
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "PREM_ALL_TOPIC", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "PREM_ALL_TOPIC", true)
                msg = "Subscribed free user"
            }
            Log.d("topic", msg)
        }

        /**
         * Stores the outcome for the language premium topic.
         */
        private fun onPremDeviceTopicComplete(context: Context, task: Task<Void>) {
            var msg: String
            if (!task.isSuccessful) {
                PrefsUtils.putBoolean(context, "PREM_DEVICE_TOPIC", false)
                msg = "Subscribe failed"
            } else {
                PrefsUtils.putBoolean(context, "PREM_DEVICE_TOPIC", true)
                msg = "Subscribed free user"
            }
            Log.d("topic", msg)
        }

        /**
         * Picks the channel-based builder on Android O and later, and the legacy builder below
         * that. sound must be non-null, because the !! on either path throws otherwise.
         */
        fun showNotification(
            context: Context,
            intent: Intent,
            title: String,
            body: String,
            pushType: String,
            sound: Uri?
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showOreoNotification(pushType, sound!!, context, title, body, intent)
            } else {
                showLegacyNotification(pushType, sound!!, context, title, body, intent)
            }
        }

        /**
         * Builds a high-importance channel with lights, vibration and the given sound, then posts
         * the notification on it. Android ignores later changes to an existing channel's sound and
         * importance, so only the first creation of "Notifications" fixes them.
         */
        private fun showOreoNotification(
            pushType: String,
            sound: Uri,
            context: Context,
            title: String,
            body: String,
            pintent: Intent
        ) {
            Logger2.log("ringtune", "other--------------")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val id = "Notifications"
                val name: CharSequence = "Notifications"
                val description = "Kinhaven"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(id, name, importance)
                mChannel.setDescription(description)
                mChannel.enableLights(true)
                mChannel.setSound(
                    sound,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                mChannel.setLightColor(Color.RED)
                mChannel.enableVibration(true)
                // The request code comes from the current time, masked into the range 0 to
                // 268,435,455 so that toInt stays non-negative. Intents posted in different
                // milliseconds then get separate PendingIntents, and a later extra does not
                // overwrite an earlier one.
                val intent = pintent
                val curTime = System.currentTimeMillis()
                // use System.currentTimeMillis() to have a unique ID for the pending intent
                val pIntent = PendingIntent.getActivity(
                    context,
                    (curTime and 0xfffffffL).toInt(), intent, PendingIntent.FLAG_IMMUTABLE
                )


                // Each call draws a random notification id from 0 to 59,999, so separate
                // notifications usually stack rather than replace each other.
                val n = Random().nextInt(60000)
                val b: NotificationCompat.Builder =
                    NotificationCompat.Builder(context, "Notifications")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(Html.fromHtml(title))
                        .setContentText(Html.fromHtml(body))
                        .setAutoCancel(true)
                        .setContentIntent(pIntent)

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // The channel is registered before notify, which Android O and later need for the
                // notification to appear on it.
                notificationManager.createNotificationChannel(mChannel)
                notificationManager.notify(
                    n,
                    b.build()
                )


            }
        }

        @Suppress("DEPRECATION")
        private fun showLegacyNotification(
            pushType: String,
            sound: Uri,
            context: Context,
            title: String,
            body: String,
            pintent: Intent
        ) {
            // Used below Android O, where channels do not exist. The sound set on the builder is
            // always the default notification tone, not the sound argument.
            val intent = pintent
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val curTime = System.currentTimeMillis()
            // Same time-based request code as on the O path, so each notification keeps its own
            // intent extras.
            val pIntent = PendingIntent.getActivity(
                context,
                (curTime and 0xfffffffL).toInt(), intent, PendingIntent.FLAG_IMMUTABLE
            )
            val builder = NotificationCompat.Builder(context, "Notificaiton")
                .setContentTitle(Html.fromHtml(title))
                .setStyle(NotificationCompat.BigTextStyle())
                .setContentText(Html.fromHtml(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            builder.setSmallIcon(R.mipmap.ic_launcher)
            // The id is random in 0 to 59,999, as on the O path.
            val notificationId = Random().nextInt(60000)
            manager.notify(notificationId, builder.build())
        }
    }
}
