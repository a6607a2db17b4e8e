/*
 * Builds a Suggestions value from a prepared display list and two string-keyed lookups, one giving
 * an optional Feature and one an optional map, passing all three to the constructor in the same
 * order.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.repositories.formsdata.entities.Feature
import kotlinx.collections.immutable.ImmutableList

internal object DefaultSuggestionsFactory: Function3<ImmutableList<SuggestionDisplayItem>, (String) -> Feature?, (String) -> Map<String, Any?>?, SuggestionsViewModel.Suggestions> {
	override fun invoke
		(p1: ImmutableList<SuggestionDisplayItem>, p2: (String) -> Feature?, p3: (String) -> Map<String, Any?>?): SuggestionsViewModel.Suggestions =
		SuggestionsViewModel.Suggestions(p1, p2, p3)
}
