/*
 * Shows a list of conversations, one row each with name, message preview and time.
 * setConversations replaces the adapter's own list and redraws every row. onBindViewHolder first
 * fills a row from the Conversation itself. It then looks up SupportMessagesElleVel's last message
 * for the conversation id and, when one is found, lets that message's text and time replace the
 * preview and date. A tap hands the conversation id, as a string, to the listener set through
 * setOnItemClickListener.
 */
package app.messaging.ui

import app.helpers.AppUiHelper as StaticFunctions
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConversationItemBinding
import app.binding.ReportDateItemBinding
import app.ellevel.SupportMessagesElleVel
import zentaTix.models.Conversation

class ConversationAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds copies of the elements passed to setConversations, so later changes to the caller's
     * list do not reach the adapter until the next call.
     */
    private var conversations = ArrayList<Conversation>()

    companion object ConversationAdapterCompanion {
        class ConversationViewHolder(val binding: ConversationItemBinding) : RecyclerView.ViewHolder(binding.root)
        class ContactNameViewHolder(val binding : ReportDateItemBinding): RecyclerView.ViewHolder(binding.root)
    }

    private var accentColor = "orange"

    /**
     * Read when the tap happens, not when the row is bound, so a listener set or cleared later
     * still takes effect; null makes taps do nothing.
     */
    private var itemClickListener: ((String) -> Unit)? = null

    fun setOnItemClickListener(listener: ((String) -> Unit)?){
        this.itemClickListener = listener
    }

    fun refresh(){
        notifyDataSetChanged()
    }

    /**
     * Clears before adding, so each call fully replaces the rows; an empty list leaves no rows.
     */
    fun setConversations(dataList : List<Conversation>){
        conversations.clear()
        conversations.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return conversations.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if(holder is ContactNameViewHolder)
            holder.binding.dateText.text = conversations[position].createdAt

        if(holder is ConversationViewHolder){
            val conversation = conversations[position]
            holder.binding.userName.text = conversation.name

            // Visibility is set in both branches because row views are recycled; a row with a null
            // or empty message hides the preview with GONE so it takes no space.
            if(conversation.message.isNullOrEmpty()) {
                holder.binding.lastMessage.visibility = View.GONE
            } else {
                holder.binding.lastMessage.visibility = View.VISIBLE
                holder.binding.lastMessage.text = conversation.message
            }

            conversation.createdAt?.let {
                holder.binding.dateText.text = StaticFunctions.formatServerTime12h(context, it)
            }
            // The id is forced non-null, turned to Int and then to a string when the row is
            // tapped, so a null id throws at tap time rather than at bind time.
            holder.itemView.setOnClickListener {
                itemClickListener?.invoke(conversation.id!!.toInt().toString())
            }

            // This lookup runs after the Conversation fields are bound, so a stored message's text
            // and time win over the conversation's own.
            val message = conversation.id?.toInt()?.let { SupportMessagesElleVel.getInstance(context).getLastMessage(it) }
            if(message != null){
                val formattedText: CharSequence = Html.fromHtml(message.message)
                holder.binding.lastMessage.text = formattedText
                // Falls back to the raw string when HTML parsing yields no visible text.
                if(formattedText.isEmpty()){
                    holder.binding.lastMessage.text = message.message
                }
                message.createdAt?.let {
                    holder.binding.dateText.text = StaticFunctions.formatServerTime12h(context, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if(viewType == 0){
            ConversationViewHolder(ConversationItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        } else {
            ContactNameViewHolder(ReportDateItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }
    }
}
