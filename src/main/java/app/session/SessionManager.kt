/*
 * Holds the app-wide Context and runs the flows that end a session. logout wipes the databases,
 * preferences and session token, rewrites two flags, restarts background setup, and about a second
 * later opens the login screen over a cleared task. setAppContext must run first; until then
 * logout and redirectToMaintenance return without acting. The loggingOut flag lets logout run
 * once, and only setAppContext clears it.
 */
package app.session

import aaaa.activities.LoginActivity
import app.helpers.PrefsUtils
import app.helpers.Utils
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.dorrodor.AppInformationManagerHolder
import app.ellevel.DashboardElleVel
import dbhelper.DatabaseManager
import io.velralin.dashboard.MyApplication
import scheduling.WorkManagerHandler
import seldaLin.maintenanceMode.activity.MaintenanceActivity
import seldaLin.models.devicesListModels.DeviceListModel

@SuppressLint("StaticFieldLeak")
object SessionManager {

    // Callers reach the object as SessionManager.instance.
    val instance: SessionManager get() = this

    /**
     * Kept for the life of the process; every flow here returns early while it is null.
     */
    private var appContext: Context? = null

    private var loggingOut = false

    var loginFlag: Boolean? = false

    fun getAppContext(): Context? {
        return appContext
    }

    private fun launchLoginScreen(context: Context) {
        // The SessionExpired extra marks this launch. CLEAR_TASK only takes effect together with
        // NEW_TASK, and NEW_TASK also allows starting from a non-activity context.
        val intent = Intent(context, LoginActivity::class.java).apply {
            putExtra("SessionExpired", true)
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        context.startActivity(intent)
    }

    /**
     * Launch maintenance screen
     */
    private fun launchMaintenanceScreen(context: Context) {
        val intent = Intent(context, MaintenanceActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        context.startActivity(intent)
    }

    /**
     * Perform logout
     */
    fun logout() {

        // A second call returns at once until setAppContext clears the flag.
        if (loggingOut) return
        loggingOut = true


        // The flag is set before this check, so a call made with no context still blocks later
        // calls until setAppContext runs.
        val context = appContext ?: return

        clearDatabases(context)
        DashboardElleVel.getInstance(context).clearDatabase()
        DashboardElleVel.getInstance(context).deleteAllChildren()
        Utils.setSessionToken(context, "")

        // The wipe comes first so that the two flags written next survive it.
        PrefsUtils.clearAll(context)


        PrefsUtils.putBoolean(context, "comingFromSplash", true)
        PrefsUtils.putBoolean(context, "comingFromLogout", true)

        MyApplication.startBackgroundInit(context)


        WorkManagerHandler.prepare(context)

        // Posting to the main looper lets logout be called from any thread. The screen opens about
        // 1000 ms after the synchronous cleanup above has finished.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                launchLoginScreen(context)
            },
            1000
        )

    }

    fun redirectToMaintenance() {
        val context = appContext ?: return

        // Same one-second main-thread delay as logout, but no data is cleared and loggingOut is
        // left unchanged.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                launchMaintenanceScreen(context)
            },
            1000
        )


    }

    /**
     * Removes child rows, then parent rows; logout calls this before its other cleanup.
     */
    fun clearDatabases(context: Context) {
        DatabaseManager.getInstance(context).clearChildren()
        DatabaseManager.getInstance(context).clearParents()
    }

    fun clearStoredData(context: Context) {
        AppInformationManagerHolder.getInstance(context).syncPreferences()
    }

    /**
     * Clearing loggingOut here lets logout run again for the new context.
     */
    fun setAppContext(context: Context) {
        loggingOut = false
        this.appContext = context
    }

    val isLoggingOut: Boolean
        get() = loggingOut


    fun saveChildInfo(context: Context, childInfoData: DeviceListModel) {

        // Every field is stored as a string. ChildName and Child_Name hold the same name under two
        // keys.
        PrefsUtils.putString(context, "ChildID", childInfoData.child_id.toString())
        PrefsUtils.putString(context, "ChildName", childInfoData.name)
        PrefsUtils.putString(context, "Child_Name", childInfoData.name)
        PrefsUtils.putString(context, "CHILD_TYPE", childInfoData.relationship)
        PrefsUtils.putString(context, "ChildGender", childInfoData.gender)
        PrefsUtils.putString(context, "ChildColor", childInfoData.color)
        PrefsUtils.putString(context, "ChildDevice", childInfoData.device)
        PrefsUtils.putString(context, "ChildEnrolled", childInfoData.child_enrolled.toString())
        Log.e("DB", "wifi name " + childInfoData.wifi_name)
        PrefsUtils.putString(context, "device_manufacture", childInfoData.device_model)
        PrefsUtils.putString(context, "device_os", childInfoData.device_os)


    }


}
