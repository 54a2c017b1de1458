/*
 * Writes 1 through setThreadPinned for the model's thread and child ids on the fragment's
 * activity, then reloads the current period on the main dispatcher.
 */
package app.sms.ui

import app.sms.ellevel.SmsElleVel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import seldaLin.models.SmsRoomModelWithUnReadCount

private suspend fun markThreadReadContinuation(
    fragment: GarlaRixFragment,
    smsCount: SmsRoomModelWithUnReadCount
) {
        val mContext = fragment.mActivity
        SmsElleVel.getInstance(mContext).setThreadPinned(smsCount.thread_id.toString(), smsCount.child_id.toString(),1)
        withContext(Dispatchers.Main) {
            fragment.reloadCurrentPeriod()
        }
}
