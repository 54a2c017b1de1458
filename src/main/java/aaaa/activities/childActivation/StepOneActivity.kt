/*
 * Shows the first step and asks its view model for a status as soon as it is created, moving on to
 * StepTwoActivity when that status arrives as true. onCreate must assign the lateinit view model
 * and attach the observer before init, because init calls fetchStatus on it. Every status update
 * dismisses the lazily created loading dialog, and a false result leaves the user on this screen.
 */
package aaaa.activities.childActivation

import aaaa.activities.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.velralin.dashboard.R
import dialogs.LoadingDialog
import aaaa.viewModels.StepOneViewModel
import app.helpers.Logger2 as AppLogger

class StepOneActivity : BaseActivity(), View.OnClickListener {
    private val tag = "StepOneActivity"
    private lateinit var stepOneViewModel: StepOneViewModel
    private var title = ""
    private var message = ""
    private var comingFromDashboard = false
    private val progressDialog by lazy { LoadingDialog(this) }

    private val viewModelObserver = Observer<Boolean> { result ->
        progressDialog.dismiss()
        when (result) {
            true -> navigateToStepTwo()
            false -> {}
        }
    }

    private fun navigateToStepTwo() {
        intent = when (comingFromDashboard) {
            true -> {
                AppLogger.log(tag, "----------StepTwoSkip------------")
                Intent(this, StepTwoActivity::class.java)
            }
            false -> {
                AppLogger.log(tag, "--------StepTwo----------")
                Intent(this, StepTwoActivity::class.java)
            }
        }
        // Starts step two and finishes this screen, so back from step two does not return here.
        intent?.let {
            startActivity(it)
            finish()
        }
    }

    fun init() {
        // The extra defaults to false, so a launch without it takes the plain step-two branch.
        comingFromDashboard = intent.getBooleanExtra("comingFromDashboard", false)
        stepOneViewModel.fetchStatus()
    }

    override fun onClick(view: View?) {
        if (isSkipEnabled()) {
            navigateToStepTwo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_one)
        AppLogger.log(tag, "---------------StepOne------------")
        stepOneViewModel = ViewModelProvider(this).get(StepOneViewModel::class.java)
        stepOneViewModel.successLiveData().observe(this, viewModelObserver)
        init()
    }

    private fun isSkipEnabled(): Boolean = false
}
