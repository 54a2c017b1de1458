package app.controls

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.helpers.AppUiHelper
import io.velralin.dashboard.R
import screens.ui.AddSpeedLimit
import screens.ui.AppBlocker_iphone
import screens.ui.ContactWatchList
import screens.ui.ContentFilterMain
import screens.ui.DailyLimit
import screens.ui.GeoFencePlaces
import screens.ui.ScheduleScreenTimeAppleList
import screens.ui.ScheduleScreenTimeList
import seldaLin.appBlockerModule.activity.AppBlockerRebornActivity
import seldaLin.funtimeModule.ui.FunTimeActivity
import seldaLin.internetFilters.InternetFiltersActivity
import seldaLin.socialMedia.socialMediaMonitoring.ui.SocialMediaMonitoringActivity
import seldaLin.zenvoLio.ui.ZenvoLioActivity

/**
 * The controls list of SettingRebornActivity: one row per control of the selected child's
 * platform (AppUiHelper.platform, set by the activity), each opening that control's screen.
 */
class ControlsFragment : Fragment() {

    private val androidControls = listOf(
        R.string.screen_time_schedule to ScheduleScreenTimeList::class.java,
        R.string.appblocker to AppBlockerRebornActivity::class.java,
        R.string.dailylimit_title to DailyLimit::class.java,
        R.string.fun_time to FunTimeActivity::class.java,
        R.string.internet_filters to InternetFiltersActivity::class.java,
        R.string.web_blocker to ZenvoLioActivity::class.java,
        R.string.places to GeoFencePlaces::class.java,
        R.string.contactwatchlist to ContactWatchList::class.java,
        R.string.social_media_monitoring to SocialMediaMonitoringActivity::class.java
    )

    private val iosControls = listOf(
        R.string.screen_time_schedule to ScheduleScreenTimeAppleList::class.java,
        R.string.appblocker to AppBlocker_iphone::class.java,
        R.string.ssettings_card_2_ios_3 to ContentFilterMain::class.java,
        R.string.places to GeoFencePlaces::class.java,
        R.string.speedlimit to AddSpeedLimit::class.java
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val controls = if (AppUiHelper.platform.contains("iphone")) iosControls else androidControls
        for ((title, screen) in controls) {
            val row = TextView(context)
            row.text = getString(title)
            row.setPadding(padding, padding, padding, padding)
            row.setOnClickListener { startActivity(Intent(context, screen)) }
            list.addView(row)
        }
        val scroll = ScrollView(context)
        scroll.addView(list)
        return scroll
    }
}
