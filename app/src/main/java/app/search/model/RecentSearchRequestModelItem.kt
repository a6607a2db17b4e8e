/*
 * Wraps a stored search request as a category item, turning null keywords into empty text.
 */
package app.search.model

import fr.ixvator.core.search.SearchRequestModel

data class RecentSearchRequestModelItem(
    val searchRequestModel: SearchRequestModel
) : CategoryItem(searchRequestModel.keywords.orEmpty(), searchRequestModel.category)
