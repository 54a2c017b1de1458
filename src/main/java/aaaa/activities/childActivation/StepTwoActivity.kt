/*
 * Lets the user pick between the Android, iOS and not-sure options and opens the matching next
 * step. Option clicks only update selectedOption and pass colours and paddings to
 * setSelectionStyles, and the next button reads selectedOption to choose the screen. A shared
 * StepOneViewModel feeds two observers: one for a notifications list and one for a boolean that
 * may open the premium trial screen. The stored ChildCount decides both whether status is fetched
 * and what back does.
 */
package aaaa.activities.childActivation

import aaaa.activities.BaseActivity
import aaaa.activities.NotificationsDetailActivity
import aaaa.activities.PremiumTrailActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import h.ExternalLinkHelper
import io.velralin.dashboard.R
import aaaa.viewModels.StepOneViewModel
import app.helpers.Logger2 as AppLogger
import app.helpers.Utils
import app.helpers.PrefsUtils as PreferenceStore
import v.NotificationItem

class StepTwoActivity : BaseActivity(),View.OnClickListener {
    private val tag = "AddStep2"
    private var selectedOption = 1 // 1 -> Android, 2 -> iOS, 3 -> Not Sure
    private val notificationsObserver = Observer<ArrayList<NotificationItem>> { ni ->
        openNotification(this, ni)
    }
    private lateinit var stepOneViewModel: StepOneViewModel
    private var selectedColor = R.color.add_child_color
    private var unselectedColor = R.color.gray_line
    private var padding = 8
    private var spacing = 0
    /**
     * Opens the premium trial screen only when the view model posts true and the stored
     * trailing_screen flag is set; a false or null value does nothing.
     */
    private val trailingObserver = Observer<Boolean> { trailing ->
        if (trailing == true) {
            if (PreferenceStore.getBoolean(this, "trailing_screen", false)) {
                startActivity(Intent(this, PremiumTrailActivity::class.java))
            }
        }
    }

    private fun loadChildCount() {
        // Without a network connection no fetch is made.
        if (Utils.isNetworkConnected(this)) {
            stepOneViewModel.fetchStatus()
        }
    }

    private fun setStepOneText() {
        val title = getString(R.string.step_1_title)
        val content1 = getString(R.string.step_1_content_1)

    }

    private fun setSelectionStyles(
        androidBg: Int,
        iosBg: Int,
        notSureBg: Int,
        ipadPadding: Int,
        iosPadding: Int,
        notSurePadding: Int
    ) {



    }

    /**
     * Options 1 and 2 both open StepThreeActivity and differ only in the selection extra, while 3
     * opens StepNotSureActivity. An unknown value gives null, so nothing starts, and this screen
     * stays in the back stack.
     */
    fun openNextStep() {
        val intent = when (selectedOption) {
            1 -> Intent(this, StepThreeActivity::class.java).apply { putExtra("selection", "android") }
            2 -> Intent(this, StepThreeActivity::class.java).apply { putExtra("selection", "ios") }
            3 -> Intent(this, StepNotSureActivity::class.java).apply { putExtra("selection", "NotSure") }
            else -> null
        }
        intent?.let {
            startActivity(it)

        }
    }

    fun init() {
        setStepOneText()
        for (id in intArrayOf(R.id.next_Button1, R.id.support_agent1, R.id.android_Layout1, R.id.ios_Layout1, R.id.notSure_Layout1)) {
            findViewById<View>(id)?.setOnClickListener(this)
        }

        // The view model must exist before the observers are attached and before loadChildCount
        // can call fetchStatus on it.
        stepOneViewModel = ViewModelProvider(this)[StepOneViewModel::class.java]
        stepOneViewModel.notificationsLiveData().observe(this, notificationsObserver)
        stepOneViewModel.successLiveData().observe(this, trailingObserver)


        // ChildCount 0 with Trialing unset triggers loadChildCount, ChildCount 0 with Trialing
        // true only logs, and any nonzero ChildCount skips both.
        if (PreferenceStore.getInt(this, "ChildCount", 0) == 0) {


            if (!PreferenceStore.getBoolean(this, "Trialing", false)) {


                loadChildCount()

            }
            else{
                AppLogger.log("TAG325", "TRIALING_SCREEN "+ PreferenceStore.getBoolean(this, "Trialing", false))
            }
        }




    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_two)
        AppLogger.log(tag, "-------------Open-Step_two-----------------")

        init()
    }
    @Suppress("Deprecation")
    override fun onBackPressed() {
        // With no stored child, back closes every activity in this task through finishAffinity;
        // otherwise it returns to the previous screen with a slide animation.
        if (PreferenceStore.getInt(this, "ChildCount", 0) == 0) {
            finishAffinity()
        } else {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            super.onBackPressed()
        }
    }
    companion object{
        private fun openNotification(activity: StepTwoActivity, ni: ArrayList<NotificationItem>?) {
            // Only the first item is used: its link goes to ExternalLinkHelper.openLink, and its
            // title and detail are passed as extras to NotificationsDetailActivity.
            if (ni != null && ni.size > 0) {
                ExternalLinkHelper.openLink(activity, ni[0].getLink())
                val intent = Intent(activity, NotificationsDetailActivity::class.java)
                intent.putExtra("NotificationDetail", ni[0].getDetail())
                intent.putExtra("NotificationTitle", ni[0].getTitle())
                activity.startActivity(intent)            }
        }

    }
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.next_Button1 -> openNextStep()
            R.id.support_agent1 -> Utils.startSupportChat(this)

            // Each option click gives the chosen row the selected colour and spacing 0, and the
            // other two rows the unselected colour and padding 8.
            R.id.android_Layout1 -> {
                selectedOption = 1
                setSelectionStyles(
                    androidBg = selectedColor,
                    iosBg = unselectedColor,
                    notSureBg = unselectedColor,
                    ipadPadding = spacing,
                    iosPadding = padding,
                    notSurePadding = padding
                )
            }
            R.id.ios_Layout1 -> {
                selectedOption = 2
                setSelectionStyles(
                    androidBg = unselectedColor,
                    iosBg = selectedColor,
                    notSureBg = unselectedColor,
                    ipadPadding = padding,
                    iosPadding = spacing,
                    notSurePadding = padding
                )
            }
            R.id.notSure_Layout1 -> {
                selectedOption = 3
                setSelectionStyles(
                    androidBg = unselectedColor,
                    iosBg = unselectedColor,
                    notSureBg = selectedColor,
                    ipadPadding = padding,
                    iosPadding = padding,
                    notSurePadding = spacing
                )
            }
        }
    }
}
