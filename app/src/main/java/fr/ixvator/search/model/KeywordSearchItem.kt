/*
 * Models the rows a keyword search list can show as a sealed hierarchy, so a `when` over them can
 * be exhaustive. Every variant exposes text and an optional category through the shared base.
 */
package fr.ixvator.search.model

import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel

sealed class KeywordSearchItem(open val text: String, open val category: Category? = null) {
    data class SuggestionKeywordItem(
        override val text: String,
        override val category: Category? = null,
        val categoryId: String = "",
        val type: String = ""
    ) :
        KeywordSearchItem(text, category)
    data class DefaultKeywordItem(override val text: String, override val category: Category? = null) :
        KeywordSearchItem(text, category)
    data class SavedSearchKeywordItem(override val text : String, override val category : Category? = null,
                                      val notifyCount: String?, val savedSearchId: String? = null, val searchRequestModel: SearchRequestModel? = null) : KeywordSearchItem(text, category)
    /**
     * Takes text and category from the request; null keywords become an empty string, so text is
     * never null.
     */
    data class RecentSearchRequestModelItem(
        val searchRequestModel: SearchRequestModel,
    ) : KeywordSearchItem(text = searchRequestModel.keywords ?: "", category = searchRequestModel.category)
}
