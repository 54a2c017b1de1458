/*
 * Runs the app-limit screen, where two text views act as tabs and swap fragments in
 * app_limit_container. Each tab handler restyles both views, then passes a new fragment to
 * onFragmentChangeListener, which returns to a back-stack entry named after the fragment's class
 * if one exists and otherwise replaces the container. selectInitialTabOnce lets outside callers
 * trigger the first tab a single time. onDestroy empties the shared StringListCache lists, so
 * other screens using them lose their contents.
 */
package seldaLin.appLimit.activity

import app.helpers.Logger2 as Logger
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.SetAppLimitBinding2
import app.limit.AppLimitFragment
import app.limit.SetEveryDayLimitFragment
import app.state.StringListCache
import applimit.sheet.RemoveAppLimitSheet
import io.velralin.dashboard.R
import seldaLin.models.AppListRebornReportsModel
import zentaTix.RebornPusherManager

class SetAppLimitRebornActivity : AppCompatActivity() {
    
    private lateinit var binding: SetAppLimitBinding2
    /**
     * True until selectInitialTabOnce first runs. It is an instance field, so a recreated activity
     * starts with true again.
     */
    private var autoSelectPending = true
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is inflated, so the inflated views pick up this theme.
        setTheme(R.style.ft_reborn_theme);
        // Initialize ViewBinding
        binding = SetAppLimitBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Setup toolbar
        binding.toolbar.titleTv.text = getString(R.string.app_limit)
        binding.toolbar.syncIcon.visibility = View.INVISIBLE
        
        // Click listeners
        setupClickListeners()

        // Loads the starting fragment without calling showSecondTab, so the tab styling stays as
        // the layout defines it until a tab is clicked.
        onFragmentChangeListener(SetEveryDayLimitFragment())
        // Report the screen name
        RebornPusherManager.triggerScreenNameEvent("set-app-limit-screen")
    }
    
    /**
     * Selects the first tab, only on the first call
     */
    fun selectInitialTabOnce() {
        if (autoSelectPending) {
            autoSelectPending = false
            showFirstTab()
        }
    }
    
    /**
     * Sets up all click listeners for interactive components
     */
    private fun setupClickListeners() {
        // Close button
        binding.toolbar.backIcon.setOnClickListener {
            finish()
        }

        binding.tvAllApps.setOnClickListener {
            showSecondTab()
        }

        binding.tvCategories.setOnClickListener {
            showFirstTab()
        }

    }

    /**
     * Shows the first tab (Categories) and updates the UI
     */
    private fun showFirstTab() {
        // Update tab backgrounds
        binding.tvCategories.background = ContextCompat.getDrawable(this, R.drawable.curved_day_selected);
        // The selected tab gets curved_day_selected with white text. The other tab gets the white
        // background and the adapter text color. showSecondTab mirrors this pairing.
        binding.tvAllApps.background = ContextCompat.getDrawable(this, R.drawable.curved_day_selected_white)

        // Update text colors
        binding.tvCategories.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvAllApps.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))

        
        // Load appropriate fragment
        onFragmentChangeListener(AppLimitFragment())
    }

    /**
     * Shows the second tab (All Apps) and updates the UI
     */
    private fun showSecondTab() {
        // Update tab backgrounds
        binding.tvAllApps.background = ContextCompat.getDrawable(this, R.drawable.curved_day_selected)
        binding.tvCategories.background = ContextCompat.getDrawable(this, R.drawable.curved_day_selected_white)
        
        // Update text colors
        binding.tvAllApps.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvCategories.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))
        
        // Load appropriate fragment
         onFragmentChangeListener(SetEveryDayLimitFragment())
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clear cached data
        with(StringListCache) {
            // onDestroy also runs when the activity is recreated on a configuration change, so the
            // cache is emptied then too.
            cachedNames.clear()
            cachedValues.clear()
        }
    }
    fun onFragmentChangeListener(fragment: Fragment? ) {
        try{
            if (fragment != null) {
                val tag = fragment::class.java.name
                val fragmentManager = supportFragmentManager
                // Flag 0 pops the entries above the matching entry but keeps that entry. It
                // returns false when no entry has this name, and then the fragment replaces the
                // container, tagged with its class name.
                if (!fragmentManager.popBackStackImmediate(tag, 0)) {
                    fragmentManager.beginTransaction()
                        .replace(R.id.app_limit_container, fragment, tag)
                        .commit()
                }
            }
        }catch (e:Exception){
            // Any failure is only logged, and the container keeps its previous fragment.
            Logger.log("onFragmentChangeListener","Bullshit Crash  "+e)
        }

    }

    fun showAppReports(model: AppListRebornReportsModel) {

        val bottomSheet= RemoveAppLimitSheet(model)
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }


}
