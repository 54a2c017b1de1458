/*
 * Screen that only inflates the activity_qr layout when it is created and adds no behaviour of its
 * own.
 */
package aaaa.activities.childActivation

import aaaa.activities.BaseActivity
import android.os.Bundle
import io.velralin.dashboard.R

class QrActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr)
    }
}
