package app.parent.invite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import io.velralin.dashboard.R

/**
 * Spinner adapter for plain strings. Item ids are just positions.
 */
class SpinnerTextAdapter(
    context: Context,
    dataSource: java.util.ArrayList<String>
) : BaseAdapter() {
    private var context: Context = context
    private var items: java.util.ArrayList<String> = dataSource
    private val inflater: LayoutInflater

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any? {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: ItemHolder
        // Only views inflated here carry an ItemHolder tag, so reused views can be cast back and
        // skip findViewById.
        if (convertView == null) {
            view = inflater.inflate(R.layout.cus_spinner_item_reborn, parent, false)
            viewHolder = ItemHolder(view)
            view.tag = viewHolder

        } else {
            viewHolder = convertView.tag as ItemHolder
            view = convertView
        }
        viewHolder.textView.text = items[position]
        return view

    }

    private class ItemHolder(row: View?) {
        /**
         * The cast throws if the layout has no tv_name_spinner view.
         */
        val textView: AppCompatTextView =
            row?.findViewById<AppCompatTextView>(R.id.tv_name_spinner) as AppCompatTextView

    }

    /**
     * Runs after the property initializers, so the inflater is set before any getView call.
     */
    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
