package aaaa.activities

import aaaa.activities.childActivation.StepTwoActivity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ellevel.AppConfigVoneElleVel as AppConfigStore
import dialogs.AppDialogs
import dialogs.LoadingDialog
import io.velralin.dashboard.R
import app.helpers.Logger2 as AppLogger
import app.helpers.Utils
import app.helpers.PrefsUtils as Prefs
import verification.VerifyAccountViewModel

class VerifyAccountActivity : BaseActivity(), View.OnClickListener {

    private val logTag = "VerifyAccountActivity"

    private var isEditing = false

    private lateinit var verifyAccountViewModel: VerifyAccountViewModel

    private var hash: String? = null

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    private val email by lazy { findViewById<EditText>(R.id.email)!! }
    private val edit_email by lazy { findViewById<TextView>(R.id.edit_email)!! }
    private val resend_email by lazy { findViewById<TextView>(R.id.resend_email)!! }
    private val bt_continue by lazy { findViewById<TextView>(R.id.bt_continue)!! }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_account)
        setupViewModel()
        init()
        handleIntentHash()
    }

    /**
     * A hash passed as an extra takes priority and is verified without comparing it to the stored
     * one. The link data is read only when no extra is given.
     */
    private fun handleIntentHash() {

        intent.extras?.let { bundle ->
            hash = bundle.getString("hash", null)
        }
        if (hash != null) {
            verifyAccountViewModel.verifyAccount(hash!!)
        } else {
            handleDeepLink()
        }
    }

    private fun handleDeepLink() {
        // A deep link is verified only when its hash equals the one stored under "hash"; a
        // mismatch shows an alert and verifies nothing. With no link data, only a log line is
        // written.
        intent.data?.also { uri ->
            hash = uri.getQueryParameter("hash")
            // These logs record only whether a hash is present, never its value.
            AppLogger.log(logTag, "deep link " + (hash != null))
            AppLogger.log(
                logTag,
                "Hash Code" + Prefs.getString(
                    applicationContext,
                    "hash", ""
                ).isNotEmpty()
            )
            if (hash == Prefs.getString(applicationContext, "hash", "")) {
                AppLogger.log(logTag, "signUp successful")
                verifyAccountViewModel.verifyAccount(hash!!)
            } else {
                AppDialogs.showGeneralDialog(
                    this,
                    getString(R.string.app_name),
                    getString(R.string.verify_account_alert_3),
                    false,
                    0
                )

            }
        } ?: AppLogger.log(logTag, "hashNotFound")
    }


    private fun init() {
        email.setText(Prefs.getString(this, "email", ""))
        edit_email.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.aa_ic_edit,
            0
        )
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        edit_email.setOnClickListener(this)

        resend_email.setOnClickListener(this)

        bt_continue.setOnClickListener(this)


    }

    /**
     * isEditing tracks whether the email field is in edit mode. It stays true while the typed
     * address fails validation.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.bt_continue -> {
                verifyAccountViewModel.checkVerification()
            }
            R.id.resend_email -> {
                if (validateEmail()) {
                    if (edit_email.isEnabled) {
                        // While the field is editable, resend saves the new address before
                        // sending.
                        isEditing = saveEmailAndResend()
                    } else {
                        verifyAccountViewModel.resendEmail()
                    }
                }
            }
            R.id.edit_email -> {
                // The first tap enables editing. The second tap saves and resends, and edit mode
                // ends only if the address is valid.
                isEditing = if (isEditing) {
                    saveEmailAndResend()
                } else {
                    setEditMode(
                        R.drawable.aa_ic_email_check,
                        true
                    )
                    true
                }
            }
        }
    }

    override fun onBackPressed() {
        // Going back wipes all prefs and restarts login in a fresh task, so the unverified session
        // is not kept.
        Prefs.clear(this)
        val intent =
            Intent(this@VerifyAccountActivity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }


    /**
     * Returns the new isEditing value: false after a valid save and resend, true to stay in edit
     * mode.
     */
    private fun saveEmailAndResend(): Boolean {
        return if (validateEmail()) {
            Prefs.putString(this, "email", email.text.toString())
            setEditMode(
                R.drawable.aa_ic_edit,
                false
            )
            Utils.hideKeyboard(this, email)
            verifyAccountViewModel.resendEmail()
            false
        } else {
            true
        }
    }


    /**
     * isVisible sets whether the field is enabled. When it is true, the cursor moves to the end
     * and the keyboard opens.
     */
    private fun setEditMode(drawable: Int, isVisible: Boolean) {
        edit_email.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            drawable,
            0
        )
        email.isEnabled = isVisible
        if (isVisible) {
            email.requestFocus()
            email.setSelection(email.text.length);
            Utils.showKeyboard(this, email)
        }
    }

    private fun validateEmail(): Boolean {
        val message = when {
            TextUtils.isEmpty(email.text) -> getString(R.string.login_email_validation_empty_email)
            !Patterns.EMAIL_ADDRESS.matcher(email.text).matches() -> getString(R.string.login_email_validation_email)
            else -> return true
        }
        Utils.showShortToast(this, message)
        return false
    }

    private fun updateLoadingDialog(isShow: Boolean) {
        if (isShow) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Observers are property initializers, so they already exist when onCreate registers them in
     * setupViewModel.
     */
    private val showLoadingObserver = Observer<Boolean> { isShow ->
        updateLoadingDialog(isShow)
    }

    private fun setupViewModel() {
        Log.e("134yu", "Hash  " + Prefs.getString(this, "hash", "").isNotEmpty())
        verifyAccountViewModel = ViewModelProvider(this)[VerifyAccountViewModel::class.java]
        verifyAccountViewModel.getVerifyResult().observe(this, resultObserver)
        verifyAccountViewModel.getShowLoading()
            .observe(this, showLoadingObserver)

    }

    /**
     * Code 1 opens the activation flow and 4 opens the dashboard. Codes 0, 2, 3 and 5 show an
     * alert, and any other code is ignored. The loading dialog is closed for every code.
     */
    private val resultObserver = Observer<Int> { result ->
        loadingDialog.dismiss()
        val title: String
        val message: String
        when (result) {
            1 -> {
                val funnel = AppConfigStore.getInstance(this).getAppConfig("activation_funnel")
                var intent: Intent? = null
                // Only a config value of exactly "1" picks the QR code flow. A missing config
                // stringifies to "null" and falls through to StepTwo.
                if(funnel?.configValue.toString() == "1"){
                    intent = Intent(this, QRCodeActivity::class.java)
                }else{
                    intent = Intent(this, StepTwoActivity::class.java)
                }

                // Clearing the task keeps back from returning to verification.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                return@Observer
            }
            0 -> {
                title = getString(R.string.app_name)
                message = getString(R.string.alert_check_internet)
            }

            3 -> {
                title = getString(R.string.app_name)
                message = getString(R.string.verify_account_alert_3)
            }

            4 -> {
                val intent = Intent(
                    this,
                    MainDashBoardActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                return@Observer
            }

            2 -> {
                title = getString(R.string.app_name)
                message = getString(R.string.verify_account_alert_2)
            }
            5 -> {
                title = getString(R.string.app_name)
                message = getString(R.string.verify_account_alert_1)
            }

            else -> {
                return@Observer
            }

        }
        AppDialogs.showGeneralDialog(this, title, message, false, 0)
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        // The dialog is closed before pausing so it does not outlive the visible activity.
        loadingDialog.dismiss()
        super.onPause()
    }


}
