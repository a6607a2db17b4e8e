/*
 * Shows the subcategories of one category as clickable text rows and reports a tap with both the
 * category and the tapped subcategory. The row equal to the preselected subcategory is drawn in
 * the highlight colour, and every other row uses the neutral colour. setCategory must run before
 * any row is bound, because category is lateinit. Until then size stays 0, so the list shows no
 * rows.
 */
package fr.ixvator.addeposit.categories.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.addeposit.R
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory

class SubCategoryListAdapter(
    context: Context,
    private val onSubCategorySelected: (Category, Subcategory) -> Unit,
    private val selectedSubcategory: Subcategory?
) : RecyclerView.Adapter<SubCategoryListAdapter.SubcategoriesViewHolder>() {

    private val selectedColor = ContextCompat.getColor(context, R.color.common_orange)
    private val textNeutralColor = ContextCompat.getColor(context, R.color.common_black)

    private lateinit var category: Category
    /**
     * The count is cached here so getItemCount can answer 0 without touching the lateinit category
     * before setCategory assigns it.
     */
    private var size: Int = 0

    fun setCategory(category: Category) {
        this.category = category
        this.size = category.subcategories.size
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoriesViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.ad_deposit_cell_category_layout, parent, false)

        // The cast requires the inflated layout's root view to be a TextView; any other root
        // throws ClassCastException here.
        return SubcategoriesViewHolder(itemView as TextView)
    }

    override fun getItemCount(): Int {
        return size
    }

    override fun onBindViewHolder(holder: SubcategoriesViewHolder, position: Int) {
        val subCategory = category.subcategories[position]

        holder.name.run {
            text = subCategory.name
            setOnClickListener {
                onSubCategorySelected(category, subCategory)
            }
            // The comparison uses equals, so a subcategory equal to the preselected one is
            // highlighted; when no subcategory was preselected (null), no row matches.
            setTextColor(
                if (subCategory == selectedSubcategory)
                    selectedColor
                else textNeutralColor
            )
        }
    }

    class SubcategoriesViewHolder(
        val name: TextView
    ) : RecyclerView.ViewHolder(name)

}
