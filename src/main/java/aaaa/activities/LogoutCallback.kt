/*
 * Singleton Google API result callback that casts each result to Status and logs a logout warning;
 * the status value itself is not inspected.
 */
package aaaa.activities

import app.velralin.AppLogger
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

object LogoutCallback : ResultCallback<com.google.android.gms.common.api.Result> {
    override fun onResult(result: com.google.android.gms.common.api.Result) {
        this.onLogoutStatus(result as Status)
    }

    fun onLogoutStatus(it: Status) {
        AppLogger.logWarning("Google", "Logout")
    }

}
