/*
 * Shows web blocker report entries as rows with a checkbox image, and reports each row's selection
 * change to an optional callback as "added" or "removed". Selection is kept in each model's
 * is_selected field rather than in the adapter. A tap flips the field and the image at once, and
 * onBindViewHolder redraws the image from the field, so the state survives row recycling.
 * setAllSelected writes one value into every item. updateList and replaceItems both swap the whole
 * backing list, but only updateList removes duplicates and redraws.
 */
package app.zenvolio.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ZenvoLioRemoveUrlItemBinding
import io.velralin.dashboard.R
import seldaLin.models.WebBlockersListReportsModel

class ZenvoLioSelectAdapter : RecyclerView.Adapter<ZenvoLioSelectAdapter.ZenvoLioSelectCompanion.ZenvoLioSelectViewHolder>() {

    private val items = ArrayList<WebBlockersListReportsModel>()
    private var onSelectionListener: ((WebBlockersListReportsModel, String) -> Unit)? = null

    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenvoLioSelectCompanion.ZenvoLioSelectViewHolder {
        context = parent.context
        val binding = ZenvoLioRemoveUrlItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ZenvoLioSelectCompanion.ZenvoLioSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ZenvoLioSelectCompanion.ZenvoLioSelectViewHolder, position: Int) {
        val item = items[position]

        holder.binding.tvName.text = item.webUrl
        holder.binding.tvUrl.text = item.type

        // Set on every bind so the click acts on the item now at this position, not one the
        // recycled holder showed before.
        holder.itemView.setOnClickListener { handleSelectionClick(item,holder,it) }

        // Only the value 1 counts as selected; 0 or any other value shows the empty box.
        if (item.is_selected == 1) holder.binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_selected) else holder.binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_unselected)
    }

    override fun getItemCount(): Int = items.size

    //-------------------------------------------------------------------------
    // SELECTION HANDLER
    //-------------------------------------------------------------------------
    private fun handleSelectionClick(item: WebBlockersListReportsModel, holder: ZenvoLioSelectCompanion.ZenvoLioSelectViewHolder, view: View) {

        // Any value other than 1 counts as unselected, so tapping an item whose is_selected is 2
        // sets it to 1 and reports "added". The model is changed before the listener runs, so the
        // callback sees the new value. The image is set directly, without a notify call.
        if (item.is_selected != 1) {
            item.is_selected = 1
            onSelectionListener?.invoke(item, "added")
            holder.binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_selected)
        } else {
            item.is_selected = 0
            onSelectionListener?.invoke(item, "removed")
            holder.binding.checkboxMultiSelectAllApps.setImageResource(R.drawable.check_box_unselected)
        }
    }

    //-------------------------------------------------------------------------
    // PUBLIC UX HELPERS
    //-------------------------------------------------------------------------
    fun setOnSelectionListener(listener: ((WebBlockersListReportsModel, String) -> Unit)?) {
        onSelectionListener = listener
    }

    fun setAllSelected(value: Int) {
        // Passing 1 selects every row and 0 clears them; the selection listener is not called for
        // these changes.
        for (item in items) item.is_selected = value
        notifyDataSetChanged()
    }

    fun replaceItems(newData: List<WebBlockersListReportsModel>) {
        // No notify call follows, so rows already on screen keep their old content until a later
        // call redraws them, such as setAllSelected or updateList.
        items.clear()
        items.addAll(newData)
    }

    //-------------------------------------------------------------------------
    // LIST UPDATE
    //-------------------------------------------------------------------------
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newContactList: ArrayList<WebBlockersListReportsModel>) {
        // distinct keeps the first of any entries that are equal under the model's equals, so [a,
        // b, a] becomes [a, b] before it replaces items.
        newContactList.toMutableList().distinct().toList()
            .also { items.clear(); items.addAll(it) }
        notifyDataSetChanged()
    }

    companion object ZenvoLioSelectCompanion {
        class ZenvoLioSelectViewHolder(val binding: ZenvoLioRemoveUrlItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
