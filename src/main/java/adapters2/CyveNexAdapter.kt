/*
 * Shows a list of content filters, each row with a title, a description, an icon and a tick
 * control whose checked state comes from the item's is_active value. The adapter reads the list it
 * was given and does not copy it, so changes made to that list by the caller show up on the next
 * bind. setEnabled only stores a flag that the next bind applies to the tick controls, so the
 * caller has to refresh the list afterwards. The adapter is also the click listener for the tick
 * controls. onClick reads back the position stored in the view's tag and passes it, with the new
 * checked state, to listener.setFilterEnabled.
 */
package adapters2

import aaaa.listeners.CyveNexAdapterListener
import aaaa.models.cyveNex.CyveNexData
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCyveNexBinding
import io.velralin.dashboard.R

class CyveNexAdapter(
    private val listener: CyveNexAdapterListener,
    private val context: Context,
    private val filterList: ArrayList<CyveNexData>
) : RecyclerView.Adapter<CyveNexAdapter.CyveNexViewHolder>(), View.OnClickListener {

    /**
     * Read only in onBindViewHolder, so a change reaches only rows bound after it is set.
     */
    private var enabled = false
    private val TAG = "CyveNexAdapter"

    class CyveNexViewHolder(val binding: ItemCyveNexBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CyveNexViewHolder, position: Int) {

        holder.binding.radioButton.isEnabled = enabled
        holder.binding.title.text = filterList[position].name
        holder.binding.textDescription.text = filterList[position].description

        /**
         * Only is_active == 1 counts as checked. Any other value shows as unchecked.
         */
        holder.binding.radioButton.isChecked =
            filterList[position].is_active == 1

        /**
         * The bind-time position is stored so that onClick can recover which filter was tapped
         * without a reference to the holder.
         */
        holder.binding.radioButton.tag = position

        holder.binding.radioButton.setOnClickListener(this)
        val filterColor: CompoundButton = holder.binding.radioButton
        val filterIcon: ImageView = holder.binding.icon

        // Each filter position has its own icon and tick color
        when (position) {
            0 -> {
                filterIcon.setImageDrawable(context.getDrawable(R.drawable.aa_ic_safe_search))

                filterColor.buttonDrawable = context.getDrawable(R.drawable.aa_selector_tick_blue)
            }
            1 -> {
                filterIcon.setImageDrawable(context.getDrawable(R.drawable.aa_ic_pronography))

                filterColor.buttonDrawable = context.getDrawable(R.drawable.aa_selector_tick_red)
            }
            2 -> {
                filterIcon.setImageDrawable(context.getDrawable(R.drawable.aa_ic_drugs))

                filterColor.buttonDrawable = context.getDrawable(R.drawable.aa_selector_tick_purple)
            }

            // Positions above 3 match no branch and get no icon or tick drawable, so a recycled
            // holder keeps whatever an earlier bind set.
            3 -> {
                filterIcon.setImageDrawable(context.getDrawable(R.drawable.aa_ic_dating))

                filterColor.buttonDrawable = context.getDrawable(R.drawable.aa_selector_tick_pink)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyveNexViewHolder {
        val inflater = LayoutInflater.from(context)

        val layoutItem = inflater.inflate(R.layout.item_internet_filter, parent, false)
        return CyveNexViewHolder(
            ItemCyveNexBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old enabled state until
     * they are bound again.
     */
    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    /**
     * Dispatches on the view id. Both handled branches cast the tag to Int, so the view must have
     * had its tag set by onBindViewHolder. Clicks from any other id fall through to the empty
     * branch and do nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.switchCompat -> {
                val position = v?.tag as Int
                val isEnabled = (v as SwitchCompat).isChecked
                listener.setFilterEnabled(position, isEnabled)
            }

            R.id.radioBtn ->{
                val position = v?.tag as Int
                val isEnabled = (v as CheckBox).isChecked
                listener.setFilterEnabled(position, isEnabled)
            }
            else -> {

            }
        }
    }

}
