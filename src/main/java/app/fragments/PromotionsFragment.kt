/*
 * Shows the locally stored promotions in a list, gated by the remote config entry
 * promtions_funnel: only a value of "1" fills the list, otherwise the empty layout shows. When the
 * view is created, the list is filled from the local store. A pull-to-refresh asks the
 * PromotionsViewModel to fetch, and its loadingState observer reloads the list from the store when
 * it emits true and stops the refresh spinner on any emission. Tapping an item opens
 * PromotionRebornActivity for users who are not premium.
 */
package app.fragments

import app.helpers.Utils
import aaaa.listeners.CustomInflateListener
import aaaa.listeners.HomeListener
import aaaa.listeners.RecyclerViewListener
import adapters2.PromotionAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.FragmentNotificationsBinding
import app.promotions.db.PromotionsElleVel
import app.ellevel.AppConfigVoneElleVel
import dialogs.InflateHelper
import dialogs.LoadingDialog
import io.velralin.dashboard.R
import launchNotifications.NotificationData
import seldaLin.models.RebornPromotionModel
import seldaLin.promotions.ui.PromotionRebornActivity
import seldaLin.promotions.viewModels.PromotionsViewModel
import zentaTix.YumyAppPusher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PromotionsFragment : Fragment(), RecyclerViewListener, CustomInflateListener, SwipeRefreshLayout.OnRefreshListener {

    private var binding: FragmentNotificationsBinding? = null
    /**
     * Set in onAttach from the host context, which must implement HomeListener or the cast throws
     * ClassCastException.
     */
    private lateinit var homeListener: HomeListener


    private lateinit var promotionsViewModel: PromotionsViewModel

    private val progressDialog by lazy { LoadingDialog(requireContext()) }
    private val promotionsHelper by lazy { InflateHelper(requireContext(), this) }
    /**
     * The adapter holds this same list instance, so updatePromotionsVisibility refills it in place
     * instead of replacing it.
     */
    private var promotions = arrayListOf<RebornPromotionModel>()
    private val adapter by lazy {
        PromotionAdapter(
            this, requireContext(), promotions
        )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeListener = context as HomeListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onCustomInflateClicked(key: String, position: Int) {

    }

    /**
     * Premium users get no action; only non-premium users are sent to PromotionRebornActivity.
     */
    override fun onRVClicked(key: String, position: Int) {
        when {
            !Utils.isPremiumUser(requireContext()) -> {
                startActivity(
                    Intent(
                        context, PromotionRebornActivity::class.java
                    )
                )
            }
        }

    }


    private val tag = "NotificationsFragment";
    override fun onRefresh() {
        Log.d(tag, "onRefresh: ")


        val configVOne = AppConfigVoneElleVel.getInstance(requireContext()).getAppConfig("promtions_funnel");
        // A missing config entry makes this compare the text "null" against "1", so an absent
        // entry counts as disabled.
        if (configVOne?.configValue.toString() == "1") {
            // When the feature is off or the device is offline, no fetch runs and loadingObserver
            // never fires, so both else branches stop the spinner themselves.
            if (Utils.isNetworkConnected(requireContext())) {
                promotionsViewModel.fetchPromotions(requireContext())
            } else {
                binding?.refreshLayout?.isRefreshing = false
            }
        } else {
            binding?.refreshLayout?.isRefreshing = false
        }

    }


    override fun onResume() {
        super.onResume()
        // Each resume tracks the screen and calls the host's listener with fixed flags, zeros and
        // the settings_card_3_title string.
        YumyAppPusher.trackScreen("notification-screens")
        homeListener.onHomeDataChangeListener(false, true, false, 0, 0, getString(R.string.settings_card_3_title), 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.refreshLayout?.setColorSchemeResources(
            R.color.orange, R.color.light_green, R.color.purple, R.color.holo_red_light
        )
        binding?.refreshLayout?.setOnRefreshListener(this)

        // The view model is scoped to this fragment, while the observer is tied to
        // viewLifecycleOwner, so it is removed when the view is destroyed and added again on the
        // next onViewCreated.
        promotionsViewModel = ViewModelProvider(this).get(PromotionsViewModel::class.java)

        promotionsViewModel.loadingState.observe(viewLifecycleOwner, loadingObserver)
        // Fills the list from local data right away, before any fetch is requested.
        updatePromotionsVisibility() ;

    }

    /**
     * Collects running, then upcoming, then expired promotions relative to the current time, which
     * is the order they appear in the list; a null result from any query adds nothing.
     */
    private fun loadPromotions(): MutableList<RebornPromotionModel> {
        val c = Calendar.getInstance()
        // Locale.US keeps the digits in the timestamp ASCII whatever the device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val formatted = dateFormat.format(c.time)

        val promotions = mutableListOf<RebornPromotionModel>()

        //RUNNING
        val running = PromotionsElleVel.getInstance(requireContext()).getRunningPromotionList(formatted)
        running?.let { promotions.addAll(it) }

        //UPCOMING
        val upcoming = PromotionsElleVel.getInstance(requireContext()).getUpcomingPromotions(formatted)
        upcoming?.let { promotions.addAll(it) }

        //EXPIRED
        val expired = PromotionsElleVel.getInstance(requireContext()).getExpiredPromotions(formatted)
        expired?.let { promotions.addAll(it) }
        return promotions
    }

    private fun updatePromotionsVisibility() {

        val configVOne = AppConfigVoneElleVel.getInstance(requireContext()).getAppConfig("promtions_funnel");
        if (configVOne?.configValue.toString() == "1") {
            val promotions = loadPromotions()
            // An empty result switches to the empty layout but leaves the earlier items in the
            // promotions field.
            if (promotions.isNotEmpty()) {
                this.promotions.clear()
                this.promotions.addAll(promotions)
                binding?.notificationsList?.layoutManager = LinearLayoutManager(context)
                binding?.notificationsList?.adapter = adapter
                binding?.emptyRecordLayout?.visibility = View.GONE
                binding?.notificationsList?.visibility = View.VISIBLE
            } else {
                binding?.emptyRecordLayout?.visibility = View.VISIBLE
                binding?.notificationsList?.visibility = View.GONE
            }
        } else {
            binding?.emptyRecordLayout?.visibility = View.VISIBLE
            binding?.notificationsList?.visibility = View.GONE
        }
    }


    /**
     * Dismisses the loading dialog and stops the spinner on every emission, but reloads the list
     * only when the value is true.
     */
    private val loadingObserver = Observer<Boolean> {
        progressDialog.dismiss()
        if (it) {
            updatePromotionsVisibility()
        }
        binding?.refreshLayout?.isRefreshing = false
    }
    private val listObserver = Observer<ArrayList<NotificationData>> {
    }
}
