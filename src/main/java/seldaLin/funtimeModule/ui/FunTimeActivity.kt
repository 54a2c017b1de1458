/*
 * Shows a screen for switching a child's fun-time feature on or off and for picking its daily time
 * window on a circular range picker. Starting state comes from local caches: the feature's on/off
 * state from ControlsCache, the first saved schedule from AppRulesCache and the time bank from
 * TimeBankElleVel. Turning the feature off sends a JSON update through ControlsViewModel, whose
 * LiveData results come back to the two observer fields. Turning it on instead hands the chosen
 * start and end times to FunTimeScheduleSheet. The shared fields toggleState, startTime and
 * endTime carry the user's choices between the listeners, the observers and these outgoing calls.
 */
package seldaLin.funtimeModule.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.chat.ChatNotificationActivity
import app.velralin.Utils2
import app.helpers.AppUiHelper
import app.binding.FunTimeBinding

import cache.AppRulesCache
import cache.ControlsCache
import cache.TimeBankElleVel

import funtime.schedule.FunTimeScheduleSheet

import io.velralin.dashboard.R

import java.text.ParseException
import java.text.SimpleDateFormat

import nl.joery.timerangepicker.TimeRangePicker

import org.json.JSONObject

import seldaLin.models.ControlsListRebornModel
import seldaLin.models.ScheduleListRebornModel
import seldaLin.viewmodel.ControlsViewModel

import zentaTix.RebornPusherManager

class FunTimeActivity : ChatNotificationActivity() {

    private lateinit var binding: FunTimeBinding
    private lateinit var controlsViewModel: ControlsViewModel
    private var controlsModel: ControlsListRebornModel? = null
    private var schedule: ScheduleListRebornModel? = null

    /**
     * Filled from the saved "ChildID" string in onCreate and later passed through toInt, so it
     * must hold digits or that call throws NumberFormatException.
     */
    private var childId: String = ""
    /**
     * startTime and endTime are always kept as 24-hour "HH:mm:ss" text; these defaults stay in
     * place when no saved schedule exists and the picker is never moved.
     */
    private var startTime = "00:00:00"
    private var endTime = "06:00:00"
    /**
     * 1 means on and 0 means off; updateUiForState rewrites it from the switch every time it runs.
     */
    private var toggleState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.ft_reborn_theme_material_no_actionbar)
        binding = FunTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // childId must be read before initViews and loadSchedule, because both look up cache
        // entries by it.
        childId = Utils2.getSavedString("ChildID", this)
        controlsViewModel = ViewModelProvider(this)[ControlsViewModel::class.java]
        RebornPusherManager.triggerScreenNameEvent("fun_time_activity")

        initViews()
        setupClickListeners()
        setupTimeRangeListener()
        loadSchedule()
        // Runs last so the final colours follow the switch position that initViews set. With a
        // cached state of 1, the ON branch here repaints in blue and re-enables the picker and the
        // Save button that initViews had greyed out.
        updateUiForState()
    }

  /**
   * Hides the spinner and shows any message the view model posts, so a failed request does not
   * leave the progress bar running.
   */
  private val errorObserver = Observer<String> { message ->
        binding.progressBar.visibility = View.GONE
        AppUiHelper.showErrorDialog(this, message)
    }

   /**
    * Receives the result of updateSettings. On success the new state is also written to
    * ControlsCache, so the next visit reads it without a network call.
    */
   private val saveResultObserver =   Observer<Boolean> { success ->
        if (success) {
            ControlsCache.getInstance(this)
                .updateFeatureValue(childId, controlsModel?.identifier!!, toggleState, "")
            // Only a successful switch-off shows the success dialog, which finishes the activity
            // when dismissed; a switch-on result only hides the spinner.
            if (toggleState == 0)  showSuccessDialog()
        } else {
            Toast.makeText(this, getString(R.string.alert_something_wrong), Toast.LENGTH_SHORT).show()
        }
        binding.progressBar.visibility = View.GONE
    }

    private fun initViews() {
        binding.toolbar.titleTv.text = getString(R.string.fun_time)
        binding.toolbar.backIcon.setOnClickListener { onBackClicked(this,it) }
        binding.toolbar.syncIcon.visibility = View.INVISIBLE

        controlsViewModel.controlsStatusData.observe(this, saveResultObserver)

        controlsViewModel.messageData.observe(this, errorObserver)

        // The cached "fun_time" feature is kept in controlsModel, and every later update uses its
        // feature_id and identifier.
        val data = ControlsCache.getInstance(this).getFeature(childId, "fun_time")
        controlsModel = data
        // A null feature or any state other than 1 takes the else branch, so a missing cache entry
        // shows the switch off with an enabled picker.
        if (data != null && data.state == 1) {
            binding.switchFunTime.isChecked = true
            binding.timePicker.apply {
                sliderRangeColor = getColor(R.color.button_disabled_color)
                thumbColor = getColor(R.color.button_disabled_color)
            }
            binding.lvSave.backgroundTintList = ContextCompat.getColorStateList(this,R.color.button_disabled_color)
            binding.lvStartTime.backgroundTintList = ContextCompat.getColorStateList(this,R.color.grey_heading)
            binding.cardTimeBank.setCardBackgroundColor(ContextCompat.getColorStateList(this,R.color.grey_heading))
            binding.tvTimeBank.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvTotalFunTime.setTextColor(getColor(R.color.schedule_time_font))
            binding.lvEndTime.backgroundTintList = ContextCompat.getColorStateList(this,R.color.grey_heading)
            binding.tvTimeHour.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvTimeMinutes.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvStartTime.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvTimeForStart.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvEndTime.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvTimeForEnd.setTextColor(getColor(R.color.schedule_time_font))

            binding.ivDialer.alpha = 0.5F
            binding.timePicker.isEnabled = false

            binding.lvSave.isEnabled =false

        } else {
            binding.switchFunTime.isChecked = false
            binding.timePicker.apply {
                sliderRangeColor = getColor(R.color.reborn_blue)
                thumbColor = getColor(R.color.reborn_blue)
            }
            binding.lvSave.backgroundTintList = ContextCompat.getColorStateList(this,R.color.reborn_blue)
            binding.lvStartTime.backgroundTintList = ContextCompat.getColorStateList(this,R.color.light_blue)
            binding.lvEndTime.backgroundTintList = ContextCompat.getColorStateList(this,R.color.light_blue)
            binding.tvTimeHour.setTextColor(getColor(R.color.black))
            binding.tvTimeMinutes.setTextColor(getColor(R.color.black))
            binding.tvStartTime.setTextColor(getColor(R.color.black))
            binding.tvTimeForStart.setTextColor(getColor(R.color.black))
            binding.tvEndTime.setTextColor(getColor(R.color.black))
            binding.tvTimeForEnd.setTextColor(getColor(R.color.black))

            binding.cardTimeBank.setCardBackgroundColor(ContextCompat.getColorStateList(this,R.color.geofence_marker_1000))
            binding.tvTimeBank.setTextColor(getColor(R.color.black))
            binding.tvTotalFunTime.setTextColor(getColor(R.color.pink_reborn))

            binding.ivDialer.alpha = 1.0F

            binding.timePicker.apply {
                sliderRangeColor = getColor(R.color.reborn_blue)
            }
            binding.timePicker.isEnabled = true
            binding.lvSave.isEnabled =true

        }
        updateTimeBankText()
    }

    private fun setupClickListeners() {

        binding.cardEnableFunTime.setOnClickListener { onToggleClicked(this,it)}
        binding.switchFunTime.setOnClickListener {  onSwitchChanged(this,it)  }
        binding.lvSave.setOnClickListener {  onSaveClicked(this,it) }
    }

    // Flips the switch and sends the new state right away
    private fun onToggleClicked(activity: FunTimeActivity,view: View){
        // Flips the switch to the opposite position. updateUiForState then sets toggleState again
        // from the new switch position, so the state sent is 0 when switching off and 1 when
        // switching on.
        if(activity.binding.switchFunTime.isChecked){
            activity.toggleState = 1
            activity.binding.switchFunTime.isChecked =false
        }else{
            activity.toggleState = 0
            activity.binding.switchFunTime.isChecked = true
        }
        activity.updateUiForState()
        // Sends nothing without an identifier and shows the generic error instead; the switch has
        // already flipped by then.
        if (activity.controlsModel?.identifier != null) {
            activity.binding.progressBar.visibility = View.VISIBLE
            val jsonObject = JSONObject()
            // Builds the same payload as sendControlUpdate, but skips its check that the state
            // actually changed.
            jsonObject.put("child_id", activity.childId.toInt())
            jsonObject.put("feature_id", activity.controlsModel?.feature_id)
            jsonObject.put("identifier", activity.controlsModel?.identifier)
            jsonObject.put("state", activity.toggleState)
            jsonObject.put("value", "")
            val jsonString = jsonObject.toString()
            activity.controlsViewModel.updateSettings(jsonString)
        } else {
            AppUiHelper.showErrorDialog(activity, activity.getString(R.string.alert_something_wrong))
        }
    }

    /**
     * Called after the switch has flipped itself, so isChecked already holds the new position.
     * Nothing is sent here; the change waits for Save.
     */
    private fun onSwitchChanged(activity: FunTimeActivity,view: View){
        activity.updateUiForState()
        activity.toggleState = if (activity.binding.switchFunTime.isChecked) 1 else 0
    }
    private fun onSaveClicked(activity: FunTimeActivity,view: View){
        activity.toggleState = if (activity.binding.switchFunTime.isChecked) 1 else 0

        // Off: sends an update only if the cached state differs. For example, a cached state of 0
        // with the switch off shows "nothing to change" and sends no request.
        if (activity.toggleState == 0) {
            if (activity.controlsModel != null && activity.controlsModel!!.state == activity.toggleState) {
                AppUiHelper.showErrorDialog(activity, activity.getString(R.string.there_nothing_to_change))
                return
            }
            activity.binding.progressBar.visibility = View.VISIBLE

            sendControlUpdate()
        } else {
            // On: no request is sent here; the sheet receives the window from startTime and
            // endTime.
            showConfirmDialog()
        }
    }

    private fun setupTimeRangeListener() {
        binding.timePicker.setOnTimeChangeListener(object : TimeRangePicker.OnTimeChangeListener {
            // The picker's Time is turned back into its text form and parsed with "HH:mm". For
            // example, 21:30 shows as "09:30 PM" and is stored as "21:30:00". A parse failure is
            // only printed and leaves the previous values.
            override fun onStartTimeChange(startTime: TimeRangePicker.Time) {
                try {
                    val parse = SimpleDateFormat("HH:mm").parse(startTime.toString())
                    val formatter = SimpleDateFormat("hh:mm aa").format(parse)
                    this@FunTimeActivity.startTime = SimpleDateFormat("HH:mm:ss").format(parse)
                    binding.tvTimeForStart.text = formatter
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                Log.d("tvTimeForStart", "Start time: $startTime")
            }

            override fun onEndTimeChange(endTime: TimeRangePicker.Time) {
                try {
                    val parse = SimpleDateFormat("HH:mm").parse(endTime.toString())
                    val formatter = SimpleDateFormat("hh:mm a").format(parse)
                    this@FunTimeActivity.endTime = SimpleDateFormat("HH:mm:ss").format(parse)
                    binding.tvTimeForEnd.text = formatter
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                Log.d("TimeRangePicker", "End time: ${endTime.totalMinutes}")
            }

            // Only the two duration labels change here; the duration is not stored in any field.
            override fun onDurationChange(duration: TimeRangePicker.TimeDuration) {
                binding.tvTimeHour.text = "${duration.hour}hr"
                binding.tvTimeMinutes.text = "${duration.minute}min"
                Log.d("TimeRangePicker", "Duration: ${duration.hour}")
            }
        })
    }

    private fun onBackClicked(activity: FunTimeActivity,view: View) {
        activity.finish()
    }

    private fun updateUiForState() {
        // Off greys out the picker and disables it, so the window cannot be moved while the
        // feature is off. The Save button label matches what onSaveClicked does next.
        if (!binding.switchFunTime.isChecked) {  // OFF state
            toggleState = 0
            binding.ivTimeBank.setImageResource(R.drawable.icon_fun_time_placeholder)
            binding.timePicker.apply {
                sliderRangeColor = getColor(R.color.button_disabled_color)
                thumbColor = getColor(R.color.button_disabled_color)
            }
            binding.lvStartTime.backgroundTintList = ContextCompat.getColorStateList(this,R.color.grey_heading)
            binding.lvEndTime.backgroundTintList = ContextCompat.getColorStateList(this,R.color.grey_heading)
            binding.tvTimeHour.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvTimeMinutes.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvStartTime.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvTimeForStart.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvEndTime.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvTimeForEnd.setTextColor(getColor(R.color.schedule_time_font))

            binding.cardTimeBank.setCardBackgroundColor(ContextCompat.getColorStateList(this,R.color.grey_heading))
            binding.tvTimeBank.setTextColor(getColor(R.color.schedule_time_font))
            binding.tvTotalFunTime.setTextColor(getColor(R.color.schedule_time_font))

            binding.ivDialer.alpha = 0.5F
            binding.timePicker.isEnabled = false
            binding.tvApply.text = getString(R.string.save_button)
        } else {
            toggleState = 1
            binding.ivTimeBank.setImageResource(R.drawable.icon_time_bank_fun_time)
            binding.timePicker.apply {
                sliderRangeColor = getColor(R.color.reborn_blue)
                thumbColor = getColor(R.color.reborn_blue)
            }
            binding.lvSave.backgroundTintList = ContextCompat.getColorStateList(this,R.color.reborn_blue)
            binding.lvStartTime.backgroundTintList = ContextCompat.getColorStateList(this,R.color.light_blue)
            binding.lvEndTime.backgroundTintList = ContextCompat.getColorStateList(this,R.color.light_blue)
            binding.tvTimeHour.setTextColor(getColor(R.color.black))
            binding.tvTimeMinutes.setTextColor(getColor(R.color.black))
            binding.tvStartTime.setTextColor(getColor(R.color.black))
            binding.tvTimeForStart.setTextColor(getColor(R.color.black))
            binding.tvEndTime.setTextColor(getColor(R.color.black))
            binding.tvTimeForEnd.setTextColor(getColor(R.color.black))

            binding.cardTimeBank.setCardBackgroundColor(ContextCompat.getColorStateList(this,R.color.geofence_marker_1000))
            binding.tvTimeBank.setTextColor(getColor(R.color.black))
            binding.tvTotalFunTime.setTextColor(getColor(R.color.pink_reborn))

            binding.ivDialer.alpha = 1.0F
            binding.timePicker.apply {
                sliderRangeColor = getColor(R.color.reborn_blue)
            }
            binding.timePicker.isEnabled = true
            binding.lvSave.isEnabled =true
            // On relabels the button "next" because onSaveClicked opens the schedule sheet in this
            // state rather than sending a request.
            binding.tvApply.text = getString(R.string.next_button)
        }
    }

    private fun loadSchedule() {
        // Only the first schedule in the list is used; for a null or empty list the picker keeps
        // its own position and the fields keep their defaults.
        val list = AppRulesCache.getInstance(this).getFunTimeSchedules(childId)
        if (!list.isNullOrEmpty()) schedule = list[0]
        schedule?.let { s1 ->
            val start = s1.start_time ?: "00:00"
            val startSplit = start.split(":")
            var parse = TimeRangePicker.Time(startSplit[0].toInt(), startSplit[1].toInt())
            var parses = SimpleDateFormat("HH:mm").parse(parse.toString())
            var formatter = SimpleDateFormat("hh:mm a").format(parses)
            startTime = SimpleDateFormat("HH:mm:ss").format(parses)
            // Picker position in minutes after midnight, for example 21 * 60 + 30 = 1290 for
            // "21:30".
            val startInMinutes = (startSplit[0].toInt() * 60) + startSplit[1].toInt()

            binding.tvTimeForStart.text = formatter
            binding.timePicker.startTimeMinutes = startInMinutes

            val end = s1.end_time ?: "00:00"
            val endSplit = end.split(":")
            parse = TimeRangePicker.Time(endSplit[0].toInt(), endSplit[1].toInt())
            parses = SimpleDateFormat("HH:mm").parse(parse.toString())
            formatter = SimpleDateFormat("hh:mm a").format(parses)
            endTime = SimpleDateFormat("HH:mm:ss").format(parses)
            val endInMinutes = (endSplit[0].toInt() * 60) + endSplit[1].toInt()

            binding.tvTimeForEnd.text = formatter
            binding.timePicker.endTimeMinutes = endInMinutes

            // Read only after both ends are set, so the labels show the picker's duration for the
            // loaded window.
            binding.tvTimeHour.text = "${binding.timePicker.duration.hour}hr"
            binding.tvTimeMinutes.text = "${binding.timePicker.duration.minute}min"
        }
    }

    private fun showConfirmDialog() {
        val checked = if (binding.switchFunTime.isChecked) 1 else 0
        // checked mirrors the switch, so in practice it is 1 here because this path runs only when
        // the switch is on.
        FunTimeScheduleSheet(this, checked, startTime, endTime, 1, childId)
            .show(supportFragmentManager, "tag")
    }

    private fun showSuccessDialog() {
        val layoutInflater = LayoutInflater.from(this)
        val builder = AlertDialog.Builder(this)
        val customView = layoutInflater.inflate(R.layout.rebor_success_response_dialog, null)
        builder.setView(customView)

        val button = customView.findViewById<CardView>(R.id.lv_ok)
        val heading = customView.findViewById<TextView>(R.id.tv_heading_des)
            heading.text = getString(R.string.fun_time_alert_content_2)

        val alertDialog = builder.create()
        // The dialog cannot be cancelled by back or outside taps, so the OK card is the only way
        // out, and it also finishes the activity.
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        button.setOnClickListener { closeDialogAndFinish(alertDialog,this, it) }
    }

    private fun closeDialogAndFinish(alertDialog: AlertDialog,activity: FunTimeActivity,view: View) {
        alertDialog.dismiss()
        activity.finish()
    }

    private fun updateTimeBankText() {
        // time_bank is read as whole seconds. For example, 5400 gives 5400 / 3600 = 1 hour and
        // (5400 % 3600) / 60 = 30 minutes, shown as "1h 30m"; a missing model or value shows "0h
        // 0m".
        val model = TimeBankElleVel.getInstance(this).getChildTimeBank(childId.toInt())
        if (model?.time_bank != null) {
            val timeBank = model.time_bank
            val hours = timeBank / 3600
            val minutes = (timeBank % 3600) / 60
            val strFormat = "${hours}h ${minutes}m"
            binding.tvTotalFunTime.text = strFormat
        } else {
            binding.tvTotalFunTime.text = "0h 0m"
        }
    }

    /**
     * Public, so it can be triggered from outside this class. It sends nothing when no feature is
     * cached or the cached state already equals toggleState, and the answer arrives through
     * saveResultObserver.
     */
    fun sendControlUpdate() {
        if (controlsModel == null || controlsModel?.state == toggleState) return
        val jsonObject = JSONObject()
        jsonObject.put("child_id", childId.toInt())
        jsonObject.put("feature_id", controlsModel?.feature_id)
        jsonObject.put("identifier", controlsModel?.identifier)
        jsonObject.put("state", toggleState)
        jsonObject.put("value", "")
        val jsonString = jsonObject.toString()
        controlsViewModel.updateSettings(jsonString)
    }

}
