/*
 * RxJava BiFunction that concatenates two keyword lists, keeping items of the first list ahead of
 * the second and keeping duplicates.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.search.model.KeywordSearchItem
import io.reactivex.rxjava3.functions.BiFunction

internal object FetchDefaultSuggestionsMerge: BiFunction<List<KeywordSearchItem>, List<KeywordSearchItem>, List<KeywordSearchItem>> {
	override fun apply(p1: List<KeywordSearchItem>, p2: List<KeywordSearchItem>): List<KeywordSearchItem> = p1 + p2
}
