/*
 * Sealed set of rows for the search suggestions list: three singleton section headers and one
 * wrapper carrying a keyword search item.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.search.model.KeywordSearchItem

internal sealed class SuggestionDisplayItem {
    object SavedSearchTitleItem : SuggestionDisplayItem()
    object RecentSearchTitleItem : SuggestionDisplayItem()
    object SuggestionSearchTitleItem : SuggestionDisplayItem()
    data class ContainerItem(val keywordSearchItem: KeywordSearchItem) : SuggestionDisplayItem()
}
