/*
 * Adapts one fixed subcategory to a one-argument callback: kind 0 forwards the subcategory itself,
 * while any other kind reports it as selected and then hides the category list.
 */
package app.coroutines15

import category.screen.CategoryListDisplayToggle
import category.screen.SubCategorySelected
import fr.ixvator.core.categories.Subcategory

class SubcategorySelectHandler(
    private val callback: (Any?) -> Any?,
    private val subcategory: Subcategory,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as Subcategory
                callback(subcategory)
            }
            else -> {
                value as Throwable?
                callback(SubCategorySelected(subcategory, null))
                callback(CategoryListDisplayToggle(false))
            }
        }
    }
}
