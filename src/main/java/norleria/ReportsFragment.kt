package norleria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WhatsappMediaBinding
import app.velralin.Utils2
import app.socialmedia.db.SocialMediaElleVel
import seldaLin.models.SocialMediaRebornReportsModel
import ui.chat.MessageListAdapter

class ReportsFragment : Fragment() {
    private var binding: WhatsappMediaBinding? = null
    private val reports = ArrayList<SocialMediaRebornReportsModel>()
    private val adapter = MessageListAdapter()
    private var childId = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WhatsappMediaBinding.inflate(inflater)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childId = Utils2.getSavedString("ChildID", requireActivity())

        loadReports()
    }

    private fun loadReports() {
        binding?.rvWhatsappChat?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding?.rvWhatsappChat?.adapter = adapter
        with(SocialMediaElleVel.getInstance(requireContext())) {
            // Observed with the fragment's view as lifecycle owner. A null or empty emission leaves the
            // adapter showing its previous items, but still hides the progress bar.
            this.getAllForChild(childId)?.observe(viewLifecycleOwner, ReportsObserver { data ->
                binding?.progressBar?.visibility = View.GONE
                if (!data.isNullOrEmpty()) {
                    // Clearing first makes reports mirror only the latest emission instead of
                    // accumulating earlier ones.
                    reports.clear()
                    reports.addAll(data)
                    adapter.setItems(reports)
                }
            })
        }
    }
}

/**
 * Wraps the lambda as a LiveData Observer and passes a null list through unchanged.
 */
private class ReportsObserver(
    private val function: (List<SocialMediaRebornReportsModel>?) -> Unit
) : Observer<List<SocialMediaRebornReportsModel>?> {
    override fun onChanged(value: List<SocialMediaRebornReportsModel>?) {
        function(value)
    }
}
