package seldaLin.socialMediaReports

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
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WhatsappChatBinding
import app.velralin.Utils2
import app.socialmedia.db.SocialMediaElleVel
import cache.DevicesListElleVel
import seldaLin.helpers.UtilsHelper
import seldaLin.models.SocialMediaRebornReportsModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.socialMedia.whatsappBusiness.WhatsAppBusinessDetailActivity
import ui.chat.ConversationAdapter

/**
 * Lists the inbox reports for the child whose id is stored under the "ChildID" preference. A
 * search box filters the list by contact name, and tapping a row opens the detail screen with the
 * contact name and child id.
 */
class SocialMediaReportsFragment : Fragment() {

    private var binding: WhatsappChatBinding? = null
    private var childDevice: DeviceListModel? = null
    private var reports = ArrayList<SocialMediaRebornReportsModel>()
    private val adapter: ConversationAdapter = ConversationAdapter()
    private var childId: String = ""
    private var reportType: String = ""
    private fun setupReportList() {
        binding?.rvWhatsappChat?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.rvWhatsappChat?.adapter = adapter
        SocialMediaElleVel.getInstance(requireContext()).getWhatsAppBusinessInbox(childId, reportType)
            ?.observe(requireActivity()) { list ->
                binding?.progressBar?.visibility = View.GONE
                // A null or empty emission leaves the earlier reports in place, both in the list
                // and in the adapter. Only the empty-state layout is shown.
                if (!list.isNullOrEmpty()) {
                    // reports keeps the full unfiltered set that the search reads from, so it is
                    // refilled here rather than replaced.
                    reports.clear()
                    reports.addAll(list)
                    adapter.replaceContacts(reports)
                    binding?.emptyRecordLayout?.visibility = View.GONE
                } else {
                    binding?.emptyRecordLayout?.visibility = View.VISIBLE
                }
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

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering always starts from the full reports list, so deleting characters
                // widens the results again. Matching is a case-insensitive substring test, so
                // "ann" matches "Joanne", and empty text matches every named contact.
                val filerChat = ArrayList<SocialMediaRebornReportsModel>()
                for (chat in reports) {
                    // a report without a contact name is skipped
                    if (chat.contact_name == null) {
                        continue
                    }
                    if (chat.contact_name!!.contains(s.toString(), true)) {
                        filerChat.add(chat)
                    }
                }
                adapter.updateData(filerChat)
                adapter.notifyDataSetChanged()
            }

        })

        binding?.ivCross?.setOnClickListener {
            clearSearch(it)
        }
        adapter.onItemClickListener = {
            startActivity(
                Intent(requireContext(), WhatsAppBusinessDetailActivity::class.java)
                    .putExtra("contact_name", it.contact_name)
                    .putExtra("child_id", childId)
            )
        }
    }

    private fun clearSearch(it: View) {
        // Setting empty text fires onTextChanged, which puts every named contact back in the
        // adapter.
        binding?.etSearchMessage?.setText("")
        binding?.etSearchMessage?.clearFocus()
        val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.etSearchMessage?.windowToken, 0)
        binding?.ivCross?.visibility = View.GONE
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WhatsappChatBinding.inflate(inflater)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childId must be numeric, because toInt() throws on anything else, including an empty
        // preference.
        childId = Utils2.getStringPreference("ChildID", requireActivity())
        childDevice =
            DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toInt())

        // plan 1 is used when the device has no plan
        val planId: Int = childDevice?.plan_id ?: 1
        reportType = UtilsHelper.getReportHistoryLimitDate(requireContext(), planId)
        // reportType must be set before this call, because the inbox query uses it.
        setupReportList()
        setupSearch()

    }
}
