/*
 * Confirms and removes the usage limits of several apps at once for the saved child. The apps come
 * from the repository's getSelectedAppList, which is queried with StringListCache.cachedValues as
 * the selection, and are held in reportModels. Confirming sends every app with a limit of 0 in a
 * single request through SetAppLimitViewModel. The Boolean result reaches handleRemoveResult,
 * which on success updates the stored limits, clears the shared selection cache and broadcasts
 * UPDATE_APP_LIMIT_LIST, then closes the sheet.
 */
package applimit.sheet

import app.helpers.AppUiHelper
import app.appList.repository.AppListRepository
import app.binding.DeleteLimitAppBottomSheetBinding
import app.velralin.Utils2
import app.state.StringListCache
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.velralin.dashboard.R
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.models.AppListRebornReportsModel
import seldaLin.viewmodel.SetAppLimitViewModel

/**
 * The default empty list is what the no-argument constructor gives a recreated sheet. Only its
 * emptiness is checked, in onViewCreated.
 */
class RemoveMultipleAppLimitSheet(private val modelList:ArrayList<String> = ArrayList()) : BottomSheetDialogFragment() {

    private var binding: DeleteLimitAppBottomSheetBinding? = null
    private lateinit var setAppLimitViewModel: SetAppLimitViewModel
    /**
     * Filled in initViews and read both to build the request and, after success, to collect ids
     * for the local update, so the same apps are used in both steps.
     */
    private val reportModels = ArrayList<AppListRebornReportsModel>()

    private val tag = "BlockedAppsBottomSheetFragment"
    private var childId = ""
    private val observer = Observer<Boolean> {
        handleRemoveResult(it)
    }

    private fun onConfirmClicked(view: View) = with(view) {

        getBinding()?.progressBar?.visibility = View.VISIBLE
        var issueObj: JSONObject? = null
        val  appInfo = JSONArray()
        var mainJsonObj: JSONObject? = null

        // mainJsonObj is rebuilt on each pass around the one shared appInfo array, so after the
        // loop it wraps every entry. With three apps, the body is {"apps":[{...},{...},{...}]},
        // and each entry has app_limit 0.
        reportModels.forEach {
            issueObj = JSONObject()
            issueObj!!.put("installed_app_id", it.installedapp_id)
            issueObj!!.put("app_limit", 0)
            appInfo.put(issueObj)
            mainJsonObj = JSONObject()
            mainJsonObj!!.put("apps",appInfo)
        }

        Log.d("contactWatchListViewModel", "initRv: $mainJsonObj")

        // The outcome arrives later through statusLiveData, and the progress bar stays visible
        // until then.
        setAppLimitViewModel.setAppLimit(childId,mainJsonObj.toString())
    }

    private fun onCancelClicked(view: View) = with(view) { dismiss() }

    // Handle result after removing the app limit
    private fun handleRemoveResult(isSuccess: Boolean) {
        if (isSuccess) {
            val appListId = ArrayList<Int>()
            reportModels.forEach {
                // Apps with a null installedapp_id are left out of the local update, although they
                // were still included in the request.
                it.installedapp_id?.toInt()?.let { it1 -> appListId.add(it1)
                }
            }
            Log.d(tag, "Success: ")

            getBinding()?.progressBar?.visibility = View.GONE
            //UPDATE DATA BASED ON THE SUCCESS MESSAGE IN TO THE DATABASE
            AppListRepository.getInstance(requireContext())
                .updateAppLimitStatusList(0,appListId,childId.toInt())


            // Clearing the shared selection leaves later readers of StringListCache with no
            // selected apps. The local broadcast lets registered receivers reload their lists.
            StringListCache.cachedValues.clear()
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("UPDATE_APP_LIMIT_LIST"))

            // Unlike the single-app sheet, this one leaves the host activity open.
            dismiss()

        } else {
            Log.d(tag, "Error: ")
            getBinding()?.progressBar?.visibility = View.GONE
            dismiss()
            AppUiHelper.instance.showErrorDialog(requireActivity(), getString(R.string.error_something_wrong))
        }
    }

    private fun getBinding() = binding

    // Initialize views and bind data
    private fun initViews() {

        // The selection is the list of ids in StringListCache.cachedValues, resolved against the
        // stored apps of this child.
        val sdd = AppListRepository.getInstance(requireContext())

        val dd = sdd

            .getSelectedAppList(StringListCache.cachedValues,
                childId.toInt())

        // The list is cleared first so that a second initViews replaces the models instead of
        // appending duplicates.
        reportModels.clear()
        dd?.let {
            reportModels.addAll(it)
        }

        setAppLimitViewModel = ViewModelProvider(this).get(
            SetAppLimitViewModel::class.java)

        setAppLimitViewModel.statusLiveData.observe(this, observer)
        // Fixed English text is used here instead of a string resource.
        getBinding()?.tvAlertSent?.text = "Do you want to remove the app limit on these Apps?"

        getBinding()?.lvSendAgain?.setOnClickListener { onConfirmClicked(it) }
        getBinding()?.lvClose?.setOnClickListener { onCancelClicked(it) }
    }

    override fun getTheme() = R.style.SheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding =
            DeleteLimitAppBottomSheetBinding.inflate(inflater,container,false)
        return getBinding()?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initViews, because getSelectedAppList needs the child id as an Int.
        childId = Utils2.getSavedString("ChildID", requireActivity())
        // A sheet the system recreates gets no selection, and the recreated screen has cleared
        // its own, so it closes.
        if (modelList.isEmpty()) return dismiss()
        initViews()
    }
}
