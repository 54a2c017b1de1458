package app.helpers

import io.velralin.dashboard.MyApplication
import app.ellevel.AppConfigVoneElleVel

/**
 * How the dashboard offers Play in-app updates, from the server's app configuration
 * "in_app_update_mode": 1 runs the update checks, anything else (or no entry) leaves them off.
 */
object AppSettings {
    @JvmStatic
    fun getInAppUpdateMode(): Int =
        AppConfigVoneElleVel.getInstance(MyApplication.getContext()).getAppConfig("in_app_update_mode")
            ?.config_value?.toIntOrNull() ?: 0
}
