/*
 * Shows TikTok history entries in a RecyclerView, each row with a rotating coloured icon, a label
 * and a formatted visit time, and reports a link string through one click callback. updateList
 * replaces the rows with a de-duplicated copy and redraws them all, and onBindViewHolder then
 * fills each row and wires its play button. One colour field, reset by updateColor for positions 1
 * to 4 and advanced by every bind, picks the icon. onCreateViewHolder must run before any bind,
 * because it stores the Context used for the fallback label.
 */
package app.history.adapters

import aaaa.newApis.newModels.TiktokeHistory
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTiktokHistoryBinding
import io.velralin.dashboard.R
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class TiktokeHistoryAdapter() :
    RecyclerView.Adapter<TiktokeHistoryAdapter.Companion.ViewHolder>() {

    /**
     * Backing rows, refilled only by updateList.
     */
    private var items: ArrayList<TiktokeHistory> = ArrayList()
    /**
     * Receives the chosen link string from handleItemClick; while it is null, clicks do nothing.
     */
    private var onItemClickListener: ((String) -> Unit)? = null
    /**
     * Next icon colour, one of four names, moved on by every bind.
     */
    private var color = "orange"

    companion object {
        class ViewHolder(val binding: ItemTiktokHistoryBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Set from the parent in onCreateViewHolder; onBindViewHolder reads it for the fallback label,
     * so a bind must come after a holder has been created.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemTiktokHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Parses the stored 'yyyy-MM-dd HH:mm:ss' text and prints 'h:mm a ∙ dd/MM/yyyy' using the
     * default locale and time zone; null input fails at date!! and bad text throws ParseException,
     * and the caller catches both.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatVisitTime(timeVisit: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("h:mm a ∙ dd/MM/yyyy")

        val date: Date? = timeVisit?.let { inputFormat.parse(it) }

        return outputFormat.format(date!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions 1 to 4 force orange, purple, red and green, while other positions reuse the
        // colour left by the last bind; after position 4 binds the colour is orange, so a
        // following bind of position 5 gets icon 1.
        updateColor(position)
        val data = items[position]
        // The row shows the url field when the title is a valid URL, otherwise the title; toString
        // turns a null field into the text "null", which the check below replaces.
        var currentUrl: String = if (isValidUrl(data.title)) {
            data.url.toString()
        } else {
            data.title.toString()
        }

        Log.d("icsdjdjskolorajahjkahkjshjksahdaj", "onBindViewHolder: $color")

        // Rotate through the four icon colours
        when (color) {
            "orange" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_tiktoke_icon_1)
                color = "purple"
            }

            "purple" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_tiktoke_icon_2)
                color = "red"
            }

            "red" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_tiktoke_icon_3)
                color = "green"
            }

            "green" -> {
                holder.binding.tiktokIcon.setBackgroundResource(R.drawable.ic_tiktoke_icon_4)
                color = "orange"
            }
        }
        if (currentUrl == "null") {
            currentUrl = context.getString(R.string.tiktoke_history)
        }
        holder.binding.url.text = currentUrl

        try {
            // On any formatting failure the raw stored string is shown instead.
            holder.binding.dateText.text = formatVisitTime(data.time_visit)
        } catch (e: Exception) {
            holder.binding.dateText.text = data.time_visit
        }

        // The listener is set again on every bind, so a recycled holder always reports the entry
        // it currently shows.
        holder.binding.playButton.setOnClickListener { view ->
            handleItemClick(this@TiktokeHistoryAdapter, data, view)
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
        adapter: TiktokeHistoryAdapter,
        history: TiktokeHistory,
        view: View,
    ) {
        try {
            // Sends the title itself when it is a valid URL, otherwise the url field as text,
            // which is "null" when url is null; any exception, including one thrown by the
            // listener, is swallowed below.
            var currentUrl: String = if (isValidUrl(history.title)) {
                history.title.toString()
            } else {
                history.url.toString()
            }
            adapter.onItemClickListener?.invoke(currentUrl)
        } catch (e: Exception) {

        }
    }

    /**
     * True only when java.net.URL accepts the string and both URLUtil.isValidUrl and a full
     * Patterns.WEB_URL match agree; a MalformedURLException gives false, and other exceptions
     * propagate.
     */
    private fun isValidUrl(urlString: String?): Boolean {
        return try {
            val url = URL(urlString)
            URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches()
        } catch (e: MalformedURLException) {
            false
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: ((String) -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * distinct keeps the first of each equal entry in its original order, and toSet().toList()
     * keeps that order; the elements are copied into items, so later changes to dataList do not
     * reach the adapter.
     */
    fun updateList(dataList: ArrayList<TiktokeHistory>) {
        val newList = dataList
        val filteredList = newList.distinct().toSet().toList()
        items.clear()
        items.addAll(filteredList)
        notifyDataSetChanged()
    }

}
