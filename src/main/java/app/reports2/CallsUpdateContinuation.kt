/*
 * Refreshes the call-history report screen for a chosen date range, using results that were
 * already computed elsewhere. As an extension on CallHistoryFragment, it changes the fragment's
 * callsList, adapter, binding views and isLoadData flag. Data moves in this order: the call list
 * goes into callsList and the adapter, then the summary cards are filled, then up to three
 * top-contact rows. Finally the screen switches between its content and empty states and loading
 * ends. An empty string or a zero count hides its card.
 */
package app.reports2

import android.util.Log
import android.view.View
import seldaLin.models.CallsHistoryRebornReportsModel

fun CallHistoryFragment.updateCallsBetweenTwoDates(
    startDate: String,
    endDate: String,
    calls: List<CallsHistoryRebornReportsModel>?,
    talkTime: String,
    incomingCallsCount: String,
    outgoingCallsCount: String,
    missedCallsCount: Int,
    mostMessaged: List<CallsHistoryRebornReportsModel>?
) {
    Log.d(logTag, "updateSmsListBetweenTwoDates: startDate $startDate")
    Log.d(logTag, "updateSmsListBetweenTwoDates: endDate $endDate")

    // A non-empty list replaces the shown data. A null or empty list only hides the four summary
    // cards, so callsList and the adapter keep the previous range's rows.
    if (!calls.isNullOrEmpty()) {
        // Clearing before addAll makes callsList match calls exactly, with no entries left over
        // from an earlier range.
        callsList.clear()
        callsList.addAll(calls)
        adapter.apply { replaceContactList(calls as ArrayList<CallsHistoryRebornReportsModel>) }
        binding.tvTotalCount.text = calls.size.toString()
        // Each string summary is shown only when it is non-empty. For example, a talkTime of ""
        // hides the lvTalkTime row and keeps its old text.
        if (talkTime.isNotEmpty()) {
            binding.tvTalkTimeCount.text = talkTime
            binding.lvTalkTime.visibility = View.VISIBLE
        } else {
            binding.lvTalkTime.visibility = View.GONE
        }
        if (incomingCallsCount.isNotEmpty()) {
            binding.tvIncomingCallsCount.text = incomingCallsCount
            binding.cardIncomingCalls.visibility = View.VISIBLE
        } else {
            binding.cardIncomingCalls.visibility = View.GONE
        }
        if (outgoingCallsCount.isNotEmpty()) {
            binding.tvOutgoingCallsCount.text = outgoingCallsCount
            binding.cardOutgoingCalls.visibility = View.VISIBLE
        } else {
            binding.cardOutgoingCalls.visibility = View.GONE
        }
        // The missed count is an Int, so the test is numeric. A count of 0 or less hides the card,
        // while 3 shows the text "3".
        if (missedCallsCount > 0) {
            binding.tvMissedCallsCount.text = missedCallsCount.toString()
            binding.cardMissedCalls.visibility = View.VISIBLE
        } else {
            binding.cardMissedCalls.visibility = View.GONE
        }
    } else {
        binding.lvTalkTime.visibility = View.GONE
        binding.cardIncomingCalls.visibility = View.GONE
        binding.cardOutgoingCalls.visibility = View.GONE
        binding.cardMissedCalls.visibility = View.GONE
    }

    // Up to three top contacts are shown; unused rows are hidden
    if (!mostMessaged.isNullOrEmpty() && !calls.isNullOrEmpty()) {
        binding.tvMostMessaged.visibility = View.VISIBLE
        binding.cardMostMessaged.visibility = View.VISIBLE
        // This case hides rows 1 and 2 but never sets the first row's visibility, so that row
        // keeps whatever state it already had.
        if (mostMessaged.size == 1) {
            binding.tvName.text = mostMessaged[0].name
            binding.tvNumber.text = mostMessaged[0].number

            binding.tiktokIcon1.visibility = View.GONE
            binding.tvName1.visibility = View.GONE
            binding.tvNumber1.visibility = View.GONE

            binding.dateTv1.visibility = View.GONE

            binding.tiktokIcon2.visibility = View.GONE
            binding.tvName2.visibility = View.GONE
            binding.tvNumber2.visibility = View.GONE

            binding.dateTv2.visibility = View.GONE

            binding.dateTv.text = mostMessaged[0].duration
        }
        // Row 1 is made visible again because an earlier one-contact update may have hidden it.
        if (mostMessaged.size == 2) {
            binding.tvName.text = mostMessaged[0].name
            binding.tvNumber.text = mostMessaged[0].number

            binding.tvName1.text = mostMessaged[1].name
            binding.tvNumber1.text = mostMessaged[1].number

            binding.tiktokIcon2.visibility = View.GONE
            binding.tvName2.visibility = View.GONE
            binding.tvNumber2.visibility = View.GONE

            binding.dateTv.text = mostMessaged[0].duration
            binding.dateTv1.text = mostMessaged[1].duration
            binding.dateTv2.visibility = View.GONE

            binding.tiktokIcon1.visibility = View.VISIBLE
            binding.tvName1.visibility = View.VISIBLE
            binding.tvNumber1.visibility = View.VISIBLE
            binding.dateTv1.visibility = View.VISIBLE

        }
        // Sizes above three match none of these branches, so every row keeps the text and
        // visibility from the previous update.
        if (mostMessaged.size == 3) {
            binding.tvName.text = mostMessaged[0].name
            binding.tvNumber.text = mostMessaged[0].number

            binding.tvName1.text = mostMessaged[1].name
            binding.tvNumber1.text = mostMessaged[1].number

            binding.tvName2.text = mostMessaged[2].name
            binding.tvNumber2.text = mostMessaged[2].number

            binding.dateTv.text = mostMessaged[0].duration
            binding.dateTv1.text = mostMessaged[1].duration
            binding.dateTv2.text = mostMessaged[2].duration

            binding.tiktokIcon2.visibility = View.VISIBLE
            binding.tvName2.visibility = View.VISIBLE
            binding.tvNumber2.visibility = View.VISIBLE
            binding.dateTv2.visibility = View.VISIBLE

            binding.tiktokIcon1.visibility = View.VISIBLE
            binding.tvName1.visibility = View.VISIBLE
            binding.tvNumber1.visibility = View.VISIBLE
            binding.dateTv1.visibility = View.VISIBLE
        }
    } else {
        binding.tvMostMessaged.visibility = View.GONE
        binding.cardMostMessaged.visibility = View.GONE
    }

    // This uses the same emptiness test as the summary block, so the content state always goes
    // with filled cards.
    if (!calls.isNullOrEmpty()) {
        showContentOf()
    } else {
        showEmptyStateOf()
    }
    // Runs on every path, including empty results, so the loading flag is cleared and the spinner
    // stops even when there is nothing to show.
    isLoadData = false
    binding.progressBar.visibility = View.GONE
}
