/*
 * Pushes one finished call report onto the activity's screen. The calls replace the activity's
 * list and the adapter's data, the summary cards are filled or hidden, and up to three top-contact
 * rows are filled. The screen then switches between content and empty states. Every input comes in
 * through the constructor, so one render() call applies one whole snapshot, reading the activity's
 * binding and adapter at call time. Because render() changes views directly, it has to run on the
 * thread that owns the activity's views.
 */
package seldaLin.callHistoryModule.ui

import android.view.View
import kotlin.jvm.internal.Ref.IntRef
import seldaLin.models.CallsHistoryRebornReportsModel

/**
 * missedCount is read through element only inside render(), so any change made to that IntRef
 * after construction is what the missed-calls card shows.
 */
internal class ReportsRenderCoroutine(
    private val calls: List<CallsHistoryRebornReportsModel>?,
    private val activity: CallHistoryRebornActivity,
    private val talkTime: String,
    private val incomingText: String,
    private val outgoingText: String,
    private val missedCount: IntRef,
    private val topContacts: List<CallsHistoryRebornReportsModel>?
) {
    /**
     * Each summary card follows one rule: a non-empty text, or a missed count above zero, sets the
     * label and shows the card, and anything else hides it. This way a card left over from an
     * earlier report does not stay visible.
     */
    suspend fun render() {
        val binding = activity.binding
        val adapter = activity.adapter
        if (!calls.isNullOrEmpty()) {
            // Clearing before adding replaces the list instead of appending to it. For example, 5
            // old calls followed by 3 new ones leave exactly 3, and tvTotalCount shows "3".
            activity.callsList.clear()
            activity.callsList.addAll(calls)
            binding.tvTotalCount.text = calls.size.toString()
            // The adapter gets the same calls object that was copied into the activity's list,
            // cast to ArrayList.
            adapter.replaceContactList(calls as ArrayList<CallsHistoryRebornReportsModel>)

            // Update summary cards
            if (talkTime.isNotEmpty()) {
                binding.tvTalkTimeCount.text = talkTime
                binding.lvTalkTime.visibility = View.VISIBLE
            } else {
                binding.lvTalkTime.visibility = View.GONE
            }

            if (incomingText.isNotEmpty()) {
                binding.tvIncomingCallsCount.text = incomingText
                binding.cardIncomingCalls.visibility = View.VISIBLE
            } else {
                binding.cardIncomingCalls.visibility = View.GONE
            }

            if (outgoingText.isNotEmpty()) {
                binding.tvOutgoingCallsCount.text = outgoingText
                binding.cardOutgoingCalls.visibility = View.VISIBLE
            } else {
                binding.cardOutgoingCalls.visibility = View.GONE
            }

            // A missed count of zero or below hides the card instead of showing "0".
            if (missedCount.element > 0) {
                binding.tvMissedCallsCount.text = missedCount.element.toString()
                binding.cardMissedCalls.visibility = View.VISIBLE
            } else {
                binding.cardMissedCalls.visibility = View.GONE
            }
        } else {
            // With null or empty calls, all four summary cards are hidden, while the activity's
            // list, the adapter and tvTotalCount are left as they were.
            binding.lvTalkTime.visibility = View.GONE
            binding.cardIncomingCalls.visibility = View.GONE
            binding.cardOutgoingCalls.visibility = View.GONE
            binding.cardMissedCalls.visibility = View.GONE
        }


        // Update most messaged section
        if (!topContacts.isNullOrEmpty() && !calls.isNullOrEmpty()) {
            binding.tvMostMessaged.visibility = View.VISIBLE
            binding.cardMostMessaged.visibility = View.VISIBLE

            // The list size decides which rows appear. For example, size 2 fills rows 0 and 1 and
            // hides the third row's icon, name, number and date.
            when (topContacts.size) {
                1 -> {
                    binding.tvName.text = topContacts[0].name
                    binding.tvNumber.text = topContacts[0].number
                    binding.tiktokIcon1.visibility = View.GONE
                    binding.tvName1.visibility = View.GONE
                    binding.tvNumber1.visibility = View.GONE
                    binding.dateTv1.visibility = View.GONE
                    binding.tiktokIcon2.visibility = View.GONE
                    binding.tvName2.visibility = View.GONE
                    binding.tvNumber2.visibility = View.GONE
                    binding.dateTv2.visibility = View.GONE
                    binding.dateTv.text = topContacts[0].duration
                }
                2 -> {
                    binding.tvName.text = topContacts[0].name
                    binding.tvNumber.text = topContacts[0].number
                    binding.tvName1.text = topContacts[1].name
                    binding.tvNumber1.text = topContacts[1].number
                    binding.tiktokIcon2.visibility = View.GONE
                    binding.tvName2.visibility = View.GONE
                    binding.tvNumber2.visibility = View.GONE
                    binding.dateTv2.visibility = View.GONE
                    binding.dateTv.text = topContacts[0].duration
                    binding.dateTv1.text = topContacts[1].duration
                    // Row 1 is shown again here because an earlier render with a single contact
                    // may have hidden it.
                    binding.tiktokIcon1.visibility = View.VISIBLE
                    binding.tvName1.visibility = View.VISIBLE
                    binding.tvNumber1.visibility = View.VISIBLE
                    binding.dateTv1.visibility = View.VISIBLE
                }
                3 -> {
                    binding.tvName.text = topContacts[0].name
                    binding.tvNumber.text = topContacts[0].number
                    binding.tvName1.text = topContacts[1].name
                    binding.tvNumber1.text = topContacts[1].number
                    binding.tvName2.text = topContacts[2].name
                    binding.tvNumber2.text = topContacts[2].number
                    binding.dateTv.text = topContacts[0].duration
                    binding.dateTv1.text = topContacts[1].duration
                    binding.dateTv2.text = topContacts[2].duration
                    binding.tiktokIcon2.visibility = View.VISIBLE
                    binding.tvName2.visibility = View.VISIBLE
                    binding.tvNumber2.visibility = View.VISIBLE
                    binding.dateTv2.visibility = View.VISIBLE
                    binding.tiktokIcon1.visibility = View.VISIBLE
                    binding.tvName1.visibility = View.VISIBLE
                    binding.tvNumber1.visibility = View.VISIBLE
                    binding.dateTv1.visibility = View.VISIBLE
                }
            }
        } else {
            binding.tvMostMessaged.visibility = View.GONE
            binding.cardMostMessaged.visibility = View.GONE
        }

        // Update content visibility
        if (!calls.isNullOrEmpty()) {
            activity.showContent()
        } else {
            activity.showEmpty()
        }

        // Loading is cleared only after every view above has been set.
        activity.setLoading(false)
        binding.progressBar.visibility = View.GONE
    }

}
