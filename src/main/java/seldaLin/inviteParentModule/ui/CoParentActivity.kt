/*
 * Shows the co-parent list held by CoParentListCache in a RecyclerView and lets each row resend or
 * revoke an invitation through InviteCoParentViewModel. onCreate runs initViews before
 * setupRecyclerView, because the row action listener and the update receiver both use the view
 * models created there. Cache emissions replace calveRexList and the adapter contents, and an
 * empty or null emission switches to an empty-state layout whose title holds a tappable invite
 * link. Resend or revoke results come back through LiveData observers, which hide the progress bar
 * and show a bottom dialog. After a revoke, the dialog's OK button broadcasts
 * UPDATE_CO_PARENT_LIST, the receiver calls fetchCalveRex, and a true value on
 * CalveRexViewModel.liveData reruns loadCalveRex.
 */
package seldaLin.inviteParentModule.ui

import app.helpers.AppUiHelper
import app.parent.invite.CalveRexAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import broadcast.LocalBroadcastHelper
import androidx.recyclerview.widget.LinearLayoutManager
import parent.invite.cache.CoParentListCache
import app.binding.ActivityCoParentBinding
import io.velralin.dashboard.R
import seldaLin.inviteParentModule.viewModel.CalveRexViewModel
import seldaLin.models.CalveRexListRebornModel
import seldaLin.viewmodel.InviteCoParentViewModel
import org.json.JSONObject

class CoParentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCoParentBinding
    private lateinit var calveRexViewModel: CalveRexViewModel
    private lateinit var inviteCoParentViewModel: InviteCoParentViewModel

    /**
     * Holds the rows last handed to the adapter; it is cleared before every refill, so an emission
     * of 3 models leaves exactly 3 rows and never adds them to the old ones.
     */
    private val calveRexList = ArrayList<CalveRexListRebornModel>()
    /**
     * The same adapter instance is used for the whole activity; loadCalveRex assigns its row
     * action listener.
     */
    private val adapter = CalveRexAdapter()

    /**
     * The observers are kept as fields so initViews passes these exact instances to observe; each
     * one only forwards its value to a handler method.
     */
    private val calveRexObserver = Observer<Boolean> { isUpdated ->
        onCalveRexChanged(isUpdated)
    }

    private val inviteStatusObserver = Observer<Boolean> { status ->
        onInviteStatusChanged(status)
    }

    private val revokeStatusObserver = Observer<Boolean> { status ->
        onRevokeStatusChanged(status)
    }

    private val errorObserver = Observer<String> { error ->
        onErrorMessage(error)
    }

    // Reloads the co-parent list whenever an update is broadcast
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Needs calveRexViewModel to be assigned already, so the receiver is registered only
            // after initViews has created the view models.
            calveRexViewModel.fetchCalveRex(this@CoParentActivity)
        }
    }

    /**
     * Inflates the shared success layout with the revoke text and shows it pinned to the bottom.
     * Only the OK button sends UPDATE_CO_PARENT_LIST, so the list is refetched after the user
     * confirms; dismissing the dialog with Back sends no broadcast.
     */
    private fun showRevokeSuccessDialog() {
        val layoutInflater = LayoutInflater.from(this)
        val alertDialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            layoutInflater.inflate(R.layout.rebor_success_response_dialog, null)
        alertDialogBuilder.setView(dialogView)

        val okButton = dialogView.findViewById<CardView>(R.id.lv_ok)
        val bodyText = dialogView.findViewById<TextView>(R.id.tv_heading_des)
        bodyText.text = getString(R.string.co_parent_success_des_revoke)

        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(true)
        // Colour 0 gives the window a transparent background, so only the inflated view draws.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        alertDialog.window?.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        okButton.setOnClickListener {
            LocalBroadcastHelper.getInstance(this)
                .sendBroadcast(Intent("UPDATE_CO_PARENT_LIST"))
            alertDialog.dismiss()
        }
    }

    /**
     * Uses a vertical, non-reversed layout, then starts observing the cache, which is why this
     * must run after initViews.
     */
    private fun setupRecyclerView() {
        binding.calveRexList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.calveRexList.adapter = adapter
        loadCalveRex()
    }

    private fun setupClickListeners() {
        binding.toolbar.backButton.setOnClickListener { onBackClicked(it) }
        binding.lvNewInvitation.setOnClickListener { onInviteClicked(it) }
        binding.pullToRefresh.setOnRefreshListener { onSwipeRefresh() }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onInviteClicked(view: View) {
        val intent = Intent(this, InviteCoParentActivity::class.java)
        startActivity(intent)
    }

    private fun onSwipeRefresh() {
        calveRexViewModel.fetchCalveRex(this)
        // Only the swipe indicator is cleared here; the refreshed list arrives through
        // calveRexObserver.
        binding.pullToRefresh.isRefreshing = false
    }

    /**
     * The progress bar stays visible until the first emission. If getCalveRexLive returns null, no
     * observer is attached and the bar is never hidden here. Observing with the activity as owner
     * stops delivery once it is destroyed.
     */
    private fun loadCalveRex() {
        binding.progressBar.visibility = View.VISIBLE
        val calveRexLive = CoParentListCache.getInstance(this).getCalveRexLive()
        calveRexLive?.observe(this, Observer { rebornModel ->
            if (rebornModel != null && rebornModel.isNotEmpty()) {
                calveRexList.clear()
                calveRexList.addAll(rebornModel)
                adapter.updateList(calveRexList)

                binding.emptyRecordLayout.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.sendInvitationButton.text = getString(R.string.new_invitation)
            } else {
                // An empty list, as after the last co-parent is revoked, clears the old rows too.
                calveRexList.clear()
                adapter.updateList(calveRexList)
                binding.sendInvitationButton.text = getString(R.string.invite_co_parent)
                binding.emptyRecordLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        })

        // Each row action sends a JSON string of the form {"user_id": ...}. The type "resend"
        // resends, and any other type string revokes. The progress bar shown here is hidden by the
        // invite, revoke or error observer.
        adapter.setOnActionListener { model, type ->
            binding.progressBar.visibility = View.VISIBLE
            val inviteObject = JSONObject()
            inviteObject.put("user_id", model.user_id)
            Log.d("InviteCoParentActivity", "InviteCoParentActivity: $inviteObject")
            if (type == "resend") {
                inviteCoParentViewModel.resendInviteCoParent(inviteObject.toString())
            } else {
                inviteCoParentViewModel.revokeInviteCoParent(inviteObject.toString())
            }
        }
    }

    /**
     * True makes loadCalveRex read the cache again; false only shows the generic error dialog.
     */
    private fun onCalveRexChanged(isUpdated: Boolean) {
        if (isUpdated) {
            loadCalveRex()
        } else {
            AppUiHelper.showErrorDialog(this, getString(R.string.error_something_wrong))
        }
    }

    /**
     * Both branches hide the progress bar. A successful resend opens showSuccessDialog, which,
     * unlike the revoke dialog, triggers no list refresh.
     */
    private fun onInviteStatusChanged(success: Boolean) {
        if (success) {
            binding.progressBar.visibility = View.GONE
            showSuccessDialog()

        } else {
            binding.progressBar.visibility = View.GONE
            AppUiHelper.showErrorDialog(this, getString(R.string.error_something_wrong))
        }
    }

    /**
     * The view model's message is shown as given, not replaced by the generic error string.
     */
    private fun onErrorMessage(message: String) {
        binding.progressBar.visibility = View.GONE
        AppUiHelper.showErrorDialog(this, message)
    }

    private fun onRevokeStatusChanged(success: Boolean) {
        if (success) {
            binding.progressBar.visibility = View.GONE
            showRevokeSuccessDialog()
        } else {
            binding.progressBar.visibility = View.GONE
            AppUiHelper.showErrorDialog(this, getString(R.string.error_something_wrong))
        }
    }

    /**
     * ViewModelProvider(this) scopes both view models to this activity, so they survive
     * configuration changes. Their LiveData observers are bound to the activity lifecycle.
     */
    private fun initViews() {
        calveRexViewModel = ViewModelProvider(this).get(CalveRexViewModel::class.java)
        inviteCoParentViewModel = ViewModelProvider(this).get(InviteCoParentViewModel::class.java)

        calveRexViewModel.liveData.observe(this, calveRexObserver)
        inviteCoParentViewModel.inviteStatus.observe(this, inviteStatusObserver)
        inviteCoParentViewModel.inviteError.observe(this, errorObserver)
        inviteCoParentViewModel.revokeStatus.observe(this, revokeStatusObserver)

        // Builds the empty-state title as <no_co_parent1> “<invite>” <no_co_parent2>. The outer
        // parts are grey and the quoted invite part is clickable.
        val spannableString = SpannableStringBuilder()
        val status1 = SpannableString( getString(R.string.no_co_parent1))
        status1.setSpan(
            ForegroundColorSpan(getColor(R.color.color_gray_1)),
            0,
            status1.length,
            0
        )
        spannableString.append(status1)

        val inviteText = SpannableString( " “" +getString(R.string.invite) )
        val clickableSpan = object : ClickableSpan() {
            // Setting the selection to 0 clears the highlight that LinkMovementMethod leaves on
            // the tapped span. The tap then opens InviteCoParentActivity, the same screen as the
            // invite button.
            override fun onClick(widget: View) {
                (widget as TextView).text.let {
                    Selection.setSelection(it as Spannable, 0)
                }
                widget.invalidate()
                val intent = Intent(this@CoParentActivity, InviteCoParentActivity::class.java)
                startActivity(intent)
            }

            // super applies the link colour; only the underline is switched off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.emptyTitle.movementMethod = LinkMovementMethod.getInstance()
        inviteText.setSpan(clickableSpan, 0, inviteText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.append(inviteText)
        val status2 = SpannableString( "” " + getString(R.string.no_co_parent2))
        status2.setSpan(
            ForegroundColorSpan(getColor(R.color.color_gray_1)),
            0,
            status2.length,
            0
        )
        spannableString.append(status2)
        // BufferType.SPANNABLE keeps the stored text a Spannable, which the cast in onClick
        // depends on.
        binding.emptyTitle.setText(spannableString, TextView.BufferType.SPANNABLE)


// Register receiver based on API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a receiver registered on the context takes an export flag;
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            registerReceiver(updateReceiver, IntentFilter("UPDATE_CO_PARENT_LIST"), RECEIVER_NOT_EXPORTED)
        } else {
            // Older versions register with the in-process LocalBroadcastManager instead.
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(updateReceiver, IntentFilter("UPDATE_CO_PARENT_LIST"))
        }
    }

    /**
     * Uses the same bottom dialog layout as the revoke confirmation, but its OK button only
     * dismisses and broadcasts nothing, so the list stays as it is.
     */
    private fun showSuccessDialog() {
        val layoutInflater = LayoutInflater.from(this)
        val alertDialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            layoutInflater.inflate(R.layout.rebor_success_response_dialog, null)
        alertDialogBuilder.setView(dialogView)

        val okButton = dialogView.findViewById<CardView>(R.id.lv_ok)
        val bodyText = dialogView.findViewById<TextView>(R.id.tv_heading_des)


        val alertDialog = alertDialogBuilder.create()

        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        alertDialog.window?.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        // Handle the OK button click
        okButton.setOnClickListener { view: View?  -> dismissDialog(alertDialog, view) }
    }

    private fun dismissDialog(alertDialog: AlertDialog, view: View?) {
        alertDialog.dismiss()
    }

    /**
     * The theme is set before the binding is inflated so the inflated views pick it up. The
     * following calls must keep their order: view models, then list, then click listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityCoParentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.titleText.text = getString(R.string.co_parents)
        // The toolbar's action button has no use on this screen, so it is hidden.
        binding.toolbar.actionButton.visibility = View.GONE

        initViews()
        setupRecyclerView()
        setupClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering must take the same branch as registering in initViews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(updateReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        }
    }

}
