package seldaLin.socialMedia.tiktok.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityTikTokSocialMediaDetailBinding
import app.socialmedia.db.SocialMediaElleVel
import io.velralin.dashboard.R
import messaging.ui.ChatAdapter
import org.json.JSONObject
import seldaLin.viewmodel.ReportsViewModel

/**
 * One conversation of a child in a messenger app (extras "contact_name", "child_id" and the app's
 * package "detailPackage"), as the child's phone reported it, oldest message first. Opening it
 * marks the conversation read; the sync icon asks the child's phone to upload its social-media
 * messages now.
 */
class TikTokSocialMediaDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTikTokSocialMediaDetailBinding
    private val adapter = ChatAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityTikTokSocialMediaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val contactName = intent.getStringExtra("contact_name") ?: ""
        val childId = intent.getStringExtra("child_id") ?: ""
        val appPackage = intent.getStringExtra("detailPackage") ?: ""
        binding.name.text = contactName
        binding.backIcon.setOnClickListener { finish() }
        binding.syncIcon.setOnClickListener {
            ViewModelProvider(this)[ReportsViewModel::class.java]
                .requestSyncData(childId, JSONObject().put("feature", "social_monitoring").toString())
        }
        binding.messageList.layoutManager = LinearLayoutManager(this)
        binding.messageList.adapter = adapter

        val store = SocialMediaElleVel.getInstance(this)
        adapter.setMessages(store.getChat(contactName, childId, appPackage))
        store.markAsRead(contactName, childId, appPackage)
    }
}
