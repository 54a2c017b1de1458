/*
 * Fires on an alarm and prompts the user to set up a child device. As soon as any device is
 * stored, it cancels the setup alarm through AlarmHelper and stops. Otherwise it posts a
 * notification that opens RebornConsentActivity.
 */
package aaaa.alarmManager

import aaaa.activities.RebornConsentActivity
import aaaa.fcm.FCMNotificationService
import seldaLin.alarm.AlarmHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import cache.DevicesListElleVel
import io.velralin.dashboard.R

class SetupAlarmManager : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            val devicesListElleVel = DevicesListElleVel.getInstance(context)
            val devicesList = devicesListElleVel.getAllDevices()
            // A non-empty device list means setup has happened, so the alarm is cancelled and no
            // notification is posted.
            if (devicesList != null && devicesList.isNotEmpty()) {
                AlarmHelper.cancelSetupAlarm(context)
                return
            }
            // Tapping opens the splash activity, so the consent and routing steps run before the
            // user reaches setup.
            val intentAlarm = Intent(context, RebornConsentActivity::class.java)
            FCMNotificationService.showNotification(
                context,
                intentAlarm,
                context.getString(R.string.setup_child_title),
                context.getString(R.string.setup_child_desc),
                "",
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            )
            Log.d("SetupAlarmManager", "onReceive this is setupAlam Alex: ")
        }
    }
}
