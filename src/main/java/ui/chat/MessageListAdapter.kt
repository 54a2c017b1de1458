package ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WhatsappMediaItemBinding
import app.binding.WhatsappMediaSenderItemBinding
import seldaLin.models.SocialMediaRebornReportsModel

/**
 * The layout is chosen by from_me: "1" uses the sender media item, and "0" or null uses the other
 * media item.
 */
class MessageListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = ArrayList<SocialMediaRebornReportsModel>()
    lateinit var context: Context

    companion object

    class PrimaryViewHolder(val binding: WhatsappMediaSenderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SecondaryViewHolder(val binding: WhatsappMediaItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setItems(newContactList: ArrayList<SocialMediaRebornReportsModel>) {
        /**
         * Equal items, by the model's equals, collapse to their first occurrence with order kept.
         * The list is then replaced and fully redrawn.
         */
        val uniqueContacts =
            newContactList.asSequence().distinct().toCollection(ArrayList())

        items.clear()
        items.addAll(uniqueContacts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Values other than "1", "0" or null get the base type 0, which onCreateViewHolder treats like
     * type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].from_me) {
            "1" -> {
                1
            }

            "0", null -> {
                2
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]

        if (holder is PrimaryViewHolder) {

        } else if (holder is SecondaryViewHolder) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Only type 2 gets the media item layout. Every other type gets the sender layout.
        if (viewType == 2) {
            val binding = WhatsappMediaItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SecondaryViewHolder(binding)
        }
        val binding =
            WhatsappMediaSenderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PrimaryViewHolder(binding)
    }
}
