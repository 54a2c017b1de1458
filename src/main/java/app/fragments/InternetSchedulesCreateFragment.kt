/*
 * Runs a form screen that creates or edits an internet schedule rule from a name, an enabled
 * switch, a time range picked on a range seek bar in 30-minute steps, and seven day toggles.
 * Fragment arguments decide the mode: with a serialized ScheduleItem the fields are prefilled and
 * saving edits that rule, otherwise saving adds a new one. Each day's selected state lives only in
 * its button's background drawable, which is both toggled and read back by resource comparison.
 * Saving validates the form, builds a ScheduleListRebornModel, serializes it with Gson and hands
 * it to ScheduleRuleViewModel. The view model's result then opens a keyed dialog whose positive
 * button leaves the screen.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.InternetScheduleCreateBinding
import app.helpers.DateUtils
import app.helpers.Logger2
import app.helpers.Utils
import aaaa.listeners.CustomDialogsListener
import aaaa.listeners.HomeListener
import cache.AppRulesCache
import com.google.gson.Gson
import com.innovattic.rangeseekbar.RangeSeekBar
import dialogs.AppDialogs
import dialogs.LoadingDialog
import io.velralin.dashboard.R
import models.ScheduleItem
import seldaLin.models.ScheduleListRebornModel
import seldaLin.viewmodel.ScheduleRuleViewModel

/**
 * Acts as the click listener for the seven day buttons, the seek bar listener and the receiver of
 * keyed dialog button events.
 */
class InternetSchedulesCreateFragment : Fragment(), View.OnClickListener, RangeSeekBar.SeekBarChangeListener, CustomDialogsListener {

    private lateinit var homeListener:HomeListener
    private lateinit var scheduleViewModel: ScheduleRuleViewModel
    private var _binding: InternetScheduleCreateBinding? = null
    /**
     * Null until onCreateView inflates the layout, so every view access goes through safe calls.
     */
    private val binding: InternetScheduleCreateBinding? get() = _binding

    private var ruleData: ScheduleItem? = null
    /**
     * Stays 0 unless the "rule_id" argument is set, and 0 means no id is put on the save request.
     */
    private var ruleId: Int = 0
    /**
     * Read from the "childID" argument with "0" as fallback and later turned into an Int with
     * toInt, which throws on non-numeric text.
     */
    private var childId: String = ""
    private val logTag = "InternetSchedulesCreateFragment"
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val progressDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Listeners are wired before populateFields, which flips day buttons by calling
        // toggleDayButton directly rather than through clicks.
        setClickListeners()
        populateFields()
        setHasOptionsMenu(true)
        scheduleViewModel = ViewModelProvider(this).get(ScheduleRuleViewModel::class.java)
        // Bound to viewLifecycleOwner, so results arriving after the view is destroyed are not
        // delivered to this observer.
        scheduleViewModel.updateStatusLiveData.observe(viewLifecycleOwner, saveResultObserver)
    }
    /**
     * Drawables inflated from the same resource share one ConstantState, so this tells which
     * resource a background came from. A null view gives false.
     */
    private fun hasDrawable(view: View?, drawableId: Int): Boolean {
        return view?.background?.constantState == ContextCompat.getDrawable(requireContext(), drawableId)!!.constantState
    }

    /**
     * Requires a name that is non-blank after trimming and at least one selected day, showing a
     * dialog and returning false at the first failure.
     */
    private fun validateForm(): Boolean {
        if (TextUtils.isEmpty(binding?.scheduleNameInput?.text.toString().trim())) {
            AppDialogs.showGeneralDialog(
                requireContext(),
                getString(R.string.app_name),
                getString(R.string.internet_schedules_alert_1_content_3),
                false,
                0
            )
            return false
        }
        val uncheckedDrawable = R.drawable.aa_bg_select_day_unchecked
        // True only when all seven buttons still show the unchecked background; one checked day
        // makes it false.
        val isAllDaysUnchecked = listOf(
            binding?.mondayButton, binding?.tuesdayButton, binding?.wednesdayButton,
            binding?.thursdayButton, binding?.fridayButton, binding?.saturdayButton, binding?.sundayButton
        ).all { hasDrawable(it, uncheckedDrawable) }

        if (isAllDaysUnchecked) {
            AppDialogs.showGeneralDialog(
                requireContext(),
                getString(R.string.app_name),
                getString(R.string.schedule_screen_time_rules_alert_content_3),
                false,
                0
            )
            return false
        }

        return true
    }

    private fun setClickListeners() {
        listOf(
            binding?.sundayButton,
            binding?.mondayButton,
            binding?.tuesdayButton,
            binding?.wednesdayButton,
            binding?.thursdayButton,
            binding?.fridayButton,
            binding?.saturdayButton
        ).forEach { it?.setOnClickListener(this) }

        binding?.rangeSeekBar?.setSeekBarChangeListener(this)
    }


    private fun populateFields(){
        // A default rule keeps its name fixed by disabling the name input.
        arguments?.getBoolean( "isDefault", false)?.let { it ->
            if(it){
                binding?.scheduleNameInput?.isEnabled = false
            }
        }
        childId = arguments?.getString("childID", "0")?:"0"
        arguments?.getInt( "rule_id", 0)?.let {
            ruleId = it
        }

        // Without a "data" argument ruleData stays null, the fields keep their layout defaults and
        // saveSchedule treats the form as a new rule.
        ruleData = arguments?.getSerializable("data") as ScheduleItem?
        if(ruleData!=null){
            binding?.enableSwitch?.isChecked = ruleData?.status == 1
            binding?.scheduleNameInput?.setText(ruleData?.name)

            // The seek bar works in steps of 30
            val minTime = DateUtils.getMinutesOfDay(
                ruleData?.startTime ?: "",
                "HH:mm:ss"
            )
            val maxTime = DateUtils.getMinutesOfDay(
                ruleData?.endTime ?: "",
                "HH:mm:ss"
            )
            // Minutes are divided by 30 to get thumb positions, so a start of 510 minutes (08:30)
            // becomes thumb 17, and a time off a half hour is cut down to the step below.
            binding?.rangeSeekBar?.setMinThumbValue(minTime / 30)
            binding?.rangeSeekBar?.setMaxThumbValue(maxTime / 30)
            // Labels show HH:mm, and saveSchedule appends ":00" to rebuild the HH:mm:ss form.
            val startDate = DateUtils.reformatDate(
                ruleData!!.startTime,
                "HH:mm:ss",
                "HH:mm"
            )
            val endDate = DateUtils.reformatDate(
                ruleData!!.endTime,
                "HH:mm:ss",
                "HH:mm"
            )

            binding?.startTime?.text = startDate
            binding?.endTime?.text = endDate

            // Each flag equal to 1 flips its button once from the unchecked layout background to
            // checked.
            if(ruleData?.sunday == 1){
                toggleDayButton(binding?.sundayButton!!)
            }
            if(ruleData?.monday == 1){
                toggleDayButton(binding?.mondayButton!!)
            }
            if(ruleData?.tuesday == 1){
                toggleDayButton(binding?.tuesdayButton!!)
            }
            if(ruleData?.wednesday == 1){
                toggleDayButton(binding?.wednesdayButton!!)
            }
            if(ruleData?.thursday == 1){
                toggleDayButton(binding?.thursdayButton!!)
            }
            if(ruleData?.friday == 1){
                toggleDayButton(binding?.fridayButton!!)
            }
            if(ruleData?.saturday == 1){
                toggleDayButton(binding?.saturdayButton!!)
            }
        }
    }

    private fun saveSchedule() {
        if (validateForm()) {
            // The network is checked here even though onOptionsItemSelected checks it before
            // calling.
            if (Utils.isNetworkConnected(requireContext())) {
                Utils.hideKeyboard(requireContext(), binding?.scheduleNameInput!!)
                progressDialog.show()

                // Build request with relevant rule data
                val request = ScheduleListRebornModel().apply {
                    status = if (binding?.enableSwitch?.isChecked == true) 1 else 0
                    child_id = childId.toInt()
                    name = binding?.scheduleNameInput?.text.toString()
                    function = "internet_schedule"
                    type = "timebased"
                    // Labels hold HH:mm, so "08:30" is sent as "08:30:00".
                    start_time = "${binding?.startTime?.text}:00"
                    end_time = "${binding?.endTime?.text}:00"
                    // Each day flag is 1 only when its button currently shows the checked
                    // background.
                    on_monday = if (hasDrawable(binding?.mondayButton, R.drawable.aa_bg_select_day_checked)) 1 else 0
                    on_tuesday = if (hasDrawable(binding?.tuesdayButton, R.drawable.aa_bg_select_day_checked)) 1 else 0
                    on_wednesday = if (hasDrawable(binding?.wednesdayButton, R.drawable.aa_bg_select_day_checked)) 1 else 0
                    on_thursday = if (hasDrawable(binding?.thursdayButton, R.drawable.aa_bg_select_day_checked)) 1 else 0
                    on_friday = if (hasDrawable(binding?.fridayButton, R.drawable.aa_bg_select_day_checked)) 1 else 0
                    on_saturday = if (hasDrawable(binding?.saturdayButton, R.drawable.aa_bg_select_day_checked)) 1 else 0
                    on_sunday = if (hasDrawable(binding?.sundayButton, R.drawable.aa_bg_select_day_checked)) 1 else 0
                }

                // The mode follows whether a rule was passed in, not whether ruleId is set.
                if (ruleData == null) {
                    // Add new rule
                    val requestJson = Gson().toJson(request)
                    scheduleViewModel.addScheduleRule(requireContext(), requestJson)
                } else {
                    // Look up the cached rule for the edit action
                    val ruleJson = AppRulesCache.obtain(requireContext()).getSchedule(
                        childId, ruleId, "internet_schedule"
                    )

                    // If ruleId exists, bind it to request for updating existing rule
                    if (ruleId != 0) request.id = ruleId

                    val requestJson = Gson().toJson(request)
                    // The cached rule's db_id goes with the edit, and 0 is passed when no cached
                    // rule matches.
                    scheduleViewModel.editScheduleRule(requireContext(), requestJson, ruleJson?.db_id ?: 0)
                }
            } else {
                AppDialogs.showGeneralDialog(
                    requireContext(),getString(R.string.app_name),
                    getString(R.string.alert_check_internet),
                    false,
                    0
                )
            }
        }
    }

    /**
     * Both outcomes use the same dialog key, so a positive click after success or failure closes
     * the screen through onCustomDialogBtnClicked.
     */
    private val saveResultObserver = Observer<Boolean> { isUpdated ->
        if (isUpdated) {
            AppDialogs.showKeyedDialog(
                requireContext(),getString(R.string.internet_schedules_alert_1_content_2), false, this,"RuleUpdatedOrAdded"
            )
        } else {
            AppDialogs.showKeyedDialog(
                requireContext(),getString(R.string.error_something_wrong), false,this,"RuleUpdatedOrAdded"
            )
        }
        progressDialog.dismiss()
    }

    /**
     * Status 1 shows the success dialog; any other status only dismisses the progress dialog.
     */
    private val deleteResultObserver = Observer<Int> { status ->
        progressDialog.dismiss()
        if (status == 1) {
            AppDialogs.showKeyedDialog(
                requireContext(),getString(R.string.internet_schedules_alert_1_content_2), false,this,"RuleUpdatedOrAdded"
            )
        }
    }

    /**
     * A button showing the unchecked background turns checked with white text. Any other
     * background, checked included, is reset to unchecked with gray text.
     */
    private fun toggleDayButton(textView: TextView) {
        if (textView.background.constantState == ContextCompat.getDrawable(
                requireContext(), R.drawable.aa_bg_select_day_unchecked
            )!!.constantState) {
            textView.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.aa_bg_select_day_checked
            )
            textView.setTextColor(
                ContextCompat.getColor(requireContext(),android.R.color.white
                )
            )
        } else {
            textView.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.aa_bg_select_day_unchecked
            )
            textView.setTextColor(
                ContextCompat.getColor(requireContext(),R.color.color_gray_2
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity does not implement HomeListener.
        homeListener = context as HomeListener
    }
    override fun onClick(view: View) {
        Logger2.log(logTag, "onButtonClick")
        // Only the day TextViews register this listener, so the cast holds for the views set up in
        // setClickListeners.
        toggleDayButton(view as TextView)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_rule, menu)
        super.onCreateOptionsMenu(menu,inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = InternetScheduleCreateBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onCustomDialogBtnClicked(key: String, isPositiveBtnClicked: Boolean, msg: String) {
        // Only the positive button of the save result dialog leaves the screen; other keys and
        // negative clicks are ignored.
        if (key == "RuleUpdatedOrAdded" && isPositiveBtnClicked) {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.add -> {
                // Without a network connection a dialog is shown and saveSchedule is not called.
                if (Utils.isNetworkConnected(requireContext())) {
                    saveSchedule()
                } else {
                    AppDialogs.showGeneralDialog(
                        requireContext(),
                        getString(R.string.app_name),
                        getString(R.string.alert_check_internet),
                        false,
                        0
                    )
                }
                // Returning true marks the add action as handled so it is not passed further.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()
        // The "is_title" argument overrides the default title string.
        val title = arguments?.getString("is_title") ?: getString(R.string.settings_card_2_android_4)
        homeListener.onHomeDataChangeListener(true, true, true, 0, 0, title, 0, 0)
    }
    override fun onStartedSeeking() {
        Logger2.log(logTag, "Started seeking.")
    }

    override fun onStoppedSeeking() {
        Logger2.log(logTag, "Stopped seeking.")
    }

    override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) {
        // Thumb positions are multiplied back to minutes, so thumb 17 passes "510" to
        // formatMinutesAsTime for the start label.
        binding?.startTime?.text = DateUtils.formatMinutesAsTime((minThumbValue * 30).toString())
        binding?.endTime?.text = DateUtils.formatMinutesAsTime((maxThumbValue * 30).toString())
    }
}
