/*
 * Keeps a weekly day choice as the background color of seven cards, paints it from the child's
 * cached schedules on open, and reads the colors back as 0/1 day flags on save. Saving turns the
 * flags and the constructor values into Gson JSON and hands it to ScheduleRuleViewModel as an add
 * or an edit keyed on the first cached schedule. A progress dialog stays up until the view model's
 * LiveData reports a result. On success, a confirmation dialog's button closes the sheet and the
 * host activity. The card colors are the only selection state, so painting, tapping and saving
 * must agree on them.
 */
package funtime.schedule

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.binding.FunTimeBottomSheetBinding
import app.helpers.AppUiHelper
import cache.AppRulesCache

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import io.velralin.dashboard.R

import seldaLin.funtimeModule.ui.FunTimeActivity
import seldaLin.models.ScheduleListRebornModel
import seldaLin.viewmodel.ScheduleRuleViewModel

/**
 * Bottom sheet for choosing the day cards of a child's "Fun Time" schedule. It saves the choice as
 * a new rule or as an edit of the cached one. The time range and status come from the constructor
 * and are sent unchanged. A sheet the system recreates gets none of them, and the recreated screen
 * has lost the switch state that saving sends, so it closes.
 */
class FunTimeScheduleSheet(
    private var activity: Activity? = null,
    private var status: Int = 0,
    private var startTimeRange: String = "",
    private var endTimeRange: String = "",
    private var sstItemClickedId: Int = 0,
    private var childId: String = ""
) : BottomSheetDialogFragment() {


    /**
     * Built only in saveSchedule; reading it before the first save throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scheduleModel: ScheduleListRebornModel
    /**
     * Holds every cached schedule for childId; all entries' day flags are painted, but only the
     * first entry's id and db_id feed an edit.
     */
    private var scheduleList: List<ScheduleListRebornModel>? = null
    /**
     * True when the cache returned at least one schedule; it decides both the id put in the model
     * and whether edit or add is called.
     */
    private var hasExistingSchedule = false
    private lateinit var viewModel: ScheduleRuleViewModel
    /**
     * Set in onCreateView; every later access uses !!, so these methods must run only while the
     * view exists.
     */
    private var binding: FunTimeBottomSheetBinding? = null
    /**
     * Holds the host activity captured in onCreateView; all color lookups and dialogs here use it.
     */
    private lateinit var context: Activity
    /**
     * Non-null only while a progress dialog exists, which keeps showProgress from building a
     * second one.
     */
    private var progressDialog: Dialog? = null

    companion object

    /**
     * Receives the add or edit result; both branches end by removing the progress dialog that
     * saveSchedule showed.
     */
    private val observer = Observer<Boolean> { isSuccess ->
        if (isSuccess) {
            val alertDes = getString(R.string.fun_time_alert_content_2)
            showSuccessDialog(alertDes)
        } else {
            AppUiHelper.showErrorDialog(
                context,
                getString(R.string.error_something_wrong)
            )
        }
        dismissProgress()
    }

    override fun getTheme(): Int {
        // Style resource applied to this sheet's dialog window.
        return R.style.SheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument;
        // attachToRoot is false because the fragment host attaches the returned root.
        binding = FunTimeBottomSheetBinding.inflate(
            layoutInflater,
            container,
            false
        )
        // Captured here, before onViewCreated, so initScreen and every later color lookup can use
        // it.
        context = requireActivity()
        return binding!!.root
    }

    private fun showSuccessDialog(s: String) {
        // Inflate the custom dialog layout
        val inflater = LayoutInflater.from(context)
        val alertDes = s
        val builder = AlertDialog.Builder(context)
        val dialogView = inflater.inflate(R.layout.rebor_success_response_dialog, null)
        builder.setView(dialogView)


        // Get references to UI elements
        val lvOk = dialogView.findViewById<CardView>(R.id.lv_ok)

        val tvHeading = dialogView.findViewById<TextView>(R.id.tv_heading_des)
        tvHeading.text = alertDes

        // Create and show the AlertDialog
        val alertDialog = builder.create()
        // Back and outside taps are ignored, so the OK card is the only way out.
        alertDialog.setCancelable(false)
        // A transparent window background lets the custom layout's own shape show, and bottom
        // gravity places it at the screen's lower edge.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        lvOk.setOnClickListener {
            alertDialog.dismiss()
            // The alert closes first, then the sheet, then the host activity.
            dismiss()
            requireActivity().finish()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips initScreen and setupSaveListener, so no card, save button or result
        // observer is wired.
        if (activity == null) return dismiss()
        initScreen()
        setupSaveListener()
    }

    private fun initScreen() {
        // Scoped to this fragment, so the view model lasts only as long as the sheet.
        viewModel = ViewModelProvider(this)[ScheduleRuleViewModel::class.java]
        viewModel.updateStatusLiveData
            .observe(this, observer)
        // Listeners are set before painting; painting uses setters only and fires no clicks.
        setupCardListeners()

        // If this is null or empty, hasExistingSchedule stays false and every card keeps its
        // layout color.
        scheduleList = AppRulesCache.obtain(context).getFunTimeSchedules(childId)
        if (!scheduleList.isNullOrEmpty()) {
            hasExistingSchedule = true
        }
        // Days are merged across all cached schedules. For example, one schedule with Monday and
        // another with Friday set to 1 paints both cards, and entries with a null child_id are
        // skipped.
        scheduleList?.let { schedules ->
            schedules.forEach { schedule ->
                schedule.child_id?.let {
                    // card1 to card7 stand for Monday to Sunday, the same order saveSchedule
                    // passes to the model.
                    if (schedule.on_monday != null && schedule.on_monday == 1) {
                        binding!!.card1.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.reborn_blue
                            )
                        )
                        // A painted day gets a light_blue1 label, while a tapped day gets a white
                        // one; getCardValue reads only the background, so the saved flag is the
                        // same either way.
                        binding!!.card1Text.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_blue1
                            )
                        )
                    }
                    if (schedule.on_tuesday != null && schedule.on_tuesday == 1) {
                        binding!!.card2.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.reborn_blue
                            )
                        )
                        binding!!.card2Text.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_blue1
                            )
                        )
                    }
                    if (schedule.on_wednesday != null && schedule.on_wednesday == 1) {
                        binding!!.card3.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.reborn_blue
                            )
                        )
                        binding!!.card3Text.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_blue1
                            )
                        )
                    }
                    if (schedule.on_thursday != null && schedule.on_thursday == 1) {
                        binding!!.card4.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.reborn_blue
                            )
                        )
                        binding!!.card4Text.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_blue1
                            )
                        )
                    }
                    if (schedule.on_friday != null && schedule.on_friday == 1) {
                        binding!!.card5.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.reborn_blue
                            )
                        )
                        binding!!.card5Text.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_blue1
                            )
                        )
                    }
                    if (schedule.on_saturday != null && schedule.on_saturday == 1) {
                        binding!!.card6.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.reborn_blue
                            )
                        )
                        binding!!.card6Text.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_blue1
                            )
                        )
                    }
                    if (schedule.on_sunday != null && schedule.on_sunday == 1) {
                        binding!!.card7.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.reborn_blue
                            )
                        )
                        binding!!.card7Text.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_blue1
                            )
                        )
                    }
                }
            }
        }
    }

    // Function to set up the save button listener
    private fun setupSaveListener() {
        binding!!.saveLayout.setOnClickListener {
            saveSchedule()
        }
    }

    // Function to save the schedule based on card selections and status
    private fun saveSchedule() {
        // Check if at least one card is selected
        if (
            !(getCardValue(binding!!.card1) == 1 || getCardValue(binding!!.card2) == 1 ||
                    getCardValue(binding!!.card3) == 1 || getCardValue(binding!!.card4) == 1 ||
                    getCardValue(binding!!.card5) == 1 || getCardValue(binding!!.card6) == 1 ||
                    getCardValue(binding!!.card7) == 1)
        ) {
            // When no card reads as selected, nothing is sent and no progress dialog appears.
            Toast.makeText(
                context,
                getString(R.string.fun_time_alert_content_3), Toast.LENGTH_SHORT
            ).show()
            return
        }

        // An edit reuses the first cached schedule's id; a new rule gets null.
        val scheduleId: Int? = if (hasExistingSchedule) {
            scheduleList?.get(0)?.id
        } else {
            null
        }

        // The arguments are positional: null, the id, the child id, three fixed strings, the
        // constructor's time range, the flags for card1 to card7, then status. childId.toInt()
        // throws NumberFormatException for a non-numeric id such as the empty default.
        scheduleModel = ScheduleListRebornModel(
            null,
            scheduleId,
            childId.toInt(),
            "Fun Time",
            "fun_time",
            "timebased",
            startTimeRange,
            endTimeRange,
            getCardValue(binding!!.card1),
            getCardValue(binding!!.card2),
            getCardValue(binding!!.card3),
            getCardValue(binding!!.card4),
            getCardValue(binding!!.card5),
            getCardValue(binding!!.card6),
            getCardValue(binding!!.card7),
            status
        )

        if (hasExistingSchedule) {
            // The edit is keyed by the first schedule's db_id, or 0 when that is null.
            viewModel.editScheduleRule(context, Gson().toJson(scheduleModel), scheduleList?.get(0)?.db_id ?: 0)
        } else {
            viewModel.addScheduleRule(context, Gson().toJson(scheduleModel))
        }
        // The observer clears this dialog when the result arrives. sendControlUpdate is called right
        // after the request, whatever its outcome.
        showProgress("Loading")
        (requireActivity() as FunTimeActivity).sendControlUpdate()
    }

    // Helper function to get the value from a CardView (0 or 1)
    private fun getCardValue(cardView: CardView): Int {
        val cardColor = cardView.cardBackgroundColor
        val defaultColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.light_blue1
            )
        ) // Default color for unselected
        // Any background other than the light_blue1 state list counts as 1. A card that neither
        // reset nor toggle has touched therefore reads as selected unless its layout color already
        // matches.
        return if (cardColor != defaultColor) 1 else 0 // Selected if NOT default
    }

    private fun setupCardListeners() {
        // Each card is toggled together with its own label.
        binding!!.card1.setOnClickListener { toggleCardSelection(binding!!.card1, binding!!.card1Text) }
        binding!!.card2.setOnClickListener { toggleCardSelection(binding!!.card2, binding!!.card2Text) }
        binding!!.card3.setOnClickListener { toggleCardSelection(binding!!.card3, binding!!.card3Text) }
        binding!!.card4.setOnClickListener { toggleCardSelection(binding!!.card4, binding!!.card4Text) }
        binding!!.card5.setOnClickListener { toggleCardSelection(binding!!.card5, binding!!.card5Text) }
        binding!!.card6.setOnClickListener { toggleCardSelection(binding!!.card6, binding!!.card6Text) }
        binding!!.card7.setOnClickListener { toggleCardSelection(binding!!.card7, binding!!.card7Text) }
    }

    private fun toggleCardSelection(cardView: CardView, textView: AppCompatTextView) {
        // Every card is cleared before the tapped one is set, so after a tap at most that card is
        // marked and any days painted from the cache are dropped.
        resetCardColors() // Reset all cards to default
        val currentColor = cardView.getCardBackgroundColor()
        if (currentColor == ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.light_blue1
                )
            )
        ) {
            // Selected look: reborn_blue card with a white label.
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.reborn_blue))
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            // Unselected look, the same pair that resetCardColors applies.
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_blue1))
            textView.setTextColor(ContextCompat.getColor(context, R.color.reborn_blue))
        }
    }

    private fun resetCardColors() {
        // Gives all seven cards the unselected look: a light_blue1 background, which getCardValue
        // reads as 0, and a reborn_blue label.
        binding!!.card1.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.light_blue1
            )
        )
        binding!!.card1Text.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reborn_blue
            )
        )

        binding!!.card2.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.light_blue1
            )
        )
        binding!!.card2Text.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reborn_blue
            )
        )

        binding!!.card3.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.light_blue1
            )
        )
        binding!!.card3Text.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reborn_blue
            )
        )

        binding!!.card4.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.light_blue1
            )
        )
        binding!!.card4Text.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reborn_blue
            )
        )

        binding!!.card5.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.light_blue1
            )
        )
        binding!!.card5Text.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reborn_blue
            )
        )

        binding!!.card6.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.light_blue1
            )
        )
        binding!!.card6Text.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reborn_blue
            )
        )

        binding!!.card7.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.light_blue1
            )
        )
        binding!!.card7Text.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reborn_blue
            )
        )
    }

    private fun showProgress(s: String) {
        // A second call while a dialog exists does nothing, so repeated saves neither stack
        // dialogs nor change the text.
        if (progressDialog == null) {
            progressDialog = Dialog(context)
            progressDialog!!.setContentView(R.layout.dialog_progress)
            progressDialog!!.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val progressText = progressDialog!!.findViewById<TextView>(R.id.textView)
            // If the layout has no view with this id, the label is skipped.
            if (progressText != null) {
                progressText.text = s
            }
            // Not cancelable, so only dismissProgress, called from the observer, removes it.
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }
    }

    private fun dismissProgress() {
        // The field is cleared only after a showing dialog is dismissed, which lets the next
        // showProgress build a new one.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }
}
