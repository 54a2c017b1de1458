/*
 * Receives a broadcast and only writes a debug log entry; any exception from logging is printed.
 */
package app.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class UpdateListReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    try {
      Log.d("mUpdateListView", "onReceive: mUpdateListView : ")
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
