/*
 * Contract for a dashboard list to hand actions back to its host: opening child screens, locking,
 * deleting and activating children, and push settings.
 */
package aaaa.listeners

import org.json.JSONException

interface DashboardAdapterListener {
    fun openChildProfileScreen(position: Int)
    fun openChildSettingScreen(position: Int)
    fun iosLockPhoneScenario(position: Int)
    fun activateChild()
    fun deleteChild(position: Int)

    @Throws(JSONException::class)
    fun setPushNotificationValue(childId: Int?)

    fun androidLockPhone(childId: Int?, pin: String?, phoneLockStatus: Int?, childName: String?, position: Int)
}
