/*
 * Handles the result of the Google sign-out that ReportsActivity.logout starts and writes a fixed
 * warning log; the shared companion instance is the one that logout passes in.
 */
package seldaLin.ui.activities

import app.velralin.AppLogger
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

internal class LogoutResultCallback<R : Result> : ResultCallback<R> {
    fun logLogoutStatus(status: Status) {
        AppLogger.logWarning("Google", "Logout")
    }

    override fun onResult(result: R) {
        logLogoutStatus(result as Status)
    }

    companion object {
        val instance = LogoutResultCallback<Result>()
    }
}
