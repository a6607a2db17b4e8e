/*
 * Writes one fixed category, possibly null, into the given search request model in place and
 * returns that same instance for chaining.
 */
package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel

private class CategoryApplier(
    private val category: Category?
) : suspend (SearchRequestModel) -> SearchRequestModel
{
    override suspend fun invoke(model: SearchRequestModel): SearchRequestModel {
        model.category = category
        return model
    }
}
