/*
 * Shows one row per SocialMediaMonitoringModel in a RecyclerView: the name, an icon chosen by
 * package name, and a monitoring switch. The switch is usable only when the app is installed and
 * the adapter is not locked. Toggling it writes the new state into the model and passes the model
 * to onItemClick. updateData, setLocked and setAllSelected each change shared state and then
 * redraw every row. Package names outside the icon list leave the icon view as it was.
 */
package app.socialmedia

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SocialMediaSettingsItemBinding
import com.bumptech.glide.Glide
import io.velralin.dashboard.R
import seldaLin.models.SocialMediaMonitoringModel

class SocialMediaAdapter :
    RecyclerView.Adapter<SocialMediaAdapter.Companion.ViewHolder>() {

    /**
     * updateData copies elements into this list, so later additions or removals in the caller's
     * list don't show here.
     */
    private var models = ArrayList<SocialMediaMonitoringModel>()
    /**
     * Set from an Int in which any non-zero value locks, e.g. setLocked(2) locks and setLocked(0)
     * unlocks.
     */
    private var locked = false

    /**
     * Taken from the parent in each onCreateViewHolder and used for the Glide icon loads.
     */
    lateinit var context: Context

    // callback to activity / fragment
    var onItemClick: ((SocialMediaMonitoringModel) -> Unit)? = null

    fun updateData(newData: List<SocialMediaMonitoringModel>) {
        models.clear()
        models.addAll(newData)
        notifyDataSetChanged()
    }

    fun setLocked(locked: Int) {
        this.locked = locked != 0
        notifyDataSetChanged()
    }

    /**
     * Writes the same Int into every item's isSelected, e.g. 1 or 0, then redraws.
     */
    fun setAllSelected(selectAll: Int) {
        for (item in models) {
            item.isSelected = selectAll
        }
        notifyDataSetChanged()
    }

    companion object {
        class ViewHolder(val binding: SocialMediaSettingsItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        context = parent.context

        val binding = SocialMediaSettingsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        // Indexing models directly by position is valid because every change to the list calls
        // notifyDataSetChanged.
        val item: SocialMediaMonitoringModel =
            models[position]

        // Name
        holder.binding.nameText.setText(item.app_name)

        // Installed state
        if (item.isInstalled == true) {
            holder.binding.cardUninstall.setVisibility(View.GONE)
            holder.binding.switchAllApps.setEnabled(true)
            holder.binding.appIcon.setAlpha(1.0f)
        } else {
            // Covers both false and null isInstalled: the uninstall card shows, the switch is
            // disabled and the icon fades to 20% opacity.
            holder.binding.cardUninstall.setVisibility(View.VISIBLE)
            holder.binding.switchAllApps.setEnabled(false)
            holder.binding.appIcon.setAlpha(0.2f)
        }

        // Lock override
        if (item.isInstalled == true) {
            // Runs after the install check, so the lock can only disable an installed app's
            // switch; an uninstalled app stays disabled either way.
            holder.binding.switchAllApps.setEnabled(!locked)
        }

        // Click handling
        holder.binding.switchAllApps.setOnClickListener {

            // The click listener fires after the switch has toggled, so this is the state just
            // chosen. The listener is set again on every bind, so the captured item always matches
            // the row.
            val newState = holder.binding.switchAllApps.isChecked

            // Update model
            item.is_monitor = newState
            Log.d("socialMediaSettingRebornAdapter", "onBindViewHolder: " + item.is_monitor)

            // Notify activity / fragment
            onItemClick?.invoke(item)
        }

        // Sync UI state ALWAYS
        holder.binding.switchAllApps.setChecked(
            item.is_monitor == true
        )

        // Icons
        when (item.package_name) {

            "com.zhiliaoapp.musically" ->
                Glide.with(context)
                    .load(R.drawable.tiktok_social_media_icon)
                    .into(holder.binding.appIcon)

            "com.instagram.android" ->
                Glide.with(context)
                    .load(R.drawable.instagram_social_media_icon)
                    .into(holder.binding.appIcon)

            "org.thoughtcrime.securesms" ->
                Glide.with(context)
                    .load(R.drawable.signal_social_media_icon)
                    .into(holder.binding.appIcon)

            "com.imo.android.imoim" ->
                Glide.with(context)
                    .load(R.drawable.imo_social_media_icon)
                    .into(holder.binding.appIcon)

            "com.turkcell.bip" ->
                Glide.with(context)
                    .load(R.drawable.bip_social_media_icon)
                    .into(holder.binding.appIcon)

            "tv.twitch.android.app" ->
                Glide.with(context)
                    .load(R.drawable.twitich_social_media_icon)
                    .into(holder.binding.appIcon)

            "com.whatsapp" ->
                Glide.with(context)
                    .load(R.drawable.whatsapp_social_media_icon)
                    .into(holder.binding.appIcon)

            "com.whatsapp.w4b" ->
                Glide.with(context)
                    .load(R.drawable.whatsapp_business_social_media_icon)
                    .into(holder.binding.appIcon)
        }
    }

}
