/*
 * Keyword item for a saved search, holding its notification count, id and original request, any of
 * which may be null.
 */
package app.search.model

import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel

data class SavedSearchKeywordItem(
    override val text: String,
    override val category: Category?,
    val notifyCount: String?,
    val savedSearchId: String?,
    val searchRequestModel: SearchRequestModel?
) : CategoryItem(text, category)
