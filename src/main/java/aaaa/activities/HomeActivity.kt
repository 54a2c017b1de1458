/*
 * Hosts one fragment at a time in R.id.frameLayout, chosen by the int "SCREEN" intent extra: 1
 * opens the schedules fragment, 2 opens the filters fragment with a child id from preferences, and
 * any other value leaves the frame empty. Both fragment-opening methods tag and back-stack each
 * transaction by class name, so reopening a fragment already on the stack pops back to it instead
 * of stacking a copy. Hardware back and the toolbar up button share one rule: pop while more than
 * one entry exists, otherwise finish. Fragments set the toolbar title and up arrow through
 * onHomeDataChangeListener.
 */
package aaaa.activities

import aaaa.listeners.HomeListener
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.HomeActivityBinding
import app.fragments.InternetFiltersFragment
import app.fragments.InternetSchedulesFragment
import app.helpers.PrefsUtils
import app.helpers.Utils
import io.velralin.dashboard.R

class HomeActivity : BaseActivity(), HomeListener {

    private lateinit var binding: HomeActivityBinding

    private fun init() {
        setSupportActionBar(binding.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout is replaced by the binding's root two lines later.
        setContentView(R.layout.activity_home)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

        val intent = intent
        val screen = intent.getIntExtra("SCREEN", -1)

        when (screen) {
            -1 -> {
            }
            1 -> onFragmentChangeListener(InternetSchedulesFragment())
            2 -> {
                val bundle = Bundle()
                // ChildID is stored as a string and must be numeric. A missing or non-numeric
                // value is left out of the bundle.
                PrefsUtils.getString2(this,"ChildID","").toIntOrNull()?.let { bundle.putInt("ChildID", it) }
                addFragment(InternetFiltersFragment(), bundle)
            }
        }
    }

    /**
     * Works like onFragmentChangeListener but first attaches the bundle as the fragment's
     * arguments; a null fragment is ignored.
     */
    fun addFragment(fragment: Fragment?, bundle: Bundle) {
        if (fragment != null) {
            val fragName = fragment.javaClass.name
            // With flags 0 this pops down to the entry named fragName, leaving it on top, and
            // returns true if it was found; only when it is absent is the new instance committed.
            if (!supportFragmentManager.popBackStackImmediate(fragName, 0)) {
                val fm = supportFragmentManager.beginTransaction()
                fragment.setArguments(bundle)
                fm.replace(R.id.frameLayout, fragment, fragName)
                fm.addToBackStack(fragName)
                fm.commit()
            }
        }
    }

    override fun onFragmentChangeListener(fragment: Fragment?) {
        if (fragment != null) {
            val fragName = fragment.javaClass.name
            if (!supportFragmentManager.popBackStackImmediate(fragName, 0)) {
                val fm = supportFragmentManager.beginTransaction()
                fm.replace(R.id.frameLayout, fragment, fragName)
                fm.addToBackStack(fragName)
                fm.commit()
            }
        }
    }

    /**
     * Applies only the title and, when leftBtnVisibility is true, turns the up arrow on; nothing
     * here turns it off again.
     */
    override fun onHomeDataChangeListener(
        toolBarVisibility: Boolean, leftBtnVisibility: Boolean,
        rightBtnVisibility: Boolean, leftDrawable: Int,
        rightDrawable: Int, newTitle: String, backgroundResource: Int,
        bottomSelectedItem: Int, defaultToolBarColor: Boolean,
        isBackIconBlack: Boolean
    ) {
        supportActionBar!!.setTitle(newTitle)
        if (leftBtnVisibility) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * The first fragment is itself a back-stack entry, so popping at a count of 1 would leave an
     * empty frame; for example, with only the schedules fragment open, back finishes the activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Hides the keyboard before navigating back.
                Utils.hideKeyboard(this, window.decorView.rootView)
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
