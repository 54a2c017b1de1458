/*
 * Applies room and database lists loaded for a date range to the fragment, logging the range
 * first. Non-empty rooms replace smsRooms and are then sorted and counted. Non-empty dbModels go
 * to the adapter. The list or empty view is chosen from rooms.
 */
package app.sms.ui

import android.util.Log
import androidx.core.view.isGone
import seldaLin.models.SmsRoomDBModel
import seldaLin.models.SmsRoomModelWithUnReadCount

private suspend fun GarlaRixFragment.updateSmsListBetweenDatesContinuation(
    startDate: String?,
    endDate: String?,
    rooms: List<SmsRoomModelWithUnReadCount>?,
    dbModels: List<SmsRoomDBModel>?
) {
    Log.d(logTag, "updateSmsListBetweenTwoDates: startDate ${startDate}")
    Log.d(logTag, "updateSmsListBetweenTwoDates: endDate ${endDate}")

    rooms?.let { data ->

        if (data.isNotEmpty()) {
            smsRooms.clear()
            smsRooms.addAll(data)
            sortPinnedRoomsAsync()
            binding.tvTotalCount.text = data.size.toString()
        }
    }

    dbModels?.let { data ->
        if (data.isNotEmpty()) {
        // The cast requires the list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        contactsAdapter.setDataList(data as ArrayList<SmsRoomDBModel>)
        }
    }

    // A null or empty rooms list shows the empty view, while smsRooms keeps its earlier contents.
    if (rooms?.isNotEmpty() == true) {
        showListViewAsync()
    } else {
        showEmptyViewAsync()
    }
    setLoading(false)
    binding.progressBar.isGone = true
}
