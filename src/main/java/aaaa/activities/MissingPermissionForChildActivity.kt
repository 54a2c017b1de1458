/*
 * Lists the permissions missing on a child's device, built from three preference strings: sender
 * name, sender message and a comma-separated permission list. init highlights the quoted sender
 * name inside the message, splits the list into missingPermissions, picks which of two close
 * buttons to show and then attaches the adapter. That work runs only when the launching intent
 * carries extras; both buttons just finish the activity.
 */
package aaaa.activities

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.PermissionsAdapter
import app.binding.MissingPermissionForChildBinding
import app.helpers.PrefsUtils
import app.session.SessionManager
import com.google.gson.Gson
import io.velralin.dashboard.R

class MissingPermissionForChildActivity : BaseActivity() {

    private lateinit var binding: MissingPermissionForChildBinding
    private var TAG: String = "MissingPermissionForChildActivity"
    /**
     * Filled by init before the lazy adapter is first used, and the adapter is given this same
     * list.
     */
    val missingPermissions = ArrayList<String>()

    private val adapter by lazy {
        PermissionsAdapter(this@MissingPermissionForChildActivity, missingPermissions)

    }

    private fun init() {

        if (intent != null && intent.extras != null) {
            // The search text is the name wrapped in single quotes, so abc becomes 'abc'.
            val senderName =
                "'" + PrefsUtils.getString2(this@MissingPermissionForChildActivity, "SENDER_NAME", "") + "'"
            val senderMessage =
                PrefsUtils.getString2(this@MissingPermissionForChildActivity, "SENDER_MESSAGE", "")
            val pushContentPermission =
                PrefsUtils.getString2(this@MissingPermissionForChildActivity, "SENDER_PUSH_CONTENT", "")

            // If the quoted name is not in the message, indexOf returns -1 and setSpan throws, so
            // the catch shows the plain message instead.
            try {
                val spannable = SpannableString(senderMessage)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.black
                        )
                    ),
                    senderMessage.indexOf(senderName),
                    senderMessage.indexOf(senderName) + senderName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.contactWatchListMsg.text = spannable
            } catch (e: Exception) {
                binding.contactWatchListMsg.text = senderMessage
            }

            Log.d("missingPermissionList", "permissions :" + pushContentPermission)

            // Splits on commas by hand: "A,B" gives [A, B], a trailing comma adds a final empty
            // entry, and an empty string yields one empty entry.
            val mpl = pushContentPermission.toCharArray()
            val array = Array(mpl.size) { mpl[it].toString() }

            var str: String = ""
            for (permission in array) {

                if (permission == ",") {
                    missingPermissions.add(str)
                    str = ""
                } else {
                    str += permission
                }
            }

            missingPermissions.add(str)

            Log.d("missingPermissionList", "missingPermissionList: " + Gson().toJson(missingPermissions))
            // More than three entries shows sendBtn; three or fewer shows scrollSendBtn. Both
            // click listeners are set either way.
            if (missingPermissions.size > 3) {
                binding.sendBtn.visibility = View.VISIBLE
            } else {
                binding.scrollSendBtn.visibility = View.VISIBLE
            }
            setupRecyclerView()
            adapter.notifyDataSetChanged()

        }
        binding.sendBtn.setOnClickListener(this::onCancelClicked)
        binding.scrollSendBtn.setOnClickListener(this::onDismissClicked)


    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    private fun onDismissClicked(view: View) {
        finish()
    }

    private fun setupRecyclerView() {
        // The layout manager is given the application context from SessionManager, not the
        // activity.
        binding.permissionMissionList.layoutManager = LinearLayoutManager(SessionManager.instance.getAppContext())
        binding.permissionMissionList.itemAnimator = DefaultItemAnimator()
        binding.permissionMissionList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables vector drawables from resources for compat widgets, before the layout is
        // inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        binding = MissingPermissionForChildBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

}
