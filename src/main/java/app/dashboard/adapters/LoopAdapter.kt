/*
 * Feeds a scrolling number picker whose rows repeat a sorted set of integers without end.
 * getItemCount reports Int.MAX_VALUE, and both onBindViewHolder and getNumberAt map a position
 * back into the list with the remainder, so a given position shows and returns the same number.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutSnapTimePickerNumberItemBinding

class LoopAdapter : RecyclerView.Adapter<LoopAdapter.Companion.ViewHolder>() {
    private var numbers = ArrayList<Int>()

    fun getNumberAt(position: Int): Int {
        val wrappedIndex = position % numbers.size
        return numbers[wrappedIndex]
    }

    lateinit var context: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With 60 numbers, position 125 gives index 125 % 60 = 5, the sixth number.
        val wrappedIndex = position % numbers.size
        val data = numbers[wrappedIndex]
      holder.binding.textViewNumber.setText( data.toString())

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutSnapTimePickerNumberItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // effectively endless list; positions wrap around the numbers
    override fun getItemCount(): Int = if (numbers.isEmpty()) 0 else Int.MAX_VALUE

    fun replaceNumbers(newContactList: java.util.ArrayList<Int>?) {
        // A null list leaves the current numbers in place.
        if (newContactList == null)
            return

        // For the input [5, 0, 5, 10], the stored numbers become [0, 5, 10].
        val list = newContactList.distinct().sorted().toMutableList()
        numbers.clear()
        numbers.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        class ViewHolder(val binding: LayoutSnapTimePickerNumberItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
