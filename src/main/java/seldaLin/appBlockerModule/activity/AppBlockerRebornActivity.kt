/*
 * Lets a user review a child's installed apps, mark single apps as blocked, and set the app
 * blocker's master switch plus two sub-options that cannot both be on, then sends the changes in
 * two stages. On create, the child id from preferences selects both the repository's live app
 * list, which fills the adapter and the all-apps switch, and a cached "app_blocker" control entry
 * that sets the switches. Apply compares the live list with a snapshot taken at load and sends
 * only the blacklist flags that differ. On success it writes them to the repository and then saves
 * the controls. Controls are sent only when they differ from the cache, and their success updates
 * the cache and closes the screen after a delay.
 */
package seldaLin.appBlockerModule.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appList.repository.AppListRepository
import app.binding.AppBlockerBinding
import app.velralin.Utils2
import app.settings.AppListAdapter
import app.helpers.AppUiHelper
import cache.ControlsCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.velralin.dashboard.R
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.models.AppBlockerControlValueModel
import seldaLin.models.AppBlockerRebornApiModel
import seldaLin.models.AppListRebornReportsModel
import seldaLin.models.ControlsListRebornModel
import seldaLin.viewmodel.AppListViewModel
import seldaLin.viewmodel.ControlsViewModel
import zentaTix.YumyAppPusher

class AppBlockerRebornActivity : AppCompatActivity() {

    private lateinit var binding: AppBlockerBinding
    private var changed = false
    private var searchActive = false
    private lateinit var appListViewModel: AppListViewModel
    private lateinit var controlsViewModel: ControlsViewModel
    /**
     * masterState and the two status fields below hold 1 or 0, taken from the switches in
     * saveControlsStatus; controlsObserver reads them again after the response, so they must be
     * set before the update request is sent.
     */
    private var masterState = 0
    private var approveNewAppStatus = 0
    private var blockNewAppsStatus = 0
    /**
     * Cached app_blocker entry read in loadData; it supplies feature_id and identifier for the
     * update request, and null means no cached entry exists for this child.
     */
    private var controlsList: ControlsListRebornModel? = null
    /**
     * Live copy of the child's apps; the item click listener writes the user's choices into its
     * is_blacklisted values.
     */
    private var appList = ArrayList<AppListRebornReportsModel>()
    /**
     * State as read from the repository when the screen opened; apply pairs it with appList by
     * index to find changed flags.
     */
    private var snapshotList = ArrayList<AppListRebornReportsModel>()
    /**
     * Filled on each apply and read again by appListObserver to split the sent apps into blocked
     * and unblocked packages.
     */
    private val blockedApps = ArrayList<AppBlockerRebornApiModel.App>()
    private val adapter = AppListAdapter()
    /**
     * Sent as a string in the controls request and parsed with toInt for the repository and the
     * block request, so it must be numeric there.
     */
    private var childId = ""

    /**
     * Parses a JSON array string into control values; each status is then compared with the
     * strings "1" and "0", and a null result is treated like an empty list by the callers.
     */
    private fun getSubFeatures(subFeatures: String): ArrayList<AppBlockerControlValueModel>? {
        return Gson().fromJson(subFeatures, object : TypeToken<ArrayList<AppBlockerControlValueModel>>() {}.type)
    }

    /**
     * loadData runs before setupListeners, so the switches it sets from the cache do not yet fire
     * the master or exclusion listeners; the adapter is enabled directly in loadData instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = AppBlockerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ✅ Get childId from preferences
        childId = Utils2.getStringPreference("ChildID", this@AppBlockerRebornActivity)

        binding.toolbar.titleTv.text = getString(R.string.app_blocker_title)
        binding.toolbar.syncIcon.visibility = View.GONE

        initClicks()
        loadData()
        setupListeners()

        YumyAppPusher.trackScreen("device-app-blocker")
    }

    // ─── Save controls status (block new apps / approve new app toggles) ───
    private fun saveControlsStatus() {
        // Taken from the switches at save time so the request and the later cache write in
        // controlsObserver use the same numbers.
        masterState = if (binding.switchAppBlocker.isChecked) 1 else 0
        approveNewAppStatus = if (binding.switchApproveAppBlocker.isChecked) 1 else 0
        blockNewAppsStatus = if (binding.switchAutoBlock.isChecked) 1 else 0

        // With only auto-block on, the value becomes
        // [{"identifier":"block_new_apps","status":1},{"identifier":"approve_new_app","status":0}];
        // statuses are numbers here, while the cache read compares them as strings.
        val blockStatus = JSONObject()
        blockStatus.put("identifier", "block_new_apps")
        blockStatus.put("status", blockNewAppsStatus)

        val approveStatus = JSONObject()
        approveStatus.put("identifier", "approve_new_app")
        approveStatus.put("status", approveNewAppStatus)

        val valueArray = JSONArray()
        valueArray.put(blockStatus)
        valueArray.put(approveStatus)

        // isUnchanged() is true when the switches differ from the cache, so the update is sent
        // only on a change. With nothing to save, or no cached entry, the screen just closes.
        if (controlsList != null && isUnchanged()) {
            val updateFeature = JSONObject()
            updateFeature.put("child_id", childId)
            updateFeature.put("feature_id", controlsList?.feature_id)
            updateFeature.put("identifier", controlsList?.identifier)
            updateFeature.put("state", masterState)
            // The value array is nested as a JSON string inside the request, not as an array.
            updateFeature.put("value", valueArray.toString())
            Log.d("setControlsStatus", "initRv: $updateFeature")
            // The result comes back through controlsObserver, which updates the cache and closes
            // the screen.
            controlsViewModel.updateSettings(updateFeature.toString())
        } else {
            // The progress bar was shown by the apply click and must be hidden on this path too.
            binding.progressBar.visibility = View.GONE
            finish()
        }
    }

    // ─── Load data ───
    private fun loadData() {
        binding.rvBlockedApps.layoutManager = LinearLayoutManager(this@AppBlockerRebornActivity, RecyclerView.VERTICAL, false)
        binding.rvBlockedApps.adapter = adapter

        // ✅ Observe LiveData for app list updates
        val appsLiveData = AppListRepository.getInstance(this@AppBlockerRebornActivity).getInstalledAppsOfChild(childId)
        // Runs on each emission while the screen is started; a null or empty list shows the empty
        // layout and hides the list and apply button, leaving appList as it was.
        appsLiveData?.observe(this@AppBlockerRebornActivity) { list ->
            val nonNullList = list ?: emptyList()
            if (nonNullList.isNotEmpty()) {
                appList.clear()
                appList.addAll(nonNullList)
                adapter.replaceDataDistinct(appList)

                val blacklistedApps = ArrayList<AppListRebornReportsModel>()
                for (i in appList) {
                    if (i.is_blacklisted == 1) blacklistedApps.add(i)
                }
                // The all-apps switch is on only when every app is blacklisted: 5 of 5 flagged
                // turns it on, 4 of 5 turns it off.
                binding.switchAllApps.isChecked = blacklistedApps.size == appList.size
                binding.emptyRecordLayout.visibility = View.GONE
                binding.nestedScroll.visibility = View.VISIBLE
                binding.lvApply.visibility = View.VISIBLE
            } else {
                binding.emptyRecordLayout.visibility = View.VISIBLE
                binding.nestedScroll.visibility = View.GONE
                binding.lvApply.visibility = View.GONE
            }
        }

        // ✅ Snapshot for comparison
        val appListRepository = AppListRepository.getInstance(this)
        // Read once at open, so apply reports every change made since then; the cast requires the
        // repository to return an ArrayList.
        val snapshot = appListRepository.getAppsForUpdate(childId)
        snapshotList.clear()
        snapshotList.addAll(snapshot as ArrayList<AppListRebornReportsModel>)

        val controlsCache = ControlsCache.getInstance(this@AppBlockerRebornActivity)
        controlsList = controlsCache.getFeature(childId, "app_blocker")

        // A missing entry or any state other than 1 leaves the blocker off and disables the
        // sub-switches and the all-apps switch.
        if (controlsList != null && controlsList!!.state == 1) {
            adapter.setEnabled(1)
            binding.switchAppBlocker.isChecked = true
            binding.switchAutoBlock.isEnabled = true
            binding.switchApproveAppBlocker.isEnabled = true
            binding.switchAllApps.isEnabled = true
        } else {
            adapter.setEnabled(0)
            binding.switchAppBlocker.isChecked = false
            binding.switchAutoBlock.isEnabled = false
            binding.switchApproveAppBlocker.isEnabled = false
            binding.switchAllApps.isEnabled = false
        }

        // The sub-feature statuses only turn switches on here; a status of "0" or an unknown
        // identifier leaves a switch unchanged.
        if (controlsList != null) {
            val parsed = controlsList?.value?.let { getSubFeatures(it) }
            if (!parsed.isNullOrEmpty()) {
                for (f in parsed) {
                    if (f.identifier == "block_new_apps") {
                        if (f.status == "1") binding.switchAutoBlock.isChecked = true
                    } else if (f.identifier == "approve_new_app") {
                        if (f.status == "1") binding.switchApproveAppBlocker.isChecked = true
                    }
                }
            }
        }
    }

    // ─── Setup ViewModel observers and all listeners ───
    private fun setupListeners() {
        appListViewModel = ViewModelProvider(this@AppBlockerRebornActivity).get(AppListViewModel::class.java)
        controlsViewModel = ViewModelProvider(this@AppBlockerRebornActivity).get(ControlsViewModel::class.java)
        // Both observers are registered with this activity as owner, so responses are handled only
        // while it is active.
        appListViewModel.blockAppStatus.observe(this, appListObserver)
        controlsViewModel.controlsStatusData.observe(this, controlsObserver)

        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (s != null && s.isNotEmpty()) {
                        binding.ivCross.visibility = View.VISIBLE
                    } else {
                        binding.ivCross.visibility = View.GONE
                    }
                } catch (ex: NullPointerException) {
                    ex.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Filters appList by a case-insensitive substring of app_name and skips apps with a
            // null name; for example "cal" matches "Calculator", and an empty query matches every
            // named app.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val filteredList = ArrayList<AppListRebornReportsModel>()
                    for (i in appList) {
                        if (i.app_name == null) continue
                        if (i.app_name!!.contains(s.toString(), ignoreCase = true)) {
                            filteredList.add(i)
                        }
                    }
                    // Only the adapter's data is replaced; appList keeps every app, so flags
                    // toggled while filtered still reach it through the item click listener.
                    adapter.setData(filteredList)
                    adapter.notifyDataSetChanged()
                } catch (ex: NullPointerException) {
                    ex.printStackTrace()
                }
            }
        })

        // Leaves search mode; setting the text to "" runs onTextChanged with an empty query, which
        // shows the full list again.
        binding.ivCross.setOnClickListener {
            searchActive = false
            binding.ivCross.visibility = View.GONE
            binding.cardEnableAppBlocker.visibility = View.VISIBLE
            binding.cardAutoAppBlocker.visibility = View.VISIBLE
            binding.cardApproveAppBlocker.visibility = View.VISIBLE
            binding.tvAllApps1.visibility = View.VISIBLE
            binding.switchAllApps.visibility = View.VISIBLE
            try {
                binding.etSearchMessage.setText("")
                binding.etSearchMessage.clearFocus()
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Gaining focus enters search mode and hides the settings cards; losing focus does not
        // bring them back, only the cross or back does.
        binding.etSearchMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                try {
                    searchActive = true
                    binding.cardEnableAppBlocker.visibility = View.GONE
                    binding.cardAutoAppBlocker.visibility = View.GONE
                    binding.cardApproveAppBlocker.visibility = View.GONE
                    binding.tvAllApps1.visibility = View.GONE
                    binding.switchAllApps.visibility = View.GONE
                } catch (ex: NullPointerException) {
                    ex.printStackTrace()
                }
            }
        }
        // A click listener rather than a checked-change listener, so setting isChecked from code
        // in the item listener or the app list observer does not flag or unflag every app.
        binding.switchAllApps.setOnClickListener {
            if (!binding.switchAllApps.isChecked) {
                adapter.setAllBlacklisted(0)
            } else {
                adapter.setAllBlacklisted(1)
            }
        }
        // Disabling the master switch also disables the adapter and the sub-switches but keeps
        // their checked state, which is still saved.
        binding.switchAppBlocker.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                adapter.setEnabled(1)
                binding.switchApproveAppBlocker.isEnabled = true
                binding.switchAutoBlock.isEnabled = true
                binding.switchAllApps.isEnabled = true
            } else {
                adapter.setEnabled(0)
                binding.switchApproveAppBlocker.isEnabled = false
                binding.switchAutoBlock.isEnabled = false
                binding.switchAllApps.isEnabled = false
            }
        }
        binding.lvApply.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            blockedApps.clear()
            // Pairs the lists by position and counts a change only when the snapshot's package
            // name contains the live one, ignoring case, so both lists must be in the same order;
            // an index past the end of appList throws and is skipped by the catch.
            for (i in snapshotList.indices) {
                try {
                    if (snapshotList[i].app_package_name.toString().contains(appList[i].app_package_name.toString(), ignoreCase = true)) {
                        if (snapshotList[i].is_blacklisted != appList[i].is_blacklisted) {
                            // A non-numeric childId or a null flag or package name throws here,
                            // and the catch drops that app from the request.
                            val app = AppBlockerRebornApiModel.App(childId.toInt(), appList[i].is_blacklisted!!, appList[i].app_package_name!!)
                            blockedApps.add(app)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // With no changed apps the block request is skipped and the flow goes straight to
            // saving the controls.
            if (blockedApps.size > 0) {
                val blockApp = AppBlockerRebornApiModel(blockedApps)
                Log.d("checkAppListBlock", "initClicks: " + Gson().toJson(blockedApps))
                val blockAppJson = Gson().toJson(blockApp)
                appListViewModel.blockAppFromAppList(blockAppJson)
            } else {
                saveControlsStatus()
            }
        }
        // Copies the toggled app's flag onto the appList entries with the same package and counts
        // blacklisted apps; with 10 apps and all-apps on, unblocking one gives a count of 9 and
        // turns the switch off.
        adapter.setOnItemClickListener { app ->
            var count = 0
            for (i in appList) {
                if (app.app_package_name == i.app_package_name) {
                    i.is_blacklisted = app.is_blacklisted
                }
                if (i.is_blacklisted == 1) {
                    count++
                }
            }
            Log.d("socialMediaSettingRebornAdapter", "initAdapter: $count")
            Log.d("socialMediaSettingRebornAdapter", "initAdapter: " + Gson().toJson(app))
            changed = true
            if (binding.switchAllApps.isChecked) {
                if (count != appList.size) {
                    binding.switchAllApps.isChecked = false
                    // The changed flag is cleared again 300 ms after the all-apps switch is set
                    // from code.
                    Handler(Looper.getMainLooper()).postDelayed({ changed = false }, 300)
                }
            } else {
                if (count == appList.size) {
                    binding.switchAllApps.isChecked = true
                    Handler(Looper.getMainLooper()).postDelayed({ changed = false }, 300)
                }
            }
        }
        // The two sub-options exclude each other: turning one on turns the other off, and that
        // listener then receives false and does nothing, so the two listeners do not loop.
        binding.switchAutoBlock.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (binding.switchApproveAppBlocker.isChecked) binding.switchApproveAppBlocker.isChecked = false
            }
        }
        binding.switchApproveAppBlocker.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (binding.switchAutoBlock.isChecked) binding.switchAutoBlock.isChecked = false
            }
        }
    }

    // ─── ViewModel observers ───
    private val appListObserver = Observer<Boolean> { isSuccess ->
        if (isSuccess) {
            val blockedList = ArrayList<String>()
            val unBlockedList = ArrayList<String>()
            for (app in blockedApps) {
                if (app.blocked == 1) blockedList.add(app.app_package_name)
                else unBlockedList.add(app.app_package_name)
            }
            val appListRepository = AppListRepository.getInstance(this)
            appListRepository.updateAppListStatus(1, blockedList, childId.toInt())
            appListRepository.updateAppListStatus(0, unBlockedList, childId.toInt())
            saveControlsStatus()
        } else {
            // On failure the screen stays open with an error and the controls are not saved.
            binding.progressBar.visibility = View.GONE
            val errorMessage = getString(R.string.error_something_wrong)
            AppUiHelper.showErrorDialog(this, errorMessage)
        }
    }

    /**
     * Reached only after saveControlsStatus sent a request, which required a non-null
     * controlsList, so the identifier is present for the cache write.
     */
    private val controlsObserver = Observer<Boolean> { isSuccess ->
        if (isSuccess) {
            val blockStatus = JSONObject()
            blockStatus.put("identifier", "block_new_apps")
            blockStatus.put("status", blockNewAppsStatus)
            val approveStatus = JSONObject()
            approveStatus.put("identifier", "approve_new_app")
            approveStatus.put("status", approveNewAppStatus)
            val valueArray = JSONArray()
            valueArray.put(blockStatus)
            valueArray.put(approveStatus)
            // Writing the new state to the cache lets the next open and the next isUnchanged check
            // see the saved switches.
            val controlsCache = ControlsCache.getInstance(this)
            controlsCache.updateFeatureValue(childId, controlsList?.identifier!!, masterState, valueArray.toString())
            // Closes one second after the cache update, hiding the progress bar first.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.progressBar.visibility = View.GONE
                finish()
            }, 1000)
        } else {
            binding.progressBar.visibility = View.GONE
            val errorMessage = getString(R.string.error_something_wrong)
            AppUiHelper.showErrorDialog(this, errorMessage)
        }
    }

    // True when the cached app_blocker settings differ from the current switches
    private fun isUnchanged(): Boolean {
        val controlsCache = ControlsCache.getInstance(this@AppBlockerRebornActivity)
        val controlsList = controlsCache.getFeature(childId, "app_blocker")
        // No cached entry or a different master state counts as a change; with an equal state each
        // sub-feature whose status string matches its switch is counted, so 2 matches give false
        // and 1 gives true.
        if (controlsList != null) {
            if (controlsList.state == masterState) {
                val parsed = controlsList.value?.let { getSubFeatures(it) }
                var stateCounter = 0
                if (!parsed.isNullOrEmpty()) {
                    for (f in parsed) {
                        if (f.identifier == "block_new_apps") {
                            if (f.status == if (binding.switchAutoBlock.isChecked) "1" else "0") stateCounter++
                        } else if (f.identifier == "approve_new_app") {
                            if (f.status == if (binding.switchApproveAppBlocker.isChecked) "1" else "0") stateCounter++
                        }
                    }
                    return stateCounter != 2
                }
                // An equal master state with a missing or empty value list counts as no change, so
                // nothing is sent.
                return false
            } else return true
        }
        return true
    }

    override fun onBackPressed() {
        // While searching, back leaves search mode and restores the hidden cards instead of
        // closing the screen.
        if (searchActive) {
            searchActive = false
            binding.etSearchMessage.clearFocus()
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
            binding.etSearchMessage.setText("")
            binding.ivCross.visibility = View.GONE
            binding.tvAllApps1.visibility = View.VISIBLE
            binding.switchAllApps.visibility = View.VISIBLE
            binding.cardEnableAppBlocker.visibility = View.VISIBLE
            binding.cardAutoAppBlocker.visibility = View.VISIBLE
            binding.cardApproveAppBlocker.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    private fun initClicks() {
        // The toolbar back icon closes without applying or saving anything.
        binding.toolbar.backIcon.setOnClickListener { finish() }
    }
}
