/*
 * Calls markSMSAsRead with 1 for the model's thread and child ids, turned into strings, then
 * refreshes the current period.
 */
package app.sms.ui

import app.sms.ellevel.SmsElleVel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import seldaLin.models.SmsRoomModelWithUnReadCount

private suspend fun GarlaRixFragment.notifySecondThreadContinuation(smsModel: SmsRoomModelWithUnReadCount) {

        val context = mActivity
        // The same as notifyThreadContinuation, but passes 1 to markSMSAsRead.
        SmsElleVel.getInstance(context).markSMSAsRead(smsModel.thread_id.toString(), smsModel.child_id.toString(),1)
        // Only the reload is moved to Main; the write runs in the caller's coroutine context.
        withContext(Dispatchers.Main) {
            reloadCurrentPeriod()
        }
}
