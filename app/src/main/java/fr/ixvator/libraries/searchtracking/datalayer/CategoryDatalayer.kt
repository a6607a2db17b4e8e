/*
 * Fills a tracking map with category keys. A given category's entries come from the tracking use
 * case; with no category, the All category's label and id are written, with empty sub-category
 * fields.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase

suspend fun MutableMap<String, Any?>.addCategoryDatalayer(
    category: Category?,
    categoriesUseCase: CategoriesUseCase,
    trackingCategoryUseCase: TrackingCategoryUseCase
) {
    if (category != null) {
        putAll(trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(category))
    } else {
        // If no label is found, an empty string is used, so the category key is still written.
        val allCategory = categoriesUseCase.byId(CategoryId.All.toString())

        put("category", allCategory?.label.orEmpty())
        put("sub_category", "")
        put("cat_id", CategoryId.All.toString())
        put("subcat_id", "")
    }
}
