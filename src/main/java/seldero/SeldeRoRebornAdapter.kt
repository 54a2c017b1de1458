/*
 * Shows a family feed as a RecyclerView list, one row per AllFeedsRebornReports entry. updateData
 * replaces the shared feedsList and redraws every row, while onCreateViewHolder inflates a row and
 * captures the parent's context for later binds and click handlers. onBindViewHolder first resets
 * the parts that recycling can leave behind: connector lines, name, relative time, status icon and
 * click action. It then branches on type, or on sub_type for unmatched types, to set icon, title,
 * detail text and click target. For many types the JSON in model.data is parsed with Gson into
 * FamilyFeedSubDataModel to get names, titles or values.
 */
package seldero

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.FamilyFeedItemBinding
import app.velralin.Utils2
import app.helpers.AppUiHelper as ReportHelper
import app.helpers.Utils
import com.google.gson.Gson
import io.velralin.dashboard.R
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import seldaLin.contactModule.ui.ContactRebornActivity
import seldaLin.seldeRo.models.AllFeedsRebornReports
import seldaLin.seldeRo.models.FamilyFeedSubDataModel
import seldaLin.permission.PermissionRevokeActivity
import seldaLin.ui.activities.ReportsActivity

class SeldeRoRebornAdapter :
    RecyclerView.Adapter<SeldeRoRebornAdapter.Companion.FeedViewHolder>() {

    /**
     * Assigned in onCreateViewHolder from the parent view, and read by onBindViewHolder, timeAgo
     * and every click listener. RecyclerView creates a holder before it binds one, so binding
     * finds it set; any earlier use throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * The only data source for getItemCount and onBindViewHolder; updateData clears and refills it
     * in place rather than swapping the reference.
     */
    private var feedsList = ArrayList<AllFeedsRebornReports>()
    private var accentColor: String = "orange"
    private val TAG = "SeldeRoRebornAdapter"

    companion object {
        /**
         * The holder sits in the companion object, so it is referenced as
         * SeldeRoRebornAdapter.Companion.FeedViewHolder and only wraps the item binding.
         */
        class FeedViewHolder(val binding: FamilyFeedItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Turns a server timestamp into relative text by comparing it with the current moment through
     * ReportHelper.getTimeDifference. Input that cannot be parsed is returned unchanged, so the
     * date label always gets some text.
     */
    private fun timeAgo(createdAt: String): String {

        try {

            // date1 is the current moment.
            val date1 = Date(System.currentTimeMillis())
            // Expects a 24-hour "yyyy-MM-dd HH:mm:ss" string; text that does not match this
            // pattern makes parse throw ParseException, which the catch below absorbs.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date2 = dateFormat.parse(createdAt)


            // The helper's difference text gets " ago" appended, so whatever wording it returns
            // becomes, for example, "<difference> ago". The past moment is passed before the
            // current one.
            return "${date2?.let { ReportHelper.getTimeDifference(context, date2, date1) }} ago"
        } catch (e: ParseException) {

        }
        // Reached only after a ParseException, so the row shows the raw created_at text instead of
        // an empty label.
        return createdAt
    }

    /**
     * Replaces the whole feed with the distinct feeds other than low_battery_acknowledge and redraws every row. That also
     * recomputes the first-row and last-row connector lines.
     */
    fun updateData(newData: List<AllFeedsRebornReports>) {
        // distinct keeps the first of any entries the model's equals treats as the same, then
        // low_battery_acknowledge entries are dropped. For example, [A, A, ack, B] becomes [A, B].
        var list = newData.distinct().filter { it.type != "low_battery_acknowledge" }.toMutableList()

        feedsList.clear()
        feedsList.addAll(list)
        // A full redraw is needed because each row's connector lines depend on its position
        // relative to the list size, so a changed size can change rows that were not themselves
        // replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return feedsList.size
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        val model = feedsList[position]

        // The first row hides its top line and the last row hides its bottom line, so the lines
        // join rows into one timeline. A one-item list takes the first branch, so its bottom line
        // stays visible.
        if (position == 0) {
            holder.binding.topViewLine.visibility = View.GONE
            holder.binding.bottomViewLine.visibility = View.VISIBLE
        } else if (position == feedsList.size - 1) {
            holder.binding.topViewLine.visibility = View.VISIBLE
            holder.binding.bottomViewLine.visibility = View.GONE
        } else {
            holder.binding.topViewLine.visibility = View.VISIBLE
            holder.binding.bottomViewLine.visibility = View.VISIBLE
        }

        // Splits a name such as "Sam (Pixel 6)": the text after the first "(" is "Pixel 6)", and
        // removing it leaves "Sam (". Without a "(" the default "" is returned, and replacing ""
        // with "" leaves the name unchanged.
        val modelName = model.child_name?.substringAfter(
            "(", ""
        )
        val childName = model.child_name?.replace(
            modelName.toString(),
            ""
        )
        // Fall back to the full child name when nothing is left after removing the model part
        var name: String? = childName
        // A "(" is always kept by the removal above, so this fallback only applies when child_name
        // itself is null or blank.
        if (childName?.trim().isNullOrEmpty()){
            name = model.child_name
        }
        Log.d("nameReplacemenet", "onBindViewHolder: child name ${model.child_name} modelName $modelName childName $name")

        // Default detail text for every row, a bullet followed by the child name; several branches
        // below overwrite it with their own prefix or plain name.
        holder.binding.descTv.text = "\u2219 $name"
        holder.binding.nameTv.text = model.name
        // created_at may be null, in which case the date label is set to null and shows nothing.
        holder.binding.dateTv.text = model.created_at?.let {
            timeAgo(it)
        }
        // Recycled holders keep whatever the previous bind set, so these views are put back to a
        // base state before the type branches override only what they need.
        holder.binding.statusIv.visibility = GONE
        holder.binding.detailDescTv.visibility = GONE
        holder.binding.nameTv.visibility = View.VISIBLE

        Log.d(TAG, "onBindViewHolder: position $position ${Gson().toJson(model)}")

        // Clear any click action left from a recycled item
        holder.itemView.setOnClickListener {
        }

        // Each branch sets the icon, title and name text for one or more feed types. Types not
        // listed fall through to the else branch, which dispatches again on sub_type.
        when (model.type) {

            "internet_schedule_activated", "internet_schedule_rule_running" -> {
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_internet_schedule_icon)
                holder.binding.titleTv.text =
                    context.getString(R.string.settings_card_2_android_4)

                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = context.getString(R.string.internet_access)


                // The status word goes before the bullet and name; with name "Sam" the detail
                // reads "off ∙ Sam". The deactivated branch below uses "on" in the same layout.
                holder.binding.descTv.text = "off \u2219 $name"

            }

            "internet_schedule_deactivated", "internet_schedule_rule_stopped_running" -> {
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_internet_schedule_icon)
                holder.binding.titleTv.text =
                    context.getString(R.string.settings_card_2_android_4)

                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = context.getString(R.string.internet_access)


                holder.binding.descTv.text = "on \u2219 $name"

            }

            "sst_activated", "sst_rule_running" -> {
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_sst_icon)
                holder.binding.titleTv.text =
                    context.getString(R.string.screen_time_schedule)

                 // The schedule's details come as JSON in model.data; only rule_name from the
                 // parsed FamilyFeedSubDataModel is shown.
                 var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)

                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = subModel.rule_name


                holder.binding.descTv.text = "running \u2219 $name"
            }

            "sst_rule_stopped_running", "sst_deactivated" -> {
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_sst_icon)
                holder.binding.titleTv.text =
                    context.getString(R.string.screen_time_schedule)

                 var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)

                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = subModel.rule_name


                holder.binding.descTv.text = "stopped \u2219 $name"
            }

            "new_app_approve", "approve_app", "app_approved" -> {
                 holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_app_approve_icon)
                holder.binding.titleTv.text = context.getString(R.string.approve_app)
                // The app awaiting or given approval is named by app_name from the JSON in
                // model.data; the detail text keeps the default bullet and child name.
                var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)
                holder.binding.nameTv.visibility = View.VISIBLE

                holder.binding.nameTv.text = subModel.app_name
            }

            "pick_me_up" -> {
                 // Plain alerts like this one show only the child's name as detail and hide the
                 // name line.
                 holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_pickup_icon)
                holder.binding.titleTv.text = context.getString(R.string.alert_pick_me_up)
                holder.binding.descTv.text = name
                holder.binding.nameTv.visibility = GONE
            }

            "update_available" -> {
                // Any exception thrown while setting the icon or texts is printed, and the row
                // keeps whatever was set before the failure.
                try {
                    holder.binding.feedIcon.setBackgroundResource(R.drawable.familyfeed_update_velralin_jr)
                    holder.binding.titleTv.text = context.getString(R.string.string_family_time_jr)
                    holder.binding.descTv.text = name
                    holder.binding.nameTv.visibility = GONE
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            "pick_me_up_v1" -> {
                 holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_pickup_icon)

                  // Unlike pick_me_up, the detail line shows the title carried in model.data
                  // rather than the child's name; the date is set again the same way as before.
                  var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)

                holder.binding.nameTv.visibility = GONE
                holder.binding.titleTv.text = context.getString(R.string.alert_pick_me_up)
                holder.binding.descTv.text = subModel.title
                holder.binding.dateTv.text = model.created_at?.let {
                    timeAgo(it)
                }
            }

            "device_added" -> {
                try {
                    holder.binding.feedIcon.setBackgroundResource(R.drawable.familyfeed_new_device_added)
                    // The title here is a fixed English literal, not a string resource, so it is
                    // not translated.
                    holder.binding.titleTv.text = "New Device Added"
                    holder.binding.descTv.text = name
                    holder.binding.nameTv.visibility = GONE
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            "sos" -> {
                 holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_sos_icon)
                holder.binding.titleTv.text = context.getString(R.string.alert_sos)
                holder.binding.descTv.text = name
                holder.binding.nameTv.visibility = GONE
            }

            "family_pause_activated" -> {
                try {
                    holder.binding.feedIcon.setBackgroundResource(R.drawable.ic_familypause_familyfeed)
                    holder.binding.titleTv.text = context.getString(R.string.alert_family_pause_content_1)
                    holder.binding.descTv.text = name
                    holder.binding.nameTv.visibility = GONE
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            "family_pause_deactivated" -> {
                try {
                    holder.binding.feedIcon.setBackgroundResource(R.drawable.familyfeed_familypause_deactivated)
                    holder.binding.titleTv.text = context.getString(R.string.alert_family_pause_content_2)
                    holder.binding.descTv.text = name
                    holder.binding.nameTv.visibility = GONE
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            "mdm_profile" -> {
                try {
                    holder.binding.descTv.text = name
                    // subtype "removed" picks the removal icon and title; any other subtype,
                    // including null, is shown as an activation. Both show model.name on the name
                    // line.
                    var dataModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)
                    if (dataModel.subtype == "removed"){
                        holder.binding.nameTv.text = model.name
                        holder.binding.titleTv.text = "Device Removed"
                        holder.binding.nameTv.visibility = View.VISIBLE
                        holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_enrolled_deleted)
                    }else{
                        holder.binding.titleTv.text = "Device Activated"
                        holder.binding.nameTv.visibility = View.VISIBLE
                        holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_ic__enrollment)
                        holder.binding.nameTv.text = model.name
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            "low_battery_acknowledge"-> {
                feedsList.removeAt(position)
                notifyItemRemoved(position)
            }

            "low_battery", "charging_started", "battery_low"-> {
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_battery_low_icon)

                 var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)

                // percent comes from the JSON; a value like "15" becomes "15%", while "15%" is
                // left as it is.
                var percent = subModel.percent
                // A null or empty percent is left as it is. Otherwise "%" is added only when
                // endsWith("%") returns false.
                if (percent != null && percent.isNotEmpty() && !percent.endsWith("%")) {
                    percent += "%"
                }



                // The same layout serves the charging and low battery types; only charging_started
                // gets the power-connected icon and title, and the other two types get the low
                // battery ones.
                if (model.type == "charging_started") {
                    holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_power_connected_icon)
                    holder.binding.titleTv.text = context.getString(R.string.power_connected)
                } else {
                    holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_battery_low_icon)
                    holder.binding.titleTv.text = context.getString(R.string.low_battery)
                }
                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = context.getString(R.string.battery_at)

                // With percent "15" and name "Sam" the detail reads "15% ∙ Sam".
                holder.binding.descTv.text = "$percent \u2219 $name"

            }

            "overspeeding" -> {
                   holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_overspeed_icon)
                holder.binding.titleTv.text = context.getString(R.string.overspeeding)
                var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)
                // A subtype of "end" in the JSON switches the row to the normal-speed icon and
                // title set just above.
                if (subModel.subtype == "end" || model.type == "overspeeding_end") {
                    holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_normalspeed_icon)
                    holder.binding.titleTv.text = context.getString(R.string.normal_speed)
                }

                // current_speed is joined with the unit as text, so "60" is shown as "60km/h ".
                holder.binding.nameTv.text = subModel.current_speed + "km/h "

            }

            "previous_app_approve" -> {
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_app_blocker_icon)
                holder.binding.titleTv.text = context.getString(R.string.app_access_request)
                var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)
                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = subModel.app_name
            }

            "unblock_app_request" -> {
                holder.binding.titleTv.text = context.getString(R.string.app_access_request)
                // As in the app approval branch, app_name from model.data names the app whose
                // access is requested.
                var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_app_blocker_icon)
                holder.binding.nameTv.text = subModel.app_name.toString()
                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = subModel.app_name
                holder.binding.detailDescTv.visibility = GONE
            }

            "app_blocking" -> {
                // For app_blocking the name line shows the JSON title, not an app name.
                holder.binding.titleTv.text = context.getString(R.string.app_blocker_title)
                var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)
                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = subModel.title

                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_app_blocker_icon)
            }

            "uninstall_app" -> {
                holder.binding.titleTv.text = context.getString(R.string.app_uninstalled_title)
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_app_blocker_icon)
                var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)
                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = subModel.app_name

                holder.binding.detailDescTv.visibility = GONE
            }

            "place" -> {
                try {
                    var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)
                    // subtype "checkin" shows a check-in; any other subtype, including null, is
                    // shown as a check-out. Both show place_name.
                    if (subModel.subtype == "checkin") {
                        holder.binding.nameTv.text = subModel.place_name
                        holder.binding.titleTv.text = context.getString(R.string.check_in_title)
                        holder.binding.nameTv.visibility = View.VISIBLE
                        holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_check_in_icon)
                    } else {
                        holder.binding.titleTv.text = context.getString(R.string.check_out_title)
                        holder.binding.nameTv.visibility = View.VISIBLE
                        holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_check_out_icon)
                        holder.binding.nameTv.text = subModel.place_name
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }

            }

            "call" -> {
                  holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_calls_icon)
                // Call and sms rows are the only ones that show the status icon, which the reset
                // above hid for every row.
                holder.binding.statusIv.visibility = View.VISIBLE
                holder.binding.descTv.text = name

                holder.binding.titleTv.text = context.getString(R.string.called_title)
                // The match is case-sensitive: "Dialed" and "Received" get their own icons, and
                // any other value, null included, gets the missed-call icon.
                when (model.sub_type) {
                    "Dialed" -> {
                        holder.binding.statusIv.setBackgroundResource(R.drawable.feeds_out_going_call_icon)
                    }

                    "Received" -> {
                        holder.binding.statusIv.setBackgroundResource(R.drawable.feeds_forward_call_icon)
                    }

                    else -> {
                        holder.binding.statusIv.setBackgroundResource(R.drawable.feeds_missed_call_icon)
                    }
                }

                // Tapping opens the call report only for premium users; for others the tap does
                // nothing.
                holder.itemView.setOnClickListener {

                    if (Utils.isPremiumUser(context)) {

                        context.startActivity(
                            Intent(
                                context,
                                ReportsActivity::class.java
                            ).putExtra(
                                "selected_report",
                                "call_report"
                            )
                        )
                    }
                }

            }

            "sms" -> {
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_sms_icon)

                holder.binding.statusIv.setBackgroundResource(R.drawable.feeds_conversation_icon)
                holder.binding.statusIv.visibility = View.VISIBLE
                holder.binding.descTv.text = name

                // Unlike the call branch, this comparison ignores case, and a null sub_type counts
                // as sent.
                if (model.sub_type?.equals(
                        "received", ignoreCase = true
                    ) == true
                ) {
                    holder.binding.titleTv.text = context.getString(R.string.received_msg_title)
                } else {
                    holder.binding.titleTv.text = context.getString(R.string.send_msg_title)
                }

                holder.itemView.setOnClickListener {
                    if (Utils.isPremiumUser(context)) {
                        // The child id is saved before the reports screen starts, so the id is
                        // already stored when that screen opens; it becomes the text "null" when
                        // child_id is null.
                        Utils2.saveString(
                            "ChildID",
                            model.child_id.toString(),
                            context
                        )
                        context.startActivity(
                            Intent(
                                context,
                                ReportsActivity::class.java
                            ).putExtra(
                                "selected_report",
                                "sms_report"
                            )
                        )
                    }
                }
            }

            "browser" -> {
                  holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_web_icon)
                holder.binding.titleTv.text = context.getString(R.string.web_history)

                holder.itemView.setOnClickListener {

                    try {
                        // model.data is taken as the visited address. Any exception from building
                        // or starting the view intent, such as no app to handle it, shows a short
                        // error toast instead.
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(model.data))
                        context.startActivity(browserIntent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.error_something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                holder.binding.nameTv.visibility = View.VISIBLE

                try {
                    val url = URL(model.data)
                    val host = url.host
                    val cleanHost = host.replace("www.", "").replace(".com", "")
                    holder.binding.nameTv.text = cleanHost.toString()
                } catch (ex: Exception) {
                    holder.binding.nameTv.text =
                        context.getString(R.string.website_watched)
                    // An address that does not parse as a URL falls back to a generic label and is
                    // counted as an analytics event; the sub_type browser branch below falls back
                    // without logging.
                    AnalyticsTracker.logEvent(context, "corrupted_web_history")
                }

                holder.binding.detailDescTv.visibility = GONE
            }

            "tiktok" -> {
                  holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_tiktok_icon)
                holder.binding.titleTv.text = context.getString(R.string.tiktoke)
                // The tap opens model.data as a link; if nothing can handle it, a short error
                // toast is shown.
                holder.itemView.setOnClickListener {

                    try {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(model.data))
                        context.startActivity(i)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.error_something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = context.getString(R.string.video_watched)
                holder.binding.detailDescTv.visibility = GONE
            }

            "youtube" -> {
                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_youtube_icon)
                holder.binding.titleTv.text = context.getString(R.string.youtube)

                holder.itemView.setOnClickListener {
                    try {
                        // The tap asks the YouTube app to search for model.data; if that app is
                        // missing, startActivity throws and a toast is shown instead.
                        val intent = Intent(Intent.ACTION_SEARCH)
                        intent.setPackage("com.google.android.youtube")
                        intent.putExtra("query", model.data)
                        // FLAG_ACTIVITY_NEW_TASK lets the start work even when context is not an
                        // Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.error_something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                holder.binding.nameTv.visibility = View.VISIBLE
                holder.binding.nameTv.text = context.getString(R.string.video_watched)
                holder.binding.detailDescTv.visibility = GONE
            }


            "contact" -> {
                Log.d(TAG, "onBindViewHolder: familyFeed ${Gson().toJson(model)}")

                holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_contacts_icon)
                holder.binding.titleTv.text = context.getString(R.string.contacts)
                holder.binding.descTv.text = name
                holder.binding.nameTv.visibility = GONE
                // As with sms, only premium users get a working tap, and the child id is stored
                // before the contacts screen starts.
                holder.itemView.setOnClickListener {

                    if (Utils.isPremiumUser(context)) {
                        // As for the sms report: the contacts screen shows the child under "ChildID".
                        Utils2.saveString("ChildID", model.child_id.toString(), context)
                        context.startActivity(
                            Intent(
                                context,
                                ContactRebornActivity::class.java
                            )
                        )
                    }
                }

            }

            "permission_revoke" -> {

                var missingPermissionList = ArrayList<String>()
                var permissions : String = ""
                var subModel = Gson().fromJson(model.data, FamilyFeedSubDataModel::class.java)
                // list_items holds the revoked permissions as one comma-separated string, which is
                // split below for display.
                permissions = subModel.list_items

                Log.d("missingPermissionList", "permissions :$permissions")
                // Split the comma-separated permission list
                if (permissions.length > 0) {
                    var textValues = permissions.toCharArray()
                    var textValue = ""
                    // Each comma ends one entry: "a,b" gives ["a", "b"] and "a," gives ["a", ""].
                    // An empty string skips the loop, so the list stays empty.
                    for (i in 0 until permissions.length) {
                        if (textValues[i].toString() == ",") {
                            missingPermissionList.add(textValue)
                            textValue = ""
                        } else {
                            textValue += textValues[i]
                        }
                    }
                    // The text after the last comma is added here; a string with no commas becomes
                    // a single entry.
                    missingPermissionList.add(textValue)

                }
                Log.d(
                    "missingPermissionList",
                    "missingPermissionList: ${Gson().toJson(missingPermissionList)}"
                )


                try {
                    holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_permission_revoke)
                    holder.binding.titleTv.text = "Permission Revoke"
                    holder.binding.descTv.text = name

                    // Only the first permission is shown on the name line; the whole unsplit
                    // string goes to the next screen.
                    if (missingPermissionList.size > 0) {
                        holder.binding.nameTv.text = missingPermissionList[0]
                        holder.binding.nameTv.visibility = View.VISIBLE
                        holder.binding.descTv.text = "\u2219 $name"
                    } else {
                        holder.binding.nameTv.visibility = GONE
                    }

                    holder.itemView.setOnClickListener {
                        // The raw list_items string is passed as an extra, so the permission
                        // screen gets every entry, not only the first one shown here.
                        context.startActivity(Intent(context, PermissionRevokeActivity::class.java).putExtra("list_items", subModel.list_items))
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }

            }

            else -> {
                // Types not matched above are grouped by sub_type. youtube, tiktok and browser
                // rows are built the same way as their type-level branches.
                if (model.sub_type != null && model.sub_type == "youtube") {

                    holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_youtube_icon)
                    holder.binding.titleTv.text = context.getString(R.string.youtube)


                    holder.itemView.setOnClickListener {
                        try {
                            val intent = Intent(Intent.ACTION_SEARCH)
                            intent.setPackage("com.google.android.youtube")
                            intent.putExtra("query", model.data)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.error_something_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    holder.binding.nameTv.visibility = View.VISIBLE
                    holder.binding.nameTv.text = context.getString(R.string.video_watched)

                    holder.binding.detailDescTv.visibility = GONE

                } else if (model.sub_type != null && model.sub_type == "tiktok") {

                    holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_tiktok_icon)
                    holder.binding.titleTv.text = context.getString(R.string.tiktoke)


                    holder.itemView.setOnClickListener {
                        try {
                            val i = Intent(Intent.ACTION_VIEW, Uri.parse(model.data))
                            context.startActivity(i)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.error_something_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    holder.binding.nameTv.visibility = View.VISIBLE
                    holder.binding.nameTv.text = context.getString(R.string.video_watched)

                    holder.binding.detailDescTv.visibility = GONE

                } else if (model.sub_type != null && model.sub_type == "browser") {

                    holder.binding.feedIcon.setBackgroundResource(R.drawable.feeds_web_icon)
                    holder.binding.titleTv.text = context.getString(R.string.web_history)


                    holder.itemView.setOnClickListener {
                        try {
                            val browserIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(model.data))
                            context.startActivity(browserIntent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.error_something_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    holder.binding.nameTv.visibility = View.VISIBLE
                    // A host that cannot be parsed falls back to the generic label; unlike the
                    // type-level browser branch, no analytics event is logged.
                    try {
                        val url = URL(model.data)
                        val host = url.host
                        val cleanHost = host.replace("www.", "").replace(".com", "")
                        holder.binding.nameTv.text = cleanHost.toString()
                    } catch (ex: Exception) {
                        holder.binding.nameTv.text = context.getString(R.string.website_watched)
                    }

                    holder.binding.detailDescTv.visibility = GONE

                } else {

                    // Any other entry is logged and only its detail and date are set. Icon and
                    // title are not assigned here, so they keep whatever the view held before.
                    try {
                        Log.d(
                            "noActivityDec",
                            "${model.type} toJson: ${Gson().toJson(model)}"
                        )
                        holder.binding.descTv.text = name
                        holder.binding.nameTv.visibility = GONE

                        holder.binding.dateTv.text = model.created_at?.let { timeAgo(it) }

                    } catch (e: java.lang.Exception) {
                        Log.d(
                            TAG,
                            "onBindViewHolder $position position -> Exception: ${e.localizedMessage}"
                        )

                    }
                }
            }
        }
    }

    /**
     * Each row has one layout, so viewType is not used; the parent's context is stored for the
     * binds and taps that follow.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FeedViewHolder {
        context = parent.context
        // attachToParent is false because RecyclerView adds the row view itself; passing parent
        // still lets layout params be built from it.
        val binding = FamilyFeedItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return FeedViewHolder(binding)
    }
}
