/*
 * Runs setup for the category's search request model, then returns that category's model flow from
 * the use case.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.flow.Flow

internal suspend fun SearchItemListenerDelegateImpl.modelFlow(categoryId: Long): Flow<SearchRequestModel> {
    setupSearchRequestModel(categoryId)
    return searchRequestModelUseCase.modelFlow(categoryId)
}
