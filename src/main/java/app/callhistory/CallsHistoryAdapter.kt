package app.callhistory

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AllCallsItemBinding
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import seldaLin.models.CallsHistoryRebornReportsModel

/**
 * Binds one call-history row per entry in contacts, giving each row's two icons a colour from a
 * four-step cycle.
 */
class CallsHistoryAdapter : RecyclerView.Adapter<CallsHistoryAdapter.Companion.ViewHolder>() {

    companion object {
        class ViewHolder(val binding: AllCallsItemBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Only replaceData and replaceContactList change this list, clearing it and refilling it in
     * place.
     */
    private var contacts = ArrayList<CallsHistoryRebornReportsModel>()

    lateinit var context: Context

    @SuppressLint("SimpleDateFormat")
    private fun formatCallTime(timeVisit: String?): String {

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val rightFormat = SimpleDateFormat("dd MMMM yyyy ∙ HH:mm a")

        val date = timeVisit?.let { sdf.parse(it) }

        return rightFormat.format(date!!)
    }


    /**
     * Kept between binds. A row takes the colour left by the previous bind unless
     * selectColorForPosition resets it.
     */
    private var currentColor: String = "orange"

    // Positions 1 to 4 reset the icon colour cycle to a fixed colour
    private fun selectColorForPosition(pos: Int) {
        when (pos) {
            1 -> {
                currentColor = "orange"
            }
            2 -> {
                currentColor = "purple"
            }
            3 -> {
                currentColor = "red"
            }
            4 -> {
                currentColor = "green"
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Position 0 and positions above 4 get no reset, so their colour depends on which row was
        // bound just before. Binding 4 then 5 gives green, then orange.
        selectColorForPosition(position)

        val model = contacts[position]

        // Each branch sets both icons and then advances the cycle: orange, purple, red, green,
        // back to orange.
        when (currentColor) {
            "orange" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_message_icon_1)

                holder.binding.callsIcon.setBackgroundResource(R.drawable.icon_phone_1)

                currentColor = "purple"
            }
            "purple" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_message_icon_2)

                holder.binding.callsIcon.setBackgroundResource(R.drawable.icon_phone_2)
                currentColor = "red"

            }
            "red" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_message_icon_3)

                holder.binding.callsIcon.setBackgroundResource(R.drawable.icon_phone_3)
                currentColor = "green"

            }
            "green" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_message_icon_4)

                holder.binding.callsIcon.setBackgroundResource(R.drawable.icon_phone_4)
                currentColor = "orange"

            }
        }

        holder.binding.nameText.text = model.name
        holder.binding.numberText.text = model.number

        holder.binding.dateText2.text = model.duration

        // If parsing fails, the raw call_time is shown instead, so the row never stays empty for a
        // bad format.
        try {
            holder.binding.dateText.text = formatCallTime(model.call_time)
        } catch (e: Exception) {
            holder.binding.dateText.text = model.call_time
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // context is lateinit. Reading it before the first view holder is created throws.
        this.context = parent.context
        val binding = AllCallsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        return ViewHolder(binding)
    }

    fun replaceData(newData: List<CallsHistoryRebornReportsModel>) {
        this.contacts.clear()
        this.contacts.addAll(newData)
        // Rebinds every visible row, so colours are worked out again in bind order.
        notifyDataSetChanged()
    }

    fun replaceContactList(newContactList: ArrayList<CallsHistoryRebornReportsModel>) {

        val updatedContacts = newContactList.reversed().toSet().toList()

        this.contacts.clear()
        this.contacts.addAll(updatedContacts)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return contacts.size
    }


}
