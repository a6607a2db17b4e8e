/*
 * Backs a category spinner whose rows are, in order: a hint row, an optional block of suggested
 * categories led by a header row, and then the full category list. getItem, getItemId,
 * getItemPosition and isEnabled all turn adapter positions into list indexes with the same
 * offsets, so they must change together. The two setters replace the suggestions or the part/pro
 * mode, then restore the selection by finding the previously selected category again. getView
 * draws the closed spinner, and getDropDownView styles the open list by category level and lock
 * state.
 */
package fr.ixvator.feature.deposit.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.crashlytics.android.Crashlytics

import fr.ixvator.R
import fr.ixvator.addeposit.categories.CategoriesIconUtils
import fr.ixvator.core.references.OldCategory
import fr.ixvator.ui.adapters.AbstractLBCSpinnerAdapter

import io.sentry.Sentry

import timber.log.Timber

class DepositCategoriesAdapter(
    context: Context,
    categoriesList: List<OldCategory>,
    proLockedCategories: List<OldCategory>,
    partLockedCategories: List<OldCategory>,
    private val fieldHeader: String
) : AbstractLBCSpinnerAdapter(context) {
    private val categoriesList: List<OldCategory>
    private var proLockedCategories: List<OldCategory>
    private val partLockedCategories: List<OldCategory>
    private var suggestedCategories: List<OldCategory>
    private var hintColor: Int
    private var blackColor: Int
    private var greyColor: Int
    private var categoryDisable: Int
    private val iconColor: Int
    /**
     * When true, partLockedCategories is the locked set in the drop-down; when false,
     * proLockedCategories is.
     */
    private var isPartMode = true


    /**
     * A selection at positions 1..offset (the suggestion header or a suggested row) is reset to
     * the hint, because that block is being replaced. Any other selection is saved as a category
     * before the offset changes and then found again in the main list. For example, with 2 old and
     * 3 new suggestions, position 5 (categoriesList[1]) becomes 1 + 1 + 4 = 6.
     */
    fun setSuggestedCategoriesAndNotify(suggestedCategories: List<OldCategory>) {
        val currentSelected = this.selectedIndex
        val suggestedItemCount = getOffsetBySuggestedCategories()
        val currentItem: OldCategory? =
            if (1 <= currentSelected && suggestedItemCount >= currentSelected)
                null
            else
                getItem(currentSelected)

        this.suggestedCategories = suggestedCategories

        this.selectedIndex = if (currentItem != null) getItemPosition(currentItem) else 0

        notifyDataSetChanged()
    }

    /**
     * Rows taken by the suggestion block: 0 when there are no suggestions, otherwise the
     * suggestions plus their header, so 3 suggestions give 4.
     */
    private fun getOffsetBySuggestedCategories(): Int {
        return if (suggestedCategories.isEmpty()) 0 else suggestedCategories.size + 1 // +1 for suggestedItemCount Header
    }

    /**
     * For example, 10 categories and 3 suggestions give 15 rows.
     */
    override fun getCount(): Int {
        return categoriesList.size + getOffsetBySuggestedCategories() + 1 // +1 for Hint
    }

    /**
     * Returns null for the hint and for the suggestion header. With 3 suggestions, position 3 maps
     * to suggestedCategories[1] and position 5 maps to categoriesList[0].
     */
    override fun getItem(position: Int): OldCategory? {
        if (position <= 0) {
            return null
        }
        // take into account the title
        val suggestedSize = suggestedCategories.size
        if (suggestedSize == 0) {
            return categoriesList[position - 1] // -1 Because of HInt
        }
        if (position <= suggestedSize + 1) {  // +1 Because of suggestedItemCount Header
            return if (position == 1) {
                null
            } else suggestedCategories[position - 1 - 1] // -1 Because of Hint / -1 Because of suggestedItemCount Header
        } else {
            return categoriesList[position - 1 - suggestedSize - 1] // -1 Because of Hint / size of suggested Items / -1 Because of suggestedItemCount Header
        }
    }

    /**
     * Ids follow the same layout as getItem: -1 for the hint, -2 for the suggestion header.
     * Suggested rows get 1000000 added, so a category listed both as a suggestion and in the main
     * list gets two distinct ids.
     */
    override fun getItemId(position: Int): Long {
        if (position == 0) {
            return -1
        }
        // take into account the title
        val suggestedSize = suggestedCategories.size
        if (suggestedSize == 0) {
            return categoriesList[position - 1].id.toInt().toLong() // -1 Because of Hint
        }
        if (position <= suggestedSize + 1) {  // +1 For SuggestedHeader
            if (position == 1) {
                return -2
            }
            return suggestedCategories[position - 1 - 1].id.toInt() + 1000000L // -1 Because of Hint / -1 Because of the Header Item
        } else {
            return categoriesList[position - 1 - suggestedSize - 1].id.toInt().toLong() // -1 Because of Hint // size of suggested Items // -1 Because of the Header Item
        }
    }

    /**
     * Searches only the main list, so a category that is also suggested resolves to its main-list
     * row.
     */
    fun getItemPosition(category: OldCategory) =
        getItemPosition(category, false)

    /**
     * Matches by id. A suggested match returns index + 2; a main-list match returns index + 1 +
     * the suggestion offset. When nothing matches it returns 0, the hint row.
     */
    private fun getItemPosition(item: OldCategory, isSuggestedItem: Boolean): Int {
        if (isSuggestedItem) {
            val suggestedSize = suggestedCategories.size
            for (i in 0 until suggestedSize) {
                if (suggestedCategories[i].id == item.id) {
                    return i + 1 + 1       // +1 for Hint and suggestedItem Header
                }
            }
        } else {
            val categoriesListSize = categoriesList.size
            for (i in 0 until categoriesListSize) {
                if (categoriesList[i].id == item.id) {
                    return i + 1 + getOffsetBySuggestedCategories() // +1 for Hint
                }
            }
        }
        return 0
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        // Views are recycled with their holder kept in the tag, so every branch below sets the
        // text and the color again.
        val view: View
        val viewHolder: CategoryViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_spinner_item, null)
            viewHolder = CategoryViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as CategoryViewHolder
        }
        if (position == 0) {
            viewHolder.categoryLabel.setTextColor(hintColor)
            viewHolder.categoryLabel.text = fieldHeader
        } else {
            val category = getItem(position)

            viewHolder.categoryLabel.setTextColor(blackColor)

            // Happens at the suggestion header position. The label is blanked and the case is
            // reported to Timber, Crashlytics and Sentry rather than thrown.
            if (category == null) {
                viewHolder.categoryLabel.text = ""

                // Report the unexpected missing category
                val exception =
                    Throwable(
                        String.format(
                            "Null category in DepositCategoriesAdapter in position %d\nSize of categories list %d\nSize of suggested list : %d",
                            position,
                            categoriesList.size,
                            suggestedCategories.size
                        )
                    )
                Timber.e(exception)
                Crashlytics.logException(exception)
                Sentry.capture(exception)
            } else {
                viewHolder.categoryLabel.text = category.name
            }
        }
        // The inherited mError flag overrides every color set above.
        if (mError) {
            viewHolder.categoryLabel.setTextColor(Color.RED)
        }
        return viewHolder.categoryLabel
    }

    @SuppressLint("InflateParams")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        super.getDropDownView(position, convertView, parent)

        val view: View
        val viewHolder: DropDownCategoryViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.cell_spinner_dropdown_categorie_item, null)
            viewHolder = DropDownCategoryViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as DropDownCategoryViewHolder
        }

        val dropDownItemImage = viewHolder.icon
        val dropDownItemLabel = viewHolder.categoryLabel
        val context = parent.context
        // The icon is hidden on every bind so a recycled cell does not keep the icon of an earlier
        // row; only level 0 rows and the suggestion header show it again.
        dropDownItemImage.setColorFilter(iconColor)
        dropDownItemImage.visibility = View.INVISIBLE

        if (position == 0) {

            dropDownItemLabel.text = fieldHeader

            dropDownItemLabel.setTextColor(greyColor)
            dropDownItemImage.setImageDrawable(null)
            view.setBackgroundColor(Color.TRANSPARENT)
        } else if (!suggestedCategories.isEmpty() && position == 1) {
            fillCellForSuggestionHeader(context, view, dropDownItemLabel, dropDownItemImage)
        } else {
            // Every row past the hint and the header maps to a category, so the !! holds for
            // positions inside getCount.
            val currentItem = getItem(position)!!
            // Locked categories depend on the current mode
            val isCategoryLocked = if (isPartMode) partLockedCategories.contains(currentItem) else proLockedCategories.contains(currentItem)

            fillField(currentItem, context, view, dropDownItemLabel, dropDownItemImage, isCategoryLocked)
        }
        return view
    }

    private fun fillField(
        currentItem: OldCategory,
        context: Context,
        convertView: View,
        dropDownItemLabel: TextView,
        dropDownItemImage: ImageView,
        isCategoryLocked: Boolean
    ) {
        dropDownItemLabel.text = currentItem.name

        // Level 0 rows are dark headings with an icon. Levels -1 and 1 are plain rows, and only
        // level 1 takes the disabled color when locked. Any other level gets only its label text.
        when (currentItem.level) {
            -1 -> {
                dropDownItemImage.visibility = View.INVISIBLE
                dropDownItemImage.setImageDrawable(null)
                convertView.setBackgroundColor(Color.TRANSPARENT)
                dropDownItemLabel.setTextColor(greyColor)
            }

            0 -> {
                dropDownItemImage.visibility = View.VISIBLE
                dropDownItemImage.setImageDrawable(ContextCompat.getDrawable(context, CategoriesIconUtils.getIconResForCategory(currentItem)))
                convertView.setBackgroundColor(Color.DKGRAY)
                dropDownItemLabel.setTextColor(Color.WHITE)
            }

            1 -> {
                dropDownItemImage.visibility = View.INVISIBLE
                dropDownItemImage.setImageDrawable(null)
                convertView.setBackgroundColor(Color.TRANSPARENT)
                dropDownItemLabel.setTextColor(if (isCategoryLocked) categoryDisable else greyColor)
            }
        }
    }

    private fun fillCellForSuggestionHeader(
        context: Context,
        convertView: View,
        dropDownItemLabel: TextView,
        dropDownItemImage: ImageView
    ) {
        dropDownItemImage.visibility = View.VISIBLE
        dropDownItemImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white))
        convertView.setBackgroundColor(Color.DKGRAY)
        dropDownItemLabel.setTextColor(Color.WHITE)
        dropDownItemLabel.setText(R.string.recognition_categories_name)
    }

    class CategoryViewHolder internal constructor(view: View) {

        internal var categoryLabel: TextView = view as TextView
    }

    class DropDownCategoryViewHolder internal constructor(view: View) {

        internal var categoryLabel: TextView = view.findViewById(R.id.cell_text)

        internal var icon: ImageView = view.findViewById(R.id.cell_image)
    }

    /**
     * The hint and the suggested rows are selectable and the suggestion header is not. In the main
     * list, rows at levels -1 and 0 cannot be selected. Locked categories stay enabled; locking
     * only changes their color.
     */
    override fun isEnabled(position: Int): Boolean {
        if (position == 0) {
            return true
        }
        if (!suggestedCategories.isEmpty()) {
            if (position == 1) {
                return false
            }
            if (position <= getOffsetBySuggestedCategories()) {
                return true
            }
        }

        val item = getItem(position)!!

        when (item.level) {
            -1 -> return false
            0 -> return false
            else -> return true
        }
    }

    /**
     * Whether the selection lies in the suggested block, and which category it is, are both saved
     * before notifying, and the category is then found again in that same block. If the hint or
     * the header was selected, getItem returns null and the selection falls back to 0.
     */
    fun setModeAndNotify(isPart: Boolean) {
        isPartMode = isPart

        val currentSuggestedIndex = isSuggestedCategorySelected(selectedIndex)
        val currentItem = getItem(selectedIndex)

        notifyDataSetChanged()

        selectedIndex = if (currentItem != null) getItemPosition(currentItem, currentSuggestedIndex) else 0
    }

    /**
     * True for positions 1..offset, which includes the header at position 1.
     */
    private fun isSuggestedCategorySelected(selectedIndex: Int): Boolean {
        val suggestedItemCount = getOffsetBySuggestedCategories()
        return 1 <= selectedIndex && suggestedItemCount >= selectedIndex
    }

    companion object {}

    /**
     * Colors are read once from the construction context. Suggestions start empty, so at first
     * only the hint and the main list are shown.
     */
    init {
        this.categoriesList = categoriesList
        this.proLockedCategories = proLockedCategories
        this.partLockedCategories = partLockedCategories
        this.suggestedCategories = ArrayList()

        this.hintColor = ContextCompat.getColor(context, R.color.lbc_hint_grey)
        this.blackColor = ContextCompat.getColor(context, R.color.lbc_black)
        this.greyColor = ContextCompat.getColor(context, R.color.lbc_grey_adapter)
        this.categoryDisable = ContextCompat.getColor(context, R.color.category_disable)
        this.iconColor = ContextCompat.getColor(context, R.color.common_white)
    }

    /**
     * The first suggestion sits at position 2; when there are no suggestions, the selection is
     * left unchanged.
     */
    fun selectFirstSuggestedCategory() {
        if (suggestedCategories.isEmpty()) {
            return
        }

        selectedIndex = getItemPosition(suggestedCategories[0], true)
    }
}
