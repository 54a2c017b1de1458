/*
 * Hosts the controls screen for the child stored under ChildID and shows a chat alert button
 * driven by broadcasts. onCreate inflates the view and loads ControlsFragment through initViews.
 * It fetches controls only when the cache has none for this child, and requests daily limits every
 * time. Two receivers listen for SHOW_CHAT_POPUP and close_chat_popup. They are registered with
 * the context on Android 13 and later and with LocalBroadcastManager below that, and onDestroy
 * releases them the same way. The child's device platform is copied into AppUiHelper.platform on
 * creation and on each resume.
 */
package seldaLin.settingReborn.ui

import app.helpers.AppUiHelper
import app.helpers.Logger2
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cache.ControlsCache
import cache.DevicesListElleVel
import app.controls.ControlsFragment
import app.binding.SettingRebornBinding
import io.velralin.dashboard.R
import seldaLin.viewmodel.ControlsViewModel
import app.velralin.Utils2
import zentaTix.RebornPusherManager
import zentaTix.ui.SupportChatRebornActivity

class SettingRebornActivity : AppCompatActivity() {
    private lateinit var binding: SettingRebornBinding
    private lateinit var controlsViewModel: ControlsViewModel
    private var childId = ""
    /**
     * Assigned in both registration branches of onCreate before use, so onDestroy can always
     * unregister it.
     */
    private lateinit var resetPopupReceiver: BroadcastReceiver

    /**
     * With close_popUp true, the alert button is hidden. Otherwise it appears with a count of 1,
     * and a click hides it and opens the support chat marked as coming from a notification. Errors
     * are printed and swallowed.
     */
    private val chatPopupReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val isClose = intent.getBooleanExtra("close_popUp", false)
                if (isClose) {
                    binding.chatAlertFab.visibility = View.GONE
                } else {
                    //open chat
                    val supportIntent =
                        Intent(context, SupportChatRebornActivity::class.java).apply {
                            putExtra("from_notification", true)
                        }
                    binding.chatAlertFab.visibility = View.VISIBLE
                    binding.chatAlertFab.setCount(1)
                    binding.chatAlertFab.setOnClickListener {
                        binding.chatAlertFab.visibility = View.GONE
                        startActivity(supportIntent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.ft_reborn_theme_material_no_actionbar)
        binding = SettingRebornBinding.inflate(layoutInflater)
        setContentView(binding.root)
        childId = Utils2.getStringPreference("ChildID", this)
        controlsViewModel = ViewModelProvider(this)[ControlsViewModel::class.java]
        initViews()
        binding.toolbar.titleTv.text = getString(R.string.controls)
        binding.toolbar.syncIcon.visibility = View.INVISIBLE
        binding.toolbar.backIcon.setOnClickListener {
            // Goes through the dispatcher so the callback from initViews runs, giving the toolbar
            // back icon the same finish and slide animation as system back.
            onBackPressedDispatcher.onBackPressed()
        }
        // fetchControls runs only when ControlsCache has nothing for this child, so an existing
        // cache entry skips the request.
        if (ControlsCache.getInstance(this)
                .hasNoChildControls(childId)
        ) {
            //fetch controls data
            controlsViewModel.fetchControls(this)
        }
        // The iOS content filters, which the dashboard's sync fetches only for a selected child.
        controlsViewModel.fetchDailyLimits(this)
        // Receivers registered here with RECEIVER_NOT_EXPORTED only get broadcasts sent through a
        // Context, while those in the else branch only get broadcasts sent through
        // LocalBroadcastManager.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatPopupReceiver, IntentFilter("SHOW_CHAT_POPUP"), RECEIVER_NOT_EXPORTED)
            resetPopupReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context,intent: Intent) {
                    binding.chatAlertFab.visibility = View.GONE
                }
            }
            registerReceiver(resetPopupReceiver, IntentFilter("close_chat_popup"), RECEIVER_NOT_EXPORTED)
        } else {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(chatPopupReceiver, IntentFilter("SHOW_CHAT_POPUP"))
            resetPopupReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    binding.chatAlertFab.visibility = View.GONE
                }
            }
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(resetPopupReceiver, IntentFilter("close_chat_popup"))

        }

    }

    fun onFragmentChangeListener(fragment: Fragment?) {
        try {
            if (null != fragment) {
                val backStateName = fragment.javaClass.name
                val manager = supportFragmentManager
                val fragmentPopped = manager.popBackStackImmediate(backStateName, 0)
                if (!fragmentPopped) {
                    val ft = manager.beginTransaction()
                    ft.replace(
                        R.id.setting_container, fragment, backStateName
                    )
                    ft.commit()
                }
            }
        } catch (e: Exception) {
            Logger2.log("onFragmentChangeListener", "Bullshit Crash  $e")
        }
    }

    private fun initViews() {
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                // Android 13 and below use overridePendingTransition; newer versions use
                // overrideActivityTransition with a white background colour.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                } else {
                    overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_OPEN,
                        R.anim.slide_from_left,
                        R.anim.slide_to_right,
                        getColor(
                            R.color.white
                        )
                    )
                }
            }
        })

        // childId must parse as an Int, or toInt throws before the fragment is loaded. When no
        // device model is found, the platform is left as it was, and a model without a device
        // value sets android.
        val id = DevicesListElleVel.getInstance(this).getDeviceModel(childId.toInt())
        if (id != null) {
            AppUiHelper.platform = id.device ?: "android"
        }

        // Loaded after AppUiHelper.platform has been set for this child.
        onFragmentChangeListener(ControlsFragment())

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering must take the same branch as registering in onCreate.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(chatPopupReceiver)
            unregisterReceiver(resetPopupReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(chatPopupReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(resetPopupReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        RebornPusherManager.triggerScreenNameEvent("setting_screen")
        // Setting it again on each resume restores this child's value in AppUiHelper.platform
        // whenever the screen returns to the foreground.
        val id = DevicesListElleVel.getInstance(this).getDeviceModel(childId.toInt())
        if (id != null) {
            AppUiHelper.platform = id.device ?: "android"
        }
    }
}
