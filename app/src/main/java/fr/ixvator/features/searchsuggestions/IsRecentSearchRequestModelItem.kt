/*
 * Predicate that is true only for RecentSearchRequestModelItem instances, for filtering keyword
 * search items by kind.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.search.model.KeywordSearchItem

internal object IsRecentSearchRequestModelItem: (KeywordSearchItem) -> Boolean {
    override fun invoke(p1: KeywordSearchItem): Boolean = p1 is KeywordSearchItem.RecentSearchRequestModelItem
}
