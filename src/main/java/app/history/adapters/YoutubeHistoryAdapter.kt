/*
 * Lists YouTube history entries in a RecyclerView, each row showing the url, the visit time as
 * hour and minute, and one of four rotating icons. updateList swaps in a de-duplicated copy of the
 * data and redraws all rows. onBindViewHolder fills each row and sets a row click that passes the
 * url to the registered callback. The icon comes from one colour field that updateColor resets for
 * positions 1 to 4 and each bind advances, so it depends on the order rows are bound.
 */
package app.history.adapters

import aaaa.newApis.newModels.YoutubeHistory
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.YoutubeHistoryItemBinding
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class YoutubeHistoryAdapter() :
    RecyclerView.Adapter<YoutubeHistoryAdapter.Companion.ViewHolder>() {
    private var items: ArrayList<YoutubeHistory> = ArrayList()
    private var onItemClickListener: ((String) -> Unit)? = null

    /**
     * Shared colour for the next bind; each bind uses it and advances it orange, purple, red,
     * green, then back to orange.
     */
    private var color = "orange"


    companion object {
        class ViewHolder(val binding: YoutubeHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            YoutubeHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Turns 'yyyy-MM-dd HH:mm:ss' into 'h:mm a' in the default locale and time zone, so 21:40:00
     * becomes 9:40 PM in English; null input fails at date!! and malformed text throws
     * ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatVisitTime(timeVisit: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("h:mm a")

        val date: Date? = timeVisit?.let { inputFormat.parse(it) }

        return outputFormat.format(date!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only positions 1 to 4 reset the colour; other positions continue from wherever the
        // previous bind left it.
        updateColor(position)
        val data = items[position]
        holder.binding.urlText.text = data.url

        // If formatting throws, the unformatted stored time is shown instead.
        try {
            holder.binding.dateText.text = formatVisitTime(data.time_visit)
        } catch (e: Exception) {
            holder.binding.dateText.text = data.time_visit
        }

        // Rotate through the four icon colours
        when (color) {
            "orange" -> {
                holder.binding.youtubeIcon.setBackgroundResource(R.drawable.ic_youtube_icon_1)
                color = "purple"
            }

            "purple" -> {
                holder.binding.youtubeIcon.setBackgroundResource(R.drawable.ic_youtube_icon_2)
                color = "red"
            }

            "red" -> {
                holder.binding.youtubeIcon.setBackgroundResource(R.drawable.ic_youtube_icon_3)
                color = "green"
            }

            "green" -> {
                holder.binding.youtubeIcon.setBackgroundResource(R.drawable.ic_youtube_icon_4)
                color = "orange"
            }


        }


        // Set on every bind so that a recycled holder reports its current entry.
        holder.itemView.setOnClickListener {
            handleItemClick(this@YoutubeHistoryAdapter, data, it)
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
        adapter: YoutubeHistoryAdapter,
        history: YoutubeHistory,
        view: View,
    ) {
        // The url is read only when a listener is set, and a null url then throws
        // NullPointerException, which nothing here catches.
        adapter.onItemClickListener?.invoke(history.url!!)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: ((String) -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * distinct keeps first occurrences in order, and the result is copied into items before every
     * row is rebound.
     */
    fun updateList(dataList: ArrayList<YoutubeHistory>) {
        val newList = dataList
        val filteredList = newList.distinct().toSet().toList()
        items.clear()
        items.addAll(filteredList)
        notifyDataSetChanged()
    }
}
