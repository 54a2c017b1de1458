/*
 * Shows app report models as RecyclerView rows with an icon, a name, a line of category, size and
 * age, and status badges, and reports taps through onItemAction. setData or setDistinctData
 * replaces the whole list. Each bind formats one model's size and time, loads its icon with Glide,
 * picks its badges and wires its click handlers. The context captured in onCreateViewHolder is
 * what binding, time formatting and the popup use later.
 */
package app.list.adapters

import app.helpers.AppUiHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.AppListRebornItemBinding
import io.velralin.dashboard.R
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import seldaLin.models.AppListRebornReportsModel

class RebornAppsAdapter(private var isIosChild: Boolean) :
    RecyclerView.Adapter<RebornAppsAdapter.Companion.ViewHolder>() {

    private var appsList: ArrayList<AppListRebornReportsModel> = ArrayList()

    /**
     * Set from the parent in onCreateViewHolder; because it is lateinit, any use before the first
     * holder is created throws.
     */
    lateinit var context: Context

    /**
     * Gets the row's model and one of "limit", "block" or "unblock"; when it is null, taps do
     * nothing except close the popup.
     */
    var onItemAction: ((AppListRebornReportsModel, String) -> Unit)? = null

    companion object {
        class ViewHolder(val binding: AppListRebornItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    // Returns the raw value unchanged when it cannot be parsed
    private fun formatTimeAgo(createdAt: String): String {
        return try {
            val currentDate = Date(System.currentTimeMillis())
            // Input must match this pattern exactly, a date then an hour:minute:second time;
            // anything else throws ParseException, and the catch returns the raw text.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            "${dateFormat.parse(createdAt)?.let { AppUiHelper.instance.getTimeDifference(context, it, currentDate) }} ago"

        } catch (e: ParseException) {
            createdAt
        }
    }

    /**
     * Picks the largest 1024-based unit not above the size and prints at most one decimal, with
     * grouping; zero or below prints "0" with no unit. Example: 5,000,000 gives a log ratio of
     * 2.22, so index 2, and 5,000,000 / 1,048,576 = 4.77 shows as "4.8 MB".
     */
    private fun formatSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * A fresh popup view is inflated on every tap, so only blacklisted apps need the label
     * changed, and no label carries over from another row. Both entries capture this model and
     * this popup so they can report the action and then close it.
     */
    private fun showMoreMenu(view: View, model: AppListRebornReportsModel) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView = inflater?.inflate(R.layout.app_list_more_menu_layout, null)
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow.showAsDropDown(view)
        val limitApp = popupView?.findViewById<ConstraintLayout>(R.id.lv_limit_app)
        val blockApp = popupView?.findViewById<ConstraintLayout>(R.id.lv_block_app)
        val blockDialog = popupView?.findViewById<TextView>(R.id.tv_block_dialog)

        if (model.is_blacklisted == 1) blockDialog?.text = context.getString(R.string.unblock_app)

        blockApp?.setOnClickListener { view -> onBlockClick(model, this, popupWindow, view) }
        limitApp?.setOnClickListener { view -> onLimitMenuClick(this, model, popupWindow, view) }
    }

    override fun getItemCount(): Int = appsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = appsList[position]

        try {
            // A null size becomes 0 and so shows "0".
            val formattedSize = formatSize(model.size?.toLong() ?: 0L)
            val formattedTime = model.apps_time?.let { formatTimeAgo(it) }

            Glide.with(context)
                .load(model.app_icon)
                .placeholder(R.drawable.reborn_apps_placeholder)
                .centerCrop()
                .into(holder.binding.ivAppIcon)

            holder.binding.tvName.text = model.app_name
            holder.binding.tvDes.text = "${model.app_category} \u2219 $formattedSize \u2219 $formattedTime"

            // An uninstalled app shows only the uninstall badge, whatever its blocked and limited
            // flags hold.
            if (model.uninstalled == 1) {
                holder.binding.cardTypeBlocked.visibility = View.GONE
                holder.binding.cardTypeLimited.visibility = View.GONE
                holder.binding.cardTypeUninstall.visibility = View.VISIBLE
            } else {
                holder.binding.cardTypeBlocked.visibility = if (model.is_blacklisted == 1) View.VISIBLE else View.GONE

                if (model.app_limit == 1) {
                    holder.binding.cardTypeLimited.visibility = View.VISIBLE
                    holder.binding.cardTypeLimited.setOnClickListener { view -> onLimitClick(this, model, view) }
                } else holder.binding.cardTypeLimited.visibility = View.GONE
            }

            // INVISIBLE keeps the icon's space in the row, and a view that is not visible takes no
            // taps, so the listener below does nothing for these rows.
            if (isIosChild) holder.binding.ivMenu.visibility = View.INVISIBLE
            else holder.binding.ivMenu.visibility = View.VISIBLE

            holder.binding.ivMenu.setOnClickListener { view -> onMoreClick(this, model, view) }

        } catch (ex: Exception) {
            // On failure the row falls back to the name alone, with all three badges hidden and
            // both listeners cleared, so it keeps nothing from a model it showed before it was
            // recycled.
            val s = ex.localizedMessage
            holder.binding.tvName.text = model.app_name
            holder.binding.tvDes.text = ""
            holder.binding.cardTypeBlocked.visibility = View.GONE
            holder.binding.cardTypeLimited.visibility = View.GONE
            holder.binding.cardTypeUninstall.visibility = View.GONE
            holder.binding.cardTypeLimited.setOnClickListener(null)
            holder.binding.ivMenu.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = AppListRebornItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Does not notify the adapter, so the rows on screen change only after the caller notifies or
     * the rows rebind.
     */
    fun setData(newData: List<AppListRebornReportsModel>) {
        appsList.clear()
        appsList.addAll(newData)
    }

    /**
     * Drops duplicates by the model's equals, keeping the first of each in order, then redraws
     * every row.
     */
    fun setDistinctData(newContactList: ArrayList<AppListRebornReportsModel>) {
        val distinctList = newContactList.distinct()
        appsList.clear()
        appsList.addAll(distinctList)
        notifyDataSetChanged()
    }

    private fun onLimitClick(adapter: RebornAppsAdapter, appsModel: AppListRebornReportsModel, view: View) {
        adapter.onItemAction?.invoke(appsModel, "limit")
    }

    private fun onMoreClick(adapter: RebornAppsAdapter, appsModel: AppListRebornReportsModel, view: View) {
        adapter.showMoreMenu(view, appsModel)
    }

    /**
     * Blacklisted sends "unblock" and anything else sends "block"; the popup closes after the
     * callback either way.
     */
    private fun onBlockClick(model: AppListRebornReportsModel, adapter: RebornAppsAdapter, popupWindow: PopupWindow, view: View) {
        if (model.is_blacklisted==1) {
            adapter.onItemAction?.invoke(model, "unblock")
        } else {
            adapter.onItemAction?.invoke(model, "block")
        }
        popupWindow.dismiss()
    }

    private fun onLimitMenuClick(adapter: RebornAppsAdapter, model: AppListRebornReportsModel, popupWindow: PopupWindow, view: View) {
        adapter.onItemAction?.invoke(model, "limit")
        popupWindow.dismiss()
    }
}
