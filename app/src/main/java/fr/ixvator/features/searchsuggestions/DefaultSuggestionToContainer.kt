/*
 * Wraps any keyword search item in a ContainerItem; despite the nullable return type, it never
 * returns null.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.search.model.KeywordSearchItem

internal object DefaultSuggestionToContainer: (KeywordSearchItem) -> SuggestionDisplayItem.ContainerItem? {
    override fun invoke(p1: KeywordSearchItem): SuggestionDisplayItem.ContainerItem? = SuggestionDisplayItem.ContainerItem(p1)
}
