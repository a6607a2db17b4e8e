/*
 * Two-argument callable that packs the chosen category and subcategory into one
 * SubCategorySelected event for onEvent; unlike CategoryListContent's own callback, it does not
 * close the list.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent

internal class SubCategorySelectedHandler(
    private val onEvent: (CategoryScreenEvent) -> Unit
) : (Category, Subcategory) -> Unit {
    override operator fun invoke(
        category: Category,
        subcategory: Subcategory
    ) {
        onEvent(CategoryScreenEvent.SubCategorySelected(category, subcategory))
    }
}
