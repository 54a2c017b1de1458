/*
 * Lets a user build a list of web entries to block for the stored child and send them to the
 * server in one request. Text from the input field is checked in one of two modes, domain or URL.
 * Accepted entries go into an in-memory list that is pushed to the list adapter after every
 * change, and tapping a listed item removes it. Saving serializes the list with Gson and passes
 * the JSON to the view model. The view model's status and error LiveData then hide the progress
 * bar and show a result dialog.
 */
package seldaLin.zenvoLio.ui

import app.helpers.AppUiHelper
import app.zenvolio.adapters.ZenvoLioListAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import app.binding.ZenvoLioAddUrlBinding
import io.velralin.dashboard.R
import seldaLin.models.PostZenvoLioUrlApiModel
import seldaLin.models.WebBlockersListReportsModel
import seldaLin.viewmodel.ZenvoLioViewModel
import seldaLin.viewmodel.ControlsViewModel
import app.velralin.Utils2
import validation.UrlValidator

class ZenvoLioAddUrlActivity : AppCompatActivity() {
    private lateinit var binding: ZenvoLioAddUrlBinding;
    private lateinit var viewModel: ZenvoLioViewModel
    /**
     * The one list both shown and sent; the adapter is refreshed from it after every add and
     * remove. Nothing checks for repeats, so adding the same entry twice stores it twice.
     */
    private val blockedList = ArrayList<WebBlockersListReportsModel>()
    private val adapter = ZenvoLioListAdapter()
    /**
     * Read once in onCreate from the "ChildID" preference and converted to an Int for every entry
     * added.
     */
    private var childId: String = ""
    private var isDomainMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ZenvoLioAddUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        childId = Utils2.getStringPreference("ChildID", this)
        binding.toolbar.titleTv.text = getString(R.string.web_blocker)
        binding.toolbar.syncIcon.visibility = View.GONE
        binding.toolbar.backIcon.setOnClickListener {
            finish()
        }
        // The adapter is attached before the listeners, and initViews assigns viewModel before the
        // save button can reach it.
        setupRecyclerView()
        initViews()
        setupListeners()
    }

    private fun initViews() {
        viewModel = ViewModelProvider(this)[ZenvoLioViewModel::class.java]
        viewModel.statusLiveData.observe(this, resultObserver)
        viewModel.errorLiveData.observe(this, errorObserver)
    }

    private fun setupRecyclerView() {
        binding.rvWebUrl.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvWebUrl.adapter = adapter
    }

    private fun setupListeners() {
        binding.etUrl.setText("https://")
        binding.tvAdd.setOnClickListener {
            if (binding.etUrl.text.toString().trim().isNotEmpty()) {
                if (isDomainMode) {
                    // An empty result means the input is not a usable domain
                    val normalized = UrlValidator.normalizeDomain(binding.etUrl.text.toString().trim())
                    if (normalized.isEmpty()) {
                        AppUiHelper.instance.showErrorDialog(
                            this,
                            getString(R.string.add_valid_domain)
                        )
                    } else {
                        // Stores the normalized form rather than the typed text, tagged "domain";
                        // each entry is marked blocked with is_blocked = 1.
                        blockedList.add(
                            WebBlockersListReportsModel(
                                child_id = childId.toInt(),
                                webUrl = normalized,
                                type = "domain",
                                is_blocked = 1
                            )
                        )
                        adapter.updateList(blockedList)
                    }
                } else {
                    // URL mode stores the trimmed text exactly as typed, tagged "url".
                    if (UrlValidator.isValidUrl(binding.etUrl.text.toString().trim())) {
                        blockedList.add(
                            WebBlockersListReportsModel(
                                child_id = childId.toInt(),
                                webUrl = binding.etUrl.text.toString().trim(),
                                type = "url",
                                is_blocked = 1
                            )
                        )
                        adapter.updateList(blockedList)
                    } else {
                        AppUiHelper.instance.showErrorDialog(
                            this,
                            getString(R.string.add_valid_url)
                        )
                    }
                }
                // Runs after either branch, so a rejected first entry leaves the card and save
                // button hidden. Once the list holds an entry, both become visible.
                if (binding.cardRecycler.visibility == View.GONE && blockedList.isNotEmpty()) {
                    binding.cardRecycler.visibility = View.VISIBLE
                    binding.lvSave.visibility = View.VISIBLE
                }
                // The keyboard is hidden and the field reset even when validation failed and a
                // dialog is showing.
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etUrl.windowToken, 0)
                if (isDomainMode) {
                    binding.etUrl.setText("https://")
                    binding.etUrl.setSelection(binding.etUrl.text?.length ?: 0)
                } else {
                    binding.etUrl.setText("")
                }
            }
        }

        // Only the mode, hint and tab styling change; entries already in the list keep the type
        // they were added with.
        binding.lvUrl.setOnClickListener {
            binding.etUrl.setText("")
            isDomainMode = false
            binding.etUrl.setHint(getString(R.string.add_url))
            binding.lvUrl.background =
                ContextCompat.getDrawable(this, R.drawable.cus_blue_outline_fill_rounded)
            binding.tvUrl.setTextColor(getColor(R.color.reborn_blue))
            binding.ivSelectionUrl.setImageResource(R.drawable.icon_web_select)
            binding.lvDomain.background =
                ContextCompat.getDrawable(this, R.drawable.cus_gray_bg_rounded_bottom_sheet)
            binding.tvDomain.setTextColor(getColor(R.color.black))
            binding.ivSelectionDomain.setImageResource(R.drawable.icon_web_unselect)

        }

        binding.lvDomain.setOnClickListener {
            isDomainMode = true
            binding.etUrl.setHint(getString(R.string.add_domain))
            binding.lvDomain.background =
                ContextCompat.getDrawable(this, R.drawable.cus_blue_outline_fill_rounded)
            binding.tvDomain.setTextColor(getColor(R.color.reborn_blue))
            binding.ivSelectionDomain.setImageResource(R.drawable.icon_web_select)
            binding.lvUrl.background =
                ContextCompat.getDrawable(this, R.drawable.cus_gray_bg_rounded_bottom_sheet)
            binding.tvUrl.setTextColor(getColor(R.color.black))
            binding.ivSelectionUrl.setImageResource(R.drawable.icon_web_unselect)

            // Switching back always discards whatever was typed and restores the prefix.
            binding.etUrl.setText("https://")
            binding.etUrl.setSelection(binding.etUrl.text?.length ?: 0)
        }
        // Removes the first list element equal to the clicked item.
        adapter.setOnItemClickListener { reportsModel ->
            blockedList.remove(reportsModel)
            adapter.updateList(blockedList)
            // Mirrors the show step in the add handler: an empty list hides the card and the save
            // button again.
            if (blockedList.isEmpty()) {
                binding.cardRecycler.visibility = View.GONE
                binding.lvSave.visibility = View.GONE
            }
        }
        binding.lvSave.setOnClickListener {
            if (blockedList.isNotEmpty()) {
                // The progress bar shown here is hidden only by one of the two observers below.
                binding.progressBar.visibility = View.VISIBLE
                val postBlockersModel =
                    PostZenvoLioUrlApiModel(url_list = blockedList)
                val gson = Gson()
                val json = gson.toJson(postBlockersModel)
                viewModel.postZenvoLio(json)
            } else {
                AppUiHelper.instance.showErrorDialog(
                    this,
                    this.getString(R.string.sorry_no_changes)
                )
            }

        }
    }

    /**
     * Declared as a property so the same instance is registered in initViews. It shows the view
     * model's message as given and stops the progress bar.
     */
    private val errorObserver: Observer<String> = Observer { error ->
        AppUiHelper.instance.showErrorDialog(
            this,
            error
        )
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A true status refreshes the web blocker data through a ControlsViewModel scoped to this
     * activity, then shows the success dialog. Any other status shows a generic error. The
     * progress bar is hidden in both cases.
     */
    private val resultObserver: Observer<Boolean> = Observer { result ->

        if (result == true) {
            // The local store is filled only after the server reports success, from the backend's
            // list, so the URLs keep the ids the backend gave them.
            ViewModelProvider(this)[ControlsViewModel::class.java].fetchWebBlockers(this)
            showSuccessDialog(getString(R.string.all_domains_blocked))
        } else {
            AppUiHelper.instance.showErrorDialog(
                this,
                getString(R.string.error_something_wrong)
            )
        }
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Inflates a custom layout into an AlertDialog. The window background is transparent so only
     * the layout's own shape shows, and the dialog sits at the bottom of the screen.
     */
    private fun showSuccessDialog(description: String) {
        val inflater = LayoutInflater.from(this)
        val alertDialogBuilder = AlertDialog.Builder(this)
        val dialogView = inflater.inflate(R.layout.rebor_success_response_dialog, null)
        alertDialogBuilder.setView(dialogView)
        val btnOk = dialogView.findViewById<CardView>(R.id.lv_ok)
        val tvDes = dialogView.findViewById<TextView>(R.id.tv_heading_des)
        tvDes.text = description

        val alertDialog = alertDialogBuilder.create()
        // The dialog can be cancelled without the OK button; cancelling keeps the activity open
        // with its list unchanged.
        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.BOTTOM)

        alertDialog.show()
        // Only the OK button finishes the activity, after dismissing the dialog. Setting the
        // listener after show() still works because no click can happen before it.
        btnOk.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
    }
}
