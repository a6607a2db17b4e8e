/*
 * Predicate that is true only for SavedSearchKeywordItem instances, for filtering keyword search
 * items by kind.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.search.model.KeywordSearchItem

internal object IsSavedSearchKeywordItem: (KeywordSearchItem) -> Boolean {
    override fun invoke(p1: KeywordSearchItem): Boolean = p1 is KeywordSearchItem.SavedSearchKeywordItem
}
