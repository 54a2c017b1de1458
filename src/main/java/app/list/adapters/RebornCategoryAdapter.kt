/*
 * Lists categories as rows of a category name and an app count, and reports the category of a
 * tapped row through onCategoryClick; the list is replaced only through setCategories.
 */
package app.list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItemBinding
import seldaLin.models.AppListRebornReportsModel

class RebornCategoryAdapter : RecyclerView.Adapter<RebornCategoryAdapter.Companion.ViewHolder>() {

    private var categories: ArrayList<AppListRebornReportsModel> = ArrayList()

    lateinit var context: Context

    /**
     * Receives the category name of the tapped row.
     */
    var onCategoryClick: ((String) -> Unit)? = null

    companion object {
        class ViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Duplicates by the model's equals are dropped, the first occurrence kept in order, before the
     * list is replaced and every row redrawn.
     */
    fun setCategories(newContactList: ArrayList<AppListRebornReportsModel>) {
        val distinctList = newContactList.distinct()
        categories.clear()
        categories.addAll(distinctList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = categories[position]
        try {

            holder.binding.tvName.text = model.app_category
            // category_count is printed as it is, so a count of 12 shows "12 apps".
            holder.binding.tvDes.text = "${model.category_count} apps"

            holder.itemView.setOnClickListener { view ->
                onCategorySelected(
                    model,
                    this,
                    view
                )
            }

        } catch (ex: Exception) {
            val s = ex.localizedMessage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Rows with a null category send nothing, so the callback only ever receives a non-null name.
     */
    private fun onCategorySelected(
        appsModel: AppListRebornReportsModel,
        adapter: RebornCategoryAdapter,
        view: View
    ) {
        var str= appsModel.app_category
        if (str != null) {
            adapter.onCategoryClick?.invoke(str)
        }
    }
}
