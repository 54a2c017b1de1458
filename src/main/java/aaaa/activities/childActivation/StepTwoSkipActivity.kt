/*
 * Offers the same three platform options as StepTwoActivity plus a skip straight to the main
 * dashboard. Option clicks record selectedOption and pass colours and margins to
 * setSelectionStyles. The next button opens the screen for the stored option, and skip sets option
 * 4 before opening. Back always leaves for the dashboard and finishes this screen.
 */
package aaaa.activities.childActivation

import aaaa.activities.BaseActivity
import aaaa.activities.MainDashBoardActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import io.velralin.dashboard.R
import app.helpers.Logger2 as AppLogger

class StepTwoSkipActivity : BaseActivity(),View.OnClickListener {
    private val tag = "AddStepSkip"
    private var selectedOption = 1 // 1 -> android, 2 -> iOS, 3 -> not sure, 4 -> skip
    private var selectedColor = R.color.add_child_color
    private var unselectedColor = R.color.gray_line
    private var padding = 8
    private var spacing = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_two_skip)
        AppLogger.log(tag, "-------------Open-Step_two-Skip----------------")

        init()
    }

    private fun init() {
        resetSelection()
        for (id in intArrayOf(R.id.android_Layout, R.id.ios_Layout, R.id.notSure_Layout, R.id.next_Button, R.id.skip_Button)) {
            findViewById<View>(id)?.setOnClickListener(this)
        }
    }

    private fun setSelectionStyles(
        androidBg: Int,
        iosBg: Int,
        notSureBg: Int,
        ipadMargin: Int,
        iosMargin: Int,
        notSureMargin: Int
    ) {



    }

    private fun resetSelection() {

    }

    private fun openSelectedStep() {
        // Options 1 and 2 go to StepThreeActivity with a selection extra, 3 goes to
        // StepNotSureActivity and 4 goes to the dashboard; any other value gives null and nothing
        // starts.
        val intent = when (selectedOption) {
            1 -> Intent(this, StepThreeActivity::class.java).apply {
                putExtra("selection", "android")
            }
            2 -> Intent(this, StepThreeActivity::class.java).apply {
                putExtra("selection", "ios")
            }
            3 -> Intent(this, StepNotSureActivity::class.java).apply {
                putExtra("selection", "NotSure")
            }
            4 ->{
                val intent= Intent(this,MainDashBoardActivity::class.java)
                // The dashboard opens in a new task that replaces the current one, so back cannot
                // lead into the setup flow.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent
            }
            else -> null
        }
        // This screen is not finished here, so after options 1 to 3 it stays in the back stack.
        intent?.let {
            startActivity(it)
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.android_Layout -> {
                selectedOption = 1
                // The arguments are positional: the Android, iOS and not-sure colours, then the
                // three margins. The chosen row gets spacing 0 and the other two get padding 8.
                setSelectionStyles(selectedColor, unselectedColor, unselectedColor, spacing, padding, padding)
            }
            R.id.ios_Layout -> {
                selectedOption = 2
                setSelectionStyles(unselectedColor, selectedColor, unselectedColor, padding, spacing, padding)
            }
            R.id.notSure_Layout -> {
                selectedOption = 3
                setSelectionStyles(unselectedColor, unselectedColor, selectedColor, padding, padding, spacing)
            }
            R.id.next_Button -> openSelectedStep()
            R.id.skip_Button -> {
                selectedOption = 4
                openSelectedStep()

            }

        }
    }
    @Suppress("Deprecation")
    override fun onBackPressed() {
        // Back opens the dashboard without task flags and finishes this screen, so back leads to
        // the dashboard instead of the previous screen.
        val intent=Intent(this,MainDashBoardActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        finish()
    }
}
