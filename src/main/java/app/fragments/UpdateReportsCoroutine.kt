/*
 * Refreshes DashboardFragment's feed section from a report list without checking the child count
 * or toggling the show-more control; a null or empty list shows the empty layout, and any
 * exception is caught and printed.
 */
package app.fragments

import android.view.View
import seldaLin.seldeRo.models.AllFeedsRebornReports

fun DashboardFragment.updateReports(list1: List<AllFeedsRebornReports>?) {
    try {
        binding?.familyFeedTv?.visibility = View.VISIBLE

        if (!list1.isNullOrEmpty()) {
            feedAdapter.updateData(list1)

            // show / hide relative layout views
            binding?.cardRecycler?.visibility = View.VISIBLE
            binding?.emptyFamilyFeedLayout?.visibility = View.GONE

        } else {
            binding?.cardRecycler?.visibility = View.GONE
            binding?.emptyFamilyFeedLayout?.visibility = View.VISIBLE
        }
    } catch (e1: Exception) {
        e1.printStackTrace()
    }
}
