/*
 * Edits daily usage limits for a child's selected apps and saves them. onCreate reads the child
 * ID, initViews builds two looping hour and minute wheels and loads the apps' stored limits into
 * seven day rows, each with a switch, and setUpClicks then wires the controls. In one mode a
 * single wheel time in seconds goes to every day; in the other, limitedHours holds a separate
 * value for each day. Saving sends a JSON list of apps to SetAppLimitViewModel. When its status
 * LiveData reports true, onLimitsLoaded writes the same values to AppListRepository, broadcasts
 * UPDATE_APP_LIMIT_LIST and closes the screen.
 */
package seldaLin.appLimit.activity

import app.helpers.AppUiHelper
import app.dashboard.adapters.AppLimitAdapter
import app.dashboard.adapters.LoopAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import broadcast.LocalBroadcastHelper
import app.binding.SetAppLimitBinding
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.models.AppListRebornReportsModel
import seldaLin.viewmodel.ReportsViewModel
import seldaLin.viewmodel.SetAppLimitViewModel
import app.appList.repository.AppListRepository
import applimit.sheet.RemoveAppLimitSheet
import app.state.StringListCache
import app.velralin.Utils2
import java.util.Collections

/**
 * The click handlers, the two wheel scroll listeners and the observer callback share state through
 * the mutable fields below, and Android runs all of them on the main thread.
 */
class SetAppLimitActivity : AppCompatActivity() {

    private lateinit var binding: SetAppLimitBinding
    private lateinit var limitViewModel: SetAppLimitViewModel
    /**
     * When true, saving uses the per-day values in limitedHours and lvCustom is shown; when false,
     * every day gets selectedTotalSeconds and lvEveryday is shown. loadAppLimits and the two mode
     * buttons set it, and onLimitsLoaded reads it again later.
     */
    private var applyToAllDays: Boolean = false
    /**
     * Computed only in the single-time branch of onSaveClicked; onLimitsLoaded reuses it when
     * applyToAllDays is false.
     */
    private var selectedTotalSeconds: Int = 0
    /**
     * Read from the ChildID preference; every toInt call on it needs a numeric string.
     */
    private var childId: String = ""
    /**
     * Set by the hours wheel when it settles and by loadAppLimits from stored seconds.
     */
    private var selectedHours: Int = 0
    /**
     * Replaced in loadAppLimits by the repository result; both the JSON payload and the
     * installed-app ID list are built from it.
     */
    private var appList = arrayListOf<AppListRebornReportsModel>()

    /**
     * Filled with 0 through 23 in initViews and handed to hoursAdapter before the wheel is shown.
     */
    private val hourValues = ArrayList<Int>()
    private val minuteValues = ArrayList<Int>()
    private val logTag = "jdshkjshkjahjashdahkjas"

    private var selectedMinutes: Int = 0
    /**
     * One adapter instance backs both rvLimitedApps and rvLimitedAppsCustom.
     */
    private val appListAdapter = AppLimitAdapter()

    // The helpers for snapping to center
    private val hoursSnapHelper = LinearSnapHelper()
    private val minutesSnapHelper = LinearSnapHelper()

    // The adapters
    private val hoursAdapter = LoopAdapter()
    private val minutesAdapter = LoopAdapter()

    // Pixel position of the hours center indicator
    private var lastHoursCenterX: Int = 0

    private val spareSnapHelper = LinearSnapHelper()
    private val spareMinutesAdapter = LoopAdapter()
    private val spareSnapHelperTwo = LinearSnapHelper()

    // Pixel position of the minutes center indicator
    private var lastMinutesCenterX: Int = 0

    private val spareAdapter = LoopAdapter()

    /**
     * One-shot flags: each wheel makes its far scrollToPosition jump only the first time it
     * settles on its trigger index.
     */
    private var hoursScrollPending = true
    private var minutesScrollPending = true
    /**
     * True while a wheel is at rest. A drag or settle sets it false, so the next idle event is
     * handled exactly once.
     */
    private var hoursScrollReady = true
    private var minutesScrollReady = true
    /**
     * Per-day limits in seconds, keyed by lowercase day name; the per-day save path and
     * onLimitsLoaded read all seven keys.
     */
    private val limitedHours = HashMap<String, Int>()
    private lateinit var reportsViewModel: ReportsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(io.velralin.dashboard.R.style.fullScreenThemeWithOffWhiteBar)
        binding = SetAppLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        reportsViewModel = ViewModelProvider(this).get(ReportsViewModel::class.java)
        childId = Utils2.getStringPreference("ChildID", this)
        Log.d(logTag, "onCreate: $childId")
        // initViews runs before setUpClicks, so the switches that loadAppLimits checks change
        // state before any OnCheckedChangeListener is attached, and those listeners do not run for
        // the loaded values.
        initViews()
        setUpClicks()
    }

    /**
     * Wires the toolbar, the two mode buttons, the seven day switches, the save button and app
     * removal, then registers layout listeners for both wheels. tvAllApps selects the single-time
     * mode and tvCategories the per-day mode.
     */
    private fun setUpClicks() {
        binding.toolbar.backIcon.setOnClickListener(::onBackClicked)
        binding.tvAllApps.setOnClickListener(::onPerDayClicked)
        binding.tvCategories.setOnClickListener(::onAllDaysClicked)
        // Every day switch follows the same pattern: turning it on colours that day's time text
        // blue and attaches a click handler, and turning it off only restores the grey colour.
        binding.switchSunday.setOnCheckedChangeListener { button: CompoundButton, b: Boolean ->
            if (b) {
                binding.tvTimeSunday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.reborn_blue))
                binding.tvTimeSunday.setOnClickListener(::onSundayClicked)

            } else {
                binding.tvTimeSunday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.tikTok_adapter_text_color))
            }
        }
        binding.switchMonday.setOnCheckedChangeListener { button: CompoundButton, b: Boolean ->
            if (b) {
                binding.tvTimeMonday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.reborn_blue))
                binding.tvTimeMonday.setOnClickListener(::onMondayClicked)

            } else {
                binding.tvTimeMonday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.tikTok_adapter_text_color))
            }
        }
        binding.switchTuesday.setOnCheckedChangeListener { button: CompoundButton, b: Boolean ->
            if (b) {
                binding.tvTimeTuesday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.reborn_blue))
                binding.tvTimeTuesday.setOnClickListener(::onTuesdayClicked)

            } else {
                binding.tvTimeTuesday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.tikTok_adapter_text_color))
            }
        }
        binding.switchWednesday.setOnCheckedChangeListener { button: CompoundButton, b: Boolean ->
            if (b) {
                binding.tvTimeWednesday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.reborn_blue))
                binding.tvTimeWednesday.setOnClickListener(::onWednesdayClicked)

            } else {
                binding.tvTimeWednesday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.tikTok_adapter_text_color))
            }
        }
        binding.switchThursday.setOnCheckedChangeListener { button: CompoundButton, b: Boolean ->
            if (b) {
                binding.tvTimeThursday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.reborn_blue))
                binding.tvTimeThursday.setOnClickListener(::onThursdayClicked)

            } else {
                binding.tvTimeThursday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.tikTok_adapter_text_color))
            }
        }
        binding.switchFriday.setOnCheckedChangeListener { button: CompoundButton, b: Boolean ->
            if (b) {
                binding.tvTimeFriday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.reborn_blue))
                binding.tvTimeFriday.setOnClickListener(::onFridayClicked)

            } else {
                binding.tvTimeFriday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.tikTok_adapter_text_color))
            }
        }
        binding.switchSaturday.setOnCheckedChangeListener { button: CompoundButton, b: Boolean ->
            if (b) {
                binding.tvTimeSaturday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.reborn_blue))
                binding.tvTimeSaturday.setOnClickListener(::onSaturdayClicked)

            } else {
                binding.tvTimeSaturday.setTextColor(ContextCompat.getColor(this, io.velralin.dashboard.R.color.tikTok_adapter_text_color))
            }
        }
        binding.lvSendAgain.setOnClickListener(::onSaveClicked)
        // Tapping an app row opens RemoveAppLimitSheet for that app.
        appListAdapter.setOnItemClickListener { appInfo ->
            val removeBottomSheet = RemoveAppLimitSheet(appInfo)
            removeBottomSheet.show(supportFragmentManager, removeBottomSheet.tag)
        }


        // Registered after initViews has already given both wheels their adapters and layout
        // managers.
        addHoursLayoutListener()
        addMinutesLayoutListener()


    }

    /**
     * A global layout listener runs after every layout of centerIndicator, when its top and bottom
     * are known.
     */
    private fun addHoursLayoutListener() {
        binding.centerIndicator.viewTreeObserver.addOnGlobalLayoutListener {
            onHoursLayoutReady()
        }
    }

    // Called on every layout pass of the hours indicator
    private fun onHoursLayoutReady() {
        // Measured on the vertical axis, which matches the VERTICAL layout managers set in
        // setupRecyclerViews.
        val indicatorStart = binding.centerIndicator.top
        val indicatorEnd = binding.centerIndicator.bottom
        // Example: indicator top 100 and bottom 140 give a centre of 120.
        val centerEndPoint = (indicatorStart + indicatorEnd) / 2

        binding.recyclerViewHour.setPadding(5, 0, 5, 0)
        // This reference point is used by findClosestHoursView and by the nudge distance; a
        // nonzero value also skips the fallback in onScrollStateChanged.
        lastHoursCenterX = centerEndPoint

        // Setup the listener that watches for future scrolls
        binding.recyclerViewHour.addOnScrollListener(HoursScrollListener())
    }

    // Index of the last hour snapped under the indicator
    private var lastHoursIndex: Int =
        0

    // Snaps the hours wheel and reads the selected hour
    inner class HoursScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        /**
         * Handles one selection per gesture: DRAGGING or SETTLING clears hoursScrollReady, and the
         * next IDLE reads the centred item, updates selectedHours and sets the flag again.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // The cast allows null, but the !! uses below need a LinearLayoutManager, which
            // setupRecyclerViews supplies.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

            if (lastHoursCenterX == 0) {
                // Fallback used when no indicator centre has been measured yet: it takes the sum
                // of the list's start and end edges on the layout axis. Orientation 0 is
                // LinearLayoutManager.HORIZONTAL.
                val start = if (layoutManager!!.orientation == 0) recyclerView.left else recyclerView.top
                val end = if (layoutManager.orientation == 0) recyclerView.right else recyclerView.bottom
                lastHoursCenterX = start + end
            }
            // An IDLE that arrives without a drag or settle before it finds the flag true and is
            // ignored.
            if (!hoursScrollReady) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Find which item is currently closest to the center
                    val centerChild = layoutManager?.let { findClosestHoursView(it) }!!
                    // Adapter positions run far past one cycle, so the position is reduced modulo
                    // hoursAdapter.itemCount. For example, position 50 with an itemCount of 24
                    // gives index 2. findClosestHoursView must return a view here, or the !! above
                    // throws.
                    val index = recyclerView.getChildAdapterPosition(centerChild) % hoursAdapter.itemCount

                    // The hour is whatever hoursAdapter.getNumberAt returns for the reduced index,
                    // with no offset, unlike the minutes wheel.
                    selectedHours = hoursAdapter.getNumberAt(index)
                    Log.d("isideScroll", "valueHoursApi $selectedHours")

                    // Calculate the pixel distance to nudge the list so this item hits the indicator
                    val start = if (layoutManager!!.orientation == 0) centerChild.left else centerChild.top
                    val end = if (layoutManager.orientation == 0) centerChild.right else centerChild.bottom
                    val centerX = (start + end) / 2
                    // Example: a child spanning 200 to 260 has its centre at 230. With
                    // lastHoursCenterX at 220 the offset is 10, and scrolling by 10 puts it on the
                    // indicator.
                    val offsetFromIndicator = centerX - lastHoursCenterX

                    // Happens at most once per activity, the first time the wheel settles on index
                    // 1 while the pending flag is still set.
                    if (index == 1 && hoursScrollPending) {
                        hoursScrollPending = false
                        // Jump far into the looping list, at a multiple of both 24 and 60
                        binding.recyclerViewHour.layoutManager?.scrollToPosition(74051160)
                    }
                    // Nudge the list so the item sits on the indicator
                    if (lastHoursIndex != index) {
                        // The index is recorded before scrolling, so the IDLE that follows the
                        // nudge finds the same index and skips a second nudge. This keeps the
                        // correction from repeating forever.
                        lastHoursIndex = index
                        if (layoutManager.orientation == 0) recyclerView.smoothScrollBy(
                            offsetFromIndicator,
                            0
                        ) else recyclerView.smoothScrollBy(0, offsetFromIndicator)
                    }
                    // Re-armed so that idle events without a new drag or settle are ignored; the
                    // nudge's own settle clears it again.
                    hoursScrollReady = true
                }
            }
            // Checked after the IDLE branch, so one state event never both clears and consumes the
            // flag.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                hoursScrollReady = false
            }
        }

        // Helper: figures out which item is sitting under the indicator
        private fun findClosestHoursView(layoutManager: LinearLayoutManager): View? {
            // This walks the visible children from first to last and keeps the one whose centre is nearest
            // the indicator. It assumes distances fall and then rise, stopping at the first rise.
            // An equal distance replaces the kept child, so the later child wins a tie. It returns
            // null when the loop body never runs.
            var closestView: View? = null
            // Starts at 0. The first visible child always replaces it, because the position check
            // exempts that child from the stop test.
            var minDistance = 0
            var foundInitialChild = true

            var i = layoutManager.findFirstVisibleItemPosition()
            while (i <= layoutManager.findLastVisibleItemPosition() && foundInitialChild) {
                // findViewByPosition must return a view for every position in the visible range,
                // or the !! throws.
                val child = layoutManager.findViewByPosition(i)!!
                val start =
                    if (layoutManager.orientation == 0) child.left else child.top
                val end =
                    if (layoutManager.orientation == 0) child.right else child.bottom
                val centerX = (start + end) / 2
                // Example: with the indicator at 120 and children centred at 60, 110 and 160, the
                // distances are 60, 10 and 40, so the scan keeps the child at 110 and stops at
                // 160.
                val distance = Math.abs(lastHoursCenterX - centerX)

                // Stop once the distance grows again after the first visible child
                if (distance > minDistance && i != layoutManager.findFirstVisibleItemPosition()) {
                    foundInitialChild = false
                } else {
                    closestView = child
                    minDistance = distance
                }
                i++
            }
            return closestView
        }
    }


    /**
     * Mirrors addHoursLayoutListener for centerIndicator2 and the minutes wheel.
     */
    private fun addMinutesLayoutListener() {
        binding.centerIndicator2.viewTreeObserver.addOnGlobalLayoutListener {
            onMinutesLayoutReady()
        }
    }

    // Called on every layout pass of the minutes indicator
    private fun onMinutesLayoutReady() {
        // Uses the same vertical-axis centre as the hours wheel, taken from centerIndicator2.
        val indicatorStart = binding.centerIndicator2.top
        val indicatorEnd = binding.centerIndicator2.bottom
        val centerEndPoint = (indicatorStart + indicatorEnd) / 2

        binding.recyclerViewMinute.setPadding(5, 0, 5, 0)
        lastMinutesCenterX = centerEndPoint

        // Setup the listener that watches for future scrolls
        binding.recyclerViewMinute.addOnScrollListener(MinutesScrollListener())
    }

    // Snaps the minutes wheel and reads the selected minute
    inner class MinutesScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

            if (lastMinutesCenterX == 0) {
                val start = if (layoutManager!!.orientation == 0) recyclerView.left else recyclerView.top
                val end = if (layoutManager.orientation == 0) recyclerView.right else recyclerView.bottom
                lastMinutesCenterX = start + end
            }
            // Uses the same once-per-gesture handling as the hours listener but makes no nudge;
            // only the snap helper positions the minutes wheel.
            if (!minutesScrollReady) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Find which item is currently closest to the center
                    val centerChild = layoutManager?.let { findClosestMinutesView(it) }!!
                    // Example: position 62 with an itemCount of 60 gives index 2, which also
                    // triggers the one-time jump below.
                    val index = recyclerView.getChildAdapterPosition(centerChild) % minutesAdapter.itemCount
                    // The minute is read one index behind the item index; for example, index 16
                    // reads getNumberAt(15).
                    selectedMinutes = minutesAdapter.getNumberAt(index - 1)
                    Log.d("isideScroll", "valueMinutesApi $selectedMinutes")

                    // The minutes trigger index is 2, where the hours wheel uses 1.
                    if (index == 2 && minutesScrollPending) {
                        minutesScrollPending = false
                        // Jump far into the looping list, at a multiple of both 24 and 60
                        binding.recyclerViewMinute.layoutManager?.scrollToPosition(74051160)
                    }
                    minutesScrollReady = true
                }
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                minutesScrollReady = false
            }
        }

        // Helper: figures out which item is sitting under the indicator
        private fun findClosestMinutesView(layoutManager: LinearLayoutManager): View? {
            // Runs the same early-stopping scan as findClosestHoursView, but measures from
            // lastMinutesCenterX. It returns null only when the visible range is empty, and the
            // caller then fails at its !!.
            var closestView: View? = null
            var minDistance = 0
            var foundInitialChild = true

            var i = layoutManager.findFirstVisibleItemPosition()
            while (i <= layoutManager.findLastVisibleItemPosition() && foundInitialChild) {
                val child = layoutManager.findViewByPosition(i)!!
                val start =
                    if (layoutManager.orientation == 0) child.left else child.top
                val end =
                    if (layoutManager.orientation == 0) child.right else child.bottom
                val centerX = (start + end) / 2
                val distance = Math.abs(lastMinutesCenterX - centerX)

                // Stop once the distance grows again after the first visible child
                if (distance > minDistance && i != layoutManager.findFirstVisibleItemPosition()) {
                    foundInitialChild = false
                } else {
                    closestView = child
                    minDistance = distance
                }
                i++
            }
            return closestView
        }
    }


    /**
     * Order matters: the observer is registered first, the value lists are filled before
     * setupRecyclerViews hands them to the adapters, and loadAppLimits runs last because it
     * scrolls the wheels that setup configures.
     */
    private fun initViews() {
        limitViewModel = ViewModelProvider(this).get(SetAppLimitViewModel::class.java)
        initObserver()
        binding.toolbar.titleTv.text = getString(io.velralin.dashboard.R.string.app_limit)
        // INVISIBLE hides the sync icon but keeps its space in the toolbar layout.
        binding.toolbar.syncIcon.visibility = View.INVISIBLE

        // Populate hours 0-23
        for (i in 0..23) hourValues.add(i)

        // Populate minutes 0-59
        for (i in 0..59) minuteValues.add(i)

        setupRecyclerViews()

        loadAppLimits()


    }

    /**
     * Loads stored limits for the cached app names and this child, fills the shared adapter and
     * the seven day rows, then picks the mode. Each app overwrites the day texts, limitedHours and
     * the selected wheel values, so the last app in the list decides what is shown. A null day is
     * skipped and keeps the earlier app's value.
     */
    private fun loadAppLimits() {
        // Cleared for every app, so after the loop it holds only the last app's seven values, in
        // Sunday-to-Saturday order.
        val limitsOfList = arrayListOf<Int?>()
        appList.clear()
        // The cast needs getSelectedAppList to return an ArrayList; any other List type throws
        // ClassCastException. childId must be numeric, or toInt throws NumberFormatException.
        appList =
            AppListRepository.getInstance(this)
                .getSelectedAppList(StringListCache.cachedNames, childId.toInt())
                    as ArrayList<AppListRebornReportsModel>
        appListAdapter.setData(appList)
        appList.forEach { appModel ->
            limitsOfList.clear()
            limitsOfList.add(appModel.sunday)
            limitsOfList.add(appModel.monday)
            limitsOfList.add(appModel.tuesday)
            limitsOfList.add(appModel.wednesday)
            limitsOfList.add(appModel.thursday)
            limitsOfList.add(appModel.friday)
            limitsOfList.add(appModel.saturday)


            // Seconds split into whole hours and leftover minutes, and any remaining seconds are
            // dropped: 5400 gives 1h 30m and 3725 gives 1h 2m. A nonzero value checks the switch;
            // zero stores 0 and leaves the switch as it is.
            appModel.sunday?.let { it ->
                val hours = it / 3600
                // Every non-null day overwrites selectedHours and selectedMinutes, so after the
                // loop they come from the last non-null day of the last app, in Sunday-to-Saturday
                // order.
                selectedHours = hours
                val minutes = (it % 3600) / 60
                selectedMinutes = minutes
                binding.tvTimeSunday.text = "${hours}h ${minutes}m"
                if (it != 0) {
                    limitedHours["sunday"] = it
                    binding.switchSunday.isChecked = true
                } else {
                    limitedHours["sunday"] = 0
                }
            }
            // Monday through Saturday repeat the Sunday handling, each with its own text view,
            // switch and map key.
            appModel.monday?.let {
                val hours = it / 3600
                selectedHours = hours
                val minutes = (it % 3600) / 60
                selectedMinutes = minutes
                binding.tvTimeMonday.text = "${hours}h ${minutes}m"
                if (it != 0) {
                    limitedHours["monday"] = it
                    binding.switchMonday.isChecked = true
                } else {
                    limitedHours["monday"] = 0
                }
            }
            appModel.tuesday?.let {
                val hours = it / 3600
                selectedHours = hours
                val minutes = (it % 3600) / 60
                selectedMinutes = minutes
                binding.tvTimeTuesday.text = "${hours}h ${minutes}m"
                if (it != 0) {
                    limitedHours["tuesday"] = it
                    binding.switchTuesday.isChecked = true
                } else {
                    limitedHours["tuesday"] = 0
                }
            }
            appModel.wednesday?.let {
                val hours = it / 3600
                selectedHours = hours
                val minutes = (it % 3600) / 60
                selectedMinutes = minutes
                binding.tvTimeWednesday.text = "${hours}h ${minutes}m"
                if (it != 0) {
                    limitedHours["wednesday"] = it
                    binding.switchWednesday.isChecked = true
                } else {
                    limitedHours["wednesday"] = 0
                }
            }
            appModel.thursday?.let {
                val hours = it / 3600
                selectedHours = hours
                val minutes = (it % 3600) / 60
                selectedMinutes = minutes
                binding.tvTimeThursday.text = "${hours}h ${minutes}m"
                if (it != 0) {
                    limitedHours["thursday"] = it
                    binding.switchThursday.isChecked = true
                } else {
                    limitedHours["thursday"] = 0
                }
            }
            appModel.friday?.let {
                val hours = it / 3600
                selectedHours = hours
                val minutes = (it % 3600) / 60
                selectedMinutes = minutes
                binding.tvTimeFriday.text = "${hours}h ${minutes}m"
                if (it != 0) {
                    limitedHours["friday"] = it
                    binding.switchFriday.isChecked = true
                } else {
                    limitedHours["friday"] = 0
                }
            }
            appModel.saturday?.let {
                val hours = it / 3600
                selectedHours = hours
                val minutes = (it % 3600) / 60
                selectedMinutes = minutes
                binding.tvTimeSaturday.text = "${hours}h ${minutes}m"
                if (it != 0) {
                    limitedHours["saturday"] = it
                    binding.switchSaturday.isChecked = true
                } else {
                    limitedHours["saturday"] = 0
                }
            }
        }

        // Counts how many of the last app's seven values equal the first app's Sunday value, and a
        // null Sunday matches null days. With a single app, 7 means every day has the same limit.
        // An empty appList gives 0.
        val totalCountSameAppLimit =
            Collections.frequency(limitsOfList, appList.firstOrNull()?.sunday)
        // Seven matches select the single-time mode, with applyToAllDays false and lvEveryday
        // shown. Any other count selects the per-day mode, styled the way onAllDaysClicked styles
        // it.
        if (totalCountSameAppLimit == 7) {
            applyToAllDays = false
            binding.lvEveryday.visibility = View.VISIBLE
            binding.lvCustom.visibility = View.GONE
            binding.tvAllApps.background =
                ContextCompat.getDrawable(this, io.velralin.dashboard.R.drawable.curved_day_selected)
            binding.tvCategories.background =
                ContextCompat.getDrawable(this, io.velralin.dashboard.R.drawable.curved_day_selected_white)
            binding.tvAllApps.setTextColor(
                ContextCompat.getColor(
                    this,
                    io.velralin.dashboard.R.color.white
                )
            )
            binding.tvCategories.setTextColor(
                ContextCompat.getColor(
                    this,
                    io.velralin.dashboard.R.color.tikTok_adapter_text_color
                )
            )
        } else {
            applyToAllDays = true
            binding.lvEveryday.visibility = View.GONE
            binding.lvCustom.visibility = View.VISIBLE
            binding.tvCategories.background =
                ContextCompat.getDrawable(this, io.velralin.dashboard.R.drawable.curved_day_selected)
            binding.tvAllApps.background =
                ContextCompat.getDrawable(this, io.velralin.dashboard.R.drawable.curved_day_selected_white)
            binding.tvCategories.setTextColor(
                ContextCompat.getColor(
                    this,
                    io.velralin.dashboard.R.color.white
                )
            )
            binding.tvAllApps.setTextColor(
                ContextCompat.getColor(
                    this,
                    io.velralin.dashboard.R.color.tikTok_adapter_text_color
                )
            )
        }

        Log.d(
            "limitedAppsListRebornAdapter",
            "getLimitApps: $totalCountSameAppLimit valueHoursApi $selectedHours"
        )
        // Each wheel scrolls to one position before the loaded value; for example, selectedHours 2
        // scrolls to position 1.
        binding.recyclerViewHour.scrollToPosition((selectedHours - 1))
        binding.recyclerViewMinute.scrollToPosition(selectedMinutes - 1)


    }

    /**
     * All four lists use vertical LinearLayoutManagers, so the wheel listeners' orientation checks
     * always take the top/bottom branch.
     */
    private fun setupRecyclerViews() {

        binding.recyclerViewHour.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerViewHour.adapter = hoursAdapter
        binding.recyclerViewMinute.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerViewMinute.adapter = minutesAdapter

        binding.rvLimitedApps.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvLimitedApps.adapter = appListAdapter

        binding.rvLimitedAppsCustom.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // This is the same adapter as rvLimitedApps, so both sections show one data set and only
        // the visible container differs.
        binding.rvLimitedAppsCustom.adapter = appListAdapter

        // Load data into adapters
        hoursAdapter.replaceNumbers(hourValues)
        minutesAdapter.replaceNumbers(minuteValues)

        // Attach snap helpers to pull items to the center
        hoursSnapHelper.attachToRecyclerView(binding.recyclerViewHour)
        minutesSnapHelper.attachToRecyclerView(binding.recyclerViewMinute)

    }

    /**
     * Prepares limitedHours before the per-day save. A day whose switch is off, or whose text
     * reads 0h 0m, becomes 0, and any other day keeps the value already in the map. Keys are added
     * only in those zero cases, so a checked day with nonzero text relies on the key that
     * loadAppLimits stored.
     */
    private fun collectDayLimits() {
        if (!binding.switchSunday.isChecked)
            limitedHours["sunday"] = 0
        else {
            if (binding.tvTimeSunday.text != "0h 0m")
            else limitedHours["sunday"] = 0
        }
        if (!binding.switchMonday.isChecked)
            limitedHours["monday"] = 0
        else {
            if (binding.tvTimeMonday.text != "0h 0m")
            else limitedHours["monday"] = 0
        }
        if (!binding.switchTuesday.isChecked)
            limitedHours["tuesday"] = 0
        else {
            if (binding.tvTimeTuesday.text != "0h 0m")
            else limitedHours["tuesday"] = 0
        }
        if (!binding.switchWednesday.isChecked)
            limitedHours["wednesday"] = 0
        else {
            if (binding.tvTimeWednesday.text != "0h 0m")
            else limitedHours["wednesday"] = 0
        }
        if (!binding.switchThursday.isChecked)
            limitedHours["thursday"] = 0
        else {
            if (binding.tvTimeThursday.text != "0h 0m")
            else limitedHours["thursday"] = 0
        }
        if (!binding.switchFriday.isChecked)
            limitedHours["friday"] = 0
        else {
            if (binding.tvTimeFriday.text != "0h 0m")
            else limitedHours["friday"] = 0
        }
        if (!binding.switchSaturday.isChecked)
            limitedHours["saturday"] = 0
        else {
            if (binding.tvTimeSaturday.text != "0h 0m")
            else limitedHours["saturday"] = 0
        }
    }

    private fun onDayClicked(textViewType: String) {

    }

    /**
     * limitObserver is a property set when the activity is constructed, so it already exists when
     * onCreate reaches this call, even though it is declared further down.
     */
    private fun initObserver() {
        limitViewModel.statusLiveData.observe(this, limitObserver)
    }

    /**
     * Runs on every statusLiveData value. On true it mirrors the save into AppListRepository and
     * finishes; on false it hides the progress bar and shows an error dialog, and the screen stays
     * open for another try.
     */
    private fun onLimitsLoaded(status: Boolean) {
        if (status) {
            // Apps with a null installedapp_id are skipped; the rest are converted with toInt.
            val installedAppsLimits = arrayListOf<Int>()
            appList.forEach {
                it.installedapp_id?.let {
                    installedAppsLimits.add(it.toInt())
                }
            }
            // Chooses the same source as onSaveClicked by reading applyToAllDays again. That
            // source is either the per-day map, where all seven keys must exist for the !! to
            // pass, or selectedTotalSeconds for every day.
            if (applyToAllDays) {
                AppListRepository.getInstance(this).updateAppLimitWeekData(
                    limitedHours["sunday"]!!,
                    limitedHours["monday"]!!,
                    limitedHours["tuesday"]!!,
                    limitedHours["wednesday"]!!,
                    limitedHours["thursday"]!!,
                    limitedHours["friday"]!!,
                    limitedHours["saturday"]!!,
                    installedAppsLimits,
                    childId.toInt()
                )
            } else {
                AppListRepository.getInstance(this).updateAppLimitWeekData(
                    selectedTotalSeconds,
                    selectedTotalSeconds,
                    selectedTotalSeconds,
                    selectedTotalSeconds,
                    selectedTotalSeconds,
                    selectedTotalSeconds,
                    selectedTotalSeconds,
                    installedAppsLimits, childId.toInt()
                )
            }
            binding.progressBar.visibility = View.GONE
            // Marks every collected app as limited, with status 1, for this child.
            AppListRepository.getInstance(this).updateAppLimitStatusList(
                1, installedAppsLimits,
                childId.toInt()
            )
            LocalBroadcastHelper.getInstance(this)
                .sendBroadcast(Intent("UPDATE_APP_LIMIT_LIST"))
            finish()
        } else {
            Log.d(logTag, "Error: ")
            binding.progressBar.visibility = View.GONE
            AppUiHelper
                .showErrorDialog(this, getString(io.velralin.dashboard.R.string.error_something_wrong))
        }

    }

    private val limitObserver = Observer<Boolean> {
        onLimitsLoaded(it)
    }

    /**
     * Switches to per-day mode: the custom section is shown and tvCategories is styled as
     * selected. Nothing is saved until Save is pressed.
     */
    private fun onAllDaysClicked(view: View) {
        applyToAllDays = true
        binding.lvEveryday.visibility = View.GONE
        binding.lvCustom.visibility = View.VISIBLE
        binding.tvCategories.background =
            ContextCompat.getDrawable(this, io.velralin.dashboard.R.drawable.curved_day_selected)
        binding.tvAllApps.background =
            ContextCompat.getDrawable(this, io.velralin.dashboard.R.drawable.curved_day_selected_white)
        binding.tvCategories.setTextColor(
            ContextCompat.getColor(
                this,
                io.velralin.dashboard.R.color.white
            )
        )
        binding.tvAllApps.setTextColor(
            ContextCompat.getColor(
                this,
                io.velralin.dashboard.R.color.tikTok_adapter_text_color
            )
        )
    }

    /**
     * Each day handler passes the same lowercase name that serves as that day's limitedHours key.
     */
    private fun onSundayClicked(view: View) {
        onDayClicked("sunday")
    }

    private fun onMondayClicked(view: View) {
        onDayClicked("monday")
    }

    private fun onTuesdayClicked(view: View) {
        onDayClicked("tuesday")
    }

    private fun onWednesdayClicked(view: View) {
        onDayClicked("wednesday")
    }

    private fun onThursdayClicked(view: View) {
        onDayClicked("thursday")
    }

    private fun onFridayClicked(view: View) {
        onDayClicked("friday")
    }

    private fun onSaturdayClicked(view: View) {
        onDayClicked("saturday")
    }

    /**
     * Builds one JSON object of the form {"apps": [...]} with one entry per app, holding
     * installed_app_id, seven day values in seconds and app_limit 1, and sends it with childId to
     * SetAppLimitViewModel. The result comes back through statusLiveData. Per-day mode first runs
     * collectDayLimits, and single-time mode first converts the wheel values to seconds.
     */
    private fun onSaveClicked(view: View) {
        if (applyToAllDays) {
            Log.d(logTag, "initViewClicks: $selectedTotalSeconds")
            collectDayLimits()
            binding.progressBar.visibility = View.VISIBLE
            val parentJsonArray = JSONArray()
            // Stays null when appList is empty, and the string sent is then "null".
            var parentObject: JSONObject? = null

            // Iterate through your list of apps
            for (app in appList) {
                // Create the child object for THIS specific app
                val appObject = JSONObject()

                // Put the unique installed_app_id for this specific app
                appObject.put("installed_app_id", app.installedapp_id)

                // Put the limit for each of the 7 days
                appObject.put("monday", limitedHours["monday"])
                // A day missing from limitedHours yields null, and org.json's put with a null
                // value leaves that key out of the object.
                appObject.put("tuesday", limitedHours["tuesday"])
                appObject.put("wednesday", limitedHours["wednesday"])
                appObject.put("thursday", limitedHours["thursday"])
                appObject.put("friday", limitedHours["friday"])
                appObject.put("saturday", limitedHours["saturday"])
                appObject.put("sunday", limitedHours["sunday"])
                appObject.put("app_limit", 1)
                // Add completed child object to the parent array
                parentJsonArray.put(appObject)

                // Wrap the array in the parent JSONObject
                parentObject = JSONObject()
                // A new wrapper is made on every pass around the same growing array, so the last
                // wrapper holds every app.
                parentObject.put("apps", parentJsonArray)
            }

            Log.d("contactWatchListViewModel", "initRv: ${parentObject}")
            limitViewModel.setAppLimit(
                childId,
                parentObject.toString(),
            )

        } else {
            val hoursInSeconds = if (selectedHours != 0) selectedHours * 3600 else 0

            val minutesInSeconds = if (selectedMinutes != 0) selectedMinutes * 60 else 0

            // Example: 2 h and 15 min become 7200 + 900 = 8100 seconds. selectedHours and
            // selectedMinutes keep their wheel values.
            selectedTotalSeconds = hoursInSeconds + minutesInSeconds
            Log.d(logTag, "initViewClicks: $selectedTotalSeconds")
            binding.progressBar.visibility = View.VISIBLE
            val parentJsonArray = JSONArray()
            var parentObject: JSONObject? = null

            // Iterate through your list of apps
            for (app in appList) {
                // Create the child object for THIS specific app
                val appObject = JSONObject()

                // Put the unique installed_app_id for this specific app
                appObject.put("installed_app_id", app.installedapp_id)

                // Put the 7 days (which are the same time for this app)
                appObject.put("monday", selectedTotalSeconds)
                appObject.put("tuesday", selectedTotalSeconds)
                appObject.put("wednesday", selectedTotalSeconds)
                appObject.put("thursday", selectedTotalSeconds)
                appObject.put("friday", selectedTotalSeconds)
                appObject.put("saturday", selectedTotalSeconds)
                appObject.put("sunday", selectedTotalSeconds)
                appObject.put("app_limit", 1)
                // Add completed child object to the parent array
                parentJsonArray.put(appObject)

                // Wrap the array in the parent JSONObject
                parentObject = JSONObject()
                parentObject.put("apps", parentJsonArray)
            }

            Log.d("contactWatchListViewModel", "initRv: ${parentObject}")
            limitViewModel.setAppLimit(
                childId,
                parentObject.toString(),
            )
        }

    }


    /**
     * Leaves without saving; nothing in limitedHours or the wheels is stored.
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Switches to single-time mode: lvEveryday is shown and tvAllApps is styled as selected, the
     * reverse of onAllDaysClicked.
     */
    private fun onPerDayClicked(view: View) {

        applyToAllDays = false
        binding.lvEveryday.visibility = View.VISIBLE
        binding.lvCustom.visibility = View.GONE
        binding.tvAllApps.background =
            ContextCompat.getDrawable(this, io.velralin.dashboard.R.drawable.curved_day_selected)
        binding.tvCategories.background =
            ContextCompat.getDrawable(this, io.velralin.dashboard.R.drawable.curved_day_selected_white)
        binding.tvAllApps.setTextColor(
            ContextCompat.getColor(
                this,
                io.velralin.dashboard.R.color.white
            )
        )
        binding.tvCategories.setTextColor(
            ContextCompat.getColor(
                this,
                io.velralin.dashboard.R.color.tikTok_adapter_text_color
            )
        )

    }

}
