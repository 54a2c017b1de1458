/*
 * Collects an email address, checks it and asks a SignUpViewModel to send a password reset
 * request. onCreate inflates the binding, gets the view model, subscribes two observers and then
 * wires the send button. The click handler validates the input, checks connectivity, shows a
 * loading dialog and hands the view model a JSON body. The view model answers through
 * booleanLiveData, where success closes the screen and failure shows a message stored under
 * "forgotApiResponse", or through stringLiveData, whose text is shown in a dialog. Both answer
 * paths dismiss the loading dialog.
 */
package aaaa.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import aaaa.viewModels.SignUpViewModel
import app.binding.ForgotPasswordBinding
import app.helpers.PrefsUtils
import app.helpers.Utils
import dialogs.AppDialogs
import dialogs.LoadingDialog
import io.velralin.dashboard.R
import org.json.JSONObject

class ForgotPasswordActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ForgotPasswordBinding
    private lateinit var forgotPasswordViewModel : SignUpViewModel
    private val TAG: String = "ForgotPasswordActivity"
    /**
     * Built on first access and reused for every request; shown in onClick and dismissed by both
     * observers.
     */
    private val progressDialog by lazy {
        LoadingDialog(this)
    }

    private fun init() {
        binding.emailInput.hint = resources.getString(R.string.login_email_input_email)
        binding.sendBtn.setOnClickListener(this)
    }

    private val errorObserver = Observer<String> { message->
        showErrorMessage(message)
    }

    /**
     * An empty message only closes the loading dialog and shows nothing else.
     */
    private fun showErrorMessage(errorMessage: String) {
        progressDialog.dismiss()
        if (errorMessage.isNotEmpty()) {
            AppDialogs.showGeneralDialog(this,
                getString(R.string.app_name), errorMessage, false, 0)
        }
    }

    private val resultObserver = Observer<Boolean> { result->
        onResetResult(result)
    }

    /**
     * The checks run in order and at most one toast is shown: an empty field gives the empty-email
     * toast and skips the pattern check, and only non-empty text is matched against
     * Patterns.EMAIL_ADDRESS.
     */
    @Suppress("DEPRECATION")
    private fun isInputValid(): Boolean {
        var status = true
        if (TextUtils.isEmpty(binding.etEmail.text.toString())) {
            status = false
            Utils.showShortToast(this, getString(R.string.forgot_password_validation_empty_email))

        }else if(!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString()).matches()){
            status = false
            Utils.showShortToast(this, getString(R.string.forgot_password_validation_email))
        }
        return status
    }

    override fun onClick(v: View?) {

        if (isInputValid()) {

            if (Utils.isNetworkConnected(this)) {

                Utils.hideKeyboard(this, findViewById(android.R.id.content)!!)
                progressDialog.show()
                val currentData = JSONObject()
                currentData.put("email", binding.etEmail.text.toString())
                val jsonData = currentData.toString()
                forgotPasswordViewModel.sendForgotPassword(jsonData)

            } else {
                AppDialogs.showGeneralDialog(this,
                    getString(R.string.app_name), getString(R.string.alert_check_internet), false, 0)
            }
        }
    }

    /**
     * On false the dialog text is read from preferences, not from the LiveData, with "" passed as
     * the fallback value.
     */
    private fun onResetResult(result: Boolean) {
        if(result) {
            progressDialog.dismiss()
            onBackPressed()

        } else {
            progressDialog.dismiss()
            AppDialogs.showGeneralDialog(this,
                getString(R.string.app_name), PrefsUtils.getString2(this@ForgotPasswordActivity, "forgotApiResponse", "").toString(), false, 0)
        }
    }

    /**
     * Forces font scale 1.0 into the configuration, refreshes metrics from the default display,
     * sets scaledDensity to that same 1.0 and pushes both into the context's resources, so text
     * sizing ignores the system font setting.
     */
    fun resetFontScale(context: Context, configuration: Configuration) {
        configuration.fontScale = 1.0f
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val wm: WindowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale
        context.resources.updateConfiguration(configuration, metrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        forgotPasswordViewModel = ViewModelProvider(this)[SignUpViewModel::class.java]

        // Tied to this activity's lifecycle, so results are delivered only while it is at least
        // started.
        forgotPasswordViewModel.booleanLiveData.observe(this, resultObserver)
        forgotPasswordViewModel.stringLiveData.observe(this, errorObserver)

        init()
        // Reset font scale to default value
        val configuration = resources.configuration
        resetFontScale(this, configuration)
    }
}
