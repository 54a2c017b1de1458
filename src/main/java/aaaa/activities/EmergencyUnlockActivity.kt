/*
 * Shows a child's emergency unlock request and lets the parent set a new phone lock PIN for that
 * child. onCreate reads the sender id, title and description from the intent extras, copies the
 * child's stored phonelock_pin preference into local storage, then wires the buttons and texts.
 * The change button opens a passcode dialog prefilled with that local PIN, and a confirmed,
 * different PIN of 4 to 16 characters goes to updateSettingPreference, which posts it to the
 * settings endpoint for senderId. Only a response whose HTTP code and body status are both 200
 * saves the new PIN locally and runs the settings save and sync. senderId, set once in
 * readIntentExtras, is the child id used for the device lookup, the preference sync and the
 * request URL.
 */
package aaaa.activities

import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import app.ellevel.SettingElleVel

import com.google.gson.Gson
import com.google.gson.JsonObject

import app.binding.EmergencyUnlockBinding

import app.velralin.AppConfig2
import app.velralin.AppLogger
import app.velralin.Utils2

import app.dorrodor.AppInformationManagerHolder

import analytics.AnalyticsTracker

import cache.DevicesListElleVel

import io.velralin.dashboard.R

import java.util.Locale

import model.Mesh2StatusMessage
import model.UpdateSettingsPreference

import seldaLin.models.devicesListModels.DeviceListModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import retrofit_services.ServerTask

class EmergencyUnlockActivity : BaseActivity() {

    private lateinit var binding: EmergencyUnlockBinding

    private var deviceModel: DeviceListModel? = null

    private var unlockType: String = ""

    /**
     * Child id as text from the SENDER_ID extra. Every use converts it with toInt(), so a value
     * that isn't an integer makes those calls throw.
     */
    private var senderId: String = ""

    /**
     * Shown as-is in titleTv and descTv, so a missing extra shows the literal text "null".
     */
    private var emergencyTitle: String = ""
    private var emergencyDesc: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmergencyUnlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: senderId must be read before the device lookup and the PIN sync, and the
        // sync must run before the passcode dialog can prefill from it. Any exception in this
        // block, for instance a senderId of "null" failing toInt(), skips every remaining step, so
        // the buttons get no listeners and no screen view is logged.
        try {
            readIntentExtras()

            deviceModel = DevicesListElleVel.getInstance(this).getDeviceModel(senderId.toInt())!!

            syncPhoneLockPin()
            initViews()
            AnalyticsTracker.logScreenView(this, "emergency_unlock_screen")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the child's phonelock_pin preference into both local stores under PhoneLockPin. With
     * a null list nothing is written and the previous local PIN stays; if several entries match,
     * the last one wins. showPasscodeDialog reads the Utils2 copy.
     */
    private fun syncPhoneLockPin() {
        var sId = senderId
        val childPreferencesList = SettingElleVel.getInstance(this@EmergencyUnlockActivity).getChildPreferences(sId.toInt())
        if (childPreferencesList != null) {
            for (data in childPreferencesList) {
                if (data.name == "phonelock_pin") {
                    Logger2.log("Tag43287", "feature value " + data.value)
                    Utils2.saveString("PhoneLockPin", data.value.toString(), this@EmergencyUnlockActivity)
                    PrefsUtils.putString(this@EmergencyUnlockActivity, "PhoneLockPin", data.value.toString())
                }
            }
        }
    }

    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    private fun readIntentExtras() {
        val intent: Intent? = intent
        // Without an intent or extras the four fields keep their empty defaults. With extras, any
        // absent key becomes the four-character text "null" rather than an empty string.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            try {
                senderId = (bundle?.getString("SENDER_ID") ?: "null")
                unlockType = (bundle?.getString("UNLOCK_TYPE") ?: "null")
                emergencyTitle = (bundle?.getString("EMERGENCY_TITLE") ?: "null")
                emergencyDesc = (bundle?.getString("EMERGENCY_DESC") ?: "null")
            } catch (e: Exception) {
            }
        }
    }

    private fun initViews() {
        binding.changePasscodeBtn.setOnClickListener {
            showPasscodeDialog()
        }

        // Ignore and the close icon both act as back, so they leave the screen without sending
        // anything.
        binding.ignoreBtn.setOnClickListener {
            onBackPressed()
        }

        binding.ivCross.setOnClickListener {
            onBackPressed()
        }

        binding.titleTv.setText(emergencyTitle)
        binding.descTv.setText(emergencyDesc)
    }

    private fun showPasscodeDialog() {
        // Free users get no dialog at all, because the whole body runs only when Utils.isFreeUser
        // is false.
        if (!Utils.isFreeUser(this)) {
            val inflater: LayoutInflater = LayoutInflater.from(this)
            val dialogView: View = inflater.inflate(R.layout.passcode_dialog, null)
            val unlock_title = dialogView.findViewById<TextView>(R.id.txtTitle)
            val description = dialogView.findViewById<TextView>(R.id.txtPara1)
            val unlockPasscode = dialogView.findViewById<EditText>(R.id.et_Passcode)
            unlockPasscode.requestFocus()
            unlock_title.setTypeface(Utils2.getRobotoMediumFont(this), 0)
            description.setTypeface(Utils2.getRobotoLightFont(this), 0)
            val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar))
            dialogBuilder.setView(dialogView)
            // This is captured when the dialog is built, so the comparison on confirm is against
            // the PIN shown when the dialog opened.
            val priviousPasscodeNew: String = Utils2.getSavedString("PhoneLockPin", this)
            // Prefills the saved PIN with the cursor at its end, so confirming it unchanged
            // reaches the same-PIN message rather than a request.
            if (Utils2.getSavedString("PhoneLockPin", this).isEmpty()) {
                unlockPasscode.setText("")
            } else {
                unlockPasscode.setText(Utils2.getSavedString("PhoneLockPin", this))
                unlockPasscode.setSelection(unlockPasscode.text.length)
            }
            // Cancel has no listener, so the button only closes the dialog and nothing is sent.
            dialogBuilder.setNegativeButton(this@EmergencyUnlockActivity.getString(R.string.cancel_button).uppercase(Locale.getDefault()), null)
            // Sends the new PIN to the server when it differs from the saved one; it is stored locally
            // once the server accepts it
            dialogBuilder.setCancelable(false).setPositiveButton(this@EmergencyUnlockActivity.getString(R.string.device_passcode_popup_button)) { dialog, id ->
                if (Utils2.isNetworkConnected(this@EmergencyUnlockActivity)) {
                    // The trim drops leading and trailing characters up to and including space,
                    // control characters among them. The trimmed length must be 4 to 16: " 1234 "
                    // passes as 1234, while 17 digits leads to the content_4 message.
                    if (unlockPasscode.text.toString().trim { it <= ' ' }.length >= 4 && unlockPasscode.text.toString().trim { it <= ' ' }.length < 17) {
                        try {
                            // The PIN is stored locally only once the server accepts it (see
                            // updateSettingPreference), so a rejected or failed request keeps the
                            // old one.
                            try {
                                if ((unlockPasscode.text.toString().trim { it <= ' ' } == priviousPasscodeNew)) {
                                    // This class's own showGeneralDialog, whose OK button reopens
                                    // the passcode dialog so another PIN can be entered.
                                    showGeneralDialog(this@EmergencyUnlockActivity, this@EmergencyUnlockActivity.getString(R.string.device_passcode_popup_content_3))
                                } else {
                                    // toLong() acts as a digits-only check that holds all 16 digits
                                    // the length check allows. "12ab" throws, and the catch shows
                                    // the valid_passcode toast. The number itself is ignored for
                                    // phonelock_pin, whose text is sent as the value.
                                    updateSettingPreference("phonelock_pin", unlockPasscode.text.toString().trim { it <= ' ' }.toLong().toInt(), true, unlockPasscode.text.toString().trim { it <= ' ' })
                                }
                            } catch (e: Exception) {
                                Toast.makeText(this@EmergencyUnlockActivity.getApplicationContext(), this@EmergencyUnlockActivity.getString(R.string.valid_passcode), Toast.LENGTH_SHORT).show()
                            }
                            // Reached after the same-PIN dialog, the request or the toast, so the
                            // passcode dialog closes in each of these cases.
                            dialog.dismiss()
                        } catch (e: Exception) {
                            Toast.makeText(this@EmergencyUnlockActivity.getApplicationContext(), this@EmergencyUnlockActivity.getString(R.string.valid_passcode), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Goes through Utils2.showGeneralDialog instead of this class's method, so
                        // this message does not pass through that method's reopen on OK.
                        Utils2.showGeneralDialog(this@EmergencyUnlockActivity, this@EmergencyUnlockActivity.getString(R.string.device_passcode_popup_content_4))
                    }
                } else {
                    // Without a connection no request is sent, and only the internet alert is
                    // shown.
                    dialog.dismiss()
                    Utils2.showGeneralDialog(this@EmergencyUnlockActivity, this@EmergencyUnlockActivity.getString(R.string.alert_check_internet))
                }
            }
            try {
                val alert11: AlertDialog = dialogBuilder.create()
                // The width is changed only when both the isTablet and is600 resources read "yes",
                // and the listener applies it once the dialog is shown. Example: a screen 1200
                // pixels wide gives a dialog 960 wide.
                if (getString(R.string.isTablet) == "yes") {
                    if (getString(R.string.is600) == "yes") {
                        try {
                            val width: Int = alert11.context.resources.displayMetrics.widthPixels
                            alert11.setOnShowListener { dialog -> applyDialogWidthTablet(width, dialog) }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                // Showing is skipped while the activity is finishing.
                if (!this.isFinishing) {
                    alert11.show()
                }
            } catch (ex1: Exception) {
                ex1.printStackTrace()
            }
        }
    }

    /**
     * Shows a message under the app name title with a single OK button. A null or finishing
     * activity only logs, and any exception is printed and logged instead of thrown.
     */
    fun showGeneralDialog(homeActivity: Activity?, msg: String?) {
        try {
            if (homeActivity == null || homeActivity.isFinishing) {
                AppLogger.logInfo(Utils2.TAG, "Activity already destroyed")
            } else {
                val inflater: LayoutInflater = LayoutInflater.from(homeActivity)
                val dialogView: View = inflater.inflate(R.layout.general_dialog, null)
                val txtTitle = dialogView.findViewById<TextView>(R.id.txtTitle)
                val txtPara2 = dialogView.findViewById<TextView>(R.id.txtPara2)
                txtTitle.setTypeface(Utils2.getRobotoMediumFont(homeActivity.getBaseContext()), 0)
                txtPara2.setTypeface(AppConfig2.getDefaultTypeface(homeActivity.getBaseContext()), 0)
                txtTitle.setText(homeActivity.getString(R.string.app_name))
                txtPara2.setText(msg)
                val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(homeActivity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar))
                dialogBuilder.setView(dialogView)
                // OK reopens the passcode dialog before closing this one, which loops back to PIN
                // entry after the same-PIN message.
                dialogBuilder.setCancelable(false).setPositiveButton(homeActivity.getString(R.string.ok_button)) { dialog, id ->
                    showPasscodeDialog()
                    dialog.cancel()
                }
                val alert11: AlertDialog = dialogBuilder.create()
                // Uses the same two-resource tablet check as the passcode dialog, but sizes
                // through applyDialogWidth.
                if (homeActivity.getString(R.string.isTablet) == "yes") {
                    if (homeActivity.getString(R.string.is600) == "yes") {
                        try {
                            val width: Int = alert11.context.resources.displayMetrics.widthPixels
                            alert11.setOnShowListener { dialog -> applyDialogWidth(width, dialog) }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                if (!homeActivity.isFinishing) {
                    alert11.show()
                } else {
                    AppLogger.logInfo(Utils2.TAG, "Activity already destroyed")
                }
            }
        } catch (ex2: Exception) {
            ex2.printStackTrace()
            Log.i(Utils2.TAG, "Exception: " + ex2.message)
        }
    }

    /**
     * Sets the dialog's content view to four fifths of the given width, centred, with a
     * transparent window background. Example: width 1080 gives 864. Exceptions inside the try,
     * such as a missing window or other layout params, are printed and the dialog keeps its
     * default size.
     */
    private fun applyDialogWidth(width: Int, dialog: DialogInterface?) {
        dialog as AlertDialog
        try {
            var rootLayout: FrameLayout.LayoutParams = (dialog.window!!.decorView.findViewById(android.R.id.content) as View).layoutParams as FrameLayout.LayoutParams
            rootLayout.width = width * 4 / 5
            rootLayout.gravity = Gravity.CENTER
            ((dialog.window!!.decorView.findViewById(android.R.id.content) as View).layoutParams) = rootLayout
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same sizing as applyDialogWidth, used for the passcode dialog.
     */
    private fun applyDialogWidthTablet(width: Int, dialog: DialogInterface?) {
        dialog as AlertDialog
        try {
            var rootLayout: FrameLayout.LayoutParams = (dialog.window!!.decorView.findViewById(android.R.id.content) as View).layoutParams as FrameLayout.LayoutParams
            rootLayout.width = width * 4 / 5
            rootLayout.gravity = Gravity.CENTER
            ((dialog.window!!.decorView.findViewById(android.R.id.content) as View).layoutParams) = rootLayout
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Written at the start of each updateSettingPreference call and read by its response callback,
     * so a callback sees the type of the most recent call rather than only its own.
     */
    var lastLogType: String = ""
        private set

    /**
     * Builds an UpdateSettingsPreference from the arguments and sends it asynchronously with the
     * saved session token as a Bearer header and the app language. For phonelock_pin the password
     * text is the value and status is fixed at 1; for other types aToggle becomes the status and
     * no value is set. Exceptions while building the request are printed, and nothing is sent.
     */
    fun updateSettingPreference(aLogType: String, aToggle: Int, feature: Boolean, password: String?) {
        lastLogType = aLogType
        try {
            val lang: String? = Utils2.getLanguage(applicationContext)
            val preference: UpdateSettingsPreference = UpdateSettingsPreference()
            val sessionToken: String = "Bearer " + Utils2.getSavedString("SessionToken", applicationContext)
            val url: String
            preference.name = aLogType
            UpdateSettingsPreference()
            // The match is case-insensitive here, but the save in onResponse compares lastLogType
            // exactly, so only the lowercase name stores the PIN locally.
            if (aLogType.equals("phonelock_pin", ignoreCase = true)) {
                preference.value = password
                preference.status = 1
            } else {
                preference.status = aToggle
            }
            // feature selects the feature or notifications endpoint. Both target senderId, the
            // child whose unlock request this screen shows.
            if (feature) {
                url = AppConfig2.baseUrl + "dashboard/settings/" + "android/feature/" + senderId
            } else {
                url = AppConfig2.baseUrl + "dashboard/settings/" + "android/notifications/" + senderId
            }
            Log.e("DB123", "url $url")
            Log.e("DB123", "name " + preference.name)
            Log.e("DB123", "status " + preference.status)
            val call: Call<JsonObject> = ServerTask.getInstance().getServices().updateSettingsFeaturePreference(url, lang, sessionToken, preference)
            call.enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // A network failure shows a toast only, and the locally saved PIN stays the
                    // old one.
                    Toast.makeText(this@EmergencyUnlockActivity.applicationContext, this@EmergencyUnlockActivity.getString(R.string.alert_something_wrong), Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // Success needs both HTTP 200 and a body status of "200". Any other code, or a
                    // null or differently valued body, shows the generic toast and saves nothing.
                    if (response.code() == 200) {
                        val mesh2StatusMessage: Mesh2StatusMessage? = Gson().fromJson(response.body(), Mesh2StatusMessage::class.java)
                        if (mesh2StatusMessage != null && mesh2StatusMessage.status.equals("200", ignoreCase = true)) {
                            Log.e("DB123", "Child Id : " + Utils2.getSavedString("ChildID", applicationContext))
                            try {
                                // The success dialog is shown before the save, and its exceptions
                                // are swallowed so that saving and syncing still run.
                                Utils2.showGeneralDialog(this@EmergencyUnlockActivity, this@EmergencyUnlockActivity.getString(R.string.child_profile_alert_content))
                            } catch (ex3: Exception) {
                            }
                            if (lastLogType == "phonelock_pin") {
                                // Only the Utils2 store is updated here, whereas syncPhoneLockPin
                                // writes both Utils2 and PrefsUtils.
                                Utils2.saveString("PhoneLockPin", password, this@EmergencyUnlockActivity)
                            }
                            // Called after every accepted change, whatever its type, and only
                            // after the local PIN save above.
                            AppInformationManagerHolder.getInstance(this@EmergencyUnlockActivity).saveNotificationSettings()
                            AppInformationManagerHolder.getInstance(this@EmergencyUnlockActivity).syncPreferences()
                        } else {
                            Toast.makeText(applicationContext, getString(R.string.alert_something_wrong), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.alert_something_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            })
        } catch (ex4: Exception) {
            ex4.printStackTrace()
        }
    }
}
