/*
 * Sends password-reset requests and reports their outcome on booleanLiveData or stringLiveData.
 * sendForgotPassword goes through newForgotPassword2, and the replies come back keyed
 * "newForgotPasswordApi" or "forgotPasswordApi". Each key is routed to its own handler, which
 * shows a toast and posts true on success or posts false otherwise. A failed new-API call posts
 * the raw text to stringLiveData instead.
 */
package aaaa.viewModels

import app.helpers.Logger2
import app.helpers.PrefsUtils
import aaaa.listeners.RepositoryListener
import app.repositories.ForgotPasswordRepository
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.velralin.dashboard.R
import org.json.JSONObject

class SignUpViewModel(private val application: Application) : AndroidViewModel(application), RepositoryListener {
    private val tag = SignUpViewModel::class.java.simpleName

    private val forgotPasswordRepository = ForgotPasswordRepository(this)

    fun handleForgotPasswordResult(result: JSONObject) {
        // Status 200 shows a toast and posts true. Any other status first saves the server
        // "message" (an empty string if absent) under "forgotApiResponse" and then posts false, so
        // an observer can read that message from prefs.
        val responseCode = result.optInt("status")
        if (responseCode == 200) {
            Toast.makeText(application, application.getString(R.string.error_newpass_sent), Toast.LENGTH_SHORT).show()
            booleanLiveData.value = true
        } else {
            PrefsUtils.putString(application, "forgotApiResponse", result.optString("message").toString())
            booleanLiveData.value = false
        }
    }

    private fun handleNewPasswordResult(result: String) {
        // The success body is compared as text, and only exactly "204" counts as success.
        when (result) {
            "204" -> {
                Toast.makeText(application, application.getString(R.string.error_newpass_sent), Toast.LENGTH_SHORT).show()
                booleanLiveData.value = true
            }
            else -> {
                booleanLiveData.value = false
            }
        }
    }

    fun sendForgotPassword(params:String){
        // params goes to the repository unchanged; this method sends no session token.
        forgotPasswordRepository.newForgotPassword2(params)
    }

    val booleanLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val stringLiveData by lazy {
        MutableLiveData<String>()
    }

    override fun onFailureResponse(key: String, result: String) {
        // A failure on "forgotPasswordApi" is only logged and leaves both LiveData values
        // unchanged.
        when (key) {
            "forgotPasswordApi" -> Logger2.instance.log("response", result)
            "newForgotPasswordApi" -> stringLiveData.value = result

        }
    }

    override fun onSuccessResponse(key: String, result: String) {
       Logger2.instance.log("$tag $key", result)
        when (key) {
            "newForgotPasswordApi" -> handleNewPasswordResult(result)
            "forgotPasswordApi" -> handleForgotPasswordResult(JSONObject(result))
        }
    }

}
