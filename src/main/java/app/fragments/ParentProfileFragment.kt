/*
 * Shows and edits the parent's account profile. Fields are filled from stored preferences, and
 * edits are sent to ProfileViewModel as a JSON string. Every server reply arrives as an integer
 * code on integerLiveData or as text on stringLiveData, and handleUpdateResult maps each code to
 * UI changes and preference writes. Delete and restore of the account follow the same path: a
 * button triggers a view-model call, and the returned code 204 or 205 swaps which button is
 * visible. Several handlers call showProgressBar before the request, and every handler that
 * receives a reply hides it again.
 */
package app.fragments

import aaaa.activities.MainDashBoardActivity
import app.helpers.AppUiHelper
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.listeners.HomeListener
import aaaa.newApis.viewModels.NewLoginViewModel
import aaaa.viewModels.ProfileViewModel
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.ProfileBinding
import dialogs.AppDialogs
import io.velralin.dashboard.ChangePassword
import io.velralin.dashboard.R
import org.json.JSONObject
import validation.FormValidationState
import zentaTix.YumyAppPusher

class ParentProfileFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {
    private var binding: ProfileBinding? = null
    private lateinit var homeListener: HomeListener
    /**
     * Set to true so the spinner's first selection callback is ignored and does not overwrite the
     * relation and gender that populateFields derives from preferences.
     */
    private var skipSpinnerEvent = true
    private var parentRelation = "Father"
    private var gender = "male"

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var loginViewModel: NewLoginViewModel

    private val tag = "ParentsFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.changePasswordBtn?.setOnClickListener(this)
        binding?.relationSpinner?.onItemSelectedListener = this
        binding?.restoreAccountBtn?.setOnClickListener { v -> onDeleteAccountClick(v) }
        binding?.deleteAccountBtn?.setOnClickListener { v -> onDeleteDialogClick(v) }
        binding?.manageSubscriptionBtn?.setOnClickListener { v -> onSubscriptionClick(v) }

        // A stored deletion flag means the account is pending deletion, so only the restore button
        // is offered; handleUpdateResult keeps this flag in sync.
        if (PrefsUtils.getBoolean(requireContext(), "is_account_del", false)) {
            binding?.restoreAccountBtn?.visibility = View.VISIBLE
            binding?.deleteAccountBtn?.visibility = View.GONE
        }
        YumyAppPusher.trackScreen("profile-fragment")
        setHasOptionsMenu(true)

        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(NewLoginViewModel::class.java)
        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed and
        // attach again on the next onViewCreated.
        profileViewModel.integerLiveData.observe(viewLifecycleOwner, resultObserver)
        profileViewModel.stringLiveData.observe(viewLifecycleOwner, messageObserver)

        populateFields()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HomeListener; otherwise this cast throws
        // ClassCastException during attach.
        homeListener = context as HomeListener
    }

    @SuppressLint("NewApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        try {
            inflater.inflate(R.menu.add_rule_light_theme, menu)
            menu.findItem(R.id.add).isVisible = true
        } catch (ignored: Exception) {
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The keyboard is hidden for every menu item, before the item id is checked.
        binding?.etEmail?.let { Utils.hideKeyboard(requireContext(), it) }
        if (item.itemId == R.id.add) {
            if (Utils.isNetworkConnected(requireContext())) {
                showProgressBar()
                // Only a literally empty email is rejected here; whitespace-only input passes and
                // is caught by isEmailValid, which trims first.
                if (binding?.etEmail?.text.toString() == "") {
                    Utils.showShortToast(
                        requireContext(),
                        getString(R.string.account_validation_content_1)
                    )
                    hideProgressBar()
                } else if (binding?.etPhoneNumber?.text.toString().length > 0) {
                    if (binding?.etPhoneNumber?.text.toString().length < 6) {
                        Utils.showShortToast(
                            requireContext(),
                            getString(R.string.account_validation_content_2)
                        )
                        hideProgressBar()
                    } else {
                        updateProfile()
                    }
                } else {
                    updateProfile()
                }
            } else {
                AppDialogs.showGeneralDialog(
                    requireContext(),
                    getString(R.string.app_name),
                    getString(R.string.alert_check_internet),
                    false,
                    0
                )
            }
            // The menu item is always consumed, even when offline or when validation fails.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateProfile() {
        val jsonObject = JSONObject()
        // Editable values are put directly, and JSONObject stringifies them when toString is
        // called.
        jsonObject.put("name", binding?.etName?.text)
        jsonObject.put("email", binding?.etEmail?.text)
        jsonObject.put("phone", binding?.etPhoneNumber?.text)
        jsonObject.put("gender", gender)
        val languages = requireContext().resources.getStringArray(R.array.languagesCodeArray)
        // Spinner positions line up with languagesCodeArray, so position 2 sends the code at index
        // 2 of that array.
        jsonObject.put("language", languages[binding?.languagesSpinner?.selectedItemPosition!!])
        // isEmailValid is a getter with side effects: on failure it sets the field error and shows
        // a toast, so only the progress bar needs hiding here.
        if (isEmailValid) {
            Log.d("updateParentProfileNewApi", "updateProfile: $jsonObject")
            // The result is not returned; it arrives later on integerLiveData or stringLiveData
            // and is handled by the observers.
            profileViewModel.updateProfile(jsonObject.toString())
        } else {
            hideProgressBar()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the host's toolbar title is reset to the account title whenever
        // this fragment becomes visible again.
        homeListener.onHomeDataChangeListener(
            false,
            true,
            false,
            0,
            0,
            getString(R.string.account_title),
            0,
            0
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (skipSpinnerEvent) {
            skipSpinnerEvent = false
        } else if (position == 0) {
            parentRelation = "father"
            gender = "male"
            binding?.profileImage?.setImageResource(R.drawable.aa_ic_parent_male)
        } else {
            parentRelation = "mother"
            gender = "female"
            binding?.profileImage?.setImageResource(R.drawable.aa_ic_parent_female)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onClick(v: View?) {
        // Every view registered with this listener opens the change-password screen, because the
        // clicked view is not inspected.
        startActivity(Intent(getContext(), ChangePassword::class.java))
    }

    private fun populateFields() {
        val parentName =
            PrefsUtils.getString(requireContext(), "ParentName", "")
        val email =
            PrefsUtils.getString(requireContext(), "email", "")
        val language =
            PrefsUtils.getString(requireContext(), "language", "en")
        val phone =
            PrefsUtils.getString(requireContext(), "phone", "")
        val relationType =
            PrefsUtils.getString(requireContext(), "PARENT_RELATION", "")

        // The literal string "null" is treated the same as a missing value.
        if (parentName.isNotEmpty() && parentName != "null") {
            binding?.name?.text = parentName
            binding?.etName?.setText(parentName)

        } else {
            binding?.name?.text = ""
            binding?.etName?.setText("")
            binding?.etEmail?.setText("")
            // Places the cursor at the end of the field, which is length 0 at this point.
            binding?.etEmail?.text?.length?.let { binding?.etEmail?.setSelection(it) }
        }
        if (email.isNotEmpty() && email != "null") {
            binding?.etEmail?.setText(email)
        } else {
            binding?.etEmail?.setText("")
            // An empty stored email gets an inline error at once, but the clearEmailError call at
            // the end of this method removes it again unless a pending FormValidationState error
            // exists.
            binding?.etEmail?.error = getString(R.string.login_email_validation_empty_email)
        }
        if (phone.isNotEmpty() && phone != "null") {
            binding?.etPhoneNumber?.setText(phone)
        } else {
            binding?.etPhoneNumber?.setText("")
        }

        val languageCodeArray = requireContext().resources.getStringArray(R.array.languagesCodeArray)
        val languageCodeIndex =
            languageCodeArray.toCollection(ArrayList()).indexOf(language)
        binding?.languagesSpinner?.setSelection(languageCodeIndex)
        // Any relation other than "father" in any letter case, including an empty value, selects
        // the second spinner entry and sets mother/female.
        if (relationType.equals("father", ignoreCase = true)) {
            binding?.profileImage?.setImageResource(R.drawable.aa_ic_parent_male)
        } else {
            binding?.relationSpinner?.setSelection(1)
            parentRelation = "Mother"
            gender = "female"
        }
        hideProgressBar()
        clearEmailError()
    }

    private fun handleUpdateResult(result: Int) {
        hideProgressBar()
        clearEmailError()
        when (result) {
            // Code 1 is the success path: it refreshes account info and subscription data, flags
            // the subscription status for a later check, and then persists the edited fields
            // locally.
            1 -> {
                loginViewModel.requestAccountInfo()
                profileViewModel.loadSubscription()
                PrefsUtils.putBoolean(
                    requireContext(),
                    "CHECK_SUBSCRIPTION_STATUS",
                    true
                )
                // LiveData replays its last value to new observers, so the value is reset to -1,
                // which falls into the empty else branch. Without this, recreating the view would
                // replay this result.
                profileViewModel.integerLiveData.value = -1
                saveProfile()
            }

            // Code 0 shows a generic error dialog.
            0 -> {
                AppDialogs.showGeneralDialog(
                    requireContext(),
                    getString(R.string.app_name),
                    requireContext().getString(R.string.error_something_wrong),
                    false,
                    0
                )
                profileViewModel.integerLiveData.value = -1
            }

            // Code 204 marks the account as deleted: the flag is stored, which onViewCreated reads
            // on the next launch, and the buttons are swapped.
            204 -> {
                PrefsUtils.putBoolean(
                    requireContext(),
                    "is_account_del",
                    true
                )
                binding?.restoreAccountBtn?.visibility = View.VISIBLE
                binding?.deleteAccountBtn?.visibility = View.GONE
                AppUiHelper.showSuccessDialog(requireActivity())
                profileViewModel.integerLiveData.value = -1
            }

            // Code 205 clears the deletion flag and brings back the delete button.
            205 -> {
                PrefsUtils.putBoolean(
                    requireContext(),
                    "is_account_del",
                    false
                )
                binding?.restoreAccountBtn?.visibility = View.GONE
                binding?.deleteAccountBtn?.visibility = View.VISIBLE
                profileViewModel.integerLiveData.value = -1
            }

            // Code 999 reports an invalid email from the server side.
            999 -> {
                AppDialogs.showGeneralDialog(
                    requireContext(),
                    getString(R.string.app_name),
                    requireContext().getString(R.string.login_email_validation_email),
                    false,
                    0
                )
                profileViewModel.integerLiveData.value = -1
            }

            else -> {

            }
        }
    }

    /**
     * Any text posted by the view model is shown in a dialog, after the progress bar is hidden.
     */
    private val messageObserver = Observer<String> { message ->
        showMessage(message)
    }

    private val resultObserver = Observer<Int> { result ->
        handleUpdateResult(result)
    }

    private fun saveProfile() {
        PrefsUtils.putString(
            requireContext(),
            "ParentName",
            binding?.etName?.text.toString()
        )
        PrefsUtils.putString(
            requireContext(),
            "email",
            binding?.etEmail?.text.toString()
        )
        // Logs the name read back from preferences, falling back to the default shown if the write
        // did not take.
        Logger2.log(
            tag,
            PrefsUtils.getString(requireContext(), "ParentName", "My Name")
        )
        PrefsUtils.putString(requireContext(), "PARENT_RELATION", parentRelation)
        PrefsUtils.putString(
            requireContext(),
            "phone",
            binding?.etPhoneNumber?.text.toString()
        )

        val languageArray = requireContext().resources.getStringArray(R.array.languagesCodeArray)
        // Uses the same position-to-code mapping as updateProfile, so the stored code matches the
        // one that was sent.
        val language = languageArray[binding?.languagesSpinner?.selectedItemPosition!!]

        Logger2.log(tag, "Language update: $language")

        // Using the new code as the default means an unset preference counts as unchanged.
        // Example: stored "en" and selected "de" differ, so "de" is saved and the dashboard
        // restarts in a fresh task; equal codes show the saved-confirmation dialog instead.
        if (PrefsUtils.getString(requireContext(), "language", language) != language) {
            PrefsUtils.putString(requireContext(), "language", language)
            val intent = Intent(getContext(), MainDashBoardActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the current activity stack, so the whole
            // UI is rebuilt under the new language.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            AppDialogs.showGeneralDialog(
                requireContext(),
                getString(R.string.app_name),
                getString(R.string.account_alert_content_1),
                false,
                0
            )
        }
    }

    private val isEmailValid: Boolean
        get() {
            // Trimmed, so surrounding spaces neither fail the pattern check nor get flagged as
            // empty.
            val emailText = binding?.etEmail?.text?.trim()

            val isValid = when {
                // The checks run in order, so an empty field reports only the empty-email message
                // and not the format message.
                TextUtils.isEmpty(emailText) -> {
                    binding?.etEmail?.error =
                        getString(R.string.login_email_validation_empty_email)
                    Utils.showShortToast(
                        requireContext(),
                        getString(R.string.login_email_validation_empty_email)
                    )
                    false
                }

                // Uses Android's built-in email pattern for the format check.
                !Patterns.EMAIL_ADDRESS.matcher(emailText).matches() -> {
                    binding?.etEmail?.error = getString(R.string.login_email_validation_email)
                    Utils.showShortToast(
                        requireContext(),
                        getString(R.string.login_email_validation_email)
                    )
                    false
                }

                else -> true
            }

            // Returns the same value as isValid; the field error set above stays on the field
            // until clearEmailError runs after a reply.
            if (!isValid) {
                return false
            }

            return true
        }

    private fun showMessage(message: String) {
        hideProgressBar()
        clearEmailError()
        AppDialogs.showGeneralDialog(
            requireContext(),
            getString(R.string.app_name),
            message,
            false,
            0
        )
    }

    private fun hideProgressBar() {
        // Any exception from changing visibility is swallowed, so calling this after the view is
        // gone does nothing.
        try {
            binding?.progressBar?.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }


    private fun showProgressBar() {
        try {
            binding?.progressBar?.visibility = View.VISIBLE
        } catch (ignored: Exception) {
        }
    }

    /**
     * The restore button triggers refreshProfile; the outcome reaches handleUpdateResult through
     * integerLiveData, where 205 swaps the buttons back.
     */
    private fun onDeleteAccountClick(v: View) {
        showProgressBar()
        profileViewModel.refreshProfile()
    }

    private fun onDeleteDialogClick(v: View) {
        showDeleteAccountDialog()
    }

    private fun onSubscriptionClick(v: View) {
        try {
            // Opens the store's subscription management page in whatever app handles the
            // ACTION_VIEW intent.
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/account/subscriptions"
                )
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun showDeleteAccountDialog() {
        val layoutInflater = LayoutInflater.from(requireContext())
        val builder = AlertDialog.Builder(requireContext())

        // Inflated with a null parent because the dialog supplies its own container.
        val dialogView: View = layoutInflater.inflate(R.layout.reborn_delete_dialog, null)

        builder.setView(dialogView)

        val lvDelete = dialogView.findViewById<ConstraintLayout>(R.id.lv_delete)
        val lvCancel = dialogView.findViewById<ConstraintLayout>(R.id.lv_cancel)

        val tvAlertSent = dialogView.findViewById<TextView>(R.id.tv_alert_sent)
        val tvSendAgain = dialogView.findViewById<TextView>(R.id.tv_send_again)

        val tv_heading = dialogView.findViewById<TextView>(R.id.tv_heading)
        // The delete layout is reused with its heading hidden and its two text views given
        // delete-specific strings.
        tv_heading.visibility = View.GONE
        tvAlertSent.text = requireContext().getString(R.string.delete_account_desc)
        tvSendAgain.text = requireContext().getString(R.string.remove_text)
        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        // A transparent window background lets the layout's own shape show, and BOTTOM gravity
        // anchors the dialog to the bottom of the screen.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.BOTTOM)

        alertDialog.show()

        lvDelete.setOnClickListener {
            // Confirming starts loadProfile with the progress bar shown and then closes the
            // dialog; a 204 result later marks the account deleted.
            showProgressBar()
            profileViewModel.loadProfile()
            alertDialog.dismiss()
        }

        lvCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    private fun clearEmailError() {
        // A pending validation error is shown once and then reset
        if (FormValidationState.hasError()) {
            showEmailError()
            FormValidationState.setError(false)
        } else {
            // Clear focus and remove error from EditText if it exists
            binding?.etEmail?.clearFocus()
            binding?.etEmail?.error = null
        }
    }

    private fun showEmailError() {
        // Focus is requested first so the error popup appears on the email field.
        binding?.etEmail?.requestFocus()
        binding?.etEmail?.error = FormValidationState.errorMessage()
    }
}
