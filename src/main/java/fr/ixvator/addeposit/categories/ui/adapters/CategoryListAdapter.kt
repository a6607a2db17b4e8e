/*
 * Lists top-level categories as expandable headers, each holding its own nested
 * SubCategoryListAdapter that shows that category's subcategories. updateData replaces the whole
 * list and records which category contains the preselected subcategory. When that row binds, it
 * expands once, gets a bold name and a darker icon. One shared ExpansionLayoutCollection, set in
 * init to open only one, keeps a single panel open at a time. Each expansion reports the holder's
 * position through onParentCategoryExpanded, while subcategory taps pass straight through from the
 * nested adapters.
 */
package fr.ixvator.addeposit.categories.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.expansionpanel.ExpansionHeader
import com.github.florent37.expansionpanel.ExpansionLayout
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection
import fr.ixvator.addeposit.R
import fr.ixvator.addeposit.categories.CategoriesIconUtils
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory

class CategoryListAdapter(
    context: Context,
    private val onSubCategorySelected: (Category, Subcategory) -> Unit,
    private val onParentCategoryExpanded: (Int) -> Unit,
    private val selectedSubcategory: Subcategory?
) : RecyclerView.Adapter<CategoryListAdapter.CategoryParentViewHolder>() {

    private val iconSelectedColor = ContextCompat.getColor(context, R.color.common_black)
    private val iconNeutralColor = ContextCompat.getColor(context, R.color.common_grey)

    /**
     * Every bound expansion layout is registered here, so opening one panel closes whichever other
     * panel is open.
     */
    private val expansionsCategoryParentCollection = ExpansionLayoutCollection()
    private val categories: MutableList<Category> = arrayListOf()
    /**
     * This is a one-shot target: it is cleared as soon as its row binds, so later rebinds of that
     * row fall into the neutral branch and do not expand it again.
     */
    private var categoryToOpen: Category? = null

    init {
        expansionsCategoryParentCollection.openOnlyOne(true)
    }

    fun updateData(categories: List<Category>) {
        this.categories.clear()
        this.categories += categories
        // If no category contains the selection, this becomes null. With no selection at all, the
        // previous value is kept.
        selectedSubcategory?.also { selectedSubcategory ->
            categoryToOpen = categories.firstOrNull { category ->
                category.subcategories.contains(selectedSubcategory)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryParentViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.ad_deposit_cell_category_header, parent, false)

        return CategoryParentViewHolder(itemView).also {
            // Each holder builds its nested adapter once, at creation. Binding then only swaps the
            // category through setCategory, which is what lets the cast in onBindViewHolder
            // succeed.
            it.subCategoryList.adapter = SubCategoryListAdapter(
                parent.context, onSubCategorySelected, selectedSubcategory
            )
            // One listener per holder; the reported index is the holder's position when it expands.
            it.rootLayout.addListener(object : ExpansionLayout.Listener {
                override fun onExpansionChanged(
                    expansionLayout: ExpansionLayout,
                    expanded: Boolean
                ) {
                    if (expanded)
                        onParentCategoryExpanded(it.adapterPosition)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategoryParentViewHolder, position: Int) {
        val bindedCategory = categories[position]

        // Layouts are registered at bind time, so holders that RecyclerView recycles are still
        // covered by the one-open rule.
        expansionsCategoryParentCollection.add(holder.expansionLayout)

        with(holder) {
            categoryName.text = bindedCategory.name
            (subCategoryList.adapter as SubCategoryListAdapter).setCategory(bindedCategory)
            val iconRes = CategoriesIconUtils.getIconResForCategory(category = bindedCategory)
            categoryIcon.setImageDrawable(ContextCompat.getDrawable(categoryIcon.context, iconRes))
        }

        // For example, if the selection belongs to the third category, updateData stores that
        // category; binding position 2 posts the expand, clears the target, and styles the row as
        // selected.
        if (bindedCategory == categoryToOpen) {
            // Expand the category holding the selected subcategory once it is laid out
            holder.expansionLayout.post {
                // Posting defers the click until the current layout pass finishes, so the header's
                // click handling runs on a view that is already attached.
                holder.rootLayout.callOnClick()
            }
            categoryToOpen = null
            holder.categoryIcon.setColorFilter(iconSelectedColor)
            holder.categoryName.setTypeface(holder.categoryName.typeface, Typeface.BOLD)
        } else {
            holder.categoryIcon.setColorFilter(iconNeutralColor)
            // Creating a NORMAL typeface undoes bold styling left on a recycled holder that last
            // showed the selected category. The bold branch only adds style on top of the current
            // typeface.
            holder.categoryName.typeface =
                Typeface.create(holder.categoryName.typeface, Typeface.NORMAL)
        }
    }

    class CategoryParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: ExpansionHeader = itemView.findViewById(R.id.categoryExpansionLayout)
        val categoryName: TextView = itemView.findViewById(R.id.categoryParentName)
        val subCategoryList: RecyclerView = itemView.findViewById(R.id.subCategoriesList)
        val categoryIcon: ImageView = itemView.findViewById(R.id.categoryIcon)
        val expansionLayout: ExpansionLayout = itemView.findViewById(R.id.subcategoryExpansionLayout)
    }

}
