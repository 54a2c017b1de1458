/*
 * Shows contact report rows in a RecyclerView: phone, name, a formatted contact time and a
 * background taken from four drawables. Each row also has an icon whose tap asks the host, through
 * onWatchClick, to flip the watch state. Either update method replaces the whole list, dropping
 * entries that are equal by equals, and redraws every row. badgeColor is adapter-wide state that
 * each bind reads and advances, so a row's drawable depends on the order in which rows are bound.
 */
package contacts

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContactItemBinding
import com.google.gson.Gson
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import seldaLin.models.ContactsRebornReportsModel

class   ContactsAdapter(
    private val isIosChild: Boolean
) :
    RecyclerView.Adapter<ContactsAdapter.Companion.ContactViewHolder>() {
    private val contacts = ArrayList<ContactsRebornReportsModel>()
    private var badgeColor = "orange" // Initialize with orange as the starting point

    var onWatchClick: ((contactId: Int, newWatchStatus: Boolean, name: String) -> Unit)? = null
    lateinit var context: Context

    /**
     * HH together with the a marker prints a 24-hour hour followed by AM or PM. A null or
     * mismatched input makes parse throw, and the caller catches that.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatVisitTime(timeVisit: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("dd MMMM yyyy \u2219 HH:mm a")

        val date = inputFormat.parse(timeVisit)
        return outputFormat.format(date!!)
    }

    /**
     * Only positions 1 to 4 reset the color; position 0 and anything from 5 on keep the color left
     * by the previous bind.
     */
    private fun cycleBadgeColor(pos: Int) {
        when (pos) {
            1 -> badgeColor = "orange"
            2 -> badgeColor = "purple"
            3 -> badgeColor = "red"
            4 -> badgeColor = "green"
        }
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        cycleBadgeColor(position)
        val contactModels = contacts[position]
        Log.d("icsdjdjskoloraja", "contactModels: ${Gson().toJson(contactModels)}")


        // On a first top-down pass, position 0 uses the starting orange and position 1 is forced
        // to orange, so both get the first drawable. Positions 2, 3 and 4 get the second to
        // fourth. Position 5 onward continues the cycle from wherever the last bind left it.
        when (badgeColor) {
            "orange" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_message_icon_1)
                // After binding orange, set the next badgeColor
                badgeColor = "purple"
            }

            "purple" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_message_icon_2)
                // After binding purple, set the next badgeColor
                badgeColor = "red"
            }

            "red" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_message_icon_3)
                // After binding red, set the next badgeColor
                badgeColor = "green"
            }

            "green" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_message_icon_4)
                // After binding green, reset the badgeColor to orange
                badgeColor = "orange"
            }
        }
        holder.binding.tagsText.text = contactModels.phone_mobile
        holder.binding.urlText.text = contactModels.name
        // Any parse failure falls back to the raw created_at text.
        try {
            holder.binding.dateText.text = formatVisitTime(contactModels.contact_time)
        } catch (e: Exception) {
            holder.binding.dateText.text = contactModels.created_at
        }

        // Only is_watched equal to 0 shows the blue icon; 1, null or any other value shows gray.
        if (contactModels.is_watched != null && contactModels.is_watched == 0) holder.binding.menuIcon.setImageResource(
            R.drawable.icon_contact_blue
        ) else holder.binding.menuIcon.setImageResource(R.drawable.icon_contact_gray)

        try {
            // INVISIBLE hides the icon for iOS children but keeps its space in the layout, and the
            // click listener is still attached.
            if (isIosChild) {
                holder.binding.menuIcon.visibility = View.INVISIBLE
            } else {
                holder.binding.menuIcon.visibility = View.VISIBLE
            }
            holder.binding.menuIcon.setOnClickListener {
                // Taps do nothing unless both the id and the watch flag are known; the listener
                // uses the model captured at this bind.
                if (contactModels.contact_id != null && contactModels.is_watched != null) {
                    // A watched contact gets unwatched, any other gets watched
                    if (contactModels.is_watched == 1) {
                        onWatchClick?.invoke(contactModels.contact_id ?: 0, false, contactModels.name ?: "")
                    } else {
                        onWatchClick?.invoke(contactModels.contact_id ?: 0, true, contactModels.name ?: "")
                    }
                }
            }

        } catch (e: Exception) {
            // Relies on the context set in onCreateViewHolder, which runs before this holder is
            // bound.
            Toast.makeText(context, context.getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show()
        }

    }

    companion object {
        class ContactViewHolder(val binding: ContactItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        // Inflate your custom layout
        context = parent.context
        val binding: ContactItemBinding =
            ContactItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ContactViewHolder(binding)

    }


    override fun getItemCount(): Int = contacts.size

    fun updateContacts(newData: List<ContactsRebornReportsModel>) {
        // filterNotNull changes nothing for this non-null element type; distinct keeps the first
        // of any equal entries and preserves their order.
        val distinctData =
            newData.filterNotNull().distinct()
        contacts.clear()
        contacts.addAll(distinctData)
        notifyDataSetChanged()
    }

    /**
     * Does the same as updateContacts, for an ArrayList argument.
     */
    fun updateContactList(newContactList: ArrayList<ContactsRebornReportsModel>) {
        val distinctData =
            newContactList.filterNotNull().distinct()
        contacts.clear()
        contacts.addAll(distinctData)
        notifyDataSetChanged()
    }
}
