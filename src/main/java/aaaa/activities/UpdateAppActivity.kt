/*
 * Lists the release notes of the latest stored version and offers two actions: opening a web page,
 * or opening the store listing for this package. onCreate inflates the binding before init, which
 * wires the click listeners and the RecyclerView before loadVersionInfo fills versionItems, the
 * list the adapter reads. Back closes the whole task instead of returning to an earlier screen.
 */
package aaaa.activities

import aaaa.models.ReleaseNotes.VersionInfo
import app.binding.UpdateAppBinding
import adapters.SpacingItemDecoration
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import f.ReleaseNotesAdapter
import io.velralin.dashboard.R
import k0.ReleaseNotesManager
import o.AppUtils
import r.ReleaseNote

class UpdateAppActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: UpdateAppBinding
    val versionItems = ArrayList<ReleaseNote>()
    /**
     * The adapter is built lazily on first use, after the activity exists. It reads versionItems
     * directly, so any change to that list needs notifyDataSetChanged.
     */
    private val adapter by lazy { ReleaseNotesAdapter(this, versionItems) }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

    }

    private fun loadVersionInfo() {
        // The list is cleared first so that repeated loads do not duplicate notes.
        versionItems.clear()
        // Leaves the list empty when no latest version or no release notes are stored.
        val versionInfo: VersionInfo? = ReleaseNotesManager.get(this).latestVersion()
        val size = versionInfo?.releaseNotes()?.size ?: 0
        versionInfo?.releaseNotes()?.let { versionItems.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    private fun init() {
        binding.updateEndView.setOnClickListener(this)
        binding.updateButton.setOnClickListener(this)

        setupRecyclerView()
        loadVersionInfo()
    }

    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onClick(view: View?) {
        // Dispatches on the clicked view's id; any other id does nothing.
        when (view!!.id) {
            R.id.tv_update_end -> {
                val openUrl = Intent(Intent.ACTION_VIEW)
                openUrl.data = Uri.parse("https://company.example/")
                startActivity(openUrl)
            }
            R.id.updateBtn -> {
                AppUtils.openStore(this, packageName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpdateAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
}
