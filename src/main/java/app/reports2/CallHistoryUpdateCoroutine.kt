/*
 * Copies a parsed call list and a list of frequent contacts into the views of a
 * CallHistoryFragment. The object holds its inputs and does its work when invoked. The call list
 * first fills the fragment's list and adapter and sets four optional rows, each shown only if its
 * value is present. Up to three frequent contacts then fill fixed rows. Last, the fragment
 * switches between content and empty state, and loading ends.
 */
package app.reports2

import android.view.View
import seldaLin.models.CallsHistoryRebornReportsModel
import kotlin.jvm.internal.Ref

// Fills the call history screen with the parsed calls and the most frequent contacts
class CallHistoryUpdateCoroutine(
    private val parsedCallsHistory: List<CallsHistoryRebornReportsModel>?,
    private val callHistoryFragment: CallHistoryFragment,
    private val mListInsights: String,
    private val mListSpent: String,
    private val mListUnused: String,
    private val mListExpiring: Ref.IntRef,
    private val listFrequents: List<CallsHistoryRebornReportsModel>?
) {
    /**
     * Called as instance() from a coroutine. The steps always run in order: summary rows, frequent
     * contacts, content or empty state, then loading off and C hidden.
     */
    suspend operator fun invoke() {
        // A null list and an empty list take the same branch, which hides the four summary rows.
        if (parsedCallsHistory != null && parsedCallsHistory.isNotEmpty()) {
            // Clearing before addAll replaces the fragment's list, so invoking again does not
            // append duplicates.
            callHistoryFragment.callsList.clear()
            callHistoryFragment.callsList.addAll(parsedCallsHistory)
            // The entry count is written as text, for example 42 entries gives "42".
            callHistoryFragment.binding.c0.text = parsedCallsHistory.size.toString()
            // The cast succeeds only when the list passed in is an ArrayList at runtime.
            callHistoryFragment.adapter.replaceContactList(parsedCallsHistory as ArrayList<CallsHistoryRebornReportsModel>)

            // Each of the three strings follows the same rule: non-empty text is written and its
            // row shown, an empty string hides the row.
            if (mListInsights.isNotEmpty()) {
                callHistoryFragment.binding.b0.text = mListInsights
                callHistoryFragment.binding.A.visibility = View.VISIBLE
            } else {
                callHistoryFragment.binding.A.visibility = View.GONE
            }

            if (mListSpent.isNotEmpty()) {
                callHistoryFragment.binding.P.text = mListSpent
                callHistoryFragment.binding.c.visibility = View.VISIBLE
            } else {
                callHistoryFragment.binding.c.visibility = View.GONE
            }

            if (mListUnused.isNotEmpty()) {
                callHistoryFragment.binding.Z.text = mListUnused
                callHistoryFragment.binding.f.visibility = View.VISIBLE
            } else {
                callHistoryFragment.binding.f.visibility = View.GONE
            }

            // The shared IntRef is read when invoke runs, so any update made before then is used.
            // For example 3 shows "3", while 0 or a negative value hides the row.
            if (mListExpiring.element > 0) {
                callHistoryFragment.binding.Q.text = mListExpiring.element.toString()
                callHistoryFragment.binding.d.visibility = View.VISIBLE
            } else {
                callHistoryFragment.binding.d.visibility = View.GONE
            }
        } else {
            // if list is empty, it's hidden
            callHistoryFragment.binding.A.visibility = View.GONE
            callHistoryFragment.binding.c.visibility = View.GONE
            callHistoryFragment.binding.f.visibility = View.GONE
            callHistoryFragment.binding.d.visibility = View.GONE
        }

        // Frequent contacts appear only when the call history is also non-empty, even if
        // listFrequents has entries.
        if (listFrequents != null && listFrequents.isNotEmpty() && parsedCallsHistory != null && parsedCallsHistory.isNotEmpty()) {
            callHistoryFragment.binding.S.visibility = View.VISIBLE
            callHistoryFragment.binding.e.visibility = View.VISIBLE
            // With one contact, only the first name, number and duration are set, and the views
            // that display the second and third contacts are hidden.
            if (listFrequents.size == 1) {
                callHistoryFragment.binding.T.text = listFrequents[0].name
                callHistoryFragment.binding.W.text = listFrequents[0].number
                callHistoryFragment.binding.G.visibility = View.GONE
                callHistoryFragment.binding.U.visibility = View.GONE
                callHistoryFragment.binding.X.visibility = View.GONE
                callHistoryFragment.binding.l.visibility = View.GONE
                callHistoryFragment.binding.H.visibility = View.GONE
                callHistoryFragment.binding.V.visibility = View.GONE
                callHistoryFragment.binding.Y.visibility = View.GONE
                callHistoryFragment.binding.m.visibility = View.GONE
                callHistoryFragment.binding.k.text = listFrequents[0].duration

            }
            // With two contacts, the third contact's views are hidden and the second's are shown
            // again, since an earlier call may have hidden them.
            if (listFrequents.size == 2) {
                callHistoryFragment.binding.T.text = listFrequents[0].name
                callHistoryFragment.binding.W.text = listFrequents[0].number
                callHistoryFragment.binding.U.text = listFrequents[1].name
                callHistoryFragment.binding.X.text = listFrequents[1].number
                callHistoryFragment.binding.H.visibility = View.GONE
                callHistoryFragment.binding.V.visibility = View.GONE
                callHistoryFragment.binding.Y.visibility = View.GONE
                callHistoryFragment.binding.m.visibility = View.GONE
                callHistoryFragment.binding.k.text = listFrequents[0].duration
                callHistoryFragment.binding.l.text = listFrequents[1].duration
                callHistoryFragment.binding.G.visibility = View.VISIBLE
                callHistoryFragment.binding.U.visibility = View.VISIBLE
                callHistoryFragment.binding.X.visibility = View.VISIBLE
                callHistoryFragment.binding.l.visibility = View.VISIBLE
            }
            // With three contacts, every row is filled and shown. Sizes above three match none of
            // these branches, so the rows keep their earlier text and visibility.
            if (listFrequents.size == 3) {
                callHistoryFragment.binding.T.text = listFrequents[0].name
                callHistoryFragment.binding.W.text = listFrequents[0].number
                callHistoryFragment.binding.U.text = listFrequents[1].name
                callHistoryFragment.binding.X.text = listFrequents[1].number
                callHistoryFragment.binding.V.text = listFrequents[2].name
                callHistoryFragment.binding.Y.text = listFrequents[2].number
                callHistoryFragment.binding.k.text = listFrequents[0].duration
                callHistoryFragment.binding.l.text = listFrequents[1].duration
                callHistoryFragment.binding.m.text = listFrequents[2].duration
                callHistoryFragment.binding.H.visibility = View.VISIBLE
                callHistoryFragment.binding.V.visibility = View.VISIBLE
                callHistoryFragment.binding.Y.visibility = View.VISIBLE
                callHistoryFragment.binding.m.visibility = View.VISIBLE
                callHistoryFragment.binding.G.visibility = View.VISIBLE
                callHistoryFragment.binding.U.visibility = View.VISIBLE
                callHistoryFragment.binding.X.visibility = View.VISIBLE
                callHistoryFragment.binding.l.visibility = View.VISIBLE

            }

        } else {
            // Both S and e are hidden when either list is null or empty.
            callHistoryFragment.binding.S.visibility = View.GONE
            callHistoryFragment.binding.e.visibility = View.GONE
        }

        // if list is null/empty, show the empty view, otherwise hide it
        if (parsedCallsHistory != null && parsedCallsHistory.isNotEmpty()) {
            callHistoryFragment.showContent()
        } else {
            callHistoryFragment.showEmptyState()
        }
        // Loading is turned off on every path, after content or empty state has been chosen.
        callHistoryFragment.setLoading(false)

        // C is hidden whatever the inputs were.
        callHistoryFragment.binding.C.visibility = View.GONE

    }
}
