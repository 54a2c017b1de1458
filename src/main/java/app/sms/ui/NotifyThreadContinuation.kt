/*
 * Calls markSMSAsRead with 0 for the model's thread and child ids, then reloads the current
 * period.
 */
package app.sms.ui

import app.sms.ellevel.SmsElleVel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import seldaLin.models.SmsRoomModelWithUnReadCount

private suspend fun GarlaRixFragment.notifyThreadContinuation(smsModel: SmsRoomModelWithUnReadCount) {
        val context = mActivity
        // Passes 0 to markSMSAsRead for this thread and child.
        SmsElleVel.getInstance(context).markSMSAsRead(smsModel.thread_id.toString(), smsModel.child_id.toString(),0)
        // Only the reload runs on Main; the write stays on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            reloadCurrentPeriod()
        }
}
