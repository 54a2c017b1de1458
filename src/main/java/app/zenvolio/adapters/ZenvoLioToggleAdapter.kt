/*
 * Shows web blocker report entries as rows with a switch that marks each one as blocked or not.
 * Each switch tap is reported to an optional callback as "added" or "removed". Blocked state lives
 * in each model's is_blocked field: onBindViewHolder sets the switch from it, and a tap writes it
 * back. One flag for the whole adapter decides whether the switches can be used. setAllBlocked,
 * setEnabled and updateList redraw every row, while replaceItems only swaps the data.
 */
package app.zenvolio.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ZenvoLioRebornAdapterItemBinding
import seldaLin.models.WebBlockersListReportsModel

@Suppress("KotlinConstantConditions")
class ZenvoLioToggleAdapter : RecyclerView.Adapter<ZenvoLioToggleAdapter.ZenvoLioToggleCompanion.ZenvoLioToggleViewHolder>() {

    private val items = ArrayList<WebBlockersListReportsModel>()
    private var onToggleListener: ((WebBlockersListReportsModel, String) -> Unit)? = null
    /**
     * Shared by every row and false at the start, so all switches are disabled until setEnabled
     * gets a nonzero value.
     */
    private var enabled = false
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenvoLioToggleCompanion.ZenvoLioToggleViewHolder {
        context = parent.context
        val binding = ZenvoLioRebornAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ZenvoLioToggleCompanion.ZenvoLioToggleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ZenvoLioToggleCompanion.ZenvoLioToggleViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.webUrl
        holder.binding.tvUrl.text = item.type

        // This is a click listener, so setting isChecked in code below does not call it; only user
        // taps reach handleToggleChange.
        holder.binding.switchAllApps.setOnClickListener {
            handleToggleChange(holder, item, it)
        }
        holder.binding.switchAllApps.isEnabled = enabled
        // Only 1 shows as on; 0 or any other value shows off.
        holder.binding.switchAllApps.isChecked = item.is_blocked == 1
    }

    override fun getItemCount(): Int = items.size

    //------------------------------------------------------------------------------------------
    // TOGGLE HANDLING
    //------------------------------------------------------------------------------------------
    private fun handleToggleChange(
        holder: ZenvoLioToggleCompanion.ZenvoLioToggleViewHolder,
        item: WebBlockersListReportsModel,
        view: View
    ) {

        // The switch's checked state when the click is handled decides the new value. The model is
        // updated before the listener runs, so the callback sees the new is_blocked.
        if (holder.binding.switchAllApps.isChecked) {
            item.is_blocked = 1
            onToggleListener?.invoke(item, "added")
        } else {

            item.is_blocked = 0

            onToggleListener?.invoke(item, "removed")
        }
    }

    //-------------------------------------------------------------------------
    // LIST UPDATE
    //-------------------------------------------------------------------------
    fun replaceItems(newData: List<WebBlockersListReportsModel>) {
        items.clear()
        items.addAll(newData)
    }

    /**
     * Changes only the models; the toggle listener is not called for these bulk changes.
     */
    fun setAllBlocked(blocked: Int) {
        for (item in items) {
            item.is_blocked = blocked
        }
        // refresh all switches
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newContactList: ArrayList<WebBlockersListReportsModel>) {
        // distinct drops later copies of entries that are equal under the model's equals, so [a,
        // b, a] becomes [a, b].
        newContactList.toMutableList().distinct().toList()
            .also { items.clear(); items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnToggleListener(listener: ((WebBlockersListReportsModel, String) -> Unit)?) {
        onToggleListener = listener
    }

    fun setEnabled(value: Int) {
        // Zero disables and any other number enables, so setEnabled(2) acts like setEnabled(1).
        enabled = value != 0
        notifyDataSetChanged()
    }

    companion object ZenvoLioToggleCompanion {
        class ZenvoLioToggleViewHolder(val binding: ZenvoLioRebornAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
