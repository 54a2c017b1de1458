/*
 * Shows apps that have limits, each row with an icon, a name and the weekly limit total as hours
 * and minutes. The showIcon flag switches every row between two tap modes. With it on, a tap
 * toggles the row's selection, mirrors it into StringListCache.cachedValues and calls listener.
 * With it off, the checkbox is hidden, and a tap puts only that app's package name into
 * StringListCache.cachedNames and opens SetAppLimitRebornActivity. Rows come from replaceData or
 * replaceDistinctSorted.
 */
package app.dashboard.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppWithLimitRebornAdapterItemBinding
import app.state.StringListCache
import com.bumptech.glide.Glide
import io.velralin.dashboard.R
import seldaLin.appLimit.activity.SetAppLimitRebornActivity
import seldaLin.models.AppListRebornReportsModel

class AppUsageAdapter : RecyclerView.Adapter<AppUsageAdapter.Companion.ViewHolder>() {
    private var apps = ArrayList<AppListRebornReportsModel>()
    lateinit var context: Context
    var listener: ((AppListRebornReportsModel) -> Unit)? = null
    /**
     * Setting it redraws every row, so each bind reattaches the click listener that matches the
     * new mode.
     */
    public var showIcon: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = apps[position]

        Glide.with(context)
            .load(data.app_icon)
            .placeholder(R.drawable.reborn_apps_placeholder)
            .centerCrop()
            .into(holder.binding.ivAppIcon)
        holder.binding.tvName.text = data.app_name

        // weekly limit in seconds, summed over all days that have one
        var total = 0;
        // A null day adds nothing, so an app with no limit on any day shows 0 h 0 m.
        data.sunday?.let { total += it }
        data.monday?.let { total += it }
        data.tuesday?.let { total += it }
        data.wednesday?.let { total += it }
        data.thursday?.let { total += it }
        data.friday?.let { total += it }
        data.saturday?.let { total += it }

        // Integer division drops leftover seconds: for a total of 9059, hours is 2 and minutes is
        // (9059 % 3600) / 60 = 1859 / 60 = 30, shown as 2 h 30 m/w.
        val hours = total / 3600
        val minutes = (total % 3600) / 60

        holder.binding.tvAppLimitTime.setText("$hours h $minutes m/w")
        when {

            data.is_selected == 1 -> {
                holder.binding.checkboxMultiSelect.setImageResource(R.drawable.check_box_selected)
            }
            else -> {
                holder.binding.checkboxMultiSelect.setImageResource(R.drawable.check_box_unselected)
            }

        }
        if (showIcon) {
            holder.binding.checkboxMultiSelect.visibility = View.VISIBLE
            // The handler is replaced on every bind and captures this row's data, so a recycled
            // view acts on the item it currently shows.
            holder.itemView.setOnClickListener {
                if (data.is_selected == 1) {
                    data.is_selected = 0
                    holder.binding.checkboxMultiSelect.setImageResource(R.drawable.check_box_unselected)

                    data.app_package_name?.let { StringListCache.cachedValues.remove(it) }
                } else {
                    data.is_selected = 1
                    holder.binding.checkboxMultiSelect.setImageResource(R.drawable.check_box_selected)

                    data.app_package_name?.let { StringListCache.cachedValues.add(it) }
                }

                listener?.invoke(data)

            }
        } else {
            holder.binding.checkboxMultiSelect.visibility = View.GONE
            holder.itemView.setOnClickListener {
                openAppLimit(data, it);
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        return ViewHolder(
            AppWithLimitRebornAdapterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun openAppLimit(model: AppListRebornReportsModel, it: View?) {
        // Clearing first leaves cachedNames holding only this app's package name, or nothing if it
        // is null, and this is done before the activity is started.
        StringListCache.cachedNames.clear()
        model.app_package_name?.let { StringListCache.cachedNames.add(it) }
        context.startActivity(Intent(context, SetAppLimitRebornActivity::class.java))
    }


    override fun getItemCount(): Int = apps.size

    /**
     * Changes only the flags, not the cached package lists, then redraws all rows.
     */
    fun setAllSelected(v: Int) {
        for (ob in apps) {
            ob.is_selected = v
        }
        notifyDataSetChanged()
    }

    fun replaceData(newContactList: List<AppListRebornReportsModel>) {
        apps.clear()
        this.apps.addAll(newContactList)

    }

    fun replaceDistinctSorted(newContactList: ArrayList<AppListRebornReportsModel>) {
        val list = newContactList.distinct().sorted().toMutableList()
        apps.clear()
        apps.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        class ViewHolder(val binding: AppWithLimitRebornAdapterItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
