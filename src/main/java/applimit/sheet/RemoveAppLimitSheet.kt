/*
 * Shows a bottom sheet asking the user to confirm removing the usage limit on one app, then sends
 * that app with a limit of 0 for the saved child through SetAppLimitViewModel. The app arrives as
 * JSON in the fragment arguments and is decoded on first use. The child id is read in
 * onViewCreated before initViews registers the observer and the buttons. The view model's Boolean
 * status then drives handleRemoveResult, which on success stores the cleared limit locally and
 * finishes the host activity, and otherwise shows an error dialog.
 */
package applimit.sheet

import app.helpers.AppUiHelper
import app.appList.repository.AppListRepository
import app.binding.DeleteLimitAppBottomSheetBinding
import app.velralin.Utils2
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import io.velralin.dashboard.R
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.models.AppListRebornReportsModel
import seldaLin.viewmodel.SetAppLimitViewModel

class RemoveAppLimitSheet() : BottomSheetDialogFragment() {

    // The app goes in the arguments, so a sheet the system recreates still has it.
    constructor(model: AppListRebornReportsModel) : this() {
        arguments = Bundle().apply { putString("model", Gson().toJson(model)) }
    }

    /**
     * Decoded on first access from the "model" argument string; requireArguments throws if the
     * sheet was built with the no-argument constructor alone.
     */
    private val model by lazy { Gson().fromJson(requireArguments().getString("model"), AppListRebornReportsModel::class.java) }

    private var binding: DeleteLimitAppBottomSheetBinding? = null
    private lateinit var setAppLimitViewModel: SetAppLimitViewModel

    private val tag = "BlockedAppsBottomSheetFragment"
    /**
     * Empty until onViewCreated reads the saved value, so the request and the local update both
     * depend on that call having run.
     */
    private var childId = ""
    /**
     * Kept in a field so that initViews registers one observer instance, with this fragment as the
     * lifecycle owner.
     */
    private val observer = Observer<Boolean> {
        handleRemoveResult(it)
    }

    private fun onConfirmClicked(view: View) = with(view) {
        getBinding()?.progressBar?.visibility = View.VISIBLE
        // Builds a body like {"apps":[{"installed_app_id":<id>,"app_limit":0}]}, which is the
        // shape the multiple-app sheet also sends.
        val jsonObj  = JSONObject()
        jsonObj.put("installed_app_id", model.installedapp_id)
        // A limit of 0 marks the limit as removed, matching the 0 written to the repository on
        // success.
        jsonObj.put("app_limit", 0)
        val appInfo = JSONArray()
        appInfo.put(jsonObj)

        val mainJsonObj  = JSONObject()
        mainJsonObj.put("apps",appInfo)
        Log.d("contactWatchListViewModel", "initRv: $mainJsonObj")

        // The outcome comes back later through statusLiveData to handleRemoveResult, and the
        // progress bar stays visible until then.
        setAppLimitViewModel.setAppLimit(childId,mainJsonObj.toString())
    }

    private fun onCancelClicked(view: View) = with(view) { dismiss() }

    // Handle result after removing the app limit
    private fun handleRemoveResult(isSuccess: Boolean) {
        if (isSuccess) {
            Log.d(tag, "Success: ")
            getBinding()?.progressBar?.visibility = View.GONE
            //UPDATE DATA BASED ON THE SUCCESS MESSAGE IN TO THE DATABASE
            AppListRepository.getInstance(requireContext())
                .updateAppLimitStatus(0, model.installedapp_id!!,childId.toInt())

            // Both the sheet and the host activity are closed, not only the dialog.
            dismiss()
            requireActivity().finish()
        } else {
            Log.d(tag, "Error: ")
            getBinding()?.progressBar?.visibility = View.GONE
            // The sheet is dismissed before the error dialog opens, so the dialog appears over the
            // activity.
            dismiss()
            AppUiHelper.instance.showErrorDialog(requireActivity(), getString(R.string.error_something_wrong))
        }
    }

    private fun getBinding() = binding

    // Initialize views and bind data
    private fun initViews() {

        // Scoped to this fragment, so the view model and its LiveData last only as long as the
        // sheet.
        setAppLimitViewModel = ViewModelProvider(this).get(SetAppLimitViewModel::class.java)

        setAppLimitViewModel.statusLiveData.observe(this, observer)
        // The resource text is followed by the app name and " ?".
        getBinding()?.tvAlertSent?.text = requireContext().getString(R.string.delete_limit_app_des) +
                this.model.app_name+" ?"

        getBinding()?.lvSendAgain?.setOnClickListener { onConfirmClicked(it) }
        getBinding()?.lvClose?.setOnClickListener { onCancelClicked(it) }
    }

    override fun getTheme() = R.style.SheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding = DeleteLimitAppBottomSheetBinding.inflate(inflater,container,false)
        return getBinding()?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initViews, so the id is set before any confirm click can send it.
        childId = Utils2.getSavedString("ChildID", requireActivity())
        initViews()
    }
}
