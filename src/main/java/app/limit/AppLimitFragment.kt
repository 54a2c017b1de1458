/*
 * Lets a user set one daily usage limit for each weekday, applies those limits to every app in a
 * selected list, and saves them for one child profile. When the view is created, the fragment
 * reads the child id, loads the selected apps from AppListRepository, and fills seven day rows
 * from stored seconds; each row is a switch plus an "Xh Ym" label. Checking a day's switch makes
 * its label tappable, which opens a 24-hour time picker; the picked time goes back to the label as
 * text and into limitMap as seconds. Saving zeroes unchecked days and sends one JSON payload
 * through SetAppLimitViewModel. The status observer then writes the same values into the
 * repository, broadcasts a refresh and closes the host activity.
 */
package app.limit

import app.helpers.AppUiHelper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppLimitBinding
import app.dashboard.adapters.AppLimitAdapter
import app.state.StringListCache
import broadcast.LocalBroadcastHelper
import io.velralin.dashboard.R
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.appLimit.activity.SetAppLimitRebornActivity
import seldaLin.models.AppListRebornReportsModel
import seldaLin.viewmodel.SetAppLimitViewModel
import app.velralin.Utils2
import app.appList.repository.AppListRepository

/**
 * Must be hosted by SetAppLimitRebornActivity: the adapter click handler casts the context to that
 * type, and a successful save finishes the host activity.
 */
class AppLimitFragment : Fragment() {
    /**
     * Assigned in onViewCreated; onSaveClick calls it, so the save button only works after the
     * view is created.
     */
    private lateinit var viewModel: SetAppLimitViewModel
    private var binding: AppLimitBinding? = null
    /**
     * hour and minute are shared scratch values whose units change. After parsing a label or
     * loading saved data they hold hours and minutes. After onTimePicked they hold those parts in
     * seconds, so picking 2h 15m leaves hour at 7200 and minute at 900.
     */
    private var minute = 0
    private var hour = 0
    /**
     * Total seconds from the most recent pick, equal to hour + minute after conversion.
     */
    private var totalSeconds = 0
    /**
     * elapsedRealtime, in milliseconds, of the last accepted dialog opening; showTimePickerDialog
     * uses it to ignore taps that come within 2000 ms.
     */
    private var lastClickTime: Long = 0
    private val adapter = AppLimitAdapter()
    /**
     * Filled by populateDayTimes and read by onSaveClick and the status observer, so both send and
     * store limits for the same apps.
     */
    private var appList = ArrayList<AppListRebornReportsModel>()
    /**
     * Read from the saved "ChildID" string; it must parse as an Int, because populateDayTimes and
     * the status observer call toInt on it.
     */
    private var child_id = ""
    /**
     * Maps a lowercase day name ("sunday" to "saturday") to a limit in seconds. populateDayTimes,
     * onTimePicked and resetUncheckedDays write it; the save payload and the repository update
     * read it.
     */
    private val limitMap: HashMap<String, Int> =
        HashMap()
    /**
     * Receives the save result from the view model: true runs the success path and false shows an
     * error. A null value would throw at the non-null assertion.
     */
    private val status =
        Observer { it: Boolean? ->
            if (it!!) {
                // Items whose installedapp_id is null are left out, so the repository updates
                // touch only apps that have an id.
                val installedIds = ArrayList<Int>()
                for (appItem in appList) {
                    appItem.installedapp_id?.toInt()?.let { installedIds.add(it) }
                }

                // Each of the seven day keys must already be in limitMap, or its non-null
                // assertion throws. resetUncheckedDays covers unchecked and zero-time days;
                // checked days get their key from populateDayTimes or from a time pick. All listed
                // apps receive the same seven values.
                AppListRepository.getInstance(requireContext()).updateAppLimitWeekData(
                    limitMap["sunday"]!!,
                    limitMap["monday"]!!,
                    limitMap["tuesday"]!!,
                    limitMap["wednesday"]!!,
                    limitMap["thursday"]!!,
                    limitMap["friday"]!!,
                    limitMap["saturday"]!!,
                    installedIds,
                    child_id.toInt()
                )
                binding?.progressBar?.visibility = View.GONE

                // Marks the same apps with limit status 1, matching the app_limit value of 1 sent
                // in the payload.
                AppListRepository.getInstance(requireContext())
                    .updateAppLimitStatusList(1, installedIds, child_id.toInt())
                // The "UPDATE_APP_LIMIT_LIST" action is sent before finish() so listeners can
                // reload their lists once the screen closes.
                LocalBroadcastHelper.getInstance(requireContext())
                    .sendBroadcast(Intent("UPDATE_APP_LIMIT_LIST"))
                requireActivity().finish()
            } else {
                // On failure the switches, labels and limitMap are left as they are, so the user
                // can tap save again.
                binding?.progressBar?.visibility = View.GONE
                AppUiHelper
                    .showErrorDialog(requireContext(), getString(R.string.error_something_wrong))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize the binding
        binding = AppLimitBinding.inflate(inflater)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child id must be read before populateDayTimes, which parses it to query the
        // repository.
        child_id = Utils2.getSavedString("ChildID", requireActivity())

        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(SetAppLimitViewModel::class.java)
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so results are
        // not handled after the view is destroyed.
        viewModel.statusLiveData.observe(
            viewLifecycleOwner,
            status
        )

        // Listeners must be attached before populateDayTimes. Setting a switch to checked there
        // fires its toggle handler, which colors the label and makes it open the picker.
        setupListeners()
        populateDayTimes()
        setupRecyclerView()
    }

    private fun setupListeners() {
        // Tapping an app row passes that app's model to the host activity's showAppReports.
        adapter.setOnItemClickListener { item: AppListRebornReportsModel ->
            (requireContext() as SetAppLimitRebornActivity).showAppReports(item)
        }

        // Sunday switch listener
        binding?.sundaySwitch?.setOnCheckedChangeListener { _, isChecked: Boolean ->
            onSundayToggle(
                isChecked
            )
        }

        // Monday switch listener
        binding?.mondaySwitch?.setOnCheckedChangeListener { _, isChecked: Boolean ->
            onMondayToggle(
                isChecked
            )
        }

        // Tuesday switch listener
        binding?.tuesdaySwitch?.setOnCheckedChangeListener { _, isChecked: Boolean ->
            onTuesdayToggle(
                isChecked
            )
        }

        // Wednesday switch listener
        binding?.wednesdaySwitch?.setOnCheckedChangeListener { _, isChecked: Boolean ->
            onWednesdayToggle(
                isChecked
            )
        }

        // Thursday switch listener
        binding?.thursdaySwitch?.setOnCheckedChangeListener { _, isChecked: Boolean ->
            onThursdayToggle(
                isChecked
            )
        }

        // Friday switch listener
        binding?.fridaySwitch?.setOnCheckedChangeListener { _, isChecked: Boolean ->
            onFridayToggle(
                isChecked
            )
        }

        // Saturday switch listener
        binding?.saturdaySwitch?.setOnCheckedChangeListener { _, isChecked: Boolean ->
            onSaturdayToggle(
                isChecked
            )
        }

        // Save button listener
        binding?.saveButton?.setOnClickListener { v: View? -> onSaveClick(v) }
    }

    /**
     * Checking the switch colors the label blue and makes it open the time picker. Unchecking only
     * restores the normal color. The stored seconds for an unchecked day are zeroed at save time
     * by resetUncheckedDays, not here. The other six toggle methods follow the same pattern for
     * their own rows.
     */
    private fun onSundayToggle(isChecked: Boolean) {
        if (isChecked) {
            binding?.sundayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.reborn_blue
                )
            )
            binding?.sundayTime?.setOnClickListener { v: View? -> onSundayClick(v) }
        } else {
            binding?.sundayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tikTok_adapter_text_color
                )
            )
        }
    }

    private fun onMondayToggle(isChecked: Boolean) {
        if (isChecked) {
            binding?.mondayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.reborn_blue
                )
            )
            binding?.mondayTime?.setOnClickListener { v: View? -> onMondayClick(v) }
        } else {
            binding?.mondayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tikTok_adapter_text_color
                )
            )
        }
    }

    private fun onTuesdayToggle(isChecked: Boolean) {
        if (isChecked) {
            binding?.tuesdayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.reborn_blue
                )
            )
            binding?.tuesdayTime?.setOnClickListener { v: View? -> onTuesdayClick(v) }
        } else {
            binding?.tuesdayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tikTok_adapter_text_color
                )
            )
        }
    }

    private fun onWednesdayToggle(isChecked: Boolean) {
        if (isChecked) {
            binding?.wednesdayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.reborn_blue
                )
            )
            binding?.wednesdayTime?.setOnClickListener { v: View? -> onWednesdayClick(v) }
        } else {
            binding?.wednesdayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tikTok_adapter_text_color
                )
            )
        }
    }

    private fun onThursdayToggle(isChecked: Boolean) {
        if (isChecked) {
            binding?.thursdayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.reborn_blue
                )
            )
            binding?.thursdayTime?.setOnClickListener { v: View? -> onThursdayClick(v) }
        } else {
            binding?.thursdayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tikTok_adapter_text_color
                )
            )
        }
    }

    private fun onFridayToggle(isChecked: Boolean) {
        if (isChecked) {
            binding?.fridayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.reborn_blue
                )
            )
            binding?.fridayTime?.setOnClickListener { v: View? -> onFridayClick(v) }
        } else {
            binding?.fridayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tikTok_adapter_text_color
                )
            )
        }
    }

    private fun onSaturdayToggle(isChecked: Boolean) {
        if (isChecked) {
            binding?.saturdayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.reborn_blue
                )
            )
            binding?.saturdayTime?.setOnClickListener { v: View? -> onSaturdayClick(v) }
        } else {
            binding?.saturdayTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tikTok_adapter_text_color
                )
            )
        }
    }

    /**
     * Passes the label's current text so the picker opens at the time shown. The day string
     * doubles as the limitMap key written by onTimePicked.
     */
    private fun onSundayClick(v: View?) {
        val time = binding?.sundayTime?.text?.toString()
        showTimePickerDialog("sunday", time)
    }

    private fun onMondayClick(v: View?) {
        val time = binding?.mondayTime?.text?.toString()
        showTimePickerDialog("monday", time)
    }

    private fun onTuesdayClick(v: View?) {
        val time = binding?.tuesdayTime?.text?.toString()
        showTimePickerDialog("tuesday", time)
    }

    private fun onWednesdayClick(v: View?) {
        val time = binding?.wednesdayTime?.text?.toString()
        showTimePickerDialog("wednesday", time)
    }

    private fun onThursdayClick(v: View?) {
        val time = binding?.thursdayTime?.text?.toString()
        showTimePickerDialog("thursday", time)
    }

    private fun onFridayClick(v: View?) {
        val time = binding?.fridayTime?.text?.toString()
        showTimePickerDialog("friday", time)
    }

    private fun onSaturdayClick(v: View?) {
        val time = binding?.saturdayTime?.text?.toString()
        showTimePickerDialog("saturday", time)
    }

    /**
     * Builds a payload of the form {"apps":[{"installed_app_id":…,"sunday":…,…,"app_limit":1}, …]}
     * with one entry per app, all carrying the same day values. The result arrives later through
     * statusLiveData.
     */
    private fun onSaveClick(v: View?) {
        // Runs first so unchecked or zero-time days go out as 0 rather than as a value picked
        // earlier.
        resetUncheckedDays()
        binding?.progressBar?.visibility = View.VISIBLE
        var array = JSONArray()
        var jsonObject: JSONObject? = null
        for (item in appList) {
            val innerObject = JSONObject()
            innerObject.put("installed_app_id", item.installedapp_id)
            innerObject.put("monday", limitMap["monday"])
            innerObject.put("tuesday", limitMap["tuesday"])
            innerObject.put("wednesday", limitMap["wednesday"])
            innerObject.put("thursday", limitMap["thursday"])
            innerObject.put("friday", limitMap["friday"])
            innerObject.put("saturday", limitMap["saturday"])
            innerObject.put("sunday", limitMap["sunday"])
            innerObject.put("app_limit", 1)
            array.put(innerObject)
            // A new wrapper is built on each pass around the same growing array, so after the loop
            // it holds every app's entry.
            jsonObject = JSONObject()
            jsonObject.put("apps", array)
        }

        Log.d("contactWatchListViewModel", "initRv: $jsonObject")

        // Call ViewModel function
        viewModel.setAppLimit(child_id, jsonObject.toString())
    }

    /**
     * Shows the selected apps as a vertical, non-reversed list backed by the shared adapter.
     */
    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = adapter
    }

    /**
     * For each day: an unchecked switch forces 0, and a checked switch whose label reads exactly
     * "0h 0m" also gets 0. This also creates the key for a checked day that was never given a
     * time, provided its label reads "0h 0m".
     */
    private fun resetUncheckedDays() {
        if (binding?.sundaySwitch?.isChecked == false) {
            limitMap["sunday"] = 0
        } else {
            if (binding?.sundayTime?.text == "0h 0m") {
                limitMap["sunday"] = 0
            }
        }
        if (binding?.mondaySwitch?.isChecked == false) {
            limitMap["monday"] = 0
        } else {
            if (binding?.mondayTime?.text == "0h 0m") {
                limitMap["monday"] = 0
            }
        }
        if (binding?.tuesdaySwitch?.isChecked == false) {
            limitMap["tuesday"] = 0
        } else {
            if (binding?.tuesdayTime?.text == "0h 0m") {
                limitMap["tuesday"] = 0
            }
        }
        if (binding?.wednesdaySwitch?.isChecked == false) {
            limitMap["wednesday"] = 0
        } else {
            if (binding?.wednesdayTime?.text == "0h 0m") {
                limitMap["wednesday"] = 0
            }
        }
        if (binding?.thursdaySwitch?.isChecked == false) {
            limitMap["thursday"] = 0
        } else {
            if (binding?.thursdayTime?.text == "0h 0m") {
                limitMap["thursday"] = 0
            }
        }
        if (binding?.fridaySwitch?.isChecked == false) {
            limitMap["friday"] = 0
        } else {
            if (binding?.fridayTime?.text == "0h 0m") {
                limitMap["friday"] = 0
            }
        }
        if (binding?.saturdaySwitch?.isChecked == false) {
            limitMap["saturday"] = 0
        } else {
            if (binding?.saturdayTime?.text == "0h 0m") {
                limitMap["saturday"] = 0
            }
        }
    }

    /**
     * textViewType names the day row and limitMap key to update; time is that row's label text, or
     * null.
     */
    private fun showTimePickerDialog(textViewType: String, time: String?) {
        // Prevent multiple clicks within a short time
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // Expects the "<h>h <m>m" form that populateDayTimes and onTimePicked write. For "1h 30m",
        // replaceBefore keeps " 30m", which becomes "30"; replaceAfter keeps "1h", which becomes
        // "1". Text in any other form makes toInt throw.
        if (time != null) {
            // Time text has the form "<hours>h <minutes>m"
            val minuteText = time.replaceBefore(" ", "").replace("m", "").trim()
            hour = time.replaceAfter("h", "").replace("h", "").trim().toInt()
            minute = minuteText.toInt()
        } else {
            // When there is no label text, the picker starts at 1h 0m.
            hour = 1
            minute = 0
        }

        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.cus_pick_time_dialog, null)
        builder.setView(view)

        val cancelBtn = view.findViewById<ConstraintLayout>(R.id.lv_cancel)
        val doneBtn = view.findViewById<CardView>(R.id.lv_done)
        val timePicker = view.findViewById<TimePicker>(R.id.timePicker)

        // Set the initial time on the time picker
        timePicker.setIs24HourView(true)
        // In 24-hour view the picker's hour runs from 0 to 23, so the largest limit that can be
        // picked is 23h 59m.
        timePicker.hour = hour
        timePicker.minute = minute

        val alertDialog = builder.create()
        // Not cancelable, so back presses and outside taps do nothing; only the cancel and done
        // buttons close it.
        alertDialog.setCancelable(false)
        // The transparent background lets the custom layout's own shape show; the dialog sits at
        // the bottom with the sliding animation style.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.BOTTOM)
        if (alertDialog.window != null) {
            val wmlp = alertDialog.window?.attributes
            wmlp?.windowAnimations = R.style.SlidingDialogAnimation
        }
        alertDialog.show()

        // The buttons live inside the dialog's inflated view, so attaching their listeners after
        // show() still takes effect.
        cancelBtn.setOnClickListener { v: View -> dismissDialog(alertDialog, v) }
        doneBtn.setOnClickListener { v: View ->
            onTimePicked(
                timePicker, textViewType, alertDialog, v
            )
        }
    }

    /**
     * Closes the dialog without touching the label or limitMap, so the previous value stays.
     */
    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Writes the picked time to the chosen day's label, then converts it to seconds and stores it
     * under that day in limitMap, replacing any earlier value.
     */
    private fun onTimePicked(
        timePicker: TimePicker,
        textViewType: String,
        alertDialog: AlertDialog,
        view: View
    ) {
        hour = timePicker.hour
        minute = timePicker.minute

        // The label is built from the raw hour and minute before they are converted to seconds
        // below.
        val selectedTime = "${hour}h ${minute}m"
        if (textViewType == "sunday") binding?.sundayTime?.text = selectedTime
        if (textViewType == "monday") binding?.mondayTime?.text = selectedTime
        if (textViewType == "tuesday") binding?.tuesdayTime?.text = selectedTime
        if (textViewType == "wednesday") binding?.wednesdayTime?.text = selectedTime
        if (textViewType == "thursday") binding?.thursdayTime?.text = selectedTime
        if (textViewType == "friday") binding?.fridayTime?.text = selectedTime
        if (textViewType == "saturday") binding?.saturdayTime?.text = selectedTime

        // For 2h 15m: hour becomes 7200 and minute 900, so totalSeconds is 8100. A zero part stays
        // 0 either way.
        if (hour != 0) {
            hour *= 3600
        }
        if (minute != 0) {
            minute *= 60
        }

        totalSeconds = hour + minute
        limitMap[textViewType] = totalSeconds
        alertDialog.dismiss()
    }

    /**
     * Loads the selected apps, hands them to the adapter, and pre-fills each day row from the
     * stored seconds.
     */
    private fun populateDayTimes() {
        val totalSeconds = ArrayList<Int?>()

        // Queried with the cached app names for the current child; a null result leaves appList
        // empty.
        val list = AppListRepository.getInstance(requireContext()).getSelectedAppList(
            StringListCache.cachedNames,
            child_id.toInt()
        )
        appList.clear()
        if (list != null) {
            appList.addAll(list)
        }
        adapter.setData(appList)

        // Each app overwrites the labels and limitMap. So each label and limitMap entry reflects
        // the last app with a non-null value for that day. A switch is only ever turned on here,
        // so it stays checked if any app had a nonzero value for that day.
        for (item in appList) {
            totalSeconds.clear()
            totalSeconds.add(item.sunday)
            totalSeconds.add(item.monday)
            totalSeconds.add(item.tuesday)
            totalSeconds.add(item.wednesday)
            totalSeconds.add(item.thursday)
            totalSeconds.add(item.friday)
            totalSeconds.add(item.saturday)

            val sunday = item.sunday
            if (sunday != null) {
                // Seconds become whole hours and leftover minutes, dropping seconds: 5400 gives 1h
                // 30m, and 3725 gives 1h 2m.
                val sundayHours = sunday / 3600
                val sundayMinutes = (sunday % 3600) / 60
                binding?.sundayTime?.text = "${sundayHours}h ${sundayMinutes}m"

                // A nonzero value is stored and checks the switch, which through its listener
                // makes the label tappable. Zero records 0 and leaves the switch unchanged.
                if (item.sunday != 0) {
                    limitMap["sunday"] = item.sunday!!
                    binding?.sundaySwitch?.isChecked = true
                } else {
                    limitMap["sunday"] = 0
                }

                // After the loop, hour and minute hold the last day processed;
                // showTimePickerDialog overwrites them before using them.
                hour = sundayHours
                minute = sundayMinutes
            }

            // Monday through Saturday repeat the Sunday steps with their own label, switch and
            // limitMap key.
            val monday = item.monday
            if (monday != null) {
                val mondayHours = monday / 3600
                val mondayMinutes = (monday % 3600) / 60
                binding?.mondayTime?.text = "${mondayHours}h ${mondayMinutes}m"

                if (item.monday != 0) {
                    limitMap["monday"] = item.monday!!
                    binding?.mondaySwitch?.isChecked = true
                } else {
                    limitMap["monday"] = 0
                }

                hour = mondayHours
                minute = mondayMinutes
            }

            val tuesday = item.tuesday
            if (tuesday != null) {
                val tuesdayHours = tuesday / 3600
                val tuesdayMinutes = (tuesday % 3600) / 60
                binding?.tuesdayTime?.text = "${tuesdayHours}h ${tuesdayMinutes}m"

                if (item.tuesday != 0) {
                    limitMap["tuesday"] = item.tuesday!!
                    binding?.tuesdaySwitch?.isChecked = true
                } else {
                    limitMap["tuesday"] = 0
                }

                hour = tuesdayHours
                minute = tuesdayMinutes
            }

            val wednesday = item.wednesday
            if (wednesday != null) {
                val wednesdayHours = wednesday / 3600
                val wednesdayMinutes = (wednesday % 3600) / 60
                binding?.wednesdayTime?.text = "${wednesdayHours}h ${wednesdayMinutes}m"

                if (item.wednesday != 0) {
                    limitMap["wednesday"] = item.wednesday!!
                    binding?.wednesdaySwitch?.isChecked = true
                } else {
                    limitMap["wednesday"] = 0
                }

                hour = wednesdayHours
                minute = wednesdayMinutes
            }

            val thursday = item.thursday
            if (thursday != null) {
                val thursdayHours = thursday / 3600
                val thursdayMinutes = (thursday % 3600) / 60
                binding?.thursdayTime?.text = "${thursdayHours}h ${thursdayMinutes}m"

                if (item.thursday != 0) {
                    limitMap["thursday"] = item.thursday!!
                    binding?.thursdaySwitch?.isChecked = true
                } else {
                    limitMap["thursday"] = 0
                }

                hour = thursdayHours
                minute = thursdayMinutes
            }

            val friday = item.friday
            if (friday != null) {
                val fridayHours = friday / 3600
                val fridayMinutes = (friday % 3600) / 60
                binding?.fridayTime?.text = "${fridayHours}h ${fridayMinutes}m"

                if (item.friday != 0) {
                    limitMap["friday"] = item.friday!!
                    binding?.fridaySwitch?.isChecked = true
                } else {
                    limitMap["friday"] = 0
                }

                hour = fridayHours
                minute = fridayMinutes
            }

            val saturday = item.saturday
            if (saturday != null) {
                val saturdayHours = saturday / 3600
                val saturdayMinutes = (saturday % 3600) / 60
                binding?.saturdayTime?.text = "${saturdayHours}h ${saturdayMinutes}m"

                if (item.saturday != 0) {
                    limitMap["saturday"] = item.saturday!!
                    binding?.saturdaySwitch?.isChecked = true
                } else {
                    limitMap["saturday"] = 0
                }

                hour = saturdayHours
                minute = saturdayMinutes
            }
        }
    }
}
