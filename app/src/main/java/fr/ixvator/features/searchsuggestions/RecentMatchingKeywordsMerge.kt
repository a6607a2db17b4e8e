/*
 * RxJava BiFunction that joins two keyword lists in order, so [a, b] and [c] give [a, b, c],
 * duplicates kept.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.search.model.KeywordSearchItem
import io.reactivex.rxjava3.functions.BiFunction

internal object RecentMatchingKeywordsMerge: BiFunction<List<KeywordSearchItem>, List<KeywordSearchItem>, List<KeywordSearchItem>> {
	override fun apply(p1: List<KeywordSearchItem>, p2: List<KeywordSearchItem>): List<KeywordSearchItem> = p1 + p2
}
