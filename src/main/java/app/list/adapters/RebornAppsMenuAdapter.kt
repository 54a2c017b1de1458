/*
 * Binds app report models into RecyclerView rows with an icon, a name, a category, size and age
 * line, badges for uninstalled, blocked and limited apps, and a menu icon. setData replaces the
 * list and leaves notifying to the caller; setDistinctData removes duplicates and redraws. Taps
 * reach onItemAction as the model plus "limit", "block" or "unblock", either from the limited
 * badge or from the popup built by showMoreMenu. Binding, time formatting and the popup all rely
 * on the context captured when a holder is created.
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

class RebornAppsMenuAdapter(private val isIosChild: Boolean) :
    RecyclerView.Adapter<RebornAppsMenuAdapter.Companion.ViewHolder>() {

    private var appsList: ArrayList<AppListRebornReportsModel> = ArrayList()

    /**
     * Assigned from the parent in onCreateViewHolder; because it is lateinit, binding or opening
     * the menu before any holder exists would throw.
     */
    lateinit var context: Context

    /**
     * When this is null, taps are ignored, though the popup entries still dismiss the popup.
     */
    var onItemAction: ((AppListRebornReportsModel, String) -> Unit)? = null

    companion object {
        class ViewHolder(val binding: AppListRebornItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    // Returns the raw value unchanged when it cannot be parsed
    private fun formatTimeAgo(createdAt: String): String {
        return try {
            val currentDate = Date(System.currentTimeMillis())
            // Only text that matches this pattern parses, a date then a time with seconds after
            // one space; the parsed date and the current time go to AppUiHelper.getTimeDifference,
            // and " ago" is appended to the result.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            "${dateFormat.parse(createdAt)?.let { AppUiHelper.instance.getTimeDifference(context, it, currentDate) }} ago"
        } catch (e: ParseException) {
            createdAt
        }
    }

    /**
     * Zero or negative sizes print "0" with no unit, which also keeps log10 away from non-positive
     * input.
     */
    private fun formatSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // The unit index is the integer log base 1024 of the size, capped at the last unit.
        // Example: 1536 gives 1.06, so index 1, and 1536 / 1024 = 1.5 shows as "1.5 KB"; 2 ×
        // 1024^5 gives 5, which is capped to 4 and shows as "2,048 TB".
        val digitGroups =
            (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt().coerceAtMost(units.size - 1)
        return DecimalFormat("#,##0.#").format(size / Math.pow(
            1024.0,
            digitGroups.toDouble()
        )) + " " + units[digitGroups]
    }

    /**
     * Each call inflates a new popup, so the default block label needs replacing only for
     * blacklisted apps. The popup is anchored under the tapped view, and then its two entries get
     * listeners that capture this model and this window.
     */
    private fun showMoreMenu(view: View, model: AppListRebornReportsModel) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView = inflater?.inflate(R.layout.app_list_more_menu_layout, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.showAsDropDown(view)
        val limitApp = popupView?.findViewById<ConstraintLayout>(R.id.lv_limit_app)
        val blockApp = popupView?.findViewById<ConstraintLayout>(R.id.lv_block_app)
        val blockDialog = popupView?.findViewById<TextView>(R.id.tv_block_dialog)

        if (model.is_blacklisted == 1) blockDialog?.text =
            context.getString(R.string.unblock_app)

        blockApp?.setOnClickListener { view -> onBlockClick(model, this, popupWindow, view) }
        limitApp?.setOnClickListener { view ->
            onLimitMenuClick(
                this,
                model,
                popupWindow,
                view
            )
        }
    }

    override fun getItemCount(): Int = appsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = appsList[position]

        try {
            // A missing size counts as 0 and shows "0".
            val formattedSize = formatSize(model.size?.toLong() ?: 0L)
            val formattedTime = model.apps_time?.let { formatTimeAgo(it) }

            Glide.with(context)
                .load(model.app_icon)
                .placeholder(R.drawable.reborn_apps_placeholder)
                .centerCrop()
                .into(holder.binding.ivAppIcon)

            holder.binding.tvName.text = model.app_name
            holder.binding.tvDes.text =
                "${model.app_category} \u2219 $formattedSize \u2219 $formattedTime"

            // Uninstalled overrides the blocked and limited flags, and both badges stay hidden.
            // Recycled rows may carry old state, so the three badges are assigned in both
            // branches.
            if (model.uninstalled == 1) {
                holder.binding.cardTypeBlocked.visibility = View.GONE
                holder.binding.cardTypeLimited.visibility = View.GONE
                holder.binding.cardTypeUninstall.visibility = View.VISIBLE
            } else {
                holder.binding.cardTypeUninstall.visibility = View.GONE
                holder.binding.cardTypeBlocked.visibility =
                    if (model.is_blacklisted == 1) View.VISIBLE else View.GONE

                if (model.app_limit == 1) {
                    holder.binding.cardTypeLimited.visibility = View.VISIBLE
                    // Sends "limit" for this model, the same action as the popup's limit entry, so
                    // the callback cannot tell the two paths apart.
                    holder.binding.cardTypeLimited.setOnClickListener { view ->
                        onLimitClick(
                            this,
                            model,
                            view
                        )
                    }
                } else holder.binding.cardTypeLimited.visibility = View.GONE
            }

            // INVISIBLE keeps the icon's layout space, and a view that is not visible gets no
            // taps, so the listener below has no effect for these rows.
            if (isIosChild) holder.binding.ivMenu.visibility = View.INVISIBLE
            else holder.binding.ivMenu.visibility = View.VISIBLE

            holder.binding.ivMenu.setOnClickListener { view -> onMoreClick(this, model, view) }

        } catch (ex: Exception) {
            val s = ex.localizedMessage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            AppListRebornItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the list without any notify call; the screen updates only once the caller notifies
     * or the rows rebind.
     */
    fun setData(newData: List<AppListRebornReportsModel>) {
        appsList.clear()
        appsList.addAll(newData)
    }

    /**
     * Removes duplicates using the model's equals, keeping first occurrences in order, then
     * replaces the list and redraws all rows.
     */
    fun setDistinctData(newContactList: ArrayList<AppListRebornReportsModel>) {
        val distinctList = newContactList.distinct()
        appsList.clear()
        appsList.addAll(distinctList)
        notifyDataSetChanged()
    }

    private fun onLimitClick(
        adapter: RebornAppsMenuAdapter,
        appsModel: AppListRebornReportsModel,
        view: View
    ) {
        adapter.onItemAction?.invoke(appsModel, "limit")
    }

    private fun onMoreClick(
        adapter: RebornAppsMenuAdapter,
        appsModel: AppListRebornReportsModel,
        view: View
    ) {
        adapter.showMoreMenu(view, appsModel)
    }

    /**
     * Reads is_blacklisted when tapped: 1 sends "unblock" and any other value sends "block"; the
     * popup is dismissed after the callback.
     */
    private fun onBlockClick(
        model: AppListRebornReportsModel,
        adapter: RebornAppsMenuAdapter,
        popupWindow: PopupWindow,
        view: View
    ) {
        if (model.is_blacklisted == 1) {
            adapter.onItemAction?.invoke(model, "unblock")
        } else {
            adapter.onItemAction?.invoke(model, "block")
        }
        popupWindow.dismiss()
    }

    /**
     * Reports "limit" and then dismisses the popup, so the window closes even when no callback is
     * set.
     */
    private fun onLimitMenuClick(
        adapter: RebornAppsMenuAdapter,
        model: AppListRebornReportsModel,
        popupWindow: PopupWindow,
        view: View
    ) {
        adapter.onItemAction?.invoke(model, "limit")
        popupWindow.dismiss()
    }
}
