package screens.ui

import adapters.MessageListAdapter
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pnikosis.materialishprogress.ProgressWheel
import fh.SmsPresenter
import gh.SmsItem
import hh.ApiConstants
import hh.AppUtils
import hh.Logger
import io.velralin.dashboard.R
import java.util.Collections
import model.reportsmodel.smsmodel.SmsConvoModelResponse
import model.reportsmodel.smsmodel.SmsDetailModelResponse
import screens.interactor.SmsInteractor
import screens.interfaces.SmsView
import screens.presenters.AbstractActivity

class SmsDetailsActivity : AbstractActivity(), SmsView {

    private var preferences: SharedPreferences? = null

    private var listView: ListView? = null
    private var progressWheel: ProgressWheel? = null
    private var emptyMessageView: TextView? = null
    private var no_records: LinearLayout? = null
    private var heading: TextView? = null
    private var sub_heading: TextView? = null
    private var view_container: RelativeLayout? = null
    private var premium_container: RelativeLayout? = null

    var presenter: SmsPresenter? = null
        private set


    // Variable For Pagination
    private var nextPageUrl: String? = null


    private var adapter: MessageListAdapter? = null
    private val items = ArrayList<SmsItem>()

    private var thread_id: String? = ""
    private var contact_name: String? = ""

    /**
     * Cleared before a page request and set again when a response or alert arrives, so repeated
     * onScroll calls at the list end start only one request at a time.
     */
    var canLoadMore = true

    /**
     * Turns paging back on so that scrolling to the end can request the page again.
     */
    override fun showCustomAlert(message: String) {
        canLoadMore = true
        showAlertDialog(message)
    }

    override fun showSomeThingErrorMessage() {
        view_container!!.visibility = View.GONE
        no_records!!.visibility = View.VISIBLE
        emptyMessageView!!.text = getString(R.string.error_something_wrong)
    }

    override fun showNetworkErrorMessage() {
        view_container!!.visibility = View.GONE
        no_records!!.visibility = View.VISIBLE
        emptyMessageView!!.text = getString(R.string.alert_check_internet)
    }

    override fun showProgressBar() {
        progressWheel!!.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressWheel!!.visibility = View.GONE
    }

    override fun logoutUser() {
        logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sms_reports_details)

        try {

            // Without extras, thread_id and contact_name keep their empty-string defaults.
            val b = intent
            if (b.extras != null) {
                thread_id = b.getStringExtra("thread_id")
                contact_name = b.getStringExtra("contact_name")
            }

            if (supportActionBar != null) {
                supportActionBar!!.title = contact_name
                supportActionBar!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.action_bar_color)))
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.elevation = 3f
            }

            // Created inside the try, so it stays null if an earlier step throws; onDestroy checks
            // for that.
            presenter = SmsPresenter(this, SmsInteractor())

            AppUtils.setStatusBarColors(
                this@SmsDetailsActivity,
                R.color.action_bar_color_status,
                R.color.action_bar_color_nav
            )
            preferences = getSharedPreferences("VelraLin", Context.MODE_PRIVATE)

            bindViews()

            adapter = MessageListAdapter(this, items, "sms")
            listView!!.adapter = adapter

            heading!!.setTypeface(headingTypeface(), Typeface.NORMAL)
            sub_heading!!.setTypeface(subHeadingTypeface(), Typeface.NORMAL)

            premium_container!!.visibility = View.GONE

            if (isNetworkAvailable) {
                // The first page starts from an empty list; later pages are appended in
                // smsCallback.
                items.clear()
                // Content stays hidden until updateList has data to show.
                view_container!!.visibility = View.GONE
                showProgressBar()
                val child_id = AppUtils.getPreference("ChildID", applicationContext)

                // The first page is addressed by the stored ChildID and this thread; later pages
                // use the server's next_page_url as given.
                presenter!!.getSmsDetail(
                    ApiConstants.baseUrl + "dashboard/messages/v1/" + child_id + "/" + thread_id,
                    "Bearer " + AppUtils.getPreference("SessionToken", applicationContext),
                    AppUtils.getHeaders(applicationContext)
                )
            } else {
                showNetworkErrorMessage()
            }

            listView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScroll(
                    view: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    // True only when the last row is visible and the list is not empty, so an
                    // empty list never triggers paging.
                    if (firstVisibleItem + visibleItemCount == totalItemCount
                        && totalItemCount != 0 && !this@SmsDetailsActivity.isFinishing
                    ) {

                        Logger.log("Sms", "NExt Url: " + nextPageUrl + " Flag: " + canLoadMore)
                        // Null before the first response and empty once the server reports no
                        // further page; both stop paging.
                        if (nextPageUrl != null) {
                            if (nextPageUrl!!.length != 0 && canLoadMore) {
                                if (AppUtils.isNetworkAvailable(applicationContext)) {
                                    // Set before the request so scroll events that arrive while it
                                    // runs are ignored.
                                    canLoadMore = false
                                    showProgressBar()
                                    presenter!!.getSmsDetail(
                                        nextPageUrl!!,
                                        "Bearer " + AppUtils.getPreference(
                                            "SessionToken",
                                            applicationContext
                                        ),
                                        AppUtils.getHeaders(applicationContext)
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun updateList() {
        hideProgressBar()
        // An empty result replaces the list with the empty-record message.
        if (items.size <= 0) {
            view_container!!.visibility = View.GONE
            no_records!!.visibility = View.VISIBLE
            emptyMessageView!!.text = resources.getString(R.string.empty_record)
        } else {
            // Every page is appended and the whole list is sorted again before the adapter
            // refreshes.
            Collections.sort(items, MessageDateComparator)
            view_container!!.visibility = View.VISIBLE
            no_records!!.visibility = View.GONE
            adapter?.notifyDataSetChanged()
        }

    }

    private fun bindViews() {
        progressWheel = findViewById(R.id.pw)
        listView = findViewById(R.id.smsLogs)
        emptyMessageView = findViewById(R.id.tv_emptysentence)
        heading = findViewById(R.id.tv_heading)
        sub_heading = findViewById(R.id.tv_subheading)
        no_records = findViewById(R.id.ll_Norecords)
        view_container = findViewById(R.id.view_container)
        premium_container = findViewById(R.id.premium_container)
    }


    override fun onBackPressed() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        finish()
    }

    override fun onDestroy() {
        if (presenter != null) {
            presenter!!.onDestroy()
        }
        super.onDestroy()
        Log.i("Sms", "On Destroy")
    }

    /**
     * This screen only handles the detail response; the conversation callback has nothing to do
     * here.
     */
    override fun smsCallback(smsConvoModelResponse: SmsConvoModelResponse) {

    }

    override fun smsCallback(smsDetailModelResponse: SmsDetailModelResponse) {
        // Paging is turned back on whatever the response holds, even when no rows are added.
        canLoadMore = true
        var item: SmsItem
        if (smsDetailModelResponse.messages != null) {
            // Rows are added only when data is present and the status is "200"; otherwise the list
            // and its visibility stay unchanged.
            if (smsDetailModelResponse.messages.data != null &&
                smsDetailModelResponse.status.equals("200", ignoreCase = true)
            ) {
                val size = smsDetailModelResponse.messages.data.size
                for (i in 0 until size) {
                    item = SmsItem()
                    item.childId = smsDetailModelResponse.messages.data[i].child_id
                    item.threadId = smsDetailModelResponse.messages.data[i].thread_id
                    item.body = smsDetailModelResponse.messages.data[i].body
                    item.contactName = smsDetailModelResponse.messages.data[i].contact_name
                    item.deleted = smsDetailModelResponse.messages.data[i].deleted
                    item.dateCreated = smsDetailModelResponse.messages.data[i].date_created
                    item.dateModified = smsDetailModelResponse.messages.data[i].date_modified
                    item.messageDate = smsDetailModelResponse.messages.data[i].message_date
                    item.isReceived = smsDetailModelResponse.messages.data[i].is_received
                    item.isSent = smsDetailModelResponse.messages.data[i].is_sent
                    // The drawables array has five entries, so the index must stay within 0 to 4.
                    val randomValue = AppUtils.getRandomInt(0, 4)
                    val drawables = intArrayOf(
                        R.drawable.circle_used_in_logs_orange,
                        R.drawable.circle_used_in_logs_blue,
                        R.drawable.circle_used_in_logs_purple,
                        R.drawable.circle_used_in_logs_green,
                        R.drawable.circle_used_in_logs_red
                    )
                    item.colorRes = drawables[randomValue]
                    items.add(item)
                }
                updateList()
            }
        }
        // The next-page link is updated even when no rows were added; an empty string means no
        // further page.
        nextPageUrl = if (smsDetailModelResponse.messages != null && smsDetailModelResponse.messages.next_page_url != null) {
            smsDetailModelResponse.messages.next_page_url
        } else {
            ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
