/*
 * Acts on a saved purchase selection by reading only its first entry. An entry with external set
 * to 1 saves its subUrl and opens ProceedSelectedPlanActivity. Any other value loads all app
 * configs into local upgrade data and opens HandleInappActivity. Both routes mark the intent with
 * from_notification and finish this screen. An empty list, a null config list or a caught
 * exception leaves the user on the purchase layout.
 */
package aaaa.activities

import app.helpers.PrefsUtils
import app.helpers.Utils
import android.content.Intent
import android.os.Bundle
import app.binding.PurchaseBinding
import io.velralin.dashboard.ProceedSelectedPlanActivity
import app.ellevel.AppConfigVoneElleVel
import app.ellevel.SelectedPurchasesElleVel

class SelectPurchaseActivity : BaseActivity() {
    private lateinit var binding: PurchaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchaseBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        var selectedList =
            SelectedPurchasesElleVel.getInstance(this@SelectPurchaseActivity).getPurchases()
        if (selectedList?.size!! > 0) {
            // Only external == 1 takes the web route; null or any other value takes the in-app
            // route.
            if (selectedList[0].external != null && selectedList[0].external == 1) {
                // The plan URL is saved under web_cta_url before the next screen starts.
                PrefsUtils.putString(this, "web_cta_url", selectedList[0].subUrl)
                val intent = Intent(this, ProceedSelectedPlanActivity::class.java)
                intent.putExtra("from_notification", true)
                startActivity(intent)
                finish()
            } else {
                // Any exception from reading configs, saving upgrade data or starting the activity
                // is swallowed, and the screen stays open.
                try {
                    val planList =
                        AppConfigVoneElleVel.getInstance(this).getAllAppConfigs()
                    if (planList != null) {
                        Utils.setUpgradeLocalDbData(this, planList)
                        val intent = Intent(this, HandleInappActivity::class.java)
                        intent.putExtra("from_notification", true)
                        startActivity(intent)
                        finish()
                    }
                } catch (ex: Exception) {
                }
            }
        }

        // Runs on every path, even after finish() has been called, and its body is empty.
        initViews()
    }


    private fun initViews() {
    }


}
