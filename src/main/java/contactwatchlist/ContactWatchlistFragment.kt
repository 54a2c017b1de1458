package contactwatchlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ContactBinding
import app.contactreports.ContactReportsStore
import app.velralin.Utils2
import cache.DevicesListElleVel
import com.google.gson.Gson
import contacts.ContactsAdapter
import io.velralin.dashboard.R
import org.json.JSONObject
import seldaLin.contactModule.ui.ContactRebornActivity
import seldaLin.models.ContactsRebornReportsModel
import seldaLin.models.contactWatchList.ContactWatchListPayloadModel
import seldaLin.models.contactWatchList.ContactWatchListResponseModel
import seldaLin.viewmodel.ContactsWatchListViewModel
import seldaLin.viewmodel.ReportsViewModel

/**
 * The contacts report of the child whose id is stored under "ChildID": the contacts its phone
 * reported, searchable by name. The watch icon puts a contact on the watch-list or takes it off
 * (sent as the contact watch-list screen sends it), and the stored flag follows once the server
 * accepts. Inside the reports screen, which shows the title, the report's own header is hidden;
 * as a screen of its own (ContactRebornActivity) the header goes back and asks the child's phone
 * for fresh contacts.
 */
class ContactWatchlistFragment : Fragment() {

    private var binding: ContactBinding? = null
    private lateinit var adapter: ContactsAdapter
    private lateinit var watchListViewModel: ContactsWatchListViewModel
    private var contacts = ArrayList<ContactsRebornReportsModel>()
    private var childId = ""
    private var pending: ContactWatchListPayloadModel? = null

    private fun loadContacts() {
        contacts.clear()
        contacts.addAll(ContactReportsStore.getInstance(requireContext()).getContactsReportOfChild(childId))
        binding?.progressBar?.visibility = View.GONE
        showContacts(contacts)
    }

    private fun showContacts(list: List<ContactsRebornReportsModel>) {
        adapter.updateContacts(list)
        binding?.emptyRecordLayout?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding?.cardRecycler?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupSearch() {
        binding?.etSearchMessage?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding?.ivCross?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showContacts(contacts.filter { it.name?.contains(s.toString(), true) == true || s.isNullOrEmpty() })
            }
        })
        binding?.ivCross?.setOnClickListener { binding?.etSearchMessage?.setText("") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContactBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childId = Utils2.getStringPreference("ChildID", requireActivity())
        if (requireActivity() is ContactRebornActivity) {
            binding?.toolbar?.titleTv?.text = getString(R.string.contacts_title)
            binding?.toolbar?.backIcon?.setOnClickListener { requireActivity().finish() }
            binding?.toolbar?.syncIcon?.setOnClickListener {
                ViewModelProvider(this)[ReportsViewModel::class.java]
                    .requestSyncData(childId, JSONObject().put("feature", "contacts").toString())
            }
        } else {
            binding?.toolbar?.root?.visibility = View.GONE
        }
        val device = DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toInt())
        adapter = ContactsAdapter(device?.device == "iphone")
        binding?.rvAllContacts?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvAllContacts?.adapter = adapter

        watchListViewModel = ViewModelProvider(this)[ContactsWatchListViewModel::class.java]
        watchListViewModel.watchListStatus.observe(viewLifecycleOwner) { accepted ->
            val payload = pending ?: return@observe
            pending = null
            if (accepted) {
                ContactReportsStore.getInstance(requireContext())
                    .updateContactItem(payload.id.toString(), payload.status, childId)
                loadContacts()
            }
        }
        adapter.onWatchClick = { contactId, watch, _ ->
            val rowId = contacts.first { it.contact_id == contactId }.id ?: 0
            val payload = ContactWatchListPayloadModel(childId.toInt(), rowId, if (watch) 1 else 0)
            pending = payload
            watchListViewModel.syncContacts(Gson().toJson(ContactWatchListResponseModel(arrayListOf(payload))))
        }
        setupSearch()
        loadContacts()
    }
}
