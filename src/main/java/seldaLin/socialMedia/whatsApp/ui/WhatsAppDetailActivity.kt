package seldaLin.socialMedia.whatsApp.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityWhatsAppDetailBinding
import app.socialmedia.db.SocialMediaElleVel
import io.velralin.dashboard.R
import messaging.ui.ChatAdapter
import org.json.JSONObject
import seldaLin.viewmodel.ReportsViewModel

/**
 * One WhatsApp conversation of a child (extras "contact_name" and "child_id"), as the child's
 * phone reported it, oldest message first. Opening it marks the conversation read; the sync icon
 * asks the child's phone to upload its social-media messages now.
 */
open class WhatsAppDetailActivity : AppCompatActivity() {

    /** The messenger app whose messages are shown. */
    protected open val appPackage = SocialMediaElleVel.WHATSAPP

    private lateinit var binding: ActivityWhatsAppDetailBinding
    private val adapter = ChatAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityWhatsAppDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val contactName = intent.getStringExtra("contact_name") ?: ""
        val childId = intent.getStringExtra("child_id") ?: ""
        binding.tvName.text = contactName
        binding.backIcon.setOnClickListener { finish() }
        binding.syncIcon.setOnClickListener {
            ViewModelProvider(this)[ReportsViewModel::class.java]
                .requestSyncData(childId, JSONObject().put("feature", "social_monitoring").toString())
        }
        binding.rvWhatsAppDetailMsg.layoutManager = LinearLayoutManager(this)
        binding.rvWhatsAppDetailMsg.adapter = adapter

        val store = SocialMediaElleVel.getInstance(this)
        adapter.setMessages(store.getChat(contactName, childId, appPackage))
        store.markAsRead(contactName, childId, appPackage)
    }
}
