/*
 * Lets a user pick a child's apps to add or remove usage limits, split into an all-apps tab and a
 * limited-apps tab. Two repository LiveData lists feed the screen: the first fills a three-row
 * preview card plus a list of the remaining apps, the second fills the limited list. Every pick is
 * written into the shared StringListCache: names picked to limit go to cachedNames, names picked
 * to remove go to cachedValues. The action button's text works as the mode. It opens
 * SetAppLimitRebornActivity, switches the limited list into select mode, or opens
 * RemoveMultipleAppLimitSheet. onCreate must read childId before the lists are observed, and
 * onDestroy unregisters the receiver the same way onCreate registered it.
 */
package seldaLin.appLimit.activity

import app.dashboard.adapters.AppSelectionAdapter
import app.dashboard.adapters.AppUsageAdapter
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.binding.ActivityAppLimitBinding
import io.velralin.dashboard.R
import seldaLin.models.AppListRebornReportsModel
import app.appList.repository.AppListRepository
import applimit.sheet.RemoveMultipleAppLimitSheet
import app.state.StringListCache
import app.velralin.Utils2
import zentaTix.RebornPusherManager

class AppLimitActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other method touches a view, so every helper below depends on
     * onCreate having run first.
     */
    private lateinit var binding: ActivityAppLimitBinding

    /**
     * Mirrors the all-apps header checkbox; toggleAllApps flips it and the allAppsAdapter listener
     * recomputes it.
     */
    private var allAppsChecked = false
    /**
     * Mirrors the preview card's master checkbox; toggleAllRowsWithSizeCheck reads it to choose
     * between selecting and clearing all three rows.
     */
    private var allRowsChecked = false
    /**
     * Per-row flags for the three preview rows; toggleSingleApp writes them back through its
     * setChecked lambda.
     */
    private var firstAppChecked = false
    private var secondAppChecked = false
    private var thirdAppChecked = false
    /**
     * Number of preview rows currently ticked, changed by one per single toggle and set to 0 or 3
     * by the select-all paths; updateMasterCheckbox ticks the master box only at exactly 3.
     */
    private var checkedAppCount = 0


    /**
     * Unlimited apps minus the first three, which sit on the preview card; this is the list the
     * all-apps adapter and the all-apps search work over.
     */
    private var allApps = ArrayList<AppListRebornReportsModel>()
    /**
     * Apps that already carry a limit, refilled on each emission of the second repository list.
     */
    private var limitedApps = ArrayList<AppListRebornReportsModel>()

    /**
     * Despite the names, limitedAdapter backs rvLimitedApps and allAppsAdapter backs
     * rvLimitedAppsList, as wired in setupRecyclerViews.
     */
    private val limitedAdapter = AppUsageAdapter()
    private val allAppsAdapter = AppSelectionAdapter()


    /**
     * Empty until onCreate reads the ChildID preference; observeAppLists passes it to the
     * repository.
     */
    private var childId: String = ""


    /**
     * Listens for the UPDATE_APP_LIMIT_LIST action; it is registered in onCreate and removed in
     * onDestroy.
     */
    private val updateReceiver: BroadcastReceiver = AppLimitReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityAppLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before setupRecyclerViews, because that call reaches observeAppLists, which
        // queries the repository with childId.
        childId = Utils2.getStringPreference("ChildID",this)
        // StringListCache lives outside this activity, so both selection lists are emptied here
        // and every visit starts with nothing picked.
        if (StringListCache.cachedNames.isNotEmpty()) {
            StringListCache.cachedNames.clear()
        }
        if (StringListCache.cachedValues.isNotEmpty()) {
            StringListCache.cachedValues.clear()
        }
        // initViews, setupRecyclerViews and setupTabListeners must run in this order: views and
        // search watchers first, then adapters and observers, then the tab and action clicks.
        initViews()
        setupRecyclerViews()
        setupTabListeners()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For Android 13+ we must specify the export flag
            registerReceiver(updateReceiver, IntentFilter("UPDATE_APP_LIMIT_LIST"),
                RECEIVER_NOT_EXPORTED
            )
        } else {
            // Below Android 13 the receiver goes through LocalBroadcastManager, so it only gets
            // broadcasts sent through that same manager in this process.
            LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, IntentFilter("UPDATE_APP_LIMIT_LIST"))
        }
        RebornPusherManager.triggerScreenNameEvent("app-limit-screen")

    }

    /**
     * Adds or removes the package name of each index in range from cachedNames; apps with a null
     * package name are skipped. The caller must keep range inside apps, or indexing throws.
     */
    private fun updateCachedNames(apps: ArrayList<AppListRebornReportsModel>, range: IntRange, add: Boolean) {
        for (i in range) {
            apps[i].app_package_name?.let {
                if (add) {
                    StringListCache.cachedNames.add(it)
                } else {
                    StringListCache.cachedNames.remove(it)
                }
            }
        }
    }

    /**
     * The master box is ticked only when all three rows are counted, so with two preview apps,
     * ticking both leaves checkedAppCount at 2 and the master box unticked.
     */
    private fun updateMasterCheckbox() {
        if (checkedAppCount == 3) {
            allRowsChecked = true
            binding.checkboxMultiSelect.setImageResource(R.drawable.check_box_selected)
        } else {
            allRowsChecked = false
            binding.checkboxMultiSelect.setImageResource(R.drawable.check_box_unselected)
        }
    }

    /**
     * Shared by the three preview rows. Kotlin cannot pass a field by reference, so current is the
     * row flag read at call time, and setChecked writes the new value back into that same field.
     */
    private fun toggleSingleApp(
        apps: ArrayList<AppListRebornReportsModel>,
        index: Int,
        current: Boolean,
        imageView: ImageView,
        setChecked: (Boolean) -> Unit
    ) {
        // Unticking lowers the count and drops the package name at index; ticking does the
        // reverse, so cachedNames and the row images change together.
        if (current) {
            setChecked(false)
            checkedAppCount--
            imageView.setImageResource(R.drawable.check_box_unselected)
            updateCachedNames(apps, index..index, false)
        } else {
            setChecked(true)
            checkedAppCount++
            imageView.setImageResource(R.drawable.check_box_selected)
            updateCachedNames(apps, index..index, true)
        }
        // Runs after every single toggle so the master box keeps up with the per-row picks, for
        // example 2 → 3 ticks it.
        updateMasterCheckbox()
    }

    /**
     * Each of these binds toggleSingleApp to one preview row: its list index, its row flag and its
     * checkbox image.
     */
    private fun toggleFirstApp(apps: ArrayList<AppListRebornReportsModel>) =
        toggleSingleApp(apps, 0, firstAppChecked, binding.checkbox1) { firstAppChecked = it }

    private fun toggleSecondApp(apps: ArrayList<AppListRebornReportsModel>) =
        toggleSingleApp(apps, 1, secondAppChecked, binding.checkbox2) { secondAppChecked = it }

    private fun toggleThirdApp(apps: ArrayList<AppListRebornReportsModel>) =
        toggleSingleApp(apps, 2, thirdAppChecked, binding.checkbox3) { thirdAppChecked = it }



    /**
     * Each wrapper below ignores the view and forwards to the row's toggle, so a tap on a row's
     * checkbox, icon or name flips that same row flag and cache entry.
     */
    private fun toggleFirstAppCheck(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleFirstApp(appsWithNotLimitList)
    private fun toggleFirstAppName(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleFirstApp(appsWithNotLimitList)
    private fun toggleFirstAppIcon(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleFirstApp(appsWithNotLimitList)

    private fun toggleFirstAppFromCheck(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleFirstApp(appsWithNotLimitList)
    private fun toggleFirstAppFromRow(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleFirstApp(appsWithNotLimitList)
    private fun toggleFirstAppSquare(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleFirstApp(appsWithNotLimitList)
    private fun toggleFirstAppPreview(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleFirstApp(appsWithNotLimitList)
    private fun toggleFirstAppLabelCheck(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleFirstApp(appsWithNotLimitList)
    private fun toggleFirstAppTile(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleFirstApp(appsWithNotLimitList)

    private fun toggleSecondAppCheck(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleSecondApp(appsWithNotLimitList)
    private fun toggleSecondAppRow(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleSecondApp(appsWithNotLimitList)
    private fun toggleSecondAppName(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleSecondApp(appsWithNotLimitList)
    private fun toggleSecondAppTile(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleSecondApp(appsWithNotLimitList)
    private fun toggleSecondAppLabel(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleSecondApp(appsWithNotLimitList)
    private fun toggleSecondAppPreview(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleSecondApp(appsWithNotLimitList)
    private fun toggleThirdAppCheck(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleThirdApp(appsWithNotLimitList)
    private fun toggleThirdAppRow(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleThirdApp(appsWithNotLimitList)
    private fun toggleThirdAppName(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>, view: View) = toggleThirdApp(appsWithNotLimitList)

    /**
     * Sets the master flag and all three row flags and images together, even when fewer than three
     * rows are visible; the counter and the cache are left to the caller.
     */
    private fun setAllRows(checked: Boolean) {
        allRowsChecked = checked
        firstAppChecked = checked
        secondAppChecked = checked
        thirdAppChecked = checked
        val res = if (checked) R.drawable.check_box_selected else R.drawable.check_box_unselected
        binding.checkboxMultiSelect.setImageResource(res)
        binding.checkbox1.setImageResource(res)
        binding.checkbox2.setImageResource(res)
        binding.checkbox3.setImageResource(res)
    }

    /**
     * The cache range is capped at the list size, so with two preview apps only indices 0 and 1
     * are touched. checkedAppCount is still set to 3 on select.
     */
    private fun toggleAllRowsWithSizeCheck(apps: ArrayList<AppListRebornReportsModel>, view: View) {
        if (allRowsChecked) {
            setAllRows(false)
            // Clears only the preview names, leaving any picks made in the all-apps list in
            // cachedNames.
            updateCachedNames(apps, 0 until minOf(apps.size, 3), false)
            checkedAppCount = 0
        } else {
            setAllRows(true)
            updateCachedNames(apps, 0 until minOf(apps.size, 3), true)
            checkedAppCount = 3
        }
    }

    /**
     * Like toggleAllRowsWithSizeCheck, this touches only the preview indices that exist.
     */
    private fun toggleAllRowsFixedThree(apps: ArrayList<AppListRebornReportsModel>, view: View) {
        if (allRowsChecked) {
            setAllRows(false)
            updateCachedNames(apps, 0 until minOf(apps.size, 3), false)
            checkedAppCount = 0
        } else {
            setAllRows(true)
            updateCachedNames(apps, 0 until minOf(apps.size, 3), true)
            checkedAppCount = 3
        }
    }

    /**
     * Selects or clears every app in allApps at once, both through allAppsAdapter.setAllSelected
     * (1 when selecting, 0 when clearing) and through cachedNames; the preview-card picks are not
     * touched.
     */
    private fun toggleAllApps() {
        if (allAppsChecked) {
            allAppsChecked = false
            allAppsAdapter.setAllSelected(0)
            binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_unselected)
            for (app in allApps) {
                app.app_package_name?.let { name ->
                    StringListCache.cachedNames.remove(name)
                }
            }
        } else {
            allAppsChecked = true
            allAppsAdapter.setAllSelected(1)
            binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_selected)
            for (app in allApps) {
                app.app_package_name?.let { name ->
                    StringListCache.cachedNames.add(name)
                }
            }
        }
    }

    /**
     * Both the header checkbox and the header row end up in the same toggle, so they share
     * allAppsChecked.
     */
    private fun toggleAllAppsCheckbox(view: View) = toggleAllApps()

    private fun toggleAllAppsRow(view: View) = toggleAllApps()




    /**
     * Mirrors the limited-list header checkbox; the limitedAdapter listener and toggleLimitedApps
     * both write it.
     */
    private var limitedChecked: Boolean =false
    /**
     * Besides selecting or clearing every limited app in cachedValues, this sets the action button
     * text. Clearing sets remove_limit, so the next button tap takes the remove_limit branch in
     * onActionButtonClicked instead of opening the sheet. Selecting sets delete.
     */
    private fun toggleLimitedApps() {
        if (limitedChecked) {
            limitedChecked = false
            limitedAdapter.setAllSelected(0)
            binding.checkboxMultiSelectAllAppsLimited.setImageResource(R.drawable.check_box_unselected)
            for (app in limitedApps) {
                app.app_package_name?.let { name ->
                    StringListCache.cachedValues.remove(name)
                }
            }
            binding.tvApplyLimit.text = (getString(R.string.remove_limit))
        } else {
            limitedChecked = true
            limitedAdapter.setAllSelected(1)
            binding.checkboxMultiSelectAllAppsLimited.setImageResource(R.drawable.check_box_selected)
            for (app in limitedApps) {
                app.app_package_name?.let { name ->
                    StringListCache.cachedValues.add(name)
                }
            }
            binding.tvApplyLimit.text=(getString(R.string.delete))
        }
    }


    private fun toggleLimitedAppsCheckbox(view: View) = toggleLimitedApps()
    private fun toggleLimitedAppsRow(view: View) = toggleLimitedApps()

    /**
     * The full unlimited list, preview apps included. The same instance is handed to
     * bindAppPreview, so the click lambdas made there see later refills of this list.
     */
    private var unlimitedApps = ArrayList<AppListRebornReportsModel>()
    /**
     * Shows the all-apps pane and styles its tab as selected. The empty state is judged on
     * unlimitedApps, so three preview-only apps still count as content.
     */
    private fun showAllAppsTab() {
        binding.lvAllApps.visibility = View.VISIBLE
        binding.lvLimitApp.visibility = View.GONE
        binding.tvAllApps.background = ContextCompat.getDrawable(this, R.drawable.curved_day_selected)
        binding.tvLimitedApps.background = ContextCompat.getDrawable(this, R.drawable.curved_day_selected_white)
        binding.tvAllApps.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvLimitedApps.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))

        /**
         * Case for Empty
         */
        Log.d("jsdsjdsjhdkhafkj","showAllApps: "+unlimitedApps.size)
        if (unlimitedApps.size>0)
        setEmptyStateHidden()
        else
            displayEmptyState()
        // Setting the text to apply puts onActionButtonClicked into its
        // open-SetAppLimitRebornActivity mode.
        binding.tvApplyLimit.text=(getString(R.string.apply))
    }

    private fun displayEmptyState() {
        binding.emptyRecordLayout.visibility = View.VISIBLE
    }

    /**
     * Each visit resets the limited tab to view mode: row icons off, header checkbox and label
     * hidden, and the button back to remove_limit. Entering select mode takes a button tap.
     */
    private fun showLimitedAppsTab() {
        binding.lvAllApps.visibility = View.GONE
        binding.lvLimitApp.visibility = View.VISIBLE
        binding.tvLimitedApps.background = ContextCompat.getDrawable(this, R.drawable.curved_day_selected)
        binding.tvAllApps.background = ContextCompat.getDrawable(this, R.drawable.curved_day_selected_white)
        binding.tvLimitedApps.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvAllApps.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))

        if (limitedApps.size>0)
        setEmptyStateHidden()
        else
            displayEmptyState()
        binding.tvApplyLimit.text=(getString(R.string.remove_limit))

        limitedAdapter.showIcon = false
        binding.checkboxMultiSelectAllAppsLimited.visibility = View.GONE
        binding.tvAllApps1Limited.visibility = View.GONE
    }

    /**
     * Used when there are no unlimited apps, so the screen opens on the limited tab. The
     * visibility lines repeat what showLimitedAppsTab sets.
     */
    private fun applyLimitedTabStyle() {
        binding.lvLimitApp.visibility = View.VISIBLE
        binding.lvAllApps.visibility = View.GONE
        showLimitedAppsTab()
    }

    private fun setEmptyStateHidden() {
        binding.emptyRecordLayout.visibility = View.GONE
    }

    /**
     * observeAppLists is called before the adapter listeners are set. LiveData only delivers once
     * the activity reaches STARTED, so both listeners are in place before the first list arrives.
     */
    private fun setupRecyclerViews() {
        binding.rvLimitedAppsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLimitedAppsList.adapter = allAppsAdapter

        binding.rvLimitedApps.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLimitedApps.adapter = limitedAdapter
        observeAppLists()
        // Called by the adapter after a pick changes. It ticks the header only when the number of
        // cached names equals the number of apps in allApps, for example 4 of 4.
        allAppsAdapter.listener = {


            if (StringListCache.cachedNames.size==allApps.size){
                allAppsChecked = true
                binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_selected)
            } else {
                allAppsChecked = false
                binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_unselected)
            }
        }


        // Same rule for the limited list, comparing cachedValues against limitedApps.
        limitedAdapter.listener = {

            if (StringListCache.cachedValues.size==limitedApps.size){
                limitedChecked = true
                binding.checkboxMultiSelectAllAppsLimited.setImageResource(R.drawable.check_box_selected)
            } else {
                limitedChecked = false
                binding.checkboxMultiSelectAllAppsLimited.setImageResource(R.drawable.check_box_unselected)
            }

        }

    }
    private fun setupTabListeners() {
        binding.tvAllApps.setOnClickListener { onAllAppsTabClicked(it) }
        binding.tvLimitedApps.setOnClickListener { onLimitedTabClicked(it) }
        binding.lvSendAgain.setOnClickListener { onActionButtonClicked(it) }
    }

    private fun onAllAppsTabClicked(view: View) {
        showAllAppsTab()
    }

    private fun onLimitedTabClicked(view: View) {
        showLimitedAppsTab()
    }

    /**
     * The button text is the screen's mode: apply opens the limit setup, remove_limit switches the
     * limited list into select mode, and any other text (delete) opens the removal sheet.
     */
    private fun onActionButtonClicked(view: View) {
        if (binding.tvApplyLimit.text == getString(R.string.apply)) {
            // With nothing in cachedNames the next screen is not opened; a toast asks for a pick
            // instead.
            if (StringListCache.cachedNames.isNotEmpty()) {
                startActivity(Intent(this, SetAppLimitRebornActivity::class.java))
            } else {
                Toast.makeText(this, getString(R.string.pleasue_select_app_to_add_limit), Toast.LENGTH_SHORT).show()
            }
        } else {
            // This tap only reveals the row icons and the header checkbox and relabels the button
            // delete; nothing is removed yet.
            if (binding.tvApplyLimit.text == getString(R.string.remove_limit)) {
                binding.tvApplyLimit.text = (getString(R.string.delete))
                limitedAdapter.showIcon = true
                binding.checkboxMultiSelectAllAppsLimited.visibility = View.VISIBLE
                binding.tvAllApps1Limited.visibility = View.VISIBLE
            } else {
                // The sheet gets the cachedValues list itself; an empty list shows a toast instead
                // of the sheet.
                val instance = StringListCache
                if (instance.cachedValues.size > 0) {
                    val removeMultipleAppLimitSheet = RemoveMultipleAppLimitSheet(instance.cachedValues)
                    removeMultipleAppLimitSheet.show(supportFragmentManager, removeMultipleAppLimitSheet.tag)
                } else {
                    Toast.makeText(this, getString(R.string.pleasue_select_app_to_remove_limit), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun onBackButtonClicked(view: View) {
        finish()
    }

    /**
     * Clears only etSearchMessage. Setting empty text fires its TextWatcher, and since every name
     * contains the empty string, the full allApps list goes back into the adapter.
     */
    private fun onClearSearchClicked(view: View) {
        binding.etSearchMessage.setText("")
        binding.etSearchMessage.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
        binding.ivCross.visibility = View.GONE
    }

    /**
     * Shows the progress bar until the first unlimited list arrives; observeAppLists hides it
     * after a delay.
     */
    private fun initViews() {
        binding.progressBar.visibility = View.VISIBLE
        binding.toolbar.backIcon.setOnClickListener { onBackButtonClicked(it) }
        binding.toolbar.syncIcon.visibility = View.INVISIBLE
        binding.toolbar.titleTv.setText(getString(R.string.custom_app_limit))

        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            // Filters allApps on each keystroke by case-insensitive substring of app_name and
            // replaces the adapter data, for example "tu" keeps every name containing "Tu" or
            // "TU".
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                try {
                    val appUsageDetailsBeansFilter: MutableList<AppListRebornReportsModel> = java.util.ArrayList<AppListRebornReportsModel>()
                    for (appUsageDetailsBean in allApps) {
                        // A null app_name throws here; the catch below then abandons the whole
                        // filter, so the adapter keeps its previous rows.
                        val s = appUsageDetailsBean?.app_name!!
                        if (s.contains(charSequence.toString(),true)) {
                            appUsageDetailsBeansFilter.add(appUsageDetailsBean)
                        }

                    }
                    allAppsAdapter.replaceData(appUsageDetailsBeansFilter)
                    allAppsAdapter.notifyDataSetChanged()

                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }

            // A non-empty query shows the clear icon and hides the preview card, so only filtered
            // list rows are shown; clearing the text brings the card back.
            override fun afterTextChanged(s: Editable?) {
                if( s != null && s.length > 0 ){
                    binding.ivCross.visibility = View.VISIBLE
                    binding.cardRecentInstallApps.visibility = View.GONE
                }
                else{

                    binding.ivCross.visibility= View.GONE
                    binding.cardRecentInstallApps.visibility = View.VISIBLE
                }
            }

        })


        binding.etSearchMessageLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            // Same filter as above, over limitedApps into limitedAdapter, but without a try block
            // around it.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                val appUsageDetailsBeansFilter: MutableList<AppListRebornReportsModel> = java.util.ArrayList<AppListRebornReportsModel>()
                for (appUsageDetailsBean in limitedApps) {
                    val s = appUsageDetailsBean?.app_name!!
                    if (s.contains(charSequence.toString(),true)) {
                        appUsageDetailsBeansFilter.add(appUsageDetailsBean)
                    }

                }
                limitedAdapter.replaceData(appUsageDetailsBeansFilter)
                limitedAdapter.notifyDataSetChanged();

            }

            // Shares ivCross and the preview card with the all-apps search field, so whichever
            // field changed last decides their visibility.
            override fun afterTextChanged(s: Editable?) {
                if( s != null && s.length > 0 ){
                    binding.ivCross.visibility = View.VISIBLE
                    binding.cardRecentInstallApps.visibility = View.GONE
                }
                else{

                    binding.ivCross.visibility= View.GONE
                    binding.cardRecentInstallApps.visibility = View.VISIBLE
                }
            }

        })

        binding.ivCross.setOnClickListener { onClearSearchClicked(it) }
    }

    /**
     * Observes two repository lists for the same child. The first resets all selection state and
     * rebuilds the preview card and the all-apps list; the second refills the limited list. If
     * getLimitedAppList returns null, the safe call skips observing that list.
     */
    private fun observeAppLists() {
        AppListRepository.getInstance(this).getLimitedAppList(0, childId)?.observe(
            this, Observer { appListRebornReportsModels ->
                binding.checkboxMultiSelectAllAppsLimited.setImageResource(R.drawable.check_box_unselected)
                // A new list means new rows, so every checkbox image is reset before the data
                // changes.
                binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_unselected)
                binding.checkboxMultiSelect.setImageResource(R.drawable.check_box_unselected)
                binding.checkbox1.setImageResource(R.drawable.check_box_unselected)
                binding.checkbox2.setImageResource(R.drawable.check_box_unselected)
                binding.checkbox3.setImageResource(R.drawable.check_box_unselected)
                // The rows are rebuilt from this list, so the picks made on the old rows go too.
                setAllRows(false)
                allAppsChecked = false
                checkedAppCount = 0
                // Only cachedNames is emptied; cachedValues picks from the limited tab stay across
                // this update.
                StringListCache.cachedNames.clear()
                val appsWithNotLimitList = appListRebornReportsModels
                Log.d("jsdsjdsjhdkhafkj","appsWithNotLimitList: "+appsWithNotLimitList.size)
                unlimitedApps.clear()

                allApps.clear()
                // With no unlimited apps, the preview card is hidden through bindAppPreview, the
                // list adapter is emptied, and after 150 ms the spinner goes and the limited tab
                // is shown.
                if (appsWithNotLimitList.isEmpty()) {
                    bindAppPreview(unlimitedApps)
                    allAppsAdapter.replaceDistinctSorted(allApps)
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.progressBar.visibility = View.GONE
                        applyLimitedTabStyle()
                    }, 150)
                } else {
                    // Example: 5 apps give unlimitedApps of 5 and allApps of apps 4 and 5 after
                    // the three removals below; the preview shows apps 1 to 3, and cardAllApps is
                    // visible because 5 > 3.
                    unlimitedApps.addAll(appsWithNotLimitList)
                    allApps.addAll(appsWithNotLimitList)
                    // The first three apps go to the preview card, the rest to the list
                    if (allApps.size>=3){
                        allApps.remove(appsWithNotLimitList[0])
                        allApps.remove(appsWithNotLimitList[1])
                        allApps.remove(appsWithNotLimitList[2])
                    }
                    else if (allApps.size==2){
                        allApps.remove(appsWithNotLimitList[0])
                        allApps.remove(appsWithNotLimitList[1])
                    }
                    else if (allApps.size==1){
                        allApps.remove(appsWithNotLimitList[0])
                    }else{
                        displayEmptyState()
                    }
                    // With three or fewer apps the list card is hidden and its adapter is left as
                    // it was, since every app is on the preview card.
                    if (unlimitedApps.size>3) {
                        binding.cardAllApps.visibility = View.VISIBLE
                        allAppsAdapter.replaceDistinctSorted(allApps)
                    }
                    else
                        binding.cardAllApps.visibility = View.GONE
                    bindAppPreview(unlimitedApps)
                    // Spinner and empty state clear after 1000 ms, while showAllAppsTab below
                    // switches tabs right away.
                    Handler(Looper.getMainLooper()).postDelayed({
                        setEmptyStateHidden()
                        binding.progressBar.visibility = View.GONE
                    }, 1000)
                    showAllAppsTab()
                }

            }
        )


        // Both branches clear limitedApps before refilling, so each emission fully replaces the
        // list instead of appending to it.
        AppListRepository.getInstance(this).getLimitedAppList(1, childId)?.observe(
            this,
            Observer { appListRebornReportsModels: List<AppListRebornReportsModel> ->
                val appsWithLimitList: List<AppListRebornReportsModel> = appListRebornReportsModels

                Log.d("jsdsjdsjhdkhafkj","appsWithLimitList: "+appsWithLimitList.size)
                if (appsWithLimitList.isEmpty()) {
                    limitedApps.clear()

                    limitedAdapter.replaceDistinctSorted(limitedApps)
                } else {
                    limitedApps.clear()

                    limitedApps.addAll(appsWithLimitList)
                    limitedAdapter.replaceDistinctSorted(limitedApps)
                }
            }

        )
    }
    /**
     * Fills up to three preview rows from the list's first entries and hides the rows past its
     * size. Click handlers are rebound on every call and capture the list instance passed in,
     * which is the live unlimitedApps.
     */
    private fun bindAppPreview(appsWithNotLimitList: ArrayList<AppListRebornReportsModel>) {
        // Made visible up front; only the no-apps branch hides it again.
        binding.cardRecentInstallApps.visibility = View.VISIBLE

        // Three apps (first three)
        if (appsWithNotLimitList.size >= 3) {
            // Glide shows the placeholder until each icon loads, and centerCrop fills the square
            // view.
            Glide.with(this)
                .load(appsWithNotLimitList[0].app_icon)
                .placeholder(R.drawable.reborn_apps_placeholder)
                .centerCrop()
                .into(binding.ivAppIcon)

            Glide.with(this)
                .load(appsWithNotLimitList[1].app_icon)
                .placeholder(R.drawable.reborn_apps_placeholder)
                .centerCrop()
                .into(binding.ivAppIcon1)

            Glide.with(this)
                .load(appsWithNotLimitList[2].app_icon)
                .placeholder(R.drawable.reborn_apps_placeholder)
                .centerCrop()
                .into(binding.ivAppIcon2)

            binding.tvName.text = appsWithNotLimitList[0].app_name
            binding.tvName1.text = appsWithNotLimitList[1].app_name
            binding.tvAllApps1.text = appsWithNotLimitList[2].app_name

            // In the three-app case every view of every row is clickable, and each routes to its
            // own row's toggle.
            binding.checkbox1.setOnClickListener { toggleFirstAppIcon(appsWithNotLimitList, it) }
            binding.ivAppIcon.setOnClickListener { toggleFirstAppFromCheck(appsWithNotLimitList, it) }
            binding.tvName.setOnClickListener { toggleFirstAppFromRow(appsWithNotLimitList, it) }

            binding.checkbox2.setOnClickListener { toggleSecondAppCheck(appsWithNotLimitList, it) }
            binding.ivAppIcon1.setOnClickListener { toggleSecondAppRow(appsWithNotLimitList, it) }
            binding.tvName1.setOnClickListener { toggleSecondAppName(appsWithNotLimitList, it) }

            binding.checkbox3.setOnClickListener { toggleThirdAppCheck(appsWithNotLimitList, it) }
            binding.ivAppIcon2.setOnClickListener { toggleThirdAppRow(appsWithNotLimitList, it) }
            binding.tvAllApps1.setOnClickListener { toggleThirdAppName(appsWithNotLimitList, it) }

            // Rows two and three may have been hidden by an earlier smaller list, so they are
            // shown again here.
            binding.checkbox2.visibility = View.VISIBLE
            binding.ivAppIcon1.visibility = View.VISIBLE
            binding.tvName1.visibility = View.VISIBLE
            binding.checkbox3.visibility = View.VISIBLE
            binding.ivAppIcon2.visibility = View.VISIBLE
            binding.tvAllApps1.visibility = View.VISIBLE

        } else if (appsWithNotLimitList.size >= 2) {
            // Two apps
            Glide.with(this)
                .load(appsWithNotLimitList[0].app_icon)
                .placeholder(R.drawable.reborn_apps_placeholder)
                .centerCrop()
                .into(binding.ivAppIcon)

            Glide.with(this)
                .load(appsWithNotLimitList[1].app_icon)
                .placeholder(R.drawable.reborn_apps_placeholder)
                .centerCrop()
                .into(binding.ivAppIcon1)

            binding.tvName.text = appsWithNotLimitList[0].app_name
            binding.tvName1.text = appsWithNotLimitList[1].app_name

            // The third row's views are hidden below, but its old click handlers stay bound from
            // any earlier three-app call.
            binding.checkbox1.setOnClickListener { toggleFirstAppSquare(appsWithNotLimitList, it) }
            binding.ivAppIcon.setOnClickListener { toggleFirstAppPreview(appsWithNotLimitList, it) }
            binding.tvName.setOnClickListener { toggleFirstAppLabelCheck(appsWithNotLimitList, it) }

            binding.checkbox2.setOnClickListener { toggleSecondAppTile(appsWithNotLimitList, it) }
            binding.ivAppIcon1.setOnClickListener { toggleSecondAppLabel(appsWithNotLimitList, it) }
            binding.tvName1.setOnClickListener { toggleSecondAppPreview(appsWithNotLimitList, it) }

            binding.checkbox2.visibility = View.VISIBLE
            binding.ivAppIcon1.visibility = View.VISIBLE
            binding.tvName1.visibility = View.VISIBLE
            binding.checkbox3.visibility = View.GONE
            binding.ivAppIcon2.visibility = View.GONE
            binding.tvAllApps1.visibility = View.GONE

        } else if (appsWithNotLimitList.size >= 1) {
            // Single app
            Glide.with(this)
                .load(appsWithNotLimitList[0].app_icon)
                .placeholder(R.drawable.reborn_apps_placeholder)
                .centerCrop()
                .into(binding.ivAppIcon)

            binding.tvName.text = appsWithNotLimitList[0].app_name

            binding.checkbox1.setOnClickListener { toggleFirstAppTile(appsWithNotLimitList, it) }
            binding.ivAppIcon.setOnClickListener { toggleFirstAppCheck(appsWithNotLimitList, it) }
            binding.tvName.setOnClickListener { toggleFirstAppName(appsWithNotLimitList, it) }

            // Only row one remains; rows two and three are hidden, so their index-1 and index-2
            // toggles cannot be reached by tapping.
            binding.checkbox2.visibility = View.GONE
            binding.ivAppIcon1.visibility = View.GONE
            binding.tvName1.visibility = View.GONE
            binding.checkbox3.visibility = View.GONE
            binding.ivAppIcon2.visibility = View.GONE
            binding.tvAllApps1.visibility = View.GONE

        } else {
            // No apps to show
            binding.cardRecentInstallApps.visibility = View.GONE
        }

        // "Select All Apps" header checkbox
        binding.checkboxMultiSelectAllApps.setOnClickListener { toggleAllAppsCheckbox(it) }

        // "Select Recent Apps" header
        binding.tvRecentlyInstalledApps.setOnClickListener { toggleAllRowsFixedThree(appsWithNotLimitList, it) }

        // Master select-all checkbox for recent section
        binding.checkboxMultiSelect.setOnClickListener { toggleAllRowsWithSizeCheck(appsWithNotLimitList, it) }

        // "All Apps" header click
        binding.lvAll.setOnClickListener { toggleAllAppsRow(it) }

        // "Limited Apps" header checkbox
        binding.checkboxMultiSelectAllAppsLimited.setOnClickListener { toggleLimitedAppsCheckbox(it) }
        // These header handlers are bound on every call, for any list size, including the no-apps
        // case; the limited-tab ones don't depend on the preview list at all.
        binding.tvAllApps1Limited.setOnClickListener { toggleLimitedAppsRow(it) }
    }

    /**
     * Skipping the matching unregister would leave the receiver registered against a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering must take the same branch as registering in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(updateReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        }
    }

}
