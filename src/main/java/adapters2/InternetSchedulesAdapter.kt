/*
 * Shows a list of internet schedules, one card per ScheduleItem, each with a name, a start–end
 * time range, a coloured row of weekday labels, an on/off switch and an options button. Every user
 * action goes back to the RecyclerViewListener as an action string plus an adapter position. The
 * adapter itself changes no data. bindItem stores the position in each clickable view's tag so the
 * shared click, switch and menu callbacks can tell which row fired. selectedPosition carries the
 * row from the options button to the popup menu's item callback and is cleared again when the
 * popup is dismissed.
 */
package adapters2

import app.helpers.DateUtils
import app.helpers.Logger2
import aaaa.listeners.RecyclerViewListener
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.InternetScheduleItemBinding
import io.velralin.dashboard.R
import models.ScheduleItem
import java.util.ArrayList

class InternetSchedulesAdapter(
    private val recyclerViewListener: RecyclerViewListener,
    private val context: Context,
    private val internetSchedulesList: ArrayList<ScheduleItem>
) :
    RecyclerView.Adapter<InternetSchedulesAdapter.InternetScheduleHolder>(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    PopupMenu.OnMenuItemClickListener,
    PopupMenu.OnDismissListener {

    /**
     * Tag passed to Logger2 with every log line from this adapter.
     */
    private val logTag = "InternetSchedulesAdapter"

    /**
     * Row whose options popup is open, or -1 when none is open; showOptionsMenu sets it and
     * onDismiss clears it.
     */
    private var selectedPosition: Int = -1

    /**
     * Holds the generated view binding so bindItem can reach each child view without lookups.
     */
    class InternetScheduleHolder(val binding: InternetScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Fills a recycled holder from one item: name, times, colours, switch state, day labels and a
     * position-dependent icon, then re-arms tags and listeners. It runs on every rebind, so each
     * branch sets both states explicitly rather than relying on what the previous item left
     * behind.
     */
    private fun bindItem(
        holder: InternetScheduleHolder,
        internetScheduleData: ScheduleItem,
        position: Int
    ) {
        Logger2.instance.log(logTag, " Rules Name" + internetScheduleData.name)
        holder.binding.nameText.text = internetScheduleData.name
        /**
         * The stored time is read with the HH:mm:ss pattern and shown with HH:mm, so seconds are
         * dropped from the card.
         */
        holder.binding.startTimeText.text =
            DateUtils.reformatDate(internetScheduleData.startTime, "HH:mm:ss", "HH:mm")
        holder.binding.endTimeText.text =
            " - " + DateUtils.reformatDate(internetScheduleData.endTime, "HH:mm:ss", "HH:mm")

        /**
         * status 1 counts as active; any other value, including 0, takes the inactive colours and
         * an unchecked switch.
         */
        if (internetScheduleData.status == 1) {
            // The listener is detached before isChecked changes so the programmatic update does
            // not fire onCheckedChanged and send a spurious ActivateRule for this row.
            holder.binding.activationSwitch.setOnCheckedChangeListener(null)
            holder.binding.activationSwitch.isChecked = true
            holder.binding.nameText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.verify_code_color
                )
            )
            holder.binding.startTimeText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.verify_code_color
                )
            )
            holder.binding.endTimeText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.verify_code_color
                )
            )
        } else {
            holder.binding.activationSwitch.setOnCheckedChangeListener(null)
            holder.binding.activationSwitch.isChecked = false
            holder.binding.nameText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.scheduletime_font
                )
            )
            holder.binding.startTimeText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.scheduletime_font
                )
            )
            holder.binding.endTimeText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.scheduletime_font
                )
            )
        }

        /**
         * The sundayText view receives the whole seven-day row, not just Sunday.
         */
        setDaysText(holder.binding.sundayText, internetScheduleData)

        /**
         * The icon depends on list position: row 0 gets the weekdays icon, row 1 the weekends
         * icon, and every later row the custom icon, each in a selected or unselected variant by
         * status.
         */
        when (position) {
            0 -> {
                if (internetScheduleData.status == 1) {
                    holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.aa_ic_weekdays_selected,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.aa_ic_weekdays_unselected,
                        0,
                        0,
                        0
                    )
                }
            }
            1 -> {
                if (internetScheduleData.status == 1) {
                    holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.aa_ic_weekends_selected,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.aa_ic_weekends_unselected,
                        0,
                        0,
                        0
                    )
                }
            }
            else -> {
                if (internetScheduleData.status == 1) {
                    holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.aa_ic_custom_internet_schedules_selected,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.aa_ic_custom_internet_schedules_unselected,
                        0,
                        0,
                        0
                    )
                }
            }
        }

        /**
         * Tags must be set before the listeners fire, because onClick and onCheckedChanged cast
         * tag to Int to find the row.
         */
        holder.binding.cardView.tag = position
        holder.binding.cardView.setOnClickListener(this)
        holder.binding.optionsButton.tag = position
        holder.binding.optionsButton.setOnClickListener(this)
        holder.binding.activationSwitch.tag = position
        /**
         * Re-attached last, after the switch state and tag are final, so only user toggles reach
         * onCheckedChanged.
         */
        holder.binding.activationSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Records the row in selectedPosition and opens a popup anchored on the tapped view; the
     * adapter receives both the item click and the dismiss.
     */
    private fun showOptionsMenu(view: View, position: Int) {
        Logger2.instance.log(logTag, "setOptions")
        selectedPosition = position
        val popup = PopupMenu(context, view)
        // Positions 0 and 1 get a delete-only menu; from position 2 on, the menu offers edit and
        // delete.
        if (position < 2) {
            popup.menuInflater.inflate(R.menu.delete_menu, popup.menu)
        } else {
            popup.menuInflater.inflate(R.menu.edit_delete_menu, popup.menu)
        }

        popup.setOnMenuItemClickListener(this)
        popup.setOnDismissListener(this)
        popup.show()
    }

    /**
     * Builds an HTML string of seven two-letter day labels and renders it into one TextView. A
     * label uses the first colour only when its day flag is 1 and the schedule status is 1. For
     * example, with status 1 and only monday = 1, MO is highlighted and the rest stay grey; with
     * status 0, all seven are grey whatever the flags.
     */
    private fun setDaysText(mTextView: TextView, item: ScheduleItem) {
        var str = ""
        str += if (item.sunday == 1 && item.status == 1) {
            "<font color='#FF8800'>SU</font>&nbsp;&nbsp;"
        } else {
            "<font color='#6F6E6E'>SU</font>&nbsp;&nbsp;"
        }

        str += if (item.monday == 1 && item.status == 1) {
            "<font color='#FF8800'>MO</font>&nbsp;&nbsp;"
        } else {
            "<font color='#6F6E6E'>MO</font>&nbsp;&nbsp;"
        }

        str += if (item.tuesday == 1 && item.status == 1) {
            "<font color='#FF8800'>TU</font>&nbsp;&nbsp;"
        } else {
            "<font color='#6F6E6E'>TU</font>&nbsp;&nbsp;"
        }

        str += if (item.wednesday == 1 && item.status == 1) {
            "<font color='#FF8800'>WE</font>&nbsp;&nbsp;"
        } else {
            "<font color='#6F6E6E'>WE</font>&nbsp;&nbsp;"
        }

        str += if (item.thursday == 1 && item.status == 1) {
            "<font color='#FF8800'>TH</font>&nbsp;&nbsp;"
        } else {
            "<font color='#6F6E6E'>TH</font>&nbsp;&nbsp;"
        }

        str += if (item.friday == 1 && item.status == 1) {
            "<font color='#FF8800'>FR</font>&nbsp;&nbsp;"
        } else {
            "<font color='#6F6E6E'>FR</font>&nbsp;&nbsp;"
        }

        // Saturday closes the row, so it has no trailing non-breaking spaces.
        str += if (item.saturday == 1 && item.status == 1) {
            "<font color='#FF8800'>SA</font>"
        } else {
            "<font color='#6F6E6E'>SA</font>"
        }

        // Flag 0 is HtmlCompat's legacy mode, which applies the font color tags as colour spans.
        mTextView.text = HtmlCompat.fromHtml(str, 0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InternetScheduleHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return InternetScheduleHolder(
            InternetScheduleItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: InternetScheduleHolder, position: Int) {
        bindItem(holder, internetSchedulesList[position], position)
    }

    override fun getItemCount(): Int {
        // Read on every call, so the count follows whatever the shared list holds when the
        // RecyclerView asks.
        return internetSchedulesList.size
    }

    // Click Listeners
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only the row position is reported, not isChecked; the listener must read the new state
        // or the item itself.
        recyclerViewListener.onRVClicked("ActivateRule", buttonView?.tag as Int)
    }

    /**
     * A view with id optionsBtn opens the popup; any other tagged view that routes here, such as
     * the card, reports EditRule for its row.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.optionsBtn -> {
                showOptionsMenu(v, v.tag as Int)
            }
            else -> {
                recyclerViewListener.onRVClicked("EditRule", v.tag as Int)
            }
        }
    }

    /**
     * Clears the stored row so a later menu callback without a fresh showOptionsMenu cannot act on
     * a stale position.
     */
    override fun onDismiss(menu: PopupMenu?) {
        selectedPosition = -1
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The menu item is force-unwrapped, so a null item would throw.
        when (item!!.itemId) {
            R.id.delete -> {
                // Delete is only reported while a row is recorded, that is, when selectedPosition
                // is not -1.
                if (selectedPosition != -1)
                    recyclerViewListener.onRVClicked("DeleteRule", selectedPosition)
            }
            R.id.edit -> {
                recyclerViewListener.onRVClicked("EditRule", selectedPosition)
            }
        }
        // Returning true marks the click as consumed for every item, handled or not.
        return true
    }
}
