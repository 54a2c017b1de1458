/*
 * Shows web blocker report entries in a RecyclerView, one row each with URL and type text, and
 * passes taps to an optional callback. Data enters only through updateList, which replaces the
 * whole backing list and redraws every row. Each tap goes from the row's container through
 * handleItemClick to the listener most recently stored by setOnItemClickListener.
 */
package app.zenvolio.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WebBlockerListItemBinding
import seldaLin.models.WebBlockersListReportsModel

@Suppress("KotlinConstantConditions")
class ZenvoLioListAdapter : RecyclerView.Adapter<ZenvoLioListAdapter.ZenvoLioListCompanion.ZenvoLioListViewHolder>() {

    private val items = ArrayList<WebBlockersListReportsModel>()
    private var onItemClickListener: ((WebBlockersListReportsModel) -> Unit)? = null
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenvoLioListCompanion.ZenvoLioListViewHolder {
        context = parent.context
        val binding = WebBlockerListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ZenvoLioListCompanion.ZenvoLioListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ZenvoLioListCompanion.ZenvoLioListViewHolder, position: Int) {
        val item = items[position]
        holder.binding.urlText.text = item.webUrl
        holder.binding.typeText.text = item.type

        // The listener is set again on every bind, so a recycled holder reports the item now at
        // its position.
        holder.binding.container.setOnClickListener {
            handleItemClick(item,it)
        }
    }

    override fun getItemCount(): Int = items.size

    private fun handleItemClick(appsModel: WebBlockersListReportsModel, view: View) {
       // With no listener set, or after setting null, taps do nothing.
       onItemClickListener?.invoke(appsModel)
    }

    //-------------------------------------------------------------------------
    // UPDATE DATA
    //-------------------------------------------------------------------------
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newContactList: ArrayList<WebBlockersListReportsModel>) {
      // distinct keeps the first of any entries that are equal under the model's equals, so [a, b,
      // a] shows as [a, b]; the copy is built before items is cleared.
      newContactList.toMutableList().distinct().toList()
             .also { items.clear(); items.addAll(it) }
         notifyDataSetChanged()
       }

    fun setOnItemClickListener(listener: ((WebBlockersListReportsModel) -> Unit)?) {
        onItemClickListener = listener
    }

    companion object ZenvoLioListCompanion {
        class ZenvoLioListViewHolder(val binding: WebBlockerListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
