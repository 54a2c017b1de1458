/*
 * Shows a single switch for the child's internet_filters feature and saves a change to it. On
 * create it reads the child id from saved storage, loads that feature from ControlsCache and sets
 * the switch from its state (1 means on). Save sends a JSON request through ControlsViewModel only
 * when the switch differs from the cached state. The view model's status LiveData then drives
 * onSaveResult, which updates the cache and closes the screen on success, while its message
 * LiveData shows errors.
 */
package seldaLin.internetFilters

import app.helpers.AppUiHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityInternetFiltersBinding
import app.chat.ChatNotificationActivity
import app.velralin.Utils2
import cache.ControlsCache
import io.velralin.dashboard.R
import org.json.JSONObject
import seldaLin.models.ControlsListRebornModel
import seldaLin.viewmodel.ControlsViewModel
import zentaTix.RebornPusherManager

class InternetFiltersActivity : ChatNotificationActivity() {
    /**
     * Holds 0 or 1. onSaveClicked sets it from the switch, and onSaveResult later writes it into
     * the cache, so it must match the value that was sent.
     */
    private var selectedState = 0
    private var selectedFeature: ControlsListRebornModel? = null
    private lateinit var binding: ActivityInternetFiltersBinding
    private lateinit var controlsViewModel: ControlsViewModel
    private var childId: String = ""

    private val errorObserver = Observer<String> { onError(it) }
    private val saveResultObserver = Observer<Boolean> { onSaveResult(it) }

    private fun sendControlsJson(jsonObj: JSONObject) {
        controlsViewModel.updateSettings(jsonObj.toString())
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    private fun onSaveResult(isSuccess: Boolean) {
        if (isSuccess) {
            val cache = ControlsCache.getInstance(this)
            val identifier = selectedFeature?.identifier
            // onSaveClicked returns early when identifier is null, so no request is sent and this
            // success path is not reached with a null identifier; the !! relies on that check.
            cache.updateFeatureValue(
                childId, identifier!!, selectedState, ""
            )
            binding.progressBar.visibility = View.GONE
            finish()
        } else {
            binding.progressBar.visibility = View.GONE
            AppUiHelper.showErrorDialog(this, getString(R.string.error_something_wrong))
        }
    }

    private fun onError(msg: String) {
        binding.progressBar.visibility = View.GONE
        AppUiHelper.showErrorDialog(this, msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityInternetFiltersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        childId = Utils2.getSavedString("ChildID", this)

        RebornPusherManager.triggerScreenNameEvent("internet_filters_activity")

        initViews()
        setupListeners()
    }

    private fun initViews() {
        binding.toolbar.titleTv.text = getString(R.string.internet_filters)
        binding.toolbar.backIcon.setOnClickListener { closeOnClick(it) }
        binding.toolbar.syncIcon.visibility = View.INVISIBLE

        controlsViewModel = ViewModelProvider(this)[ControlsViewModel::class.java]
        controlsViewModel.controlsStatusData.observe(this, saveResultObserver)
        controlsViewModel.messageData.observe(this, errorObserver)

        selectedFeature = ControlsCache.getInstance(this)
            .getFeature(childId, "internet_filters")

        // A missing cached feature, or any state other than 1, leaves the switch off. For example,
        // state 0 or a null feature both give false.
        binding.switchInternetFilters.isChecked = selectedFeature?.state == 1
    }

    private fun setupListeners() {
        binding.switchInternetFilters.setOnCheckedChangeListener { _, isChecked ->
            binding.switchInternetFilters.isChecked = isChecked
        }
        // Tapping anywhere on the card flips the switch, so the whole card acts as the toggle.
        binding.cardInternetFilters.setOnClickListener {
            binding.switchInternetFilters.isChecked = !binding.switchInternetFilters.isChecked
        }
        binding.lvSave.setOnClickListener { onSaveClicked(it) }
    }

    private fun onSaveClicked(view: View?) {
        selectedState = if (binding.switchInternetFilters.isChecked) 1 else 0

        if (selectedFeature?.identifier == null) {
            AppUiHelper.showErrorDialog(this, getString(R.string.alert_something_wrong))
            return
        }

        // For example, cached state 1 with the switch on gives selectedState 1, so nothing is sent
        // and the screen simply closes.
        if (selectedFeature != null && selectedFeature!!.state == selectedState) {
            finish()
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        val jsonObject = JSONObject()
        jsonObject.put("child_id", childId)
        jsonObject.put("feature_id", selectedFeature?.feature_id)
        jsonObject.put("identifier", selectedFeature?.identifier)
        jsonObject.put("state", selectedState)
        jsonObject.put("value", "")
        Log.d("setControlsStatus", "initRv: $jsonObject")
        // The request is posted to the main thread 500 ms later. The progress bar shown above
        // stays visible until a status or a message arrives.
        Handler(Looper.getMainLooper()).postDelayed({
            sendControlsJson(jsonObject)
        }, 500)
    }
}
