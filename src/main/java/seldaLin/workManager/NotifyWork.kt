/*
 * A worker that posts one fixed prayer-time reminder, with a notification ID taken from the work
 * input data. doWork reads the ID and passes it to showNotification. showNotification builds a tap
 * intent to MainDashBoardActivity that carries the same ID and wraps it in an immutable
 * PendingIntent. On Android O and newer it registers the high-importance channel before notifying.
 * The ID both keys the posted notification and travels in the intent extras.
 */
package seldaLin.workManager

import aaaa.activities.MainDashBoardActivity
import app.helpers.AppUiHelper
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.velralin.dashboard.R

class NotifyWork(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    companion object {
    }

    override fun doWork(): Result {
        val inputData = inputData
        // A missing key yields 0, so every run without an ID shares notification ID 0 and replaces
        // the previous one.
        val notificationId = inputData.getLong("appName_notification_id", 0)
        // The Long is narrowed to an Int, and values beyond the Int range wrap, e.g. 4294967297
        // becomes 1.
        showNotification(notificationId.toInt())
        return Result.success()
    }

    private fun showNotification(notificationId: Int) {
        val intent = Intent(applicationContext, MainDashBoardActivity::class.java)
        intent.putExtra("is_notification", true)
        // SINGLE_TOP reuses the dashboard when it is already on top, delivering the extras to that
        // instance instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("appName_notification_id", notificationId)

        val mNotificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationBitmap =
            AppUiHelper.drawableToBitmap(
                applicationContext,
                R.drawable.notification_permission_icon
            )
        // Android 12 and later require an explicit mutability flag on PendingIntents, and
        // FLAG_IMMUTABLE satisfies that.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val mBuilder: NotificationCompat.Builder
        mBuilder = NotificationCompat.Builder(
                applicationContext,
            "appName_channel_01"
            )
                .setLargeIcon(notificationBitmap)
                .setSmallIcon(R.drawable.ic_myfamily_purple)
                .setContentTitle("fajar time")
                .setContentText("pray fajar namaz sir")
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        // Priority only affects how the notification is presented below Android O; on O and newer,
        // the channel importance set below decides.
        mBuilder.priority = NotificationCompat.PRIORITY_MAX

        /*
          this Api is used of notification in android os oreo
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            mBuilder.setChannelId("appName_channel_01")
            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            // If a channel with this ID already exists, creating it again does not change its
            // lights, vibration or sound, so edits to those settings only reach installs that have
            // never created it.
            val channel = NotificationChannel(
                "appName_channel_01",
                "appName",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // The values are millisecond durations that alternate between off and on, starting
            // with an initial delay.
            channel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500,
                400,
                300,
                200,
                400
            )
            channel.setSound(defaultSound, audioAttributes)
            mNotificationManager.createNotificationChannel(channel)
        }

        // Notifying again with the same ID replaces any notification still showing under that ID.
        mNotificationManager.notify(notificationId, mBuilder.build())
    }
}
