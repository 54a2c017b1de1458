package norleria

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WhatsappChatBinding
import app.velralin.Utils2
import app.socialmedia.db.SocialMediaElleVel
import cache.DevicesListElleVel
import seldaLin.helpers.UtilsHelper
import seldaLin.models.SocialMediaRebornReportsModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.socialMedia.whatsApp.ui.WhatsAppDetailActivity
import ui.chat.ConversationAdapter

class ContactsFragment : Fragment() {
    private var binding: WhatsappChatBinding? = null
    private val reports = ArrayList<SocialMediaRebornReportsModel>()
    private val adapter = ConversationAdapter()
    private var childId = ""
    private var device: DeviceListModel? = null
    private var planLabel = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WhatsappChatBinding.inflate(inflater)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        childId = Utils2.getSavedString("ChildID", requireActivity())
        // The saved ChildID must be a decimal number, because toInt() throws on an empty or
        // non-numeric string.
        device = DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toInt())
        // With no stored device, plan id 1 sets the report history limit.
        planLabel = UtilsHelper.getReportHistoryLimitDate(requireContext(), device?.plan_id ?: 1)


        setupList()
        setupSearch()
    }

    private fun setupList() {
        binding?.rvWhatsappChat?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding?.rvWhatsappChat?.adapter = adapter
        with(SocialMediaElleVel.getInstance(requireContext())) {
            // Every non-empty emission replaces the whole contact list. A null or empty one keeps
            // the previous contacts and only shows the empty layout. The progress bar hides on any
            // emission.
            this.getWhatsAppInbox(childId, planLabel)?.observe(requireActivity(), ContactsObserver { data ->
                binding?.progressBar?.visibility = View.GONE
                if (!data.isNullOrEmpty()) {
                    // reports keeps the unfiltered contacts that the search filters against.
                    reports.clear()
                    reports.addAll(data)
                    adapter.replaceContacts(reports)
                    binding?.emptyRecordLayout?.visibility = View.GONE
                } else {
                    binding?.emptyRecordLayout?.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun setupSearch() {
        binding?.etSearchMessage?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding?.ivCross?.visibility = View.VISIBLE
                } else {
                    binding?.ivCross?.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Filters the full list again on every keystroke, ignoring case. "ann" matches
            // "Joanne", and empty text matches every named contact.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filteredList = ArrayList<SocialMediaRebornReportsModel>()
                for (item in reports) {
                    item.contact_name.let {
                        if (it != null) {
                            if (it.contains(s.toString(), ignoreCase = true)) {
                                filteredList.add(item)
                            }
                        } else {
                            // a report without a contact name leaves the list unfiltered
                            return
                        }
                    }
                }
                adapter.updateData(filteredList)
                adapter.notifyDataSetChanged()
            }

        })

        // clears the search text when the cross icon is tapped
        binding?.ivCross?.setOnClickListener { clearSearch(it) }

        // The detail screen gets the tapped contact's name and the child id.
        adapter.onItemClickListener = {
            startActivity(
                Intent(requireContext(), WhatsAppDetailActivity::class.java)
                    .putExtra("contact_name", it.contact_name)
                    .putExtra("child_id", childId)
            )
        }
    }

    private fun clearSearch(view: View) {
        // setText("") fires the TextWatcher, so onTextChanged restores the unfiltered list and
        // afterTextChanged hides the cross icon.
        binding?.etSearchMessage?.setText("")
        binding?.etSearchMessage?.clearFocus()
        //hide keyboard
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.etSearchMessage?.windowToken, 0)
        binding?.ivCross?.visibility = View.GONE

    }
}

/**
 * Wraps the lambda as a LiveData Observer and passes a null list through unchanged.
 */
private class ContactsObserver(
    private val function: (List<SocialMediaRebornReportsModel>?) -> Unit
) : Observer<List<SocialMediaRebornReportsModel>?> {
    override fun onChanged(value: List<SocialMediaRebornReportsModel>?) {
        function(value)
    }
}
