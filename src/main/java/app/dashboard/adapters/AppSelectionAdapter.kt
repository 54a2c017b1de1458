/*
 * Shows a list of apps, each row with an icon loaded through Glide, a name and a checkbox image,
 * and lets the user toggle each row's selection. A tap flips the row's is_selected flag, swaps the
 * checkbox image, adds or removes the app's package name in StringListCache.cachedNames and then
 * calls listener. Rows come from replaceData or replaceDistinctSorted, and setAllSelected sets
 * every row's flag at once.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLimitRebornAdapterItemBinding
import app.state.StringListCache
import com.bumptech.glide.Glide
import io.velralin.dashboard.R
import seldaLin.models.AppListRebornReportsModel

class AppSelectionAdapter : RecyclerView.Adapter<AppSelectionAdapter.Companion.ViewHolder>() {
    private var apps = ArrayList<AppListRebornReportsModel>()
    lateinit var context: Context
    var listener: ((AppListRebornReportsModel) -> Unit)? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = apps[position]

        Glide.with(context)
            .load(data.app_icon)
            .placeholder(R.drawable.reborn_apps_placeholder)
            .centerCrop()
            .into(holder.binding.appIcon)
        holder.binding.nameTv.text = data.app_name

        // The listener is set again on each bind and captures this row's data, so a recycled view
        // always toggles the item it currently shows.
        holder.itemView.setOnClickListener {

            // Any value other than 1 counts as unselected, so tapping such a row sets the flag to
            // 1.
            if (data.is_selected == 1) {
                data.is_selected = 0
                holder.binding.checkboxSelectAll.setImageResource(R.drawable.check_box_unselected)

                data.app_package_name?.let { StringListCache.cachedNames.remove(it) }
            } else {
                data.is_selected = 1
                holder.binding.checkboxSelectAll.setImageResource(R.drawable.check_box_selected)

                data.app_package_name?.let { StringListCache.cachedNames.add(it) }
            }

            listener?.invoke(data)

        }

        when {

            // The checkbox image is set from the flag on every bind, because a recycled view may
            // still show the previous item's image.
            data.is_selected == 1 -> {
                holder.binding.checkboxSelectAll.setImageResource(R.drawable.check_box_selected)
            }
            else -> {
                holder.binding.checkboxSelectAll.setImageResource(R.drawable.check_box_unselected)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        return ViewHolder(
            AppLimitRebornAdapterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Changes only the flags, not StringListCache.cachedNames, then redraws all rows.
     */
    fun setAllSelected(v: Int) {
        for (ob in apps) {
            ob.is_selected = v
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = apps.size

    fun replaceData(newContactList: List<AppListRebornReportsModel>) {
        apps.clear()
        this.apps.addAll(newContactList)

    }

    /**
     * Duplicates are dropped by the model's equality before sorting by its natural order; the
     * caller's list is left unchanged.
     */
    fun replaceDistinctSorted(newContactList: ArrayList<AppListRebornReportsModel>) {
        val list = newContactList.distinct().sorted().toMutableList()
        apps.clear()
        apps.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        class ViewHolder(val binding: AppLimitRebornAdapterItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
