/*
 * Lets the user pick web blocker report entries for one child and send them for removal. Reports
 * come from a per-child cache as LiveData and fill allReports and the list adapter. Taps on rows,
 * the checkbox and the select-all label all update selectedReports and the allSelected flag.
 * Confirming the bottom dialog turns the selection into JSON and passes it to the view model. Its
 * statusLiveData result then either writes the kept entries back to the cache and closes the
 * screen, or shows an error.
 */
package seldaLin.zenvoLio.ui

import app.zenvolio.adapters.ZenvoLioSelectAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.AppUiHelper
import com.google.gson.Gson
import storage.WebBlockerReportsCache
import app.binding.ZenvoLioRemoveUrlBinding
import io.velralin.dashboard.R
import seldaLin.models.PostZenvoLioUrlApiModel
import seldaLin.models.WebBlockersListReportsModel
import seldaLin.viewmodel.ZenvoLioViewModel
import app.velralin.Utils2

class ZenvoLioRemoveUrlActivity : AppCompatActivity() {

    /**
     * Follows the header checkbox image; it turns true whenever selectedReports has as many items
     * as allReports.
     */
    private var allSelected = false
    /**
     * Set true when the search field gains focus and false when search is cancelled.
     */
    private var searchMode = false
    /**
     * Each non-empty cache emission replaces this list as a whole, and the search filter always
     * reads from it.
     */
    private var allReports = ArrayList<WebBlockersListReportsModel>()
    /**
     * Holds the rows the user picked; resultObserver also reuses it as a working list of entries
     * to keep.
     */
    private var selectedReports = ArrayList<WebBlockersListReportsModel>()
    private val adapter = ZenvoLioSelectAdapter()
    private lateinit var binding: ZenvoLioRemoveUrlBinding
    private lateinit var zenvoLioDataViewModel: ZenvoLioViewModel
    private var childId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ZenvoLioRemoveUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be read before setupRecycler, because the cache query there is keyed by
        // childId.
        childId = Utils2.getStringPreference("ChildID", this)

        val title = getString(R.string.web_blocker)
        binding.toolbar.titleTv.text = title

        binding.toolbar.syncIcon.visibility = View.GONE
        binding.toolbar.backIcon.setOnClickListener { onBackClicked(it) }

        setupRecycler()
        initViews()
        setupListeners()
    }

    private fun setupRecycler() {
        binding.rvWebUrl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvWebUrl.adapter = adapter

        // If getReports returns null, nothing is observed and the list stays empty; the observer
        // is tied to this activity's lifecycle.
        WebBlockerReportsCache.getInstance(this).getReports(childId)?.observe(this,
            Observer { list ->
                list?.let {
                    // Empty emissions are skipped, so the list shown before is kept; the cast
                    // expects the emitted list to be an ArrayList.
                    if (it.isNotEmpty()) {
                        allReports = it as ArrayList<WebBlockersListReportsModel>
                        adapter.updateList(allReports)
                    }
                }
            }
        )

        // "added" appends the item and any other action string removes it. For example, with 3
        // reports and 2 already picked, adding the third makes the sizes equal at 3, so the
        // checkbox turns checked.
        adapter.setOnSelectionListener { item, action ->
            if (action == "added") {
                selectedReports.add(item)
            } else {
                selectedReports.remove(item)
            }

            if (allReports.size == selectedReports.size) {
                allSelected = true
                binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_selected)
            } else {
                allSelected = false
                binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_unselected)
            }
        }

    }

    private fun setupListeners() {


        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    // The clear icon shows only while the field holds text.
                    binding.ivCross.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
            // Each change rebuilds the list from the full allReports with a case-insensitive
            // substring match, so "Tube" matches "youtube.com". An empty query matches every URL
            // and brings the full list back.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val filteredList = ArrayList<WebBlockersListReportsModel>()
                    for (model in allReports) {
                        // An entry without a URL stops the filtering altogether
                        val webUrl = model.webUrl ?: return
                        if (webUrl.contains(s.toString(), ignoreCase = true)) {
                            filteredList.add(model)
                        }
                    }
                    adapter.replaceItems(filteredList)
                    adapter.notifyDataSetChanged()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        })

        binding.ivCross.setOnClickListener { onSearchCancelClicked(it) }

        binding.etSearchMessage.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        }

        binding.checkboxMultiSelectAllApps.setOnClickListener { onCheckBoxClicked(it) }
        binding.tvSelectAll.setOnClickListener { onSelectAllClicked(it) }

        binding.lvSave.setOnClickListener { onDeleteButtonClicked(it) }
    }

    private fun onDeleteButtonClicked(view: View?) {
        showDeleteDialog()
    }

    private fun onSearchCancelClicked(view: View?) {
        // Brings back the select-all controls that the focus handler hid.
        searchMode = false
        binding.ivCross.visibility = View.GONE
        binding.tvSelectAll.visibility = View.VISIBLE
        binding.checkboxMultiSelectAllApps.visibility = View.VISIBLE

        try {
            // Clearing the text calls the watcher with an empty query, which restores the full
            // list and hides the clear icon.
            binding.etSearchMessage.setText("")
            binding.etSearchMessage.clearFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        // Losing focus does nothing, so the select-all controls stay hidden until search is
        // cancelled.
        if (hasFocus) {
            try {
                searchMode = true
                binding.tvSelectAll.visibility = View.GONE
                binding.checkboxMultiSelectAllApps.visibility = View.GONE
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles everything. Deselecting removes every loaded report from the selection, while
     * selecting adds only the ones not already there, so no duplicates appear.
     */
    private fun onCheckBoxClicked(view: View?) {
        if (allSelected) {
            allSelected = false
            adapter.setAllSelected(0)
            binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_unselected)
            for (model in allReports) {
                selectedReports.remove(model)
            }
        } else {
            allSelected = true
            adapter.setAllSelected(1)
            binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_selected)
            for (model in allReports) {
                if (!selectedReports.contains(model)) selectedReports.add(model)
            }
        }
    }

    /**
     * Uses the same logic as the checkbox, so both controls stay in step through allSelected.
     */
    private fun onSelectAllClicked(view: View?) {
        if (allSelected) {
            allSelected = false
            adapter.setAllSelected(0)
            binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_unselected)
            for (model in allReports) {
                selectedReports.remove(model)
            }
        } else {
            allSelected = true
            adapter.setAllSelected(1)
            binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_selected)
            for (model in allReports) {
                if (!selectedReports.contains(model)) selectedReports.add(model)
            }
        }
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    /**
     * On true, it starts from a copy of allReports, drops each entry whose is_selected is 1 and
     * writes the rest to the cache before closing. For example, 5 reports with 2 flagged leave 3
     * in the cache. On false it shows an error and stays open; the progress bar is hidden in both
     * cases.
     */
    private val resultObserver = Observer<Boolean> { result ->
        if (result) {
            selectedReports.clear()
            selectedReports.addAll(allReports)
            for (model in allReports) {
                if (model.is_selected == 1) {
                    selectedReports.remove(model)
                }
            }
            WebBlockerReportsCache.getInstance(this).replaceReports(selectedReports)

            finish()
        } else {
            AppUiHelper.showErrorDialog(this, getString(R.string.error_something_wrong))
        }
        binding.progressBar.visibility = View.GONE
    }

    private fun initViews() {
        // ViewModelProvider keeps the same view model across configuration changes, and the
        // observer follows this activity's lifecycle.
        zenvoLioDataViewModel = ViewModelProvider(this).get(ZenvoLioViewModel::class.java)
        zenvoLioDataViewModel.statusLiveData.observe(this, resultObserver)
    }

    private fun showDeleteDialog() {
        val inflater = LayoutInflater.from(this)
        val builder = AlertDialog.Builder(this)
        // Inflated with no parent, because the dialog supplies the container once it is given the
        // view.
        val v = inflater.inflate(R.layout.reborn_delete_web_blocker_dialog, null)
        builder.setView(v)

        val deleteButton = v.findViewById<ConstraintLayout>(R.id.lv_delete)
        val cancelButton = v.findViewById<ConstraintLayout>(R.id.lv_cancel)

        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        // A transparent window background lets the layout's own shape show, and bottom gravity
        // anchors it like a sheet.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        // Listeners are attached after show; both buttons end by dismissing the dialog.
        deleteButton.setOnClickListener { onDeleteConfirm(alertDialog, it) }
        cancelButton.setOnClickListener { onCancelClicked(alertDialog, it) }
    }

    private fun onCancelClicked(alertDialog: AlertDialog, view: View?) {
        alertDialog.dismiss()
    }

    private fun onDeleteConfirm(alertDialog: AlertDialog, view: View?) {
        // With nothing selected, a toast is shown and the dialog closes without sending a request.
        if (selectedReports.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_select_first), Toast.LENGTH_SHORT).show()
            alertDialog.dismiss()
            return
        }

        // Hidden again by resultObserver once the view model reports a status.
        binding.progressBar.visibility = View.VISIBLE
        val postZenvoLioUrlApiModel = PostZenvoLioUrlApiModel(selectedReports)
        // The selection is sent as one JSON body built from PostZenvoLioUrlApiModel.
        val jsonInString = Gson().toJson(postZenvoLioUrlApiModel)
        // The outcome arrives asynchronously through statusLiveData, not as a return value.
        zenvoLioDataViewModel.setZenvoLioStatus(jsonInString)
        alertDialog.dismiss()
    }
}
