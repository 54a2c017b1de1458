package socialmedia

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
import seldaLin.socialMedia.tiktok.ui.TikTokSocialMediaDetailActivity
import ui.chat.ConversationAdapter

/**
 * The report hub's inbox of one messenger app (BiP, Instagram, TikTok, Twitch, Signal or imo) for
 * the child stored under the "ChildID" preference. The "screen" argument names the app, mapped to
 * its package as TikTokSocialMediaActivity maps its "type" extra. A search box filters the list by
 * contact name; tapping a row opens that contact's conversation.
 */
class SocialMediaReportsFragment : Fragment() {

    private var binding: WhatsappChatBinding? = null
    private var reports = ArrayList<SocialMediaRebornReportsModel>()
    private val adapter: ConversationAdapter = ConversationAdapter()
    private var childId: String = ""
    private var reportType: String = ""
    private var appPackage: String = ""

    /** The app's package for the "screen" argument; anything else is TikTok, as in TikTokSocialMediaActivity. */
    private fun packageOf(screen: String?): String = when (screen) {
        "bip" -> "com.turkcell.bip"
        "signal" -> "org.thoughtcrime.securesms"
        "tiktok" -> "com.zhiliaoapp.musically"
        "instagram" -> "com.instagram.android"
        "twitch" -> "tv.twitch.android.app"
        "imo" -> "com.imo.android.imoim"
        else -> "com.zhiliaoapp.musically"
    }

    private fun setupReportList() {
        binding?.rvWhatsappChat?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.rvWhatsappChat?.adapter = adapter
        SocialMediaElleVel.getInstance(requireContext()).getAppInbox(appPackage, childId, reportType)
            ?.observe(viewLifecycleOwner) { list ->
                binding?.progressBar?.visibility = View.GONE
                if (!list.isNullOrEmpty()) {
                    // reports keeps the full unfiltered set that the search reads from.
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
                val filerChat = ArrayList<SocialMediaRebornReportsModel>()
                for (chat in reports) {
                    // a report without a contact name is skipped
                    val contactName = chat.contact_name ?: continue
                    if (contactName.contains(s.toString(), true)) {
                        filerChat.add(chat)
                    }
                }
                adapter.updateData(filerChat)
                adapter.notifyDataSetChanged()
            }
        })

        binding?.ivCross?.setOnClickListener {
            clearSearch()
        }
        adapter.onItemClickListener = {
            startActivity(
                Intent(requireContext(), TikTokSocialMediaDetailActivity::class.java)
                    .putExtra("contact_name", it.contact_name)
                    .putExtra("child_id", childId)
                    .putExtra("detailPackage", appPackage)
            )
        }
    }

    private fun clearSearch() {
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

        appPackage = packageOf(arguments?.getString("screen"))
        childId = Utils2.getStringPreference("ChildID", requireActivity())
        val childDevice = DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toInt())
        // plan 1 is used when the device has no plan
        reportType = UtilsHelper.getReportHistoryLimitDate(requireContext(), childDevice?.plan_id ?: 1)
        setupReportList()
        setupSearch()
    }
}
