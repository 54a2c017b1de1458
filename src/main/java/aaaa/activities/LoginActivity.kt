package aaaa.activities

import aaaa.newApis.viewModels.NewLoginViewModel
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.LoginBinding
import app.helpers.Utils
import app.session.SessionManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import dialogs.AppDialogs
import io.velralin.dashboard.R
import org.json.JSONObject

/**
 * The sign-in screen: e-mail and password, or a Google or Facebook account. Every way ends in
 * NewLoginViewModel.sendSignUpRequest; once the account has been loaded (screen code 7) the user
 * goes on to RebornConsentActivity, the same screen a logged-in start opens.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: LoginBinding
    private lateinit var loginViewModel: NewLoginViewModel
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            val params = JSONObject()
            params.put("email", account.email)
            params.put("name", account.displayName)
            params.put("token", account.idToken)
            sendLogin("google", params)
        } catch (e: ApiException) {
            showError(e.message ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A 401 leaves the logout guard set, which would drop the sign-in request; clear it as a fresh start has it.
        SessionManager.setAppContext(applicationContext)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginViewModel = ViewModelProvider(this).get(NewLoginViewModel::class.java)
        loginViewModel.navigationLiveData.observe(this, navigationObserver)
        loginViewModel.errorLiveData.observe(this, errorObserver)
        loginViewModel.signUpFailedLiveData.observe(this) { showError("") }
        init()
    }

    private fun init() {
        binding.emailInput.hint = resources.getString(R.string.login_email_input_email)
        binding.progressBar.visibility = View.GONE
        binding.continueBtn.setOnClickListener(this)
        binding.forgotPasswordTv.setOnClickListener(this)
        binding.privacyPolicyTv.setOnClickListener(this)
        binding.googleBtn.setOnClickListener(this)
        binding.facebookBtn.setOnClickListener(this)
        binding.emailBtn.setOnClickListener(this)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val params = JSONObject()
                params.put("token", result.accessToken.token)
                sendLogin("facebook", params)
            }

            override fun onCancel() {
                showError("")
            }

            override fun onError(error: FacebookException) {
                showError(error.message ?: "")
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.continueBtn -> {
                if (isInputValid()) {
                    val params = JSONObject()
                    params.put("email", binding.etEmail.text.toString().trim())
                    params.put("password", binding.etPassword.text.toString())
                    sendLogin("email", params)
                }
            }
            binding.emailBtn -> {
                binding.layEmailLogin.visibility = View.VISIBLE
                binding.etEmail.requestFocus()
            }
            binding.forgotPasswordTv -> startActivity(Intent(this, ForgotPasswordActivity::class.java))
            binding.privacyPolicyTv -> {
                val i = Intent(this, CustomWebViewActivity::class.java)
                i.putExtra("custom_title", "Privacy Policy")
                i.putExtra("custom_url", "https://vendor.example/legal/app-privacy-policy.html")
                startActivity(i)
            }
            binding.googleBtn -> {
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
                googleSignIn.launch(GoogleSignIn.getClient(this, options).signInIntent)
            }
            binding.facebookBtn -> {
                LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, listOf("email", "public_profile"))
            }
        }
    }

    private fun isInputValid(): Boolean {
        val email = binding.etEmail.text.toString().trim()
        if (TextUtils.isEmpty(email)) {
            Utils.showShortToast(this, getString(R.string.login_email_validation_empty_email))
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Utils.showShortToast(this, getString(R.string.login_email_validation_email))
            return false
        }
        if (binding.etPassword.text.toString().isEmpty()) {
            Utils.showShortToast(this, getString(R.string.login_password_validation_empty))
            return false
        }
        return true
    }

    private fun sendLogin(loginType: String, params: JSONObject) {
        if (!Utils.isNetworkConnected(this)) {
            showError(getString(R.string.error_something_wrong))
            return
        }
        Utils.hideKeyboard(this, binding.root)
        binding.progressBar.visibility = View.VISIBLE
        loginViewModel.loginType = loginType
        loginViewModel.sendSignUpRequest(params.toString())
    }

    /**
     * Screen 7 comes once the account is loaded and stored; 99 is a rejected sign-in (422).
     */
    private val navigationObserver = Observer<Int> { screen ->
        when (screen) {
            7 -> {
                binding.progressBar.visibility = View.GONE
                startActivity(Intent(this, RebornConsentActivity::class.java))
                finish()
            }
            99 -> showError(getString(R.string.login_failed))
        }
    }

    private val errorObserver = Observer<String> { message -> showError(message) }

    /**
     * Hides the spinner; an empty message shows no dialog.
     */
    private fun showError(message: String) {
        binding.progressBar.visibility = View.GONE
        if (message.isNotEmpty()) {
            AppDialogs.showGeneralDialog(this, getString(R.string.app_name), message, false, 0)
        }
    }
}
