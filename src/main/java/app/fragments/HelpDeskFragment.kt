/*
 * A support screen that opens Zendesk ticket creation, the ticket list, the help center or a live
 * chat, depending on which of four buttons is tapped. The view binding is inflated in onCreateView
 * and then read in onViewCreated, where the click listeners are attached with the fragment itself
 * as handler. onClick dispatches on the tapped view's id. Each time the fragment resumes it pushes
 * this screen's title to the host through HomeListener.
 */
package app.fragments

import app.helpers.Logger2
import app.helpers.Utils
import aaaa.listeners.HomeListener
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.HelpDeskBinding
import io.velralin.dashboard.R
import app.velralin.Utils2
import zentaTix.YumyAppPusher
import zendesk.configurations.Configuration
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

@Suppress("NAME_SHADOWING")
class HelpDeskFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onAttach and first used in onResume, which always runs later in the lifecycle.
     */
    private lateinit var homeListener: HomeListener

    companion object {
        private var TAG = "Helpdesk MAIN"
    }

    /**
     * Null until onCreateView runs; the safe calls in setupClickListeners do nothing if it is
     * still null.
     */
    private var binding: HelpDeskBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.log(TAG, "<--------------Help-DesK-Screen----------->")
        setupClickListeners()
    }

    /**
     * Runs on every view creation, so the screen tracking, the system bar colours and the
     * analytics event repeat each time the view is rebuilt.
     */
    fun setupClickListeners() {
        YumyAppPusher.trackScreen(screenName = "help-desk-dashboard")
        Utils2.setSystemBarsColor(
            activity,
            R.color.colorHomeBackground, R.color.action_bar_color_nav
        )
        AnalyticsTracker.logScreenView(requireContext(), "HelpDesk")
        binding?.createTicket?.setOnClickListener(this)
        binding?.myTicket?.setOnClickListener(this)
        binding?.helpCenter?.setOnClickListener(this)
        binding?.liveChat?.setOnClickListener(this)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HomeListener, otherwise this cast throws a
        // ClassCastException on attach.
        homeListener = context as HomeListener
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onClick(view: View?) {
        // All three Zendesk branches pass the same configuration from RequestActivity's builder,
        // with subject "Android App Ticket" and the tags android and mobile, to whichever screen
        // they open.
        when (view!!.id) {
            R.id.createTicket -> {
                Logger2.log(TAG, "create button _working")
                val configuration: Configuration =
                    RequestActivity.builder().withRequestSubject("Android App Ticket")
                        .withTags("android", "mobile")
                        .config()
                RequestActivity.builder().show(requireContext(), configuration)
            }

            R.id.myTicket -> {
                Logger2.log(TAG, "myTicket _working")
                val configuration: Configuration =
                    RequestActivity.builder().withRequestSubject("Android App Ticket")
                        .withTags("android", "mobile")
                        .config()
                RequestListActivity.builder().show(requireContext(), configuration)
            }

            R.id.helpCenter -> {
                Logger2.log(TAG, "helpCenter _working")
                val configuration: Configuration =
                    RequestActivity.builder().withRequestSubject("Android App Ticket")
                        .withTags("android", "mobile")
                        .config()
                HelpCenterActivity.builder().show(requireContext(), configuration)
            }

            R.id.liveChat -> {
                startLiveChat()
            }
        }
    }

    /**
     * Live chat is handed off to Utils and does not use a Zendesk configuration.
     */
    private fun startLiveChat() {
        Utils.startSupportChat(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger2.log(TAG, "<--------------Help-DesK-Screen----------->")
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = HelpDeskBinding.inflate(inflater, container, false)
        return getBinding()?.root
    }

    private fun getBinding(): HelpDeskBinding? {
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Sends the drawer's fifth option string as the title, together with fixed flags and zeros
        // for the host's other home-screen settings.
        homeListener.onHomeDataChangeListener(
            false,
            false,
            false,
            0,
            0,
            getString(R.string.dashboard_drawer_option_5),
            0,
            0,
            true,
            true
        )
    }
}
