/*
 * Lists web history entries in a RecyclerView, showing each url, its visit time as hour and
 * minute, and one of four rotating icons. updateList logs the incoming data, removes duplicates
 * and redraws every row. onBindViewHolder fills each row and sets a row-wide click that hands the
 * url to the registered callback. A shared colour field, reset by updateColor for positions 1 to 4
 * and advanced by each bind, decides the icon, so beyond those positions the icons follow bind
 * order.
 */
package app.history.adapters

import aaaa.newApis.newModels.WebHistory
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WebHistoryItemBinding
import com.google.gson.Gson
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class WebHistoryAdapter() : RecyclerView.Adapter<WebHistoryAdapter.Companion.ViewHolder>() {
    private var items: ArrayList<WebHistory> = ArrayList()
    private var onItemClickListener: ((String) -> Unit)? = null

    /**
     * Colour used by the next bind, which then moves it on in the order orange, purple, red,
     * green.
     */
    private var color = "orange"

    companion object {
        class ViewHolder(val binding: WebHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WebHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Reformats 'yyyy-MM-dd HH:mm:ss' to 'h:mm a', dropping the date, so a stored time of 13:05:00
     * shows as 1:05 PM in an English locale; null input throws at date!! and unparseable text
     * throws ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatVisitTime(timeVisit: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("h:mm a")

        val date: Date? = timeVisit?.let { inputFormat.parse(it) }

        return outputFormat.format(date!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Sets the starting colour only for positions 1 to 4; position 0 and positions 5 onward
        // reuse the colour left by the previous bind.
        updateColor(position)
        val data = items[position]
        holder.binding.urlTv.text = data.url

        // If formatting throws, the raw stored time string is shown.
        try {
            holder.binding.dateTv.text = formatVisitTime(data.time_visit)
        } catch (e: Exception) {
            holder.binding.dateTv.text = data.time_visit
        }

        // Rotate through the four icon colours
        when (color) {
            "orange" -> {
                holder.binding.youtubeIcon.setBackgroundResource(R.drawable.ic_web_icon_1)
                color = "purple"
            }

            "purple" -> {
                holder.binding.youtubeIcon.setBackgroundResource(R.drawable.ic_web_icon_2)
                color = "red"
            }

            "red" -> {
                holder.binding.youtubeIcon.setBackgroundResource(R.drawable.ic_web_icon_3)
                color = "green"
            }

            "green" -> {
                holder.binding.youtubeIcon.setBackgroundResource(R.drawable.ic_web_icon_4)
                color = "orange"
            }


        }

        // Rebound on every bind, so the click always refers to the entry now held by this holder.
        holder.itemView.setOnClickListener {
            handleItemClick(this@WebHistoryAdapter, data, it)
        }
    }

    private fun updateColor(position: Int) {
        when (position) {
            1 -> color = "orange"
            2 -> color = "purple"
            3 -> color = "red"
            4 -> color = "green"
        }
    }

    private fun handleItemClick(
        adapter: WebHistoryAdapter,
        history: WebHistory,
        view: View,
    ) {
        // With a listener set, history.url!! throws NullPointerException for an entry without a
        // url, and nothing here catches it; with no listener, the safe call skips evaluating the
        // argument.
        adapter.onItemClickListener?.invoke(history.url!!)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: ((String) -> Unit)?) {
        onItemClickListener = listener
    }


    /**
     * Logs the incoming size and the whole list serialised by Gson, then keeps the first
     * occurrence of each equal entry in order and copies the result into items.
     */
    fun updateList(dataList: ArrayList<WebHistory>) {
        Log.d("checkWebData", "inadapter updateList: ${dataList.size}")
        Log.d("checkWebData", "inadapter updateList: ${Gson().toJson(dataList)}")
        val newList = dataList
        val filteredList = newList.distinct().toSet().toList()
        items.clear()
        items.addAll(filteredList)
        notifyDataSetChanged()
    }
}
