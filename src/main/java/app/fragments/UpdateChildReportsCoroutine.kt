/*
 * Refreshes the family feed section of DashboardFragment from a report list, but only when the
 * stored ChildCount is above zero; otherwise the section is hidden.
 */
package app.fragments

import android.view.View
import app.helpers.PrefsUtils
import seldaLin.seldeRo.models.AllFeedsRebornReports

fun DashboardFragment.updateChildReports(list1: List<AllFeedsRebornReports>?) {

    try {
        // A NullPointerException thrown anywhere in the update is caught and printed, leaving the
        // views as they were.
        if (PrefsUtils.getInt2(requireContext(), "ChildCount", 0) > 0) {
            binding?.familyFeedTv?.visibility = View.VISIBLE
            if (!list1.isNullOrEmpty()) {
                feedAdapter.updateData(list1)

                // show / hide relative layout views
                binding?.cardRecycler?.visibility = View.VISIBLE
                // The show-more control appears from seven items up: six items hide it, seven show
                // it.
                if (list1.size < 7) {
                    binding?.showMoreLayout?.visibility = View.GONE
                } else {
                    binding?.showMoreLayout?.visibility = View.VISIBLE
                }
                binding?.emptyFamilyFeedLayout?.visibility = View.GONE

            } else {
                binding?.cardRecycler?.visibility = View.GONE
                binding?.emptyFamilyFeedLayout?.visibility = View.VISIBLE
            }
        } else {
            hideFeedSection()

        }
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
}
