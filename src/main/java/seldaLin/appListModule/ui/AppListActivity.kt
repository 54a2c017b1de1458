/*
 * Shows a child device's installed apps as a searchable flat list and as category groups, and lets
 * the parent block, unblock or set a limit for an app. onCreate reads the child id, builds the
 * list adapter with the iOS flag, then runs loadData and initViews in that order. loadData creates
 * the reports view model and attaches both RecyclerViews before initRv starts observing the
 * repository's installed-app and category LiveData. Block and unblock requests go through
 * AppListViewModel, and actionObserver writes the result back to the repository, using the app and
 * direction held in shared fields.
 */
package seldaLin.appListModule.ui

import app.list.adapters.RebornAppsMenuAdapter
import app.list.adapters.RebornCategoryAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppUiHelper
import cache.DevicesListElleVel
import app.binding.AppListBinding
import io.velralin.dashboard.R
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.appLimit.activity.SetAppLimitRebornActivity
import seldaLin.models.AppListRebornReportsModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.viewmodel.AppListViewModel
import seldaLin.viewmodel.ReportsViewModel
import app.appList.repository.AppListRepository
import app.state.StringListCache
import app.velralin.Utils2
import zentaTix.RebornPusherManager

class AppListActivity : AppCompatActivity() {

    private var childId = ""
    private var isIosChild = false
    private lateinit var reportsViewModel: ReportsViewModel
    private lateinit var appListViewModel: AppListViewModel

    /**
     * Latest full list from the repository; the search filter always scans this, never the
     * adapter's filtered data.
     */
    private var appList: ArrayList<AppListRebornReportsModel> = arrayListOf()
    private val groupAdapter = RebornCategoryAdapter()
    private var groupApps: ArrayList<AppListRebornReportsModel> = arrayListOf()
    private lateinit var appListRebornAdapter: RebornAppsMenuAdapter
    /**
     * Holds the app from the last block or unblock tap, so actionObserver knows which row to
     * update when the status arrives.
     */
    private lateinit var appListRebornReportsModel: AppListRebornReportsModel

    private lateinit var binding: AppListBinding
    private var device: DeviceListModel? = null
    /**
     * Guards the empty-list branch so the app list is requested from the server at most once per
     * activity instance, even if the LiveData emits empty repeatedly.
     */
    private var reportsRequested = false
    /**
     * True after a block tap and false after an unblock tap; actionObserver turns it into the
     * stored blocked value 1 or 0.
     */
    private var pendingBlock = false

    private fun showAppsList() {

        binding.cardRecycler.visibility = View.VISIBLE
        binding.emptyRecordLayout.visibility = View.GONE

    }

    /**
     * Each emission of the installed-apps LiveData replaces appList wholesale; an empty or null
     * result shows the empty layout and triggers a one-time server request, whose result is
     * expected to arrive through this same observer.
     */
    private fun initRv() {

        AppListRepository.getInstance(this)
            .getInstalledAppsOfChild(childId)
            ?.observe(this) {
                binding.progressBar.visibility = View.GONE
                if (!it.isNullOrEmpty()) {
                    appList.clear()
                    appList.addAll(it)
                    // Uses setDistinctData here, while the search filter uses setData.
                    appListRebornAdapter.setDistinctData(appList)
                    showAppsList()
                } else {
                    displayEmptyMessage()
                    if (reportsRequested.not()) {
                        reportsRequested = true
                        reportsViewModel.requestAppList(this)
                    }
                }
            }

        // The category grouping is observed separately and feeds only the categories tab; an empty
        // grouping just clears it.
        AppListRepository.getInstance(this)
            .getAppsGroupedByCategory(childId)
            ?.observe(this, Observer { list ->
                groupApps.clear()
                groupApps.addAll(list)
                groupAdapter.setCategories(groupApps)
            })

    }

    private fun displayEmptyMessage() {
        binding.cardRecycler.visibility = View.GONE
        binding.emptyRecordLayout.visibility = View.VISIBLE
    }

    /**
     * Must run after appListRebornAdapter is created in onCreate, since it attaches that lateinit
     * adapter and initRv can call reportsViewModel, which is created here.
     */
    private fun loadData() {
        binding.progressBar.visibility = View.VISIBLE
        reportsViewModel = ViewModelProvider(this)[ReportsViewModel::class.java]
        binding.rvAppsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvAppsList.adapter = appListRebornAdapter

        binding.rvAppsCategories.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvAppsCategories.adapter = groupAdapter

        // Called last so reportsViewModel already exists when the empty-list branch calls
        // requestAppList.
        initRv()
    }

    private fun initViews() {
        appListViewModel = ViewModelProvider(this)[AppListViewModel::class.java]

        // Observed before any block tap, so every status from blockAppFromAppList reaches
        // actionObserver.
        appListViewModel.blockAppStatus.observe(this, actionObserver)

        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.titleText.text = getString(R.string.app_list)
        binding.toolbar.actionButton.setOnClickListener {

            val progress = getString(R.string.apps_sync_progress)
            val success = getString(R.string.apps_synced_success)
            AppUiHelper.showProgressDialog(
                this, this, progress, success
            )
            // The sync request body is the single pair feature = "apps_list", sent with the child
            // id.
            val jsonObjectSync = JSONObject()
            jsonObjectSync.put("feature", "apps_list")
            Log.d("contactWatchListViewModel", "initRv: $jsonObjectSync")
            reportsViewModel.requestSyncData(childId, jsonObjectSync.toString())
        }


        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    binding.ivCross.visibility = View.VISIBLE
                } else {
                    binding.ivCross.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Filters on every keystroke with a case-insensitive substring match on app_name, so
            // typing "tub" keeps an app named "YouTube"; apps with a null name are skipped, and an
            // empty query matches every app because contains("") is true.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val newList = arrayListOf<AppListRebornReportsModel>()

                for (app in appList) {
                    app.app_name?.let {
                        if (it.contains(s.toString(), true)) {
                            newList.add(app)
                        }
                    } ?: continue
                }

                appListRebornAdapter.setData(newList)
                appListRebornAdapter.notifyDataSetChanged()

            }
        })

        binding.ivCross.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty query, which restores the full
            // list in the adapter.
            binding.etSearchMessage.setText("")
            binding.etSearchMessage.clearFocus()
            //hide the keyboard
            hideKeyboard(binding.etSearchMessage)
            binding.ivCross.visibility = View.GONE
        }

        // The two tabs only toggle which card is visible and swap backgrounds and text colours;
        // neither reloads data.
        binding.tvAllApps.setOnClickListener {
            binding.cardRecycler.visibility = View.VISIBLE
            binding.cardCategories.visibility = View.GONE

            binding.tvAllApps.background =
                ContextCompat.getDrawable(this, R.drawable.curved_day_selected)
            binding.tvCategories.background =
                ContextCompat.getDrawable(this, R.drawable.curved_day_selected_white)
            binding.tvAllApps.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvCategories.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tikTok_adapter_text_color
                )
            )

        }

        binding.tvCategories.setOnClickListener {
            binding.cardRecycler.visibility = View.GONE
            binding.cardCategories.visibility = View.VISIBLE

            binding.tvCategories.background =
                ContextCompat.getDrawable(this, R.drawable.curved_day_selected)
            binding.tvAllApps.background =
                ContextCompat.getDrawable(this, R.drawable.curved_day_selected_white)
            binding.tvCategories.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvAllApps.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tikTok_adapter_text_color
                )
            )

        }

        // The category name and iOS flag are the only extras the detail screen receives.
        groupAdapter.onCategoryClick = {
            startActivity(
                Intent(
                    this,
                    AppListDetailActivity::class.java
                )
                    .putExtra("categoryName", it)
                    .putExtra("is_ios_child", isIosChild)
            )
        }


        // Block and unblock differ only in pendingBlock and the blocked value; each sends a
        // one-element array such as
        // {"apps":[{"child_id":"12","app_package_name":"com.example","blocked":1}]}.
        appListRebornAdapter.onItemAction = { appModel, status ->
            when (status) {
                "block" -> {
                    pendingBlock = true
                    binding.progressBar.visibility = View.VISIBLE
                    appListRebornReportsModel = appModel
                    val appObject = JSONObject()
                    appObject.put("child_id", childId)
                    appObject.put("app_package_name", appModel.app_package_name)
                    appObject.put("blocked", 1)
                    val parentArray = JSONArray().put(appObject)
                    val parentObj = JSONObject()
                    parentObj.put("apps", parentArray)
                    appListViewModel.blockAppFromAppList(parentObj.toString())
                }

                "unblock" -> {
                    pendingBlock = false
                    binding.progressBar.visibility = View.VISIBLE
                    appListRebornReportsModel = appModel
                    val appObject = JSONObject()
                    appObject.put("child_id", childId)
                    appObject.put("app_package_name", appModel.app_package_name)
                    appObject.put("blocked", 0)
                    val parentArray = JSONArray().put(appObject)
                    val parentObj = JSONObject()
                    parentObj.put("apps", parentArray)
                    appListViewModel.blockAppFromAppList(parentObj.toString())
                }

                else -> {
                    // Any other status opens the limit screen with the shared cache emptied and
                    // then holding just this app's package name; an app without a package name
                    // leaves the cache empty.
                    if (StringListCache.cachedNames.isNotEmpty()) {
                        StringListCache.cachedNames.clear()
                    }
                    appModel.app_package_name?.let { StringListCache.cachedNames.add(it) }
                    startActivity(
                        Intent(
                            this,
                            SetAppLimitRebornActivity::class.java
                        )
                    )
                }

            }
        }


    }

    /**
     * On true, updates the stored app row to blocked 1 or 0 based on pendingBlock; installedapp_id
     * and childId are converted to Int, and a null id skips the update. On false, only the
     * progress bar is hidden, so the local row is left unchanged.
     */
    private val actionObserver = Observer<Boolean> {
        if (it) {

            if (pendingBlock) {
                appListRebornReportsModel.installedapp_id?.toInt()?.let { it1 ->
                    AppListRepository.getInstance(this)
                        .updateAppListItem(1, it1, childId.toInt())
                }

            } else {
                appListRebornReportsModel.installedapp_id?.toInt()?.let { it1 ->
                    AppListRepository.getInstance(this)
                        .updateAppListItem(0, it1, childId.toInt())
                }
            }
            // The progress bar is hidden on both outcomes, since the block and unblock taps both
            // show it.
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /** function used to hide the keyboard for the edittext */
    private fun hideKeyboard(editText: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = AppListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The child id comes from shared preferences and is parsed as an Int for the device lookup
        // and repository updates.
        childId = Utils2.getStringPreference("ChildID", this)
        device = childId.toInt()
            .let { DevicesListElleVel.getInstance(this).getDeviceModel(it) }
        // Only a device value of exactly "iphone" marks the child as iOS.
        if (device?.device == "iphone") {
            isIosChild = true
        }
        // The adapter is built here because it needs isIosChild, and it must exist before loadData
        // and initViews use it.
        appListRebornAdapter = RebornAppsMenuAdapter(isIosChild)
        loadData()
        initViews()
        RebornPusherManager.triggerScreenNameEvent("apps-list-screen")
    }
}
