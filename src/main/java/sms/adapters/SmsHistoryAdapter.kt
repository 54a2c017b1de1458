/*
 * Lists contact names from SmsRoomDBModel items, each shown with one of four message icons in
 * rotation. setDataList reverses the list and drops repeats before storing it. onBindViewHolder
 * reads the shared color field to choose an icon and then advances it, so a row's icon can depend
 * on which row was bound just before it.
 */
package sms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MostMessagesItemBinding
import io.velralin.dashboard.R
import seldaLin.models.SmsRoomDBModel

class SmsHistoryAdapter : RecyclerView.Adapter<SmsHistoryAdapter.Companion.HistoryViewHolder>(){
    companion object{
        class HistoryViewHolder(val binding: MostMessagesItemBinding)
            : RecyclerView.ViewHolder(binding.root)
    }
    lateinit var context: Context
    private var items = ArrayList<SmsRoomDBModel>()
    /**
     * Rotation state shared by all binds: orange, purple, red and green map to icons 1 to 4.
     */
    private var color = "orange"

    fun setDataList(dataList:ArrayList<SmsRoomDBModel>){
        // toSet keeps insertion order, so the first copy of each item in the reversed list
        // survives. For example, [A, B, C, B] becomes [B, C, A], with repeats decided by equals.
        val distinctDataList = dataList.reversed().toSet().toList()
        items.clear()
        items.addAll(distinctDataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        context = parent.context
        return HistoryViewHolder(
            MostMessagesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        updateColor(position)
        val model = items[position]
        Log.d( "icsdjdjskolorajahjkahkjshjksahdaj","onBindViewHolder: $color")
        when (color) {
            "orange" -> {
                holder.binding.ivMessagesIcon.setBackgroundResource(
                    R.drawable.ic_message_icon_1
                )
                color = "purple"
            }
            "purple" -> {
                holder.binding.ivMessagesIcon.setBackgroundResource(
                    R.drawable.ic_message_icon_2
                )
                color = "red"
            }
            "red" -> {
                holder.binding.ivMessagesIcon.setBackgroundResource(
                    R.drawable.ic_message_icon_3
                )
                color = "green"
            }
            "green" -> {
                holder.binding.ivMessagesIcon.setBackgroundResource(
                    R.drawable.ic_message_icon_4
                )
                color = "orange"
            }
        }

        holder.binding.tvName.text = model.contact_name
    }

    override fun getItemCount() = items.size

    /**
     * Only positions 1 to 4 reset the rotation. At 0 or at 5 and above, the color left by the
     * previous bind is used. For example, binding 4 shows icon 4 and leaves orange, so binding 5
     * next shows icon 1.
     */
    private fun updateColor(pos: Int){
        when (pos) {
            1 -> {
                color = "orange"
            }
            2 -> {
                color = "purple"
            }
            3 -> {
                color = "red"
            }
            4 -> {
                color = "green"
            }
        }

    }


}
