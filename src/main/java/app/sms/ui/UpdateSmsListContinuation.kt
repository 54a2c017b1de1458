/*
 * Does the same list update as the date-range version, without logging.
 */
package app.sms.ui

import androidx.core.view.isGone
import seldaLin.models.SmsRoomDBModel
import seldaLin.models.SmsRoomModelWithUnReadCount

private suspend fun GarlaRixFragment.updateSmsListContinuation(
    rooms: List<SmsRoomModelWithUnReadCount>?,
    dbModels: List<SmsRoomDBModel>?
) {
    rooms?.let { data ->

        if (data.isNotEmpty()) {
            // Clearing before addAll makes smsRooms hold exactly the new rooms.
            smsRooms.clear()
            smsRooms.addAll(data)
            sortPinnedRoomsAsync()
            binding.tvTotalCount.text = data.size.toString()
        }
    }

    dbModels?.let { data ->
        if (data.isNotEmpty()) {
            contactsAdapter.setDataList(data as ArrayList<SmsRoomDBModel>)
        }
    }

    // The view choice depends only on rooms, so non-empty dbModels alone still show the empty
    // view.
    if (rooms?.isNotEmpty() == true) {
        showListViewAsync()
    } else {
        showEmptyViewAsync()
    }
    // Loading ends and the progress bar hides on every path, including null input.
    setLoading(false)
    binding.progressBar.isGone = true
}
