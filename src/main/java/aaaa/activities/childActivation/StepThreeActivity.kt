/*
 * Runs the final step. Tapping done_It shows a loading dialog and asks the view model to load
 * children, and the integer status it posts decides what follows. Status 1 opens the main
 * dashboard in a fresh task, 2 shows a general alert, 3 shows a check-internet alert, and any
 * other value only closes the dialog. The observer is attached in onCreate before init wires the
 * button, so the status from a tap reaches it.
 */
package aaaa.activities.childActivation

import aaaa.activities.BaseActivity
import aaaa.activities.MainDashBoardActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.velralin.Utils2
import io.velralin.dashboard.R
import dialogs.AppDialogs
import dialogs.LoadingDialog
import aaaa.viewModels.StepThreeViewModel
import app.helpers.Logger2 as AppLogger

class StepThreeActivity : BaseActivity(),View.OnClickListener {
    lateinit var stepThreeViewModel: StepThreeViewModel
    private val tag="StepOneActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_three)
        AppLogger.log(tag, "-------------Open-Step_Three-----------------")
        stepThreeViewModel = ViewModelProvider(this).get(StepThreeViewModel::class.java)
        stepThreeViewModel.integerLiveData.observe(this,viewModelObserver)
        init()
    }
    private val progressDialog by lazy { LoadingDialog(this) }
    private val viewModelObserver = Observer<Int> { status ->
        progressDialog.dismiss()
        when (status) {
            1 -> run {
                intent=Intent(this,MainDashBoardActivity::class.java)
                // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so
                // back from the dashboard cannot return to the setup steps.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            }
            2->{
                try {
                    Utils2.showGeneralDialog(this, getString(R.string.step_2_alert_content_1))
                } catch (e: Exception) {
                    // a failing alert is ignored
                }

            }
            3->{
                try {
                    AppDialogs.showGeneralDialog(
                        this,
                        getString(R.string.app_name),
                        getString(R.string.alert_check_internet),
                        false,
                        0
                    )
                } catch (e: Exception) {
                    // a failing alert is ignored
                }

            }
        }
    }
    private fun init(){
        findViewById<View>(R.id.done_It)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // Assumes a non-null view; clicks on ids other than done_It fall through the when and do
        // nothing.
        when(v!!.id){

            R.id.done_It ->{
                // Shows the loading dialog and loads the children; the status observer dismisses it.
                progressDialog.show()
                stepThreeViewModel.loadChildren()
            }

        }
    }
}
