/*
 * Collects a name, email and relation type for a co-parent invitation, checks them, and sends them
 * as a JSON string to InviteCoParentViewModel. The view model's inviteStatus and inviteError
 * LiveData report the outcome. Both observers hide the progress bar shown on submit. One then
 * opens a bottom success dialog and the other opens an error dialog. onCreate must fill
 * relationTypes before initViews, so the spinner adapter is built over both entries. Confirming
 * the success dialog sends a local "UPDATE_CO_PARENT_LIST" broadcast and closes the screen.
 */
package seldaLin.inviteParentModule.ui

import app.helpers.AppUiHelper
import app.helpers.Utils
import app.parent.invite.SpinnerTextAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import broadcast.LocalBroadcastHelper
import app.binding.ActivityInviteCoParentBinding
import io.velralin.dashboard.R
import org.json.JSONObject
import seldaLin.viewmodel.InviteCoParentViewModel

class InviteCoParentActivity : AppCompatActivity() {

    /**
     * Backing list for the spinner, filled once in populateRelationTypes with two localized
     * labels.
     */
    private var relationTypes = arrayListOf<String>()

    private lateinit var binding: ActivityInviteCoParentBinding
    private lateinit var inviteCoParentViewModel: InviteCoParentViewModel
    private lateinit var inviteSeldaLinAdapter: SpinnerTextAdapter


    /**
     * Receives inviteStatus: true leads to the success dialog and false to a generic error
     * message.
     */
    private val loadingObserver = androidx.lifecycle.Observer { it:Boolean->

        if (it){
            binding.progressBar.visibility = View.GONE
            showSuccessDialog()
        }
        else{
            binding.progressBar.visibility = View.GONE
            AppUiHelper.showErrorDialog(this,getString(R.string.error_something_wrong))
        }
    }

    /**
     * Shows the message from inviteError unchanged in an error dialog.
     */
    private val errorObserver = androidx.lifecycle.Observer { it:String->

        binding.progressBar.visibility = View.GONE
        AppUiHelper.showErrorDialog(this,it)

    }

    private fun initViews(){
        inviteCoParentViewModel = ViewModelProvider(this)[InviteCoParentViewModel::class.java]


        inviteCoParentViewModel.inviteStatus.observe(this,loadingObserver)
        inviteCoParentViewModel.inviteError.observe(this,errorObserver)

        inviteSeldaLinAdapter = SpinnerTextAdapter(this,relationTypes)

        binding.spinner.adapter = inviteSeldaLinAdapter

        // The checks run in order and stop at the first failure: empty name, then empty email,
        // then an email that does not match Patterns.EMAIL_ADDRESS. For example, a name of "  "
        // trims to empty and fails the first check before the email is looked at.
        binding.lvSendInvitation.setOnClickListener {


            val name = binding.etName.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()

            if (name.isEmpty()){
                Toast.makeText(this,getString(R.string.provide_info),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(email)) {
                Utils.showShortToast(this, getString(R.string.login_email_validation_empty_email))

                return@setOnClickListener
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Utils.showShortToast(this, getString(R.string.login_email_validation_email))
                return@setOnClickListener
            }

            // The spinner's displayed label is sent as "type", so the value comes from the
            // localized string resources.
            val type = binding.spinner.selectedItem.toString()

            val jsonObject = JSONObject().apply {
                put("name",name)
                put("email",email)
                put("type",type)
            }

            Log.d("InviteCoParentActivity","InviteCoParentActivity: ${jsonObject}")

            // The progress bar stays visible until one of the two observers hides it.
            binding.progressBar.visibility = View.VISIBLE
            inviteCoParentViewModel.inviteCoParent(jsonObject.toString())

        }

        binding.toolbar.backIcon.setOnClickListener {
            this.finish()
        }

    }

    private fun showSuccessDialog(){


        val inflater = LayoutInflater.from(this)
        val dialogBuilder = AlertDialog.Builder(this)

        val view = inflater.inflate(R.layout.rebor_success_response_dialog,null)
        dialogBuilder.setView(view)

        val ok = view.findViewById<CardView>(R.id.lv_ok)

        val heading = view.findViewById<TextView>(R.id.tv_heading_des)

        val alertDialog = dialogBuilder.create()
        // Cancelling with back or an outside tap only closes the dialog; the broadcast and finish
        // happen only through the OK card.
        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.BOTTOM)

        alertDialog.show()


        ok.setOnClickListener {

            // Receivers registered for this action through LocalBroadcastHelper are told to
            // refresh the co-parent list before this screen closes.
            val intent = Intent("UPDATE_CO_PARENT_LIST")
            LocalBroadcastHelper.getInstance(this).sendBroadcast(intent)
            alertDialog.dismiss()
            finish()

        }


    }

    private fun populateRelationTypes(){

        relationTypes.add(getString(R.string.spouse2))
        relationTypes.add(getString(R.string.guardian))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.ft_reborn_theme_material_no_actionbar)

        binding = ActivityInviteCoParentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.titleTv.text = getString(R.string.co_parents)

        binding.toolbar.syncIcon.visibility = View.GONE

        // Must run before initViews, which hands relationTypes to the spinner adapter.
        populateRelationTypes()

        initViews()


    }
}
