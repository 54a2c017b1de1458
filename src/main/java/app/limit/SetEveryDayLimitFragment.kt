/*
 * Shows the apps chosen for one child with a single 24-hour time picker, and saves one daily limit
 * that applies to every day of the week for all of those apps. onViewCreated reads the child id,
 * loads each app's stored weekly limits into the list and the picker, and wires up the save
 * button. Saving converts the picker value to seconds and sends it for every app through
 * SetAppLimitViewModel. The view model's status LiveData then drives onSaveResult, which writes
 * the same value into the local repository, broadcasts the change and finishes the activity. The
 * reports list and totalSeconds are shared by these steps, so a save result only makes sense after
 * a save click.
 */
package app.limit

import app.helpers.AppUiHelper
import app.dashboard.adapters.AppLimitAdapter
import app.binding.FragmentSetEveryDayLimitBinding
import app.appList.repository.AppListRepository
import app.state.StringListCache
import app.velralin.Utils2
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import io.velralin.dashboard.R
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.appLimit.activity.SetAppLimitRebornActivity
import seldaLin.models.AppListRebornReportsModel
import seldaLin.viewmodel.SetAppLimitViewModel
import java.util.Collections

class SetEveryDayLimitFragment : Fragment() {
    /**
     * Reads _binding, which stays null until onCreateView, so every view access goes through safe
     * calls.
     */
    private val binding get() = _binding
    private var _binding: FragmentSetEveryDayLimitBinding? = null
    private val adapter = AppLimitAdapter()
    /**
     * This one list feeds the adapter, the JSON sent on save and the ids written back to the
     * repository after a successful save.
     */
    private val reports = ArrayList<AppListRebornReportsModel>()

    private var childId = ""
    /**
     * minutes and hours hold picker units after loading, but onSaveClicked overwrites them with
     * seconds.
     */
    private var minutes = 0
    private var hours = 0
    /**
     * Kept as a field because onSaveResult writes it to the repository once the asynchronous
     * result arrives.
     */
    private var totalSeconds = 0
    private lateinit var setAppLimitViewModel: SetAppLimitViewModel

    private val tag = "SetEveryDayLimitFragmen"
    // contains every day saved limit
    private val dayLimits = HashMap<String, Int>()
    /**
     * A single Observer instance, registered against viewLifecycleOwner so it stops receiving
     * updates once the view is destroyed.
     */
    private val observer = Observer<Boolean> { onSaveResult(it) }

    /**
     * Fetches the child's selected apps from the repository and fills the list and the picker.
     * childId must already hold a numeric id, because toInt throws on anything else, including the
     * empty starting value.
     */
    private fun loadAppLimits() {
        val daysList = ArrayList<Int?>()
        val selectedAppList: List<AppListRebornReportsModel>? =
            AppListRepository.getInstance(requireContext())
                .getSelectedAppList(StringListCache.cachedNames, childId.toInt())

        reports.clear()
        if (selectedAppList != null) {
            reports.addAll(selectedAppList)
            adapter.setData(reports)

            // Days are read Sunday to Saturday, and every non-null day overwrites the hours and
            // minutes fields, so the picker ends on the last non-null day of the last app. For
            // example, 5400 seconds gives 5400 / 3600 = 1 hour and (5400 % 3600) / 60 = 30
            // minutes.
            for (app in reports) {
                // Cleared for each app, so after the loop daysList holds only the last app's seven
                // values, nulls included.
                daysList.clear()
                daysList.add(app.sunday)
                daysList.add(app.monday)
                daysList.add(app.tuesday)
                daysList.add(app.wednesday)
                daysList.add(app.thursday)
                daysList.add(app.friday)
                daysList.add(app.saturday)

                // Both branches store the day's own value, so dayLimits ends up with the last
                // non-null value seen for each day.
                app.sunday?.run {
                    val hours = this / 3600
                    val minutes = (this % 3600) / 60
                    if (this != 0) {
                        dayLimits["sunday"] = this
                    } else {
                        dayLimits["sunday"] = 0
                    }
                    this@SetEveryDayLimitFragment.hours = hours
                    this@SetEveryDayLimitFragment.minutes = minutes
                }
                app.monday?.run {
                    val hours = this / 3600
                    val minutes = (this % 3600) / 60
                    if (this != 0) {
                        dayLimits["monday"] = this
                    } else {
                        dayLimits["monday"] = 0
                    }
                    this@SetEveryDayLimitFragment.hours = hours
                    this@SetEveryDayLimitFragment.minutes = minutes
                }
                app.tuesday?.run {
                    val hours = this / 3600
                    val minutes = (this % 3600) / 60
                    if (this != 0) {
                        dayLimits["tuesday"] = this
                    } else {
                        dayLimits["tuesday"] = 0
                    }
                    this@SetEveryDayLimitFragment.hours = hours
                    this@SetEveryDayLimitFragment.minutes = minutes
                }
                app.wednesday?.run {
                    val hours = this / 3600
                    val minutes = (this % 3600) / 60
                    if (this != 0) {
                        dayLimits["wednesday"] = this
                    } else {
                        dayLimits["wednesday"] = 0
                    }
                    this@SetEveryDayLimitFragment.hours = hours
                    this@SetEveryDayLimitFragment.minutes = minutes
                }
                app.thursday?.run {
                    val hours = this / 3600
                    val minutes = (this % 3600) / 60
                    if (this != 0) {
                        dayLimits["thursday"] = this
                    } else {
                        dayLimits["thursday"] = 0
                    }
                    this@SetEveryDayLimitFragment.hours = hours
                    this@SetEveryDayLimitFragment.minutes = minutes
                }
                app.friday?.run {
                    val hours = this / 3600
                    val minutes = (this % 3600) / 60
                    if (this != 0) {
                        dayLimits["friday"] = this
                    } else {
                        dayLimits["friday"] = 0
                    }
                    this@SetEveryDayLimitFragment.hours = hours
                    this@SetEveryDayLimitFragment.minutes = minutes
                }
                app.saturday?.run {
                    val hours = this / 3600
                    val minutes = (this % 3600) / 60
                    if (this != 0) {
                        dayLimits["saturday"] = this
                    } else {
                        dayLimits["saturday"] = 0
                    }
                    this@SetEveryDayLimitFragment.hours = hours
                    this@SetEveryDayLimitFragment.minutes = minutes
                }
            }
            // the limits are not the same on all seven days
            if (daysList.size > 0 && reports.size > 0 &&
                Collections.frequency(daysList, reports[0].sunday) != 7
            ) {
                Handler(Looper.getMainLooper()).postDelayed({ refreshActivity() }, 100)
            }
            // If no day was non-null, the fields keep their earlier values, which are 0 on first
            // load, matching setupTimePicker.
            binding?.timePicker?.hour = hours
            binding?.timePicker?.minute = minutes
        } else {
            // error
            Log.d(tag, "getLimitApps: selected list is null ")
        }
    }

    /**
     * The host must be SetAppLimitRebornActivity, otherwise the cast throws ClassCastException.
     */
    private fun refreshActivity() {
        (requireContext() as SetAppLimitRebornActivity).selectInitialTabOnce()
    }

    private fun setupListeners() {
        // Passes the tapped app to the host activity, which has the same cast requirement as
        // refreshActivity.
        adapter.setOnItemClickListener { app -> (requireContext() as SetAppLimitRebornActivity).showAppReports(app) }

        binding?.lvApplyLimit?.setOnClickListener { view -> onSaveClicked(view) }
    }

    /**
     * The != 0 guards do not change the result, since zero times anything is zero. For example, 1
     * h 30 m becomes 3600 + 1800 = 5400 seconds.
     */
    private fun onSaveClicked(view: View?) {
        hours = binding?.timePicker?.hour!!
        minutes = binding?.timePicker?.minute!!
        if (hours != 0) {
            hours *= 3600
        }
        if (minutes != 0) {
            minutes *= 60
        }
        totalSeconds = hours + minutes
        // The progress bar is shown here and hidden only in onSaveResult, on either outcome.
        binding?.progressBar?.visibility = View.VISIBLE
        var json: JSONObject? = null
        val appsArray = JSONArray()
        // Every app gets the same seconds for all seven days plus app_limit 1. json is rebuilt on
        // each pass around the same appsArray, so the final object holds every app.
        for (app in reports) {
            val appObj = JSONObject()
            appObj.put("installed_app_id", app.installedapp_id)
            appObj.put("monday", totalSeconds)
            appObj.put("tuesday", totalSeconds)
            appObj.put("wednesday", totalSeconds)
            appObj.put("thursday", totalSeconds)
            appObj.put("friday", totalSeconds)
            appObj.put("saturday", totalSeconds)
            appObj.put("sunday", totalSeconds)
            appObj.put("app_limit", 1)
            appsArray.put(appObj)
            json = JSONObject()
            json.put("apps", appsArray)
        }
        Log.d("contactWatchListViewModel", "initRv: $json")
        // The outcome comes back through statusLiveData and the observer, not as a return value.
        setAppLimitViewModel.setAppLimit(childId, json.toString())
    }

    private fun setupRecyclerView() {
        val recyclerView = binding?.rvLimitedApps
        recyclerView?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView?.adapter = adapter
    }

    private fun setupTimePicker() {
        binding?.timePicker?.setIs24HourView(true)
        binding?.timePicker?.hour = 0
        binding?.timePicker?.minute = 0
    }

    /**
     * Success mirrors the saved limit and an enabled status into the local repository before
     * closing the screen. Failure only hides the progress bar and shows an error dialog, leaving
     * the screen open for another try.
     */
    private fun onSaveResult(status: Boolean) {
        if (status) {
            val apps = ArrayList<Int>()
            for (appId in reports) {
                // Apps with a null installedapp_id are skipped, and toInt throws if an id is not
                // numeric.
                appId.installedapp_id?.let { apps.add(it.toInt()) }
            }
            AppListRepository.getInstance(
                requireContext()
            ).updateAppLimitWeekData(
                totalSeconds,
                totalSeconds,
                totalSeconds,
                totalSeconds,
                totalSeconds,
                totalSeconds,
                totalSeconds,
                apps,
                childId.toInt()
            )
            binding?.progressBar?.visibility = View.GONE

            AppListRepository.getInstance(requireContext())
                .updateAppLimitStatusList(1, apps, childId.toInt())

            // Broadcast before finish so receivers registered for "UPDATE_APP_LIMIT_LIST" can
            // reload while this activity closes.
            LocalBroadcastManager
                .getInstance(requireContext())
                .sendBroadcast(Intent("UPDATE_APP_LIMIT_LIST"))
            requireActivity().finish()
        } else {
            binding?.progressBar?.visibility = View.GONE
            AppUiHelper
                .showErrorDialog(
                    requireContext(),
                    getString(R.string.error_something_wrong)
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, and the binding is kept for later safe-call access.
        _binding = FragmentSetEveryDayLimitBinding.inflate(inflater)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to this fragment, and the observer is attached before any save
        // can be clicked.
        setAppLimitViewModel = ViewModelProvider(this).get(SetAppLimitViewModel::class.java)
        setAppLimitViewModel.statusLiveData.observe(viewLifecycleOwner, observer)

        // Must run before loadAppLimits, which parses this id.
        childId = Utils2.getStringPreference(
            "ChildID",
            requireActivity()
        )

        // The picker is zeroed first so that loaded limits overwrite the zeros. The recycler is
        // attached after loadAppLimits, once the adapter already holds the data.
        setupTimePicker()
        loadAppLimits()
        setupRecyclerView()
        setupListeners()
    }
}
