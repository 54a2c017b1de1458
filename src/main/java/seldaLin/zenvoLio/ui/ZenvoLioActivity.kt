/*
 * Shows one child's cached list of website reports and lets the user mark each one blocked or not,
 * block or unblock all at once, filter by URL and switch the whole blocker feature on or off. The
 * cache pushes the reports in as observed data. `reports` holds what is shown, and
 * `selectedReports` collects the entries the user changed. Saving is a chain: `submitChanges`
 * posts the URL list, `onSaveResult` stores it and calls `setControlsStatus`, and
 * `setControlsStatus` sends the feature state only when it differs from the cached one.
 * `onUpdateResult` then writes the cache and closes the screen.
 */
package seldaLin.zenvoLio.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityZenvoLioBinding
import app.velralin.Utils2
import app.zenvolio.adapters.ZenvoLioToggleAdapter
import app.helpers.AppUiHelper
import cache.ControlsCache
import com.google.gson.Gson
import io.velralin.dashboard.R
import storage.WebBlockerReportsCache
import org.json.JSONObject
import seldaLin.models.ControlsListRebornModel
import seldaLin.models.PostZenvoLioUrlApiModel
import seldaLin.models.WebBlockersListReportsModel
import seldaLin.viewmodel.ControlsViewModel
import seldaLin.viewmodel.ZenvoLioViewModel
import zentaTix.RebornPusherManager

class ZenvoLioActivity : AppCompatActivity() {

    private lateinit var binding: ActivityZenvoLioBinding
    private lateinit var zenvoLioDataViewModel: ZenvoLioViewModel
    private lateinit var controlsViewModel: ControlsViewModel
    /**
     * True while every report is blocked, so a select-all click unblocks all of them; when false,
     * a click blocks all of them.
     */
    private var selectionMode = false
    private var editing = false
    /**
     * Holds 1 or 0 for the main switch, taken in setControlsStatus and reused by onUpdateResult
     * when it writes ControlsCache, so the two must run in that order.
     */
    private var blockerState = 0
    /**
     * Set only after a successful save; from then on, a fresh cache emission with every entry
     * blocked no longer ticks the select-all switch.
     */
    private var loaded = false
    private var blockedCount = 0
    /**
     * Reassigned by cast to the exact list the cache emitted, so it holds that same instance, not
     * a copy.
     */
    private var reports = ArrayList<WebBlockersListReportsModel>()
    /**
     * Starts as every report and then gains the entries the user toggles; it is the body sent when
     * only some reports are blocked.
     */
    private var selectedReports = ArrayList<WebBlockersListReportsModel>()
    /**
     * The "web_blocker" feature loaded in initViews; its feature_id and identifier go into the
     * state update, and onUpdateResult needs it non-null.
     */
    private var blockerControl: ControlsListRebornModel? = null
    private val adapter = ZenvoLioToggleAdapter()
    /**
     * Empty until onCreate reads the saved "ChildID", and every cache lookup here is keyed by it.
     */
    private var childId: String = ""


    private val saveObserver = Observer<Boolean> { success ->
        onSaveResult(success)
    }

    private val updateObserver = Observer<Boolean> { success ->
        onUpdateResult(success)
    }

    /**
     * Decides whether the feature state must be sent. Example: the cached state is 1 and the
     * switch is off, so blockerState is 0; the states differ, a request goes out and the screen
     * waits. If the feature is missing from the cache or its state already matches, the screen
     * closes at once.
     */
    private fun setControlsStatus() {
        blockerState = if (binding.switchZenvoLio.isChecked) 1 else 0

        val feature = ControlsCache.getInstance(this).getFeature(childId, "web_blocker")
        if (feature != null) {
            val state = feature.state
            // A null cached state counts as a change, so the request is still sent.
            if (state == null || state != blockerState) {
                binding.progressBar.visibility = View.VISIBLE

                val json = JSONObject()
                json.put("child_id", childId)
                json.put("feature_id", blockerControl?.feature_id)
                json.put("identifier", blockerControl?.identifier)
                json.put("state", blockerState)
                json.put("value", "")

                Log.d("setControlsStatus", "initRv: $json")

                controlsViewModel.updateSettings(json.toString())
                // Returning here keeps the screen open until onUpdateResult hears back; finishing
                // now would drop that result.
                return
            }
        }

        finish()
    }


    /**
     * Binds the adapter and subscribes to the child's cached reports, then tracks each row toggle
     * the user makes.
     */
    private fun initReportsList() {
        binding.rvWebUrl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvWebUrl.adapter = adapter

        // When the cache has no data for this child, nothing is observed: the list stays empty and
        // applyLayoutState is never called.
        val data = WebBlockerReportsCache.getInstance(this).getReports(childId)

        if (data != null) {
            // The observer is tied to this activity's lifecycle and runs on every emission, each
            // time replacing the shown list and the tracked changes.
            data.observe(this) { allWebUrl ->
                if (allWebUrl != null && allWebUrl.isNotEmpty()) {
                    reports.clear()
                    reports = allWebUrl as ArrayList<WebBlockersListReportsModel>
                    adapter.updateList(reports)

                    selectedReports.clear()
                    // Every loaded report counts as tracked, so a save right after loading sends
                    // the full list either way.
                    selectedReports.addAll(allWebUrl)

                    blockedCount = 0
                    for (reVal in reports) {
                        if (reVal.is_blocked == 1) {
                            blockedCount += 1
                        }
                    }

                    // Example: with 3 reports all having is_blocked 1, blockedCount is 3, which
                    // equals the size, so selection mode turns on.
                    if (blockedCount == reports.size) {
                        selectionMode = true
                        if (!loaded) {
                            binding.switchSelectAll.isChecked = true
                        }
                    }

                    applyLayoutState(true)

                } else {
                    reports.clear()
                    selectedReports.clear()
                    applyLayoutState(false)
                }
            }
        }

        // Runs for each row toggle, with widget being the toggled item. A tracked entry whose URL
        // matches it, ignoring case, takes its new is_blocked value and moves to the end of the
        // list; if none matches, the item itself is appended. Every tracked entry must have a
        // non-null webUrl or the !! throws.
        adapter.setOnToggleListener { widget, _ ->
            if(selectedReports.isNotEmpty()){
                // Replace the tracked entry for the same URL with the toggled state
                val adapterElements = ArrayList<WebBlockersListReportsModel>()
                selectedReports.forEach { u ->
                    if(u.webUrl!!.equals(widget.webUrl.toString(),ignoreCase = true)){
                        adapterElements.add(u)
                    }
                }
                if (adapterElements.isNotEmpty()){
                    val mInfo = adapterElements[0]

                    // The matched entry is removed before it is re-added only when the toggled
                    // object itself is in the list.
                    if(selectedReports.contains(widget)){
                        selectedReports.remove(mInfo)
                    }
                    mInfo.is_blocked = widget.is_blocked

                    selectedReports.add(mInfo)
                }
                else{
                    selectedReports.add(widget)
                }
            }
            else{
                selectedReports.add(widget)
            }

            // The select-all state is recounted from reports, not from selectedReports. Example: 2
            // of 3 blocked turns the switch and selection mode off.
            blockedCount = 0
            reports.forEach{ re ->
                if(re.is_blocked == 1){
                    blockedCount += 1
                }
            }
            if(blockedCount == reports.size){
                selectionMode = true
                // Setting isChecked in code does not fire the switch's click listener, so
                // toggleSelectionMode is not triggered from here.
                binding.switchSelectAll.isChecked = true
            }else {
                selectionMode = false
                binding.switchSelectAll.isChecked = false
            }
        }
    }

    /**
     * Wires search, the clear button, select-all, the add and remove cards, and save; it runs
     * after initViews, so the controls are already enabled or disabled.
     */
    private fun setupListeners() {
        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (s != null && s.isNotEmpty()) {
                        binding.ivCross.visibility = View.VISIBLE
                    }
                    else {
                        binding.ivCross.visibility = View.GONE
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke filters the full reports list, not the rows currently shown, so
            // deleting characters brings rows back. Example: the query "ab" keeps any URL that
            // contains "AB".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val adapterElements = ArrayList<WebBlockersListReportsModel>()
                    for (u in reports) {
                        // A report without a URL is skipped.
                        if (u.webUrl == null) continue

                        // Any URL containing the query matches, with case ignored; an empty query
                        // matches all.
                        if (u.webUrl?.contains(s.toString(),ignoreCase = true) == true) {
                            adapterElements.add(u)
                        }
                    }
                    // The filtered list goes into the adapter and the whole list is redrawn;
                    // tracked changes are left alone.
                    adapter.replaceItems(adapterElements)
                    adapter.notifyDataSetChanged()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        })



        binding.ivCross.setOnClickListener {
            clearSearch(it)
        }

        binding.etSearchMessage.setOnFocusChangeListener { _, hasFocus ->
            onSearchFocusChanged(hasFocus)
        }

        // A click listener, not a checked-change listener, so only user taps reach
        // toggleSelectionMode.
        binding.switchSelectAll.setOnClickListener {
            toggleSelectionMode(it)
        }

        // Unlike the two cards below, this opens the add screen even when the blocker switch is
        // off.
        binding.cardTypeAddWebsite.setOnClickListener {
            openAddUrl(it)
        }

        binding.cardTypeAddUrl.setOnClickListener {
            openAddUrlIfEnabled(it)
        }

        binding.cardTypeRemove.setOnClickListener {
            openRemoveUrlIfEnabled(it)
        }

        binding.lvSave.setOnClickListener {
            submitChanges(it)
        }

    }

    private fun openAddUrlIfEnabled(view: View) {
        if (binding.switchZenvoLio.isChecked)
            startActivity(Intent(this, ZenvoLioAddUrlActivity::class.java))
    }

    private fun openRemoveUrlIfEnabled(view: View) {
        if (binding.switchZenvoLio.isChecked)
            startActivity(Intent(this, ZenvoLioRemoveUrlActivity::class.java))
    }

    /**
     * Picks the save body from the blocked count. Example: 5 reports with 2 blocked is partial, so
     * only the tracked changes are sent; 0 or 5 blocked sends all reports. With no reports, the
     * list save is skipped and only the feature state is handled.
     */
    private fun submitChanges(view: View) {
        if (reports.isNotEmpty()){
            binding.progressBar.visibility = View.VISIBLE

            val blockedList = mutableListOf<WebBlockersListReportsModel>()
            reports.forEach{ re ->
                if(re.is_blocked == 1){
                    blockedList.add(re)
                }
            }

            // Partly blocked: send the tracked changes; otherwise send the whole list
            val body = if (blockedList.size != reports.size && blockedList.size != 0){
                PostZenvoLioUrlApiModel(selectedReports)
            }
            else{
                PostZenvoLioUrlApiModel(reports)
            }

            val json = Gson().toJson(body)

            // The outcome comes back through statusLiveData to onSaveResult.
            zenvoLioDataViewModel.updateZenvoLioSettings(json)
        }
        else{
            setControlsStatus()
        }
    }


    /**
     * Undoes what onSearchFocusChanged hid. Clearing the text fires onTextChanged with an empty
     * query, which puts every report back in the list.
     */
    private fun clearSearch(view: View) {
        editing = false
        binding.ivCross.visibility = View.GONE
        binding.cardRemoveUrl.visibility = View.VISIBLE
        binding.cardAddUrl.visibility = View.VISIBLE
        binding.cardEnableZenvoLio.visibility = View.VISIBLE
        binding.tvSelectAll.visibility = View.VISIBLE
        binding.switchSelectAll.visibility = View.VISIBLE

        try {
            binding.etSearchMessage.setText("")
            binding.etSearchMessage.clearFocus()

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only hides controls on gaining focus; losing focus alone leaves them hidden until
     * clearSearch runs.
     */
    private fun onSearchFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            try {
                editing = true
                binding.cardRemoveUrl.visibility = View.GONE
                binding.cardAddUrl.visibility = View.GONE
                binding.cardEnableZenvoLio.visibility = View.GONE
                binding.tvSelectAll.visibility = View.GONE
                binding.switchSelectAll.visibility = View.GONE
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The tap has already flipped the switch's checked state; this only flips selection mode and
     * pushes blocked 0 or 1 to every row. Unselecting removes one tracked copy of each report, and
     * selecting appends each report again.
     */
    private fun toggleSelectionMode(it: View) {
        if (selectionMode) {
            selectionMode = false
            adapter.setAllBlocked(0)

            reports.forEach{ re ->
                selectedReports.remove(re)
            }
        }
        else {
            selectionMode = true
            adapter.setAllBlocked(1)

            reports.forEach{ re ->
                selectedReports.add(re)
            }
        }
    }


    private fun openAddUrl(it: View) {
        startActivity(Intent(this, ZenvoLioAddUrlActivity::class.java))
    }


    /**
     * Applies the same enabled-or-dimmed layout as initViews. Setting isChecked to the value it
     * already has does not fire the checked-change listener again, so there is no loop.
     */
    private fun onBlockerSwitchChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            adapter.setEnabled(1)

            binding.switchZenvoLio.isChecked = true
            binding.switchSelectAll.isEnabled = true
            binding.cardTypeAddWebsite.isEnabled = true
            binding.cardAddWebsites.isEnabled = true

            binding.cardAddUrl.alpha = 1.0.toFloat()
            binding.cardRemoveUrl.alpha = 1.0.toFloat()
            binding.cardAddWebsites.alpha = 1.0.toFloat()

            binding.etSearchMessage.isEnabled = true

        } else {
            adapter.setEnabled(0)

            binding.switchZenvoLio.isChecked = false
            binding.switchSelectAll.isEnabled = false
            binding.cardTypeAddWebsite.isEnabled = false

            binding.cardAddUrl.alpha = .5.toFloat()

            binding.cardAddWebsites.alpha = .5.toFloat()
            binding.cardAddWebsites.isEnabled = false

            binding.etSearchMessage.isEnabled = false

            binding.cardRemoveUrl.alpha = .5.toFloat()
        }
    }

    private fun onBackClicked(it: View) {
        finish()
    }

    /**
     * With data, the list and the add and remove cards show; with none, the empty layout and the
     * add-websites card show instead.
     */
    private fun applyLayoutState(hasData: Boolean) {
        if (hasData) {
            binding.cardAddWebsites.visibility = View.GONE
            binding.emptyRecordLayout.visibility = View.GONE

            binding.cardAddUrl.visibility = View.VISIBLE
            binding.cardRemoveUrl.visibility = View.VISIBLE
            binding.cardZenvoLioData.visibility = View.VISIBLE
        } else {
            binding.cardAddWebsites.visibility = View.VISIBLE
            binding.emptyRecordLayout.visibility = View.VISIBLE

            binding.cardAddUrl.visibility = View.GONE
            binding.cardRemoveUrl.visibility = View.GONE
            binding.cardZenvoLioData.visibility = View.GONE
        }
    }


    /**
     * On success the shown reports are written back to the cache before the feature state step
     * runs, and loaded stops the coming emission from re-ticking select-all.
     */
    private fun onSaveResult(success: Boolean) {
        if (success) {
            loaded = true
            val cache = WebBlockerReportsCache.getInstance(this)
            cache.saveReports(reports)
            setControlsStatus()
        } else {
            AppUiHelper.showErrorDialog(this, getString(R.string.error_something_wrong))
        }
        binding.progressBar.visibility = View.GONE
    }

    /**
     * On success the cache takes the blockerState captured in setControlsStatus. blockerControl
     * must be non-null here or the !! throws.
     */
    private fun onUpdateResult(success: Boolean) {
        if (success) {
            val controlsCache = ControlsCache.getInstance(this)
            controlsCache.updateFeatureValue(childId, blockerControl?.identifier!!, blockerState, "")

            binding.progressBar.visibility = View.GONE
            finish()
        }
        else {
            binding.progressBar.visibility = View.GONE
            AppUiHelper.showErrorDialog(this, getString(R.string.error_something_wrong))
        }
    }

    /**
     * Gets both view models and starts observing their results. It then sets the initial switch
     * and layout from the cached feature, where only state 1 counts as on and null or any other
     * value counts as off.
     */
    private fun initViews() {
        zenvoLioDataViewModel =
            ViewModelProvider(this).get(ZenvoLioViewModel::class.java)
        zenvoLioDataViewModel.statusLiveData.observe(this, saveObserver)

        controlsViewModel = ViewModelProvider(this).get(ControlsViewModel::class.java)
        controlsViewModel.controlsStatusData.observe(this, updateObserver)

        val cache = ControlsCache.getInstance(this)
        blockerControl = cache.getFeature(childId, "web_blocker")
        val state = blockerControl?.state

        if (blockerControl != null && state != null && state == 1) {
            adapter.setEnabled(1)

            binding.switchZenvoLio.isChecked = true
            binding.switchSelectAll.isEnabled = true
            binding.cardTypeAddWebsite.isEnabled = true
            binding.cardTypeAddWebsite.isEnabled = true
            binding.cardAddWebsites.isEnabled = true
            binding.cardAddUrl.alpha = 1.0.toFloat()
            binding.cardRemoveUrl.alpha = 1.0.toFloat()
            binding.cardAddWebsites.alpha = 1.0.toFloat()
            binding.etSearchMessage.isEnabled = true

        } else {
            adapter.setEnabled(0)

            binding.switchZenvoLio.isChecked = false
            binding.switchSelectAll.isEnabled = false
            binding.cardTypeAddWebsite.isEnabled = false
            binding.cardTypeAddWebsite.isEnabled = false
            binding.cardAddUrl.alpha = .5.toFloat()
            binding.cardAddWebsites.alpha = .5.toFloat()
            binding.cardAddWebsites.isEnabled = false
            binding.etSearchMessage.isEnabled = false
            binding.cardRemoveUrl.alpha = .5.toFloat()
        }

        // The listener is attached after the initial isChecked is set, so loading the cached state
        // does not run onBlockerSwitchChanged.
        binding.switchZenvoLio.setOnCheckedChangeListener { buttonView, isChecked ->
            onBlockerSwitchChanged(
                buttonView,
                isChecked
            )
        }
    }


    /**
     * The theme is set before the layout is inflated so the views pick it up. childId is read
     * before initReportsList and initViews because both look up caches by it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityZenvoLioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        childId = Utils2.getSavedString("ChildID", this)

        binding.toolbar.titleTv.text = getString(R.string.web_blocker)
        binding.toolbar.syncIcon.visibility = View.GONE
        binding.toolbar.backIcon.setOnClickListener { onBackClicked(it) }

        initReportsList()
        initViews()
        setupListeners()
        RebornPusherManager.triggerScreenNameEvent("web_blocker_screen");
    }

}
