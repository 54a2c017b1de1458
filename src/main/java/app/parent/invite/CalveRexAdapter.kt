package app.parent.invite

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CalveRexAdapterItemBinding
import io.velralin.dashboard.R
import seldaLin.models.CalveRexListRebornModel

/**
 * Lists co-parent invites and members. Row actions reach the listener as the model plus "resend"
 * or "revoke".
 */
class CalveRexAdapter : RecyclerView.Adapter<CalveRexAdapter.Holders.CoParentViewHolder>() {

    private var items: ArrayList<CalveRexListRebornModel> = arrayListOf()
    lateinit var context: Context
    private var onActionListener: ((CalveRexListRebornModel, String) -> Unit)? = null
    private var defaultPendingCardColor: ColorStateList? = null
    private var defaultPendingTextColor: ColorStateList? = null

    companion object Holders {
        class CoParentViewHolder(val binding: CalveRexAdapterItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holders.CoParentViewHolder {
        // onBindViewHolder reads this context. RecyclerView always creates a holder before binding
        // it, so it is set by then.
        context = parent.context
        val binding = CalveRexAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        defaultPendingCardColor = binding.cardTypePending.cardBackgroundColor
        defaultPendingTextColor = binding.tvTypePending.textColors
        return Holders.CoParentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: Holders.CoParentViewHolder, position: Int) {

        val currentModel: CalveRexListRebornModel = items[position]
        // Bind all data in model to a RecyclerViewHolder
        holder.binding.tvContactName.text = currentModel.name
        holder.binding.tvEmail.text = currentModel.email
        holder.binding.tvType.text = currentModel.relationship
        holder.binding.tvTypePending.text = currentModel.co_status

        if (currentModel.color=="orange"){
            holder.binding.cardTypePending.setCardBackgroundColor(context.getColor(R.color.light_orange))
            holder.binding.tvTypePending.setTextColor(context.getColor(R.color.orange_reborn))
        } else {
            defaultPendingCardColor?.let { holder.binding.cardTypePending.setCardBackgroundColor(it) }
            defaultPendingTextColor?.let { holder.binding.tvTypePending.setTextColor(it) }
        }

        // The expanded state exists only in the row's views, not in the model.
        holder.binding.ivExtend.setOnClickListener {
            if (holder.binding.lvSwitches.visibility == VISIBLE) {
                holder.binding.ivExtend.setImageResource(R.drawable.icon_down_arrow_reborn)
                holder.binding.lvSwitches.visibility = GONE

            } else {
                holder.binding.ivExtend.setImageResource(R.drawable.icon_up_arrow_reborn)
                holder.binding.lvSwitches.visibility = VISIBLE

            }
        }

        // A null co_status means revoke with resend shown and no badge. active "0" with deleted
        // "0" means a pending invite that shows resend and the badge. Anything else means "remove
        // from family" with both hidden. The checks compare strings, not numbers.
        if (currentModel.co_status != null) {
            if (currentModel.active == "0" && currentModel.deleted == "0") {
                holder.binding.tvRevoke.text = context.getString(R.string.revoke)
                holder.binding.lvSave.visibility = VISIBLE
                holder.binding.cardTypePending.visibility = VISIBLE

            } else {
                holder.binding.tvRevoke.text = context.getString(R.string.remove_from_family)
                holder.binding.lvSave.visibility = GONE
                holder.binding.cardTypePending.visibility = GONE

            }
        } else {
            holder.binding.tvRevoke.text = context.getString(R.string.revoke)
            holder.binding.lvSave.visibility = VISIBLE
            holder.binding.cardTypePending.visibility = GONE
        }

        // Both actions pass the model captured at bind time.
        holder.binding.lvSave.setOnClickListener {
            onActionListener?.invoke(currentModel, "resend")
        }

        holder.binding.lvRevoke.setOnClickListener {
            onActionListener?.invoke(currentModel, "revoke")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnActionListener(listener: ((CalveRexListRebornModel, String) -> Unit)?) {
        onActionListener = listener
    }

    fun updateList(newContactList: ArrayList<CalveRexListRebornModel>) {
        items.apply {
            // Remove duplicates
            val contactListWithoutDuplicates = newContactList.filterNotNull().distinct().sorted()
            items.clear()
            items.addAll(contactListWithoutDuplicates)
        }
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }
}
