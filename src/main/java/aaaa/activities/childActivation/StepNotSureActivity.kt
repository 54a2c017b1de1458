/*
 * Screen opened when the not-sure option is picked in the step-two screens; it inflates its layout
 * and then calls init.
 */
package aaaa.activities.childActivation

import aaaa.activities.BaseActivity
import android.os.Bundle
import io.velralin.dashboard.R

class StepNotSureActivity : BaseActivity() {
    private var tag = "NotSureSTepActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_not_sure)
        init()
    }

    fun init() {

    }
}
