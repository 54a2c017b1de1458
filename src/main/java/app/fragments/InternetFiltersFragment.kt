/*
 * Shows the internet filters for one child, with a master switch and a save button, and keeps them
 * in step with CyveNexViewModel. When the view is created it stores the ChildID argument as the
 * selected id and observes loading, status, filter list and state. Each resume reloads the
 * filters. The observers push results into the dialog, the switch and the shared filters list. Row
 * toggles write into the view model's filter objects, and saving reads the active ids back from
 * the local list before sending them with the switch state.
 */
package app.fragments

import app.helpers.Utils
import aaaa.listeners.HomeListener
import aaaa.listeners.CyveNexAdapterListener
import aaaa.models.cyveNex.CyveNexData
import aaaa.viewModels.CyveNexViewModel
import adapters.SpacingItemDecoration
import adapters2.CyveNexAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CyveNexBinding
import dialogs.AppDialogs as AlertDialogHelper
import dialogs.LoadingDialog
import io.velralin.dashboard.R
import model.cyvenex.request.CyveNexRequestBody as CyveNexRequest
import cyveNexStatus.CyveNexStatus

class InternetFiltersFragment : Fragment(), CyveNexAdapterListener,
    View.OnClickListener {

    //region Variables
    private val TAG = "InternetFiltersFragment"

    private lateinit var cyveNexViewModel: CyveNexViewModel
    private lateinit var homeListener: HomeListener
    private var binding: CyveNexBinding? = null
    /**
     * Filled in place and never replaced, because the adapter holds this same list and would stop
     * seeing changes if it were swapped. addAll copies references, so it holds the same
     * CyveNexData objects as the view model.
     */
    private val filters = ArrayList<CyveNexData>()
    /**
     * Lazy because requireContext needs the fragment to be attached. First use is in
     * setupRecyclerView, after the view exists.
     */
    private val filterAdapter by lazy { CyveNexAdapter(this, requireContext(), filters) }
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    //endregion

    //region Observers
    private val loadingObserver = Observer<Boolean> {
        toggleLoading(it)
    }

    private val statusObserver = Observer<CyveNexStatus> {
        updateMasterStatus(it)
    }

    private val filtersObserver = Observer<List<CyveNexData>> {
        updateFilters(it)
    }

    /**
     * State 1 is reset silently, and state 2 shows a generic error before resetting. Any other
     * value is left as it is.
     */
    private val errorObserver = Observer<Int> {
        when (it) {
            1 -> {
                cyveNexViewModel.resetState()
            }
            2 -> {
                AlertDialogHelper.showGeneralDialog(
                    requireContext(),
                    getString(R.string.app_name),
                    getString(R.string.alert_something_wrong),
                    false,
                    0
                )
                cyveNexViewModel.resetState()
            }
        }
    }
    //endregion

    //region Initialize
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement HomeListener.
        homeListener = context as HomeListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CyveNexBinding.inflate(inflater, container, false)
        cyveNexViewModel = ViewModelProvider(this)[CyveNexViewModel::class.java]

        // Only on API 29 is night mode forced to follow the system.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
        }

        // If arguments exist but lack ChildID, getInt returns 0 and selectedId becomes 0. With no
        // arguments selectedId is left untouched.
        arguments?.getInt("ChildID")?.let {
            cyveNexViewModel.selectedId = it
        }

        // Tied to viewLifecycleOwner, so the observers detach when the view is destroyed and are
        // added again when it is recreated.
        cyveNexViewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        cyveNexViewModel.status.observe(viewLifecycleOwner, statusObserver)
        cyveNexViewModel.filters.observe(viewLifecycleOwner, filtersObserver)
        cyveNexViewModel.state.observe(viewLifecycleOwner, errorObserver)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        homeListener.onHomeDataChangeListener(
            true,
            true,
            true,
            0,
            0,
            getString(R.string.settings_card_2_android_5),
            0,
            0
        )
        // Runs on every resume, so returning to this screen refetches the filters and status.
        cyveNexViewModel.loadFilters()
    }
    //endregion

    //region Setup
    private fun setupRecyclerView() {
        binding?.filtersRecycler?.apply {
            layoutManager = LinearLayoutManager(this@InternetFiltersFragment.context)
            addItemDecoration(SpacingItemDecoration(20))
            itemAnimator = DefaultItemAnimator()
        }

        binding?.filtersRecycler?.adapter = filterAdapter
        binding?.saveButton?.setOnClickListener(this)
        // Attached after the adapter, so the listener can reach filterAdapter and a populated
        // list.
        setupSwitchListener()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateFilters(filters: List<CyveNexData>) {
        // An empty result is ignored, so the previously shown rows stay on screen.
        if (filters.isNotEmpty()) {
            this.filters.clear()
            this.filters.addAll(filters)
            binding?.filtersRecycler?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The switch listener is already registered, so a change made here also runs
     * onMasterSwitchChanged and enables or disables the adapter rows.
     */
    private fun updateMasterStatus(status: CyveNexStatus) {
        // Only a status of 1 turns the switch on. Every other value turns it off.
        binding?.enableSwitch?.isChecked = (status.cyveNexStatus == 1)
    }

    private fun toggleLoading(show: Boolean) {
        when (show) {
            true -> {
                loadingDialog.show()
            }
            false -> {
                loadingDialog.dismiss()
            }
        }
    }

    //endregion

    //region Actions
    fun setupSwitchListener() {
        binding?.enableSwitch?.setOnCheckedChangeListener { compoundButton, isEnabled ->
            onMasterSwitchChanged(
                compoundButton,
                isEnabled
            )
        }
    }

    private fun onMasterSwitchChanged(button: CompoundButton, isEnabled: Boolean) {
        filterAdapter.setEnabled(isEnabled)

        val status = cyveNexViewModel.status.value
        // Changes the status object in place without setting the LiveData, so no observer is
        // notified. Nothing happens if status has not loaded yet.
        status?.cyveNexStatus = if (isEnabled) 1 else 0

        binding?.filtersRecycler?.adapter?.notifyDataSetChanged()
    }

    override fun setFilterEnabled(position: Int, check: Boolean) {
        // Throws if called before the filter list has loaded. The change reaches the local list
        // because both hold the same objects.
        val filters = cyveNexViewModel.filters.value!!
        filters[position].is_active = if (check) 1 else 0
    }

    private fun saveFilters() {
        val filterIds = ArrayList<Int>()
        // Set before validation, so the early-return path below must clear it or the dialog would
        // stay open.
        cyveNexViewModel.loading.value = true

        // False when the switch is off and also when binding is null.
        val isVisible = binding?.enableSwitch?.isChecked == true
        val masterStatus = if (isVisible) 1 else 0

        // For example, ids 3, 7 and 9 with is_active 1, 0 and 1 give filterIds [3, 9].
        filters.forEach { filter ->
            if (filter.is_active == 1) {
                filterIds.add(filter.filter_id)
            }
        }

        // Without the switch, or with it on but no filter selected, nothing is saved
        if (binding?.enableSwitch == null || (isVisible && filterIds.isEmpty())) {
            cyveNexViewModel.loading.value = false
            AlertDialogHelper.showGeneralDialog(
                requireContext(),
                getString(R.string.app_name),
                getString(R.string.internet_filters_alert_content_2),
                false,
                0
            )
            return
        }

        // With the switch off, the request is sent even with no ids, carrying status 0 and an
        // empty list.
        cyveNexViewModel.updateInternetFilters(
            CyveNexRequest().apply {
                setStatus(masterStatus)
                setFilterIds(filterIds)
                setChildId(cyveNexViewModel.selectedId)
            }
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_save -> {
                // The connection is checked first. When offline only an alert is shown and nothing
                // is sent.
                if (Utils.isNetworkConnected(requireContext())) {
                    saveFilters()
                } else {
                    AlertDialogHelper.showGeneralDialog(
                        requireContext(),
                        getString(R.string.app_name),
                        getString(R.string.alert_check_internet),
                        false,
                        0
                    )
                }
            }
        }
    }
    //endregion
}
