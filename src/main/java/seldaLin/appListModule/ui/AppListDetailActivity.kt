/*
 * Shows the apps of one category for the child whose ID is stored in preferences, with live
 * search, block and unblock actions, and a link to the limit screen. onCreate builds the adapter
 * first, then setupContent attaches it to the list and starts loading, then initViews wires the
 * view model, toolbar, search and item actions. Block and unblock record the tapped report and the
 * direction before the request goes out, and progressObserver reads both when the status arrives
 * to update the local repository. appList keeps the last non-empty load and is the source that
 * search filters.
 */
package seldaLin.appListModule.ui

import app.helpers.AppUiHelper

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.appList.repository.AppListRepository
import app.binding.AppListDetailBinding
import app.velralin.Utils2
import app.list.adapters.RebornAppsAdapter
import app.state.StringListCache

import io.velralin.dashboard.R

import org.json.JSONArray
import org.json.JSONObject

import seldaLin.appLimit.activity.SetAppLimitRebornActivity
import seldaLin.models.AppListRebornReportsModel
import seldaLin.viewmodel.AppListViewModel
import seldaLin.viewmodel.ReportsViewModel

class AppListDetailActivity : AppCompatActivity()
{

    private lateinit var binding: AppListDetailBinding
    private lateinit var appListRebornAdapter: RebornAppsAdapter
    private lateinit var reportsViewModel : ReportsViewModel
    private lateinit var appListViewModel: AppListViewModel

    /**
     * Assigned only in the block and unblock branches, just before the request is sent, so
     * progressObserver can tell which app the returned status belongs to.
     */
    private lateinit var selectedReport: AppListRebornReportsModel
    /**
     * Chooses the value progressObserver writes to the repository: 1 after a block, 0 after an
     * unblock.
     */
    private var isBlocking: Boolean = false

    private var isIosChild: Boolean = false

    /**
     * Holds the unfiltered apps from the last non-empty load, so a shorter search can recover apps
     * that an earlier, longer search hid.
     */
    private val appList = ArrayList<AppListRebornReportsModel>()
    private var categoryName = ""
    /**
     * Read from the "ChildID" preference; progressObserver converts it with toInt, and it is sent
     * as a string in block, unblock and sync requests.
     */
    private var childId=""



    /**
     * A true status writes the new blocked state for selectedReport's installedapp_id, for example
     * 1 after tapping block, then hides the spinner. A false status only hides the spinner. A null
     * installedapp_id skips the write but still hides it.
     */
    private val progressObserver = Observer<Boolean> {
        if (it) {
            if(isBlocking){
                selectedReport.installedapp_id?.let { appId ->
                    AppListRepository.getInstance(this).updateAppListItem(1, appId.toInt(), childId.toInt())
                }
            }else{
                selectedReport.installedapp_id?.let { appId ->
                    AppListRepository.getInstance(this).updateAppListItem(0, appId.toInt(), childId.toInt())
                }
            }
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = AppListDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read before the adapter is built because the adapter takes it as a constructor argument.
        isIosChild = intent.getBooleanExtra("is_ios_child", false)
        // Adapter Setup
        appListRebornAdapter = RebornAppsAdapter(isIosChild)
        // Must be set before setupContent, because loadApps queries the repository by this ID.
        childId= Utils2.getStringPreference("ChildID", this@AppListDetailActivity)

        setupContent()
        initViews()
    }


    private fun initViews(){
        // Observe View Model
        appListViewModel = ViewModelProvider(this).get(AppListViewModel::class.java)
        appListViewModel.blockAppStatus.observe(this, progressObserver)


        binding.toolbar.backButton.setOnClickListener {
            onBackClick(it)
        }
        binding.toolbar.titleText.text=getString(R.string.app_list)
        binding.toolbar.actionButton.setOnClickListener {

            onSyncClick(it)
        }
        // afterTextChanged only toggles the clear icon; filtering happens in onTextChanged.
        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (!s.isNullOrEmpty()) {
                    binding.ivCross.visibility = View.VISIBLE
                } else {
                    binding.ivCross.visibility = View.GONE
                }

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            // Keeps apps whose app_name contains the typed text, ignoring case, so "ma" matches
            // both "Maps" and "Gmail". An empty query matches every app and restores the full
            // list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val filteredApps=ArrayList<AppListRebornReportsModel>()
                appList.forEach { appListRebornReportsModel ->

                    if(appListRebornReportsModel.app_name!!.contains(s.toString(), ignoreCase = true))
                    {
                        filteredApps.add(appListRebornReportsModel)
                    }
                }
                appListRebornAdapter.setData(filteredApps)
                appListRebornAdapter.notifyDataSetChanged()
            }
        })

        binding.ivCross.setOnClickListener {
            onClearSearchClick(it)
        }


        // Only "block" and "unblock" send a request; any other action string is treated as a limit
        // request.
        appListRebornAdapter.onItemAction = { report, action ->
            when (action) {
                "block" -> {
                    isBlocking=true
                    binding.progressBar.visibility = View.VISIBLE
                    selectedReport = report
                    // The request body has the form
                    // {"apps":[{"child_id":"<id>","app_package_name":"<pkg>","blocked":1}]}.
                    val jsonRequest = JSONObject()
                    val appJson = JSONObject()
                    appJson.put("child_id", childId)
                    appJson.put("app_package_name", report.app_package_name)
                    appJson.put("blocked",1)
                    val jsonArray = JSONArray()
                    jsonArray.put(appJson)
                    jsonRequest.put("apps", jsonArray)

                    appListViewModel.blockAppFromAppList(jsonRequest.toString())


                }
                "unblock" -> {
                    // Handle unblock logic
                    isBlocking=false
                    binding.progressBar.visibility = View.VISIBLE
                    selectedReport = report
                    val jsonRequest = JSONObject()
                    val appJson = JSONObject()
                    appJson.put("child_id", childId)
                    appJson.put("app_package_name", report.app_package_name)
                    appJson.put("blocked",0)
                    val jsonArray = JSONArray()
                    jsonArray.put(appJson)
                    jsonRequest.put("apps", jsonArray)

                    appListViewModel.blockAppFromAppList(jsonRequest.toString())


                }
                else -> {
                    // Handle limit logic
                    val stringStorage = StringListCache
                    if (stringStorage.cachedNames.isNotEmpty())
                        stringStorage.cachedNames.clear()
                    report.app_package_name?.let { stringStorage.cachedNames.add(it) }
                    val i = Intent(this, SetAppLimitRebornActivity::class.java)
                    startActivity(i)
                }
            }
        }


    }

    private fun setupContent()
    {
        reportsViewModel = ViewModelProvider(this).get(ReportsViewModel::class.java)
        // If the extra is missing, the string template produces the text "null", which is shown
        // and also used as the category name in loadApps.
        categoryName = "${intent.getStringExtra("categoryName")}"
        binding.tvCategoriesName.text = categoryName

        binding.rvAppsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvAppsList.adapter = appListRebornAdapter

        loadApps()
    }

    private fun onBackClick(v: View)
    {
        finish()
    }
    private fun onSyncClick(v: View) {
        val message = getString(R.string.apps_sync_progress)
        val successMessage=getString(R.string.apps_synced_success)
        // The progress dialog opens before the sync request is sent, with both the progress and
        // success messages passed in up front.
        AppUiHelper.showProgressDialog(this@AppListDetailActivity, this@AppListDetailActivity, message,successMessage)
        val requeuestSyncJson = JSONObject()
        requeuestSyncJson.put("feature", "apps_list")

        Log.d("contactWatchListViewModel", "initRv: $requeuestSyncJson")
        reportsViewModel.requestSyncData(childId, requeuestSyncJson.toString())
    }

    private fun onClearSearchClick(v: View)
    {
        // Clearing the text fires onTextChanged with an empty query, which refills the adapter
        // with every app in appList.
        binding.etSearchMessage.setText("")
        binding.etSearchMessage.clearFocus()
        val imm=getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)

        binding.ivCross.visibility=View.GONE
    }

    private fun loadApps()
    {
        // If the repository returns null, nothing is observed and the list stays empty.
        val appsData = AppListRepository.getInstance(this@AppListDetailActivity).getCategoryAppList(childId, categoryName)
        if (appsData != null)
        // Null or empty emissions are ignored, so the previous list and count stay on screen. The
        // count shows the emitted size, while the adapter receives the data through
        // setDistinctData.
        appsData.observe(this) { it ->
            if (it != null && it.size>0) {
                appList.clear()
                appList.addAll(it)
                binding.tvTotalCount.text = it.size.toString()
                appListRebornAdapter.setDistinctData(appList)
            }
        }
    }


}
