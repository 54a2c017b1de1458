/*
 * Shows monitoring settings for a fixed set of eight social apps for the child whose id is read
 * from the "ChildID" preference, with one row per package built from the local app list
 * repository. Once the enable switch is on, the user can toggle apps one by one or with the
 * all-apps switch. Saving sends the enabled flag and every row as JSON through
 * SetSocialMediaViewModel. On success, setEnableObserver writes each row's flag to the repository,
 * and updateControlsStatus either closes the screen or sends a feature-state update through
 * ControlsViewModel, whose observer caches the new state and closes. onCreate must inflate the
 * binding and read childId before loadApps, and must call setupViews before setting the enable
 * switch.
 */
package seldaLin.socialMedia.socialMediaMonitoring.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.socialmedia.SocialMediaAdapter
import app.helpers.AppUiHelper
import app.appList.repository.AppListRepository
import cache.ControlsCache
import com.google.gson.Gson
import app.binding.SocialMediaMonitoringBinding
import io.velralin.dashboard.R
import org.json.JSONObject
import seldaLin.models.ControlsListRebornModel
import seldaLin.models.SocialMediaMonitoringApiModel
import seldaLin.models.SocialMediaMonitoringModel
import seldaLin.viewmodel.ControlsViewModel
import seldaLin.viewmodel.SetSocialMediaViewModel
import app.velralin.Utils2

class SocialMediaMonitoringActivity: AppCompatActivity() {
    private lateinit var binding: SocialMediaMonitoringBinding
    private val adapter = SocialMediaAdapter()
    private lateinit var socialMediaViewModel: SetSocialMediaViewModel
    private lateinit var controlsViewModel: ControlsViewModel
    private var controlsModel: ControlsListRebornModel? = null
    /**
     * Mirrors switchEnableSocial (1 on, 0 off) and is set only by its checked-change listener. It
     * is compared with the cached feature state and stored in the cache after a successful update.
     */
    private var monitorState = 0
    private var enabledState = 0
    /**
     * Holds one entry per packageNames element in the same order. Row clicks and the all-apps
     * switch change these entries in place, and the list is serialized as it stands when Save is
     * pressed.
     */
    private var monitoredApps = arrayListOf<SocialMediaMonitoringModel>()
    private var childId = ""
    private var pendingRefresh = false
    private var initialState = 1
    /**
     * The order here sets the row order, and the size (8) is the count the all-apps switch
     * requires.
     */
    private val packageNames = arrayOf(
        "com.whatsapp",
        "com.instagram.android",
        "com.whatsapp.w4b",
        "com.zhiliaoapp.musically",
        "com.imo.android.imoim",
        "com.turkcell.bip",
        "org.thoughtcrime.securesms",
        "tv.twitch.android.app"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = SocialMediaMonitoringBinding.inflate(layoutInflater)
        setContentView(binding.root)
        childId = Utils2.getStringPreference("ChildID", this)
        loadApps()
        setupViews()
        controlsModel = ControlsCache.getInstance(this).getFeature(childId,"social_monitoring")
        // This runs after setupViews so the checked-change listener is already attached and
        // applies the lock and monitorState. If the feature is missing or its state is not 1, the
        // switch stays off, the listener does not fire, and monitorState keeps its initial 0, as
        // the switch shows.
        binding.switchEnableSocial.isChecked = controlsModel?.state == 1
    }
    /**
     * On false, the progress bar is hidden and an error is shown while the screen stays open, so
     * Save can be pressed again.
     */
    private val setEnableObserver = Observer<Boolean> { isEnabled ->
        if (isEnabled) {
            monitoredApps.forEach {
                // Anything but an explicit "false" counts as monitored
                val monitorStatus = if (it.is_monitor != false) 1 else 0
                AppListRepository.getInstance(this).updateAppMonitoringStatus(monitorStatus,it.package_name!!,childId.toInt()
                )
            }
            // Runs only after every row has been written locally, so the repository already
            // matches the saved list before the screen may close.
            updateControlsStatus()
        } else {
            binding.progressBar.visibility = View.GONE
            val errorMsg = getString(R.string.error_something_wrong)
            AppUiHelper.showErrorDialog(this,errorMsg)
        }
    }
    /**
     * Fires only after updateControlsStatus has sent a request. Caching monitorState lets the next
     * onCreate show the enable switch as it was saved.
     */
    private val controlsObserver = Observer<Boolean> { isEnabled ->
        if (isEnabled) {
            ControlsCache.getInstance(this).updateFeatureState(childId,"social_monitoring",monitorState)
            binding.progressBar.visibility = View.GONE
            finish()
        } else {
            binding.progressBar.visibility = View.GONE
            val errorMsg = getString(R.string.error_something_wrong)
            AppUiHelper.showErrorDialog(this,errorMsg)
        }
    }
    /**
     * Called only with packageNames entries, and each of them has its own branch.
     */
    private fun getAppDisplayName(pack: String): String = when(pack) {
        "com.whatsapp" -> "WhatsApp"
        "com.instagram.android" -> "Instagram"
        "com.whatsapp.w4b" -> "WhatsApp Business"
        "com.zhiliaoapp.musically" -> "Tiktok"
        "com.imo.android.imoim" -> "Imo"
        "com.turkcell.bip" -> "Bip"
        "org.thoughtcrime.securesms" -> "Signal"
        "tv.twitch.android.app" -> "Twitch"
        else -> "WhatsApp"
    }

    /**
     * Example: the cached state is 0 and the user turned monitoring on, so monitorState is 1,
     * which differs from 0, and a request is sent. If there is no cached feature, or its state
     * already equals monitorState, no request is made and the screen closes at once. feature_id
     * and identifier come from the model read in onCreate, not from this fresh lookup.
     */
    private fun updateControlsStatus(){
        val feature = ControlsCache.getInstance(this).getFeature(childId,"social_monitoring")
        if (feature != null && feature.state != monitorState){
            val json = JSONObject().apply {
                put("child_id",childId)
                put("feature_id",controlsModel?.feature_id)
                put("identifier",controlsModel?.identifier)
                put("state",monitorState)
                put("value", "value")
            }
            Log.d("setControlsStatus", "initRv: $json")
            controlsViewModel.updateSettings(json.toString())
        }else{
            binding.progressBar.visibility = View.GONE
            finish()
        }
    }

    /**
     * A row counts as installed (last argument true) only when the repository has a record whose
     * uninstalled is not 1. Otherwise it gets a fixed display name and is neither monitored nor
     * installed.
     */
    private fun loadApps() {
        binding.allSocialsAppsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.allSocialsAppsList.adapter = adapter
        monitoredApps.clear()
        var selectedCount = 0
        packageNames.forEach { pack ->
            val app = AppListRepository.getInstance(this).getSelectedApp(pack,childId.toInt())
            if (app != null && app.uninstalled != 1) {
                val isMonitor = app.is_monitor == 1
                if (isMonitor) selectedCount++
                monitoredApps.add(SocialMediaMonitoringModel(
                    app.app_name,
                    app.app_package_name,
                    0,
                    isMonitor,
                    true
                ))
            } else {
                monitoredApps.add(SocialMediaMonitoringModel(
                    getAppDisplayName(pack),
                    pack,
                    0,
                    false,
                    false
                ))
            }
        }
        // Example: if 7 of the 8 apps are installed and monitored, selectedCount is 7, so the
        // switch starts off.
        binding.switchAllApps.isChecked = selectedCount == packageNames.size
        adapter.updateData(monitoredApps)
        // Copies the clicked row's flag into monitoredApps, then keeps the all-apps switch in step
        // with the monitored count. setChecked does not trigger the click listener, so changing
        // the switch from here leaves the other rows unchanged.
        adapter.onItemClick = { model ->
            val monitorCount = monitoredApps.mapNotNull {
                if (model.package_name==it.package_name){
                    it.is_monitor = model.is_monitor
                }
                if (it.is_monitor==true){ 1 }
                else null
            }.size
            Log.d("socialMediaSettingRebornAdapter", "initAdapter: $monitorCount")
            Log.d("socialMediaSettingRebornAdapter", "initAdapter: ${Gson().toJson(model)}")
            pendingRefresh = true
            when{
                binding.switchAllApps.isChecked && monitorCount != packageNames.size -> {
                    binding.switchAllApps.setChecked(false)
                    Handler(Looper.getMainLooper()).postDelayed({ pendingRefresh = false },300)
                }
                !binding.switchAllApps.isChecked && monitorCount == packageNames.size-> {
                    binding.switchAllApps.setChecked(true)
                    Handler(Looper.getMainLooper()).postDelayed({ pendingRefresh = false },300)
                }
            }
        }
    }

    /**
     * Starts with the rows locked and the all-apps switch disabled. Only the enable switch's
     * listener releases them.
     */
    private fun setupViews() {
        // ViewModels
        socialMediaViewModel = ViewModelProvider(this)[SetSocialMediaViewModel::class.java]
        socialMediaViewModel.statusLiveData.observe(this, setEnableObserver)
        controlsViewModel = ViewModelProvider(this)[ControlsViewModel::class.java]
        controlsViewModel.controlsStatusData.observe(this, controlsObserver)

        // Toolbar
        binding.toolbar.titleTv.text = getString(R.string.social_media_monitoring)
        binding.toolbar.syncIcon.visibility = View.INVISIBLE
        binding.toolbar.backIcon.setOnClickListener { finish() }

        // Adapter
        adapter.setLocked(1)
        binding.switchAllApps.isEnabled = false
        binding.switchAllApps.setOnClickListener{
            // isChecked is read after the click has already toggled the switch, so it gives the
            // new position.
            when(binding.switchAllApps.isChecked){
                false -> {
                    adapter.setAllSelected(0)
                    // Only installed entries are cleared. Rows for missing apps keep is_monitor
                    // false, as set in loadApps.
                    monitoredApps.forEach { model ->
                        if (model.isInstalled == true){
                            model.is_monitor = false
                        }
                    }
                }
                true -> {
                    adapter.setAllSelected(1)
                    monitoredApps.forEach { model ->
                        if (model.isInstalled == true){
                            model.is_monitor = true
                        }
                    }
                }
            }
        }
        // Save Button
        binding.saveLayout.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // This is taken from the switch at save time, so it matches monitorState.
            enabledState = when(binding.switchEnableSocial.isChecked){
                true -> 1
                else -> 0
            }
            // Every row is sent, including the ones that are not installed.
            val model = SocialMediaMonitoringApiModel(childId.toInt(),enabledState,monitoredApps)
            val jsonModel = Gson().toJson(model)
            socialMediaViewModel.setSocialMediaEnabled(jsonModel)
        }
        // Both branches lock or unlock the rows, enable or disable the all-apps switch, and set
        // monitorState, so the lock always follows the switch.
        binding.switchEnableSocial.setOnCheckedChangeListener { buttonView, isChecked ->
            when(isChecked){
                true -> {
                    adapter.setLocked(0)
                    binding.switchAllApps.isEnabled = true
                    monitorState = 1
                }
                false -> {
                    adapter.setLocked(1)
                    binding.switchAllApps.isEnabled = false
                    monitorState = 0
                }
            }
        }
    }

}
