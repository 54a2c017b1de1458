package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LimitedAppsListRebornItemBinding
import com.bumptech.glide.Glide
import io.velralin.dashboard.R
import seldaLin.models.AppListRebornReportsModel

/**
 * The apps that have a limit: icon and name per row. Tapping a row or its delete icon hands the
 * app to the listener (the screens then offer to remove its limit).
 */
class AppLimitAdapter : RecyclerView.Adapter<AppLimitAdapter.Companion.ViewHolder>() {
    private val apps = ArrayList<AppListRebornReportsModel>()
    private var listener: ((AppListRebornReportsModel) -> Unit)? = null
    lateinit var context: Context

    fun setData(list: List<AppListRebornReportsModel>) {
        apps.clear()
        apps.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (AppListRebornReportsModel) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(LimitedAppsListRebornItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = apps[position]
        holder.binding.tvName.text = app.app_name
        Glide.with(context)
            .load(app.app_icon)
            .placeholder(R.drawable.reborn_apps_placeholder)
            .into(holder.binding.ivAppIcon)
        holder.itemView.setOnClickListener { listener?.invoke(app) }
        holder.binding.ivDelete.setOnClickListener { listener?.invoke(app) }
    }

    companion object {
        class ViewHolder(val binding: LimitedAppsListRebornItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
