/*
 * Handles the permission result for MainDashBoardActivity. On grant it runs the activity's granted
 * hook at once, then after 300 ms on the main thread opens the premium screen for premium users or
 * the QR scan fragment for others. On denial it does only what the library's default does.
 */
package aaaa.activities

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.fragments.PrepaidQrScanFragment
import app.helpers.Utils
import com.nabinbhandari.android.permissions.PermissionHandler

class PermissionCallback(private val activity: MainDashBoardActivity) : PermissionHandler() {
    override fun onGranted() {
        MainDashBoardActivity.onPermissionsGranted(activity)
        Handler(Looper.getMainLooper()).postDelayed({ navigateAfterPermissions(activity) }, 300)

    }

    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
        super.onDenied(context, deniedPermissions)
    }

    private fun navigateAfterPermissions(caller: MainDashBoardActivity) {

        if (Utils.isPremiumUser(caller)) {
            MainDashBoardActivity.openPremiumScreen(caller)
        } else {
            caller.onFragmentChangeListener(PrepaidQrScanFragment())
        }
    }
}
