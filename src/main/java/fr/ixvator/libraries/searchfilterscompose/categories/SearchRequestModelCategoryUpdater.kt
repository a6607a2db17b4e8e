/*
 * Applies a picked category to a search request model and is passed to updateModel as its update
 * action. Dynamic filters are cleared only when the category actually changes, with a missing
 * category counting as All. The ad type then becomes OFFER for sell-only categories or LET for
 * let-only ones, and other categories keep it.
 */
package fr.ixvator.libraries.searchfilterscompose.categories

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel

internal class SearchRequestModelCategoryUpdater(
    private val selectedCategory: Category
) : (SearchRequestModel) -> SearchRequestModel {

    override fun invoke(model: SearchRequestModel): SearchRequestModel {
        val previousCategoryId = model.category?.id ?: CategoryId.All.toString()
        if (previousCategoryId != selectedCategory.id) {
            model.setCategory(selectedCategory)
            model.clearDynamicFilters()
        }
        val categoryAdTypes = selectedCategory.adTypes
        categoryAdTypes?.also {
            when {
                // Branches are tried in order, so a category that is both sell-only and let-only
                // gets OFFER.
                categoryAdTypes.sell != null && categoryAdTypes.buy == null -> {
                    model.adType = OldAdType.OFFER
                }
                categoryAdTypes.let != null && categoryAdTypes.rent == null -> {
                    model.adType = OldAdType.LET
                }
            }
        }
        return model
    }
}
