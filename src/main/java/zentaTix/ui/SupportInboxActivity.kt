/*
 * Shows the support inbox as a list of stored conversations. onCreate binds the view, registers
 * two observers on SupportViewModel's LiveData and calls fetchInbox. Each true from
 * loadingLiveData reloads conversations from ConversationElleVel and shows either the list or the
 * empty layout. The help button sends a JSON payload through fetchConversationsWithToken, and a
 * later "fetch" on fetchEventLiveData triggers another inbox load. Tapping a row opens
 * SupportChatActivity with the row's value in "conv_id".
 */
package zentaTix.ui

import app.messaging.ui.ConversationAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SupportInboxBinding
import io.velralin.dashboard.R
import org.json.JSONObject
import app.ellevel.ConversationElleVel
import zentaTix.YumyAppPusher
import zentaTix.models.Conversation
import zentaTix.viewmodel.SupportViewModel

class SupportInboxActivity : AppCompatActivity() {

    private val logTag = "ehtInboxActivity"
    /**
     * One adapter instance lives for the whole activity, so each reload replaces its data rather
     * than creating a new adapter.
     */
    private val conversationAdapter = ConversationAdapter(this)
    private lateinit var viewModel: SupportViewModel
    private lateinit var binding: SupportInboxBinding

    private val loadingObserver = Observer<Boolean> {
        onLoadingChanged(it)
    }
    private val responseObserver = Observer<String> {
        handleResponse(it)
    }

    private fun onHelpClicked(it: View) {
        // The spinner stays visible until loadingLiveData emits, because onLoadingChanged hides it
        // on either value.
        binding.progressCircular.visibility = View.VISIBLE
        val message = JSONObject()
        // The payload sent is the JSON text {"message":"Need Help"}.
        message.put("message", "Need Help")
        val payload = message.toString()
        viewModel.fetchConversationsWithToken(payload)
    }

    private fun onBackClicked(it: View) {
        finish()
    }

    /**
     * A "fetch" value reloads the inbox. Overwriting it afterwards consumes the signal, so a
     * re-delivered last value will not fetch again. The overwrite re-enters this observer with a
     * non-"fetch" value, which does nothing.
     */
    private fun handleResponse(it: String) {
        if (it == "fetch") {
            viewModel.fetchInbox()
            viewModel.fetchEventLiveData.value = "afd"
        }
    }

    private fun showConversations(response: List<Conversation>) {
        // This runs on every true loading emission, so the layout manager and the same adapter are
        // reassigned each time.
        binding.conversationRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.conversationRv.adapter = conversationAdapter
        conversationAdapter.setConversations(response)
        conversationAdapter.setOnItemClickListener {
            startActivity(
                Intent(this@SupportInboxActivity, SupportChatActivity::class.java).putExtra(
                    "conv_id",
                    it
                )
            )
        }
    }

    private fun onLoadingChanged(it: Boolean) {
        // The spinner is hidden for both values, but only true reloads the list; false leaves
        // whatever is already shown.
        binding.progressCircular.visibility = View.GONE
        if (it) {
            val convs = ConversationElleVel.getInstance(this).getAllConversations()
            // A null result and an empty list both show the empty layout.
            if (!convs.isNullOrEmpty()) {
                showConversations(convs)
                binding.emptyLayout.visibility = View.GONE
                binding.conversationRv.visibility = View.VISIBLE
            } else {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.conversationRv.visibility = View.GONE
            }
        }
        Log.d(logTag, "$logTag viewModelObserver $it")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithWhiteBar)
        binding = SupportInboxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)

        // Both observers are bound to this activity's lifecycle, so they stop receiving once it is
        // destroyed.
        viewModel.loadingLiveData.observe(this, loadingObserver)

        viewModel.fetchEventLiveData.observe(this, responseObserver)
        viewModel.fetchInbox()

        binding.startConvo.setOnClickListener { onHelpClicked(it) }

        // set toolbar title & back button action
        binding.toolbar.titleTv.text = "Inbox"
        binding.toolbar.ivCross.setOnClickListener {
            onBackClicked(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list refreshes on each resume, including when returning from SupportChatActivity.
        conversationAdapter.refresh()
        YumyAppPusher.trackScreen("support-inbox-screen")
    }
}
