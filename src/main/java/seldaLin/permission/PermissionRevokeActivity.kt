/*
 * Shows a title, a body and a list of permission names passed in the launching intent, and closes
 * when OK is tapped. readIntentExtras fills the text views and splits the list_items extra into
 * permissionItems. It then calls setupRecyclerView, which binds the list through the lazily
 * created adapter.
 */
package seldaLin.permission

import adapters2.PermissionsAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PermissionRevokeBinding
import app.session.SessionManager

class  PermissionRevokeActivity : AppCompatActivity() {
    private lateinit var binding: PermissionRevokeBinding
    private val tag = "MissingPermissionForChildActivity"
    private var listItemsText = ""
    private var title = ""
    private var body = ""
    val permissionItems = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(io.velralin.dashboard.R.style.fullScreenThemeWithOffWhiteBar)
        binding = PermissionRevokeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readIntentExtras()

        binding.okBtn.setOnClickListener { onCloseClick(it) }
    }

    private fun readIntentExtras() {
        // toString turns an absent extra into the text "null", which is why the check below
        // rejects that value; in that case the existing heading and description texts stay.
        title = intent.getStringExtra("title").toString()
        body = intent.getStringExtra("body").toString()
        listItemsText = intent.getStringExtra("list_items").toString()

        if (title != "" && body != "" && title != "null" && body != "null") {
            binding.heading.text = title
            binding.descriptionTv.text = body
        }

        // Builds one single-character string for each character of the list text.
        val myList = arrayOfNulls<String>(listItemsText.length)
        for (i in myList.indices) {
            myList[i] = listItemsText[i].toString()
        }

        // Split the comma-separated list into separate items
        var listItem : String? = ""
        // Each comma closes the current item. Example: "a,b,c" gives a, b and c. A trailing comma
        // yields a final empty item, and an absent extra yields the single item "null".
        for (i in myList.indices) {
            val charCheck : String? = myList[i]
            if (charCheck == ",") {
                permissionItems.add(listItem!!)
                listItem = ""
            } else {
                listItem += charCheck
            }
        }
        permissionItems.add(listItem!!)

        setupRecyclerView()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Created on first use in setupRecyclerView, after permissionItems has been filled.
     */
    private val adapter by lazy { PermissionsAdapter(this, permissionItems) }


    private fun setupRecyclerView() {
        binding.rcPermissions.layoutManager =
            LinearLayoutManager(SessionManager.getAppContext())
        binding.rcPermissions.itemAnimator = DefaultItemAnimator()
        binding.rcPermissions.adapter = adapter
        adapter.notifyDataSetChanged()
    }



}
