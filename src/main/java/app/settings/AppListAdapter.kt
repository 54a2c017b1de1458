/*
 * Shows app records as rows with an icon, a name and a switch that displays and edits each
 * record's blacklist flag. Data is replaced as a whole, one enabled flag decides whether the
 * switches can be used, and each toggle updates the record in place before passing it to the
 * optional listener.
 */
package app.settings

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BlockedAppItemBinding
import com.bumptech.glide.Glide
import io.velralin.dashboard.R
import seldaLin.models.AppListRebornReportsModel

class AppListAdapter : RecyclerView.Adapter<AppListAdapter.Companion.AppViewHolder>() {

    private val items = ArrayList<AppListRebornReportsModel>()
    private var enabled: Boolean = false
    private var onItemClickListener: ((AppListRebornReportsModel) -> Unit)? = null
    lateinit var context: Context

    fun setOnItemClickListener(listener: ((AppListRebornReportsModel) -> Unit)?) {
        onItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<AppListRebornReportsModel>) {
        items.clear()
        items.addAll(newData)
    }

    fun setAllBlacklisted(value: Int) {
        items.forEach { it.is_blacklisted = value }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceDataDistinct(newContactList: ArrayList<AppListRebornReportsModel>) {
        // distinct() depends on the model's equals, so duplicates are dropped while the first
        // occurrence and the order are kept.
        val distinctList = newContactList.distinct()

        // Update the items
        items.clear()
        items.addAll(distinctList)

        // Notify the adapter about the updated data
        notifyDataSetChanged()
    }

    fun setEnabled(value: Int) {
        // Any non-zero value enables the switches in every row, and 0 disables them all.
        enabled = value != 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        // Captured here for Glide, because RecyclerView only calls onBindViewHolder after it has
        // created a holder.
        context = parent.context
        val binding : BlockedAppItemBinding = BlockedAppItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return AppViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val item = items[position]

        Glide.with(context)
                .load(item.app_icon)
                .placeholder(R.drawable.reborn_apps_placeholder)
                .dontAnimate()
                .into(holder.binding.ivAppIcon)

        holder.binding.tvName.text = item.app_name

        // The listener is set again on every bind, so a recycled row acts on its current item
        // rather than an earlier one.
        holder.binding.switchAllApps.setOnClickListener { onSwitchClicked(holder, item, this, it) }
        holder.binding.switchAllApps.isEnabled = enabled
        holder.binding.switchAllApps.isChecked = item.is_blacklisted == 1


    }

    private fun onSwitchClicked(
        holder: AppViewHolder,
        appsModel: AppListRebornReportsModel,
        adapter: AppListAdapter,
        it: View
    ) {

        // By now the click has already toggled the switch, so checked stores 1 and unchecked
        // stores 0 in the shared record.
        if (holder.binding.switchAllApps.isChecked) {
            appsModel.is_blacklisted = 1
        } else {
            appsModel.is_blacklisted = 0
        }



        Log.d(
            "socialMediaSettingRebornAdapter", "onBindViewHolder: " +
                appsModel.is_monitor)

        onItemClickListener?.invoke(appsModel)
    }
    companion object {
        class AppViewHolder(val binding: BlockedAppItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
