/*
 * Renders a list of missing-permission keys as cards, each with an icon, a title and an
 * explanatory string. Each entry is trimmed and matched against a fixed set of upper-case and
 * mixed-case spellings. Several spellings can map to the same icon and description. A key that
 * matches nothing hides all three views in its row. The adapter reads the supplied list directly
 * and has no click handling.
 */
package adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPermissionMissingBinding
import io.velralin.dashboard.R
import java.util.ArrayList

/**
 * Entries are plain strings; their spelling, not any permission constant, decides which icon and
 * text are shown.
 */
class PermissionsAdapter(
    private val context: Context,
    private val missingPermissionList: ArrayList<String>
) : RecyclerView.Adapter<PermissionsAdapter.PermissionHolder>() {

    /**
     * Wraps the generated binding for one missing-permission card.
     */
    class PermissionHolder(val binding: ItemPermissionMissingBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Chooses the icon and description for one row by matching its key. All views are first made
     * visible, then either filled in or hidden again by the fallback branch.
     */
    private fun bindPermission(holder: PermissionHolder, position: Int) {
        /**
         * Trimming lets keys with stray spaces still match, e.g. " Location " matches the Location
         * case.
         */
        val permission = missingPermissionList[position].trim()
        /**
         * Visibility is reset on every bind because a recycled holder may still be hidden from an
         * earlier unknown key.
         */
        holder.binding.itemIcon.visibility = View.VISIBLE
        holder.binding.itemTitle.visibility = View.VISIBLE
        holder.binding.itemDescription.visibility = View.VISIBLE
        /**
         * Matching is case-sensitive, so only the spellings listed in each case are recognised;
         * "Notification", for example, falls to the else branch.
         */
        when (permission) {
            "LOCATION", "Location" -> {
                // The title shows the original entry, not the trimmed one, so surrounding spaces
                // reach the screen.
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_location
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_location_permission)
            }
            "STORAGE", "Storage" -> {
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_stroage
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_storage_permission)
            }
            "NOTIFICATION" -> {
                // NOTIFICATION is the only spelling accepted for this case.
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_notification
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_notification_permission)
            }
            "OVERLAY", "Overlay" -> {
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_overlay
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_overlay_permission)
            }
            "ACCESSIBILITY", "Accessibility" -> {
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_accessbility
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_accessibility_permission)
            }
            "SMS" -> {
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_message
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_messages_permission)
            }
            "PHONE STATE" -> {
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_phone_state
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_phone_satete_permission)
            }
            "READ SMS" -> {
                // READ SMS reuses the SMS icon and messages description, so both keys look the
                // same on screen.
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_message
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_messages_permission)
            }
            "CONTACTS", "READ CONTACTS", "Contact" -> {
                // Three spellings, including "READ CONTACTS", share the contacts icon and
                // description.
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_contact
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_contacts_permission)
            }
            "CALL LOG", "Call Logs" -> {
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_call_logs
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_call_logs_permission)
            }
            "DATA USAGE", "UsageAccess" -> {
                // "DATA USAGE" and "UsageAccess" both lead to the usage-access description.
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_usage_access
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_usage_access_permission)
            }
            "DEVICE ADMIN", "Device Admin" -> {
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_decive_admin
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_device_admin_permission)
            }
            "BATTERY OPTIMIZATION" -> {
                holder.binding.itemTitle.text = missingPermissionList[position]
                holder.binding.itemIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.aa_ic_battery_optimization
                    )
                )
                holder.binding.itemDescription.text =
                    context.getString(R.string.string_batttery_optimization_permission)
            }
            else -> {
                // An unrecognised key leaves the card in the list but empties it visually by
                // hiding icon, title and description.
                holder.binding.itemIcon.visibility = View.GONE
                holder.binding.itemTitle.visibility = View.GONE
                holder.binding.itemDescription.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionHolder {
        // The parent is given only for layout parameters; the RecyclerView attaches the view
        // itself.
        return PermissionHolder(
            ItemPermissionMissingBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PermissionHolder, position: Int) {
        bindPermission(holder, position)
    }

    override fun getItemCount(): Int {
        // The count includes unrecognised keys, whose rows are shown with their content hidden.
        return missingPermissionList.size
    }

}
