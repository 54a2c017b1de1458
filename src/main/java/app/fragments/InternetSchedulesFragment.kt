/*
 * Shows the internet schedule rules for the child ID stored in prefs and lets the user edit,
 * toggle or delete them. Each time the fragment resumes it reads the rules from AppRulesCache into
 * the shared schedules list that backs the adapter. Row taps arrive in onRVClicked, which records
 * selectedPosition; every later async handler reads that index. A toggle posts JSON through
 * ScheduleRuleViewModel and is settled when idLiveData reports a result. A delete goes through a
 * keyed confirmation dialog, sets deleteRequested, and is completed when deleteStatusLiveData
 * emits true. The host activity must implement HomeListener.
 */
package app.fragments

import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.listeners.CustomDialogsListener
import aaaa.listeners.CustomInflateListener
import aaaa.listeners.HomeListener
import aaaa.listeners.RecyclerViewListener
import adapters2.InternetSchedulesAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.AppRulesCache
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.velralin.AnalyticsTracker
import app.velralin.Utils2
import dialogs.AppDialogs
import dialogs.InflateHelper
import dialogs.LoadingDialog
import io.velralin.dashboard.R
import models.ScheduleItem
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.viewmodel.ScheduleRuleViewModel
import zentaTix.YumyAppPusher

class InternetSchedulesFragment : Fragment(), RecyclerViewListener, View.OnClickListener, CustomInflateListener,
    CustomDialogsListener {

    // region Variables & Delegates
    private var rootView: View? = null
    private var layoutMain: RelativeLayout? = null
    private var recyclerView: RecyclerView? = null
    private var addButton: FloatingActionButton? = null
    private lateinit var scheduleViewModel: ScheduleRuleViewModel
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    private val inflateHelper: InflateHelper by lazy { InflateHelper(requireContext(), this) }
    /**
     * Passed by reference to the adapter, so every add, remove or status change here must be
     * followed by a notify call for the list to redraw.
     */
    private val schedules = arrayListOf<ScheduleItem>()
    /**
     * Created lazily on first use and given this fragment as its RecyclerViewListener, which is
     * how row actions reach onRVClicked.
     */
    private val scheduleAdapter: InternetSchedulesAdapter by lazy {
        InternetSchedulesAdapter(this, requireContext(), schedules)
    }
    /**
     * Index into schedules of the row last acted on; it stays -1 until a row is tapped. Update and
     * confirm results read it when they arrive, so the list must not be rebuilt between sending a
     * request and handling its result.
     */
    private var selectedPosition = -1
    /**
     * Target status of the pending toggle, computed in activateRule and written to the cache only
     * after the server reports success.
     */
    private var selectedStatus = -1
    /**
     * True only between sending deleteRule and handling its confirmation. A true value delivered
     * with no delete in flight, such as one replayed to a newly registered observer, therefore
     * removes nothing.
     */
    private var deleteRequested = false
    private var pendingValue = ""
    private var pendingIndex = -1
    private val TAG = "InternetSchedulesFragment"
    // endregion

    private fun handleDeleteResult(statusCode: Int) {
        when (statusCode) {
            1 -> {
                Toast.makeText(context, getString(R.string.internet_schedules_alert_4_content_1), Toast.LENGTH_LONG).show()
                schedules.removeAt(selectedPosition)
                scheduleAdapter.notifyDataSetChanged()
            }
            2 -> {
                Toast.makeText(context, getString(R.string.internet_schedules_alert_3_content_1), Toast.LENGTH_LONG).show()
                schedules[selectedPosition].status = if (schedules[selectedPosition].status == 1) 0 else 1
                scheduleAdapter.notifyItemChanged(selectedPosition)
            }
        }
        loadingDialog.dismiss()
    }

    /**
     * A success code needs a row to be selected. The row's status is flipped locally between 1 and
     * 0 instead of reloading, and selectedStatus is saved to the cache. Example: a row with status
     * 0 was toggled, so selectedStatus is 1 and the row becomes 1. Codes other than 0 and 1 only
     * close the loading dialog.
     */
    private fun handleUpdateResult(statusCode: Int) {
        if (statusCode == 1 && selectedPosition != -1) {
            Toast.makeText(context, getString(R.string.internet_schedules_alert_3_content_1), Toast.LENGTH_LONG).show()

            schedules[selectedPosition].status = if (schedules[selectedPosition].status == 1) 0 else 1
            scheduleAdapter.notifyItemChanged(selectedPosition)
            AppRulesCache.obtain(requireContext())
                .updateFeatureState(schedules[selectedPosition].childId.toString(), schedules[selectedPosition].id, selectedStatus, "internet_schedule")
            // Replaces the stored 1 with 99. LiveData delivers this new value to the same
            // observer, which falls through to the dialog dismissal only, and a later
            // re-observation will not replay the toggle.
            scheduleViewModel.idLiveData.value = 99
        } else if (statusCode == 0) {
            Toast.makeText(context, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show()
        }
        loadingDialog.dismiss()
    }

    /**
     * Acts only when the view model confirms and a delete is pending. It removes the rule from the
     * cache and drops the row locally without reloading; any other value just closes the loading
     * dialog.
     */
    private fun handleConfirmResult(isConfirmed: Boolean) {
        if (isConfirmed && deleteRequested) {
            deleteRequested = false
            AppRulesCache.obtain(requireContext())
                .deleteSchedule(schedules[selectedPosition].id, schedules[selectedPosition].childId.toString(), "internet_schedule")
            Toast.makeText(context, getString(R.string.internet_schedules_alert_4_content_1), Toast.LENGTH_LONG).show()
            schedules.removeAt(selectedPosition)
            scheduleAdapter.notifyDataSetChanged()
        }
        loadingDialog.dismiss()
    }

    private lateinit var homeListener: HomeListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement HomeListener.
        homeListener = context as HomeListener
    }

    // region LiveData Observers
    private val deleteResultObserver = Observer<Int> { statusCode -> handleDeleteResult(statusCode) }
    private val updateResultObserver = Observer<Int> { statusCode -> handleUpdateResult(statusCode) }
    private val confirmObserver = Observer<Boolean> { isConfirmed -> handleConfirmResult(isConfirmed) }
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view and the view model are kept across view recreation. Only the first
        // onCreateView inflates; later calls reuse rootView and look up its children again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_internet_schedules, container, false)
            scheduleViewModel = ViewModelProvider(this).get(ScheduleRuleViewModel::class.java)
        }

        layoutMain = rootView?.findViewById<View>(R.id.lay_main) as RelativeLayout
        recyclerView = rootView?.findViewById<View>(R.id.schedulesRV) as RecyclerView
        addButton = rootView?.findViewById<View>(R.id.addBtn) as FloatingActionButton

        setupRecyclerView()

        // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // registered again on the next onCreateView.
        scheduleViewModel.deleteStatusLiveData.observe(viewLifecycleOwner, confirmObserver)
        scheduleViewModel.idLiveData.observe(viewLifecycleOwner, updateResultObserver)

        return rootView
    }

    /**
     * Sends the analytics screen name and wires the add button. The adapter is attached later, by
     * loadSchedules, once there is data.
     */
    private fun setupRecyclerView() {
        AnalyticsTracker.getInstance(requireContext())
            .sendScreenName("InternetSchedule", Utils2.getSavedString("UserID",requireContext()))
        val layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        addButton?.setOnClickListener(this)
    }

    /**
     * Hands the editor the child ID, the predefined flag, the rule ID, the whole item and its
     * name, then asks the host to switch to that fragment.
     */
    private fun openRuleEditor(position: Int, isPredefined: Boolean) {
        val fragment = InternetSchedulesCreateFragment()
        val bundle = Bundle()
        bundle.putString("childID", PrefsUtils.getString2(requireContext(), "ChildID", ""))
        bundle.putBoolean("isDefault", isPredefined)
        bundle.putInt("rule_id", schedules[position].id)
        bundle.putSerializable("data", schedules[position])
        bundle.putSerializable("is_title", schedules[position].name)
        fragment.arguments = bundle
        homeListener.onFragmentChangeListener(fragment)
    }

    // region Network Calls
    private fun loadSchedules() {
        // Reads from the local cache only; no request is made here.
        val cache = AppRulesCache.obtain(requireContext())
        val cachedSchedules = cache.getInternetSchedules(PrefsUtils.getString2(requireContext(), "ChildID", ""))
        if (cachedSchedules != null && cachedSchedules.isNotEmpty()) {
            schedules.clear()
            // The list is cleared before refilling, so each onResume replaces the rows instead of
            // appending duplicates. Missing times default to "00:00:00" and missing day, status,
            // child or predefined fields default to 0.
            for (i in cachedSchedules.indices) {

                val item = ScheduleItem().apply {
                    id = cachedSchedules[i].id!!
                    // Stored names are passed through Utils2.toUtf8 before display.
                    name = Utils2.toUtf8(cachedSchedules[i].name)
                    startTime = cachedSchedules[i].start_time ?: "00:00:00"
                    endTime = cachedSchedules[i].end_time ?: "00:00:00"
                    monday = cachedSchedules[i].on_monday ?: 0
                    tuesday = cachedSchedules[i].on_tuesday ?: 0
                    wednesday = cachedSchedules[i].on_wednesday ?: 0
                    thursday = cachedSchedules[i].on_thursday ?: 0
                    friday = cachedSchedules[i].on_friday ?: 0
                    saturday = cachedSchedules[i].on_saturday ?: 0
                    sunday = cachedSchedules[i].on_sunday ?: 0
                    status = cachedSchedules[i].status ?: 0
                    childId = cachedSchedules[i].child_id ?: 0
                    isPredefined = cachedSchedules[i].is_predefined ?: 0
                }
                schedules.add(item)
            }
            recyclerView?.adapter = scheduleAdapter
        } else {
            // With no rules, the layout gets an inflated placeholder keyed "schedulesApi"; tapping
            // it comes back through onCustomInflateClicked. The adapter is detached so no stale
            // rows show.
            layoutMain?.let { inflateHelper.inflate(it,"schedulesApi") }
            recyclerView?.adapter = null
        }
        // Runs in both branches and pairs with the loadingDialog.show() calls in onResume and
        // onCustomInflateClicked.
        loadingDialog.dismiss()

    }

    /**
     * Status 0 maps to 1 and any other value to 0; for example, a row with status 1 requests 0.
     * The body sent is {"data":[{"child_id","id","status"}]}. The row itself changes only when
     * handleUpdateResult sees success.
     */
    private fun activateRule(position: Int) {
        if (Utils.isNetworkConnected(requireContext())) {
            selectedStatus = 0
            if (schedules[position].status == 0) {
                selectedStatus = 1
            }
            val childScheduleArr = JSONArray()
            val data = JSONObject()
            data.put("child_id", schedules[position].childId)
            data.put("id", schedules[position].id)
            data.put("status", selectedStatus)
            childScheduleArr.put(data)
            val updateScheduleScreenTimeStatusObj = JSONObject()
            updateScheduleScreenTimeStatusObj.put("data", childScheduleArr)
            scheduleViewModel.updateScheduleScreenTimeList(requireContext(), updateScheduleScreenTimeStatusObj.toString())
            // Stays open until handleUpdateResult dismisses it.
            loadingDialog.show()
        } else {
            AppDialogs.showGeneralDialog(requireContext(), getString(R.string.app_name), getString(R.string.alert_check_internet), false, 0)
        }
    }
    // endregion

    // region UI Interactions
    override fun onClick(view: View) {
        // The add button opens the editor with only the child ID, with no rule ID or data, so it
        // starts without an existing rule.
        when (view.id) {
            R.id.addBtn -> {
                val fragment = InternetSchedulesCreateFragment()
                val bundle = Bundle()
                bundle.putSerializable("childID", PrefsUtils.getString2(requireContext(), "ChildID", ""))
                fragment.arguments = bundle
                homeListener.onFragmentChangeListener(fragment)
            }
        }
    }

    override fun onRVClicked(key: String, position: Int) {
        // Stored before dispatching, because the delete path reads it later in
        // onCustomDialogBtnClicked.
        selectedPosition = position
        // For "EditRule", the predefined flag passed to the editor is position < 2, so the first
        // two rows count as predefined whatever the item's own isPredefined field holds.
        when (key) {
            "EditRule" -> openRuleEditor(position, position < 2)
            "ActivateRule" -> {
                Logger2.log(TAG, "Activated")
                activateRule(position)
            }
            "DeleteRule" -> {
                // The "DeleteRule" key routes the user's answer back to onCustomDialogBtnClicked.
                AppDialogs.showKeyedDialog(requireContext(), getString(R.string.schedule_screen_time_delete_alert_content_1), true, this, "DeleteRule")
            }
        }
    }
    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The adapter is cleared and the list reloaded on every resume, so changes made in the editor
     * fragment appear on return.
     */
    override fun onResume() {
        super.onResume()
        YumyAppPusher.trackScreen("internet-schedules-screen")
        homeListener.onHomeDataChangeListener(false, true, true, 0, 0, getString(R.string.settings_card_2_android_4), 0, 0)

        recyclerView?.adapter = null
        loadingDialog.show()
        loadSchedules()
    }

    override fun onCustomInflateClicked(key: String, position: Int) {
        when(key) {
            "schedulesApi" -> {
                // Checks for a connection before retrying the load from the placeholder.
                if (Utils.isNetworkConnected(requireContext())) {
                    loadingDialog.show()
                    loadSchedules()
                } else {
                    AppDialogs.showGeneralDialog(requireContext(), getString(R.string.app_name), getString(R.string.alert_check_internet), false, 0)
                }
            }
        }
    }

    /**
     * A positive "DeleteRule" answer sends {"data":[{"child_id","id"}]} for the row in
     * selectedPosition. The result is handled by handleConfirmResult.
     */
    override fun onCustomDialogBtnClicked(key: String, isPositiveBtnClicked: Boolean, msg: String) {
        when(key) {
            "DeleteRule" -> {
                if (isPositiveBtnClicked) {
                    if (Utils.isNetworkConnected(requireContext())) {
                        val childScheduleArr = JSONArray()
                        val data = JSONObject()
                        try {
                            data.put("child_id", schedules[selectedPosition].childId)
                            data.put("id", schedules[selectedPosition].id)
                            childScheduleArr.put(data)
                            val updateScheduleScreenTimeStatusObj = JSONObject()
                            updateScheduleScreenTimeStatusObj.put("data", childScheduleArr)
                            // Set before the request is issued, so a confirmation arriving at any
                            // point afterwards is accepted.
                            deleteRequested = true
                            scheduleViewModel.deleteRule(requireContext(), updateScheduleScreenTimeStatusObj.toString())
                        } catch (e : Exception) {
                            e.printStackTrace()
                        }
                        // Shown even when building the JSON threw, because the catch only prints
                        // the trace.
                        loadingDialog.show()
                    } else {
                        AppDialogs.showGeneralDialog(requireContext(), getString(R.string.app_name), getString(R.string.alert_check_internet), false, 0)
                    }
                }
            }
            "NoInternet" -> {
                // Any answer to a "NoInternet" dialog navigates back, whichever button was
                // pressed.
                activity?.onBackPressed()
            }
        }
    }
}
