/*
 * Writes 0 through setThreadPinned for the count's thread and child ids, then reloads the current
 * period on the main dispatcher.
 */
package app.sms.ui

import app.sms.ellevel.SmsElleVel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import seldaLin.models.SmsRoomModelWithUnReadCount

private suspend fun GarlaRixFragment.markThreadUnreadContinuation(count: SmsRoomModelWithUnReadCount) {

    mActivity.let {
        SmsElleVel.getInstance(it).setThreadPinned(count.thread_id.toString(), count.child_id.toString(),0)
        withContext(Dispatchers.Main) {
            reloadCurrentPeriod()
        }
    }
}
