/*
 * Shows one child device's installed apps as a searchable list and as a category list, and lets
 * the user block, unblock or set a limit on an app. onViewCreated reads the saved child id and
 * looks up the device model, then creates the app adapter with the iOS flag before anything else
 * uses it. setupReports connects the repository's LiveData to both adapters. setupAppList wires
 * search, tabs and item actions. A block or unblock records the chosen app and the intended state
 * in fields, sends a JSON payload through AppListViewModel, and loadingObserver later reads those
 * fields to update the locally stored app row.
 */
package app.reports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.adapters.RebornAppsMenuAdapter
import app.list.adapters.RebornCategoryAdapter
import app.binding.AppListBinding
import cache.DevicesListElleVel
import io.velralin.dashboard.R
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.appLimit.activity.SetAppLimitRebornActivity
import seldaLin.appListModule.ui.AppListDetailActivity
import seldaLin.models.AppListRebornReportsModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.viewmodel.AppListViewModel
import seldaLin.viewmodel.ReportsViewModel
import app.appList.repository.AppListRepository
import app.state.StringListCache
import app.velralin.Utils2
import zentaTix.RebornPusherManager

class AppListReportsFragment : Fragment() {

    /**
     * Makes sure the empty-list observer asks the server for the app list at most once per
     * fragment instance, even if the repository keeps emitting empty lists.
     */
    private var reportsRequested = false
    /**
     * True only when the device model's device field equals "iphone"; it is passed to the app
     * adapter and to the category detail screen.
     */
    private var isIos=false
    private lateinit var reportsViewModel: ReportsViewModel
    private lateinit var binding: AppListBinding
    private lateinit var appListViewModel: AppListViewModel
    private lateinit var appListAdapter: RebornAppsMenuAdapter
    /**
     * The app from the most recent block or unblock action; loadingObserver reads it, so it must
     * be assigned before blockAppStatus emits true.
     */
    private lateinit var selectedApp: AppListRebornReportsModel
    /**
     * Set to true by a block action and to false by an unblock action; loadingObserver turns it
     * into the 1 or 0 stored locally.
     */
    private var pendingBlock = false
    private var device: DeviceListModel? = null

    private val allApps = ArrayList<AppListRebornReportsModel>()
    /**
     * Holds the full installed-app list last delivered by the repository. Search always filters
     * from this list, not from the adapter's contents, so deleting characters widens the results
     * again.
     */
    private val filteredApps = ArrayList<AppListRebornReportsModel>()
    private val categoryAdapter = RebornCategoryAdapter()
    /**
     * Stored as a string, but it is converted with toInt for device and repository calls, so a
     * non-numeric value throws NumberFormatException.
     */
    private var childId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppListBinding.inflate(layoutInflater)
        binding.toolbar.actionButton.visibility = View.GONE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the spinner shown in setupReports is hidden here
        // whether or not the app list has arrived.
        binding.progressBar.visibility = View.GONE
        RebornPusherManager.triggerScreenNameEvent("device_report_summary_screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childId = Utils2.getSavedString("ChildID", requireActivity())
        device = DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toInt())
        childId = Utils2.getSavedString("ChildID", requireContext())
        device = DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toInt())
        if (device?.device=="iphone"){
            isIos=true
        }
        // The adapter takes the iOS flag at construction, so it can only be built after the device
        // lookup; setupReports then attaches it.
        appListAdapter = RebornAppsMenuAdapter(isIos)
        setupReports()
        setupAppList()
        RebornPusherManager.triggerScreenNameEvent(
            "apps-list-screen"
        )
    }

    private fun setupReports() {
        binding.progressBar.visibility = View.VISIBLE
        reportsViewModel = ViewModelProvider(this).get(ReportsViewModel::class.java)

        binding.rvAppsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvAppsList.adapter = appListAdapter

        binding.rvAppsCategories.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvAppsCategories.adapter = categoryAdapter

        // The repository returns a nullable LiveData, and the safe call means nothing is observed
        // when it is null. A non-empty emission replaces filteredApps and shows the list. An empty
        // or null emission shows the empty state and triggers a single server request.
        AppListRepository.getInstance(requireContext()).getInstalledAppsOfChild(childId)?.observe(viewLifecycleOwner) { list: List<AppListRebornReportsModel>? ->
            binding.progressBar.visibility = View.GONE
            if (!list.isNullOrEmpty()) {
                filteredApps.clear()
                filteredApps.addAll(list)
                appListAdapter.setDistinctData(filteredApps)
                showList()
            } else {
                // No apps found, show empty state
                showEmptyState()
                if (!reportsRequested) {
                   reportsRequested = true
                    reportsViewModel.requestAppList(requireContext())
                }
            }
        }

        // The category list is kept separately in allApps and feeds only the categories tab.
        AppListRepository.getInstance(requireContext()).getAppsGroupedByCategory(childId)?.observe(viewLifecycleOwner) { list: List<AppListRebornReportsModel> ->
            allApps.clear()
            allApps.addAll(list)
            categoryAdapter.setCategories(allApps)
        }
    }

    private fun setupAppList() {
        appListViewModel = ViewModelProvider(this).get(AppListViewModel::class.java)

        appListViewModel.blockAppStatus.observe(viewLifecycleOwner, loadingObserver)

        // Each keystroke rebuilds the shown list from filteredApps with a case-insensitive
        // substring match. For example, the query "tu" matches "YouTube". An empty query matches
        // every app that has a name.
        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filteredList = ArrayList<AppListRebornReportsModel>()
                for (item in filteredApps) {
                    item.app_name?.let {
                        // An app with a null app_name is skipped and left out of the results.
                        if (it.contains(s.toString(), ignoreCase = true)) {
                            filteredList.add(item)
                        }
                    } ?: continue
                }
                appListAdapter.setData(filteredList)
                appListAdapter.notifyDataSetChanged()
            }

            // The clear icon is visible only while the search field contains text.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.ivCross.visibility = View.VISIBLE
                } else {
                    binding.ivCross.visibility = View.GONE
                }
            }
        })

        binding.ivCross.setOnClickListener { onClearSearchClick(it) }
        binding.tvAllApps.setOnClickListener { onShowAppsTab(it) }
        // The categories tab handler shows the category card and hides the app list card.
        binding.tvCategories.setOnClickListener { onShowBlockedTab(it) }

        categoryAdapter.onCategoryClick = { categoryName ->
            startActivity(Intent(requireContext(), AppListDetailActivity::class.java)
                .putExtra("categoryName", categoryName)
                .putExtra("is_ios_child", isIos))
        }

        // The actions "block" and "unblock" send the same payload and differ only in the blocked
        // flag. Any other action type opens the limit screen.
        appListAdapter.onItemAction = { selectedItem, actionType ->
            when (actionType) {
                "block" -> {
                    pendingBlock = true
                    binding.progressBar.visibility = View.VISIBLE
                    selectedApp = selectedItem
                    // The payload has the shape
                    // {"apps":[{"child_id":"<id>","app_package_name":"<pkg>","blocked":1}]}. The
                    // child_id goes in as the stored string, not as a number.
                    val appObj = JSONObject().apply {
                        put("child_id", childId)
                        put("app_package_name", selectedItem.app_package_name)
                        put("blocked", 1)
                    }
                    val arr = JSONArray().apply { put(appObj) }
                    val payload = JSONObject().apply { put("apps", arr) }
                    appListViewModel.blockAppFromAppList(payload.toString())
                }
                "unblock" -> {
                    pendingBlock = false
                    binding.progressBar.visibility = View.VISIBLE
                    selectedApp = selectedItem
                    val appObj = JSONObject().apply {
                        put("child_id", childId)
                        put("app_package_name", selectedItem.app_package_name)
                        put("blocked", 0)
                    }
                    val arr = JSONArray().apply { put(appObj) }
                    val payload = JSONObject().apply { put("apps", arr) }
                    appListViewModel.blockAppFromAppList(payload.toString())
                }
                else -> {
                    // StringListCache is a shared object that carries the chosen package name to
                    // SetAppLimitRebornActivity. It is cleared first so it holds only this app. If
                    // the package name is null, the list stays empty.
                    val limitCache = StringListCache
                    if(limitCache.cachedNames.isNotEmpty())
                        limitCache.cachedNames.clear()

                    selectedItem.app_package_name?.let { limitCache.cachedNames.add(it) }

                    startActivity(Intent(requireContext(), SetAppLimitRebornActivity::class.java))
                }
            }
        }
    }

    private fun showList() {
        binding.cardRecycler.visibility = View.VISIBLE
        binding.emptyRecordLayout.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.cardRecycler.visibility = View.GONE
        binding.emptyRecordLayout.visibility = View.VISIBLE
    }

    /**
     * Setting the text to empty fires onTextChanged with an empty query, which restores the full
     * list, and afterTextChanged, which hides the icon. The keyboard is then dismissed through the
     * field's window token.
     */
    private fun onClearSearchClick(view: View) {
        binding.etSearchMessage.setText("")
        binding.etSearchMessage.clearFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
        binding.ivCross.visibility = View.GONE
    }

    /**
     * Switches to the all-apps tab by showing the app list card and swapping the selected and
     * unselected backgrounds and text colours between the two tab labels.
     */
    private fun onShowAppsTab(view: View) {
        binding.cardRecycler.visibility = View.VISIBLE
        binding.cardCategories.visibility = View.GONE
        binding.tvAllApps.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected)
        binding.tvCategories.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected_white)
        binding.tvAllApps.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.tvCategories.setTextColor(ContextCompat.getColor(requireContext(), R.color.tikTok_adapter_text_color))
    }

    /**
     * This is the mirror of onShowAppsTab: it shows the category card and highlights the
     * categories label.
     */
    private fun onShowBlockedTab(view: View) {
        binding.cardRecycler.visibility = View.GONE
        binding.cardCategories.visibility = View.VISIBLE
        binding.tvCategories.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected)
        binding.tvAllApps.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected_white)
        binding.tvCategories.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.tvAllApps.setTextColor(ContextCompat.getColor(requireContext(), R.color.tikTok_adapter_text_color))
    }

    // Mirrors the block/unblock result into the locally stored app list
    private val loadingObserver = Observer<Boolean> { isLoading ->

        if (isLoading) {
            // When blockAppStatus emits true, the app row is written as 1 (blocked) or 0
            // (unblocked) by installedapp_id and child id. If installedapp_id is null, no update
            // is made. When it emits false, only the spinner is hidden. This is a property
            // initializer, so the observer already exists when setupAppList registers it.
            if (pendingBlock) {
                selectedApp.installedapp_id?.let {
                    AppListRepository.getInstance(requireContext()).updateAppListItem(1, it.toInt(), childId.toInt())
                }
            } else {
                selectedApp.installedapp_id?.let {
                    AppListRepository.getInstance(requireContext()).updateAppListItem(0, it.toInt(), childId.toInt())
                }
            }
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE

        }
    }
}
