/*
 * Mutates a search request model in place, overwriting its keywords with the string captured at
 * construction.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.core.search.SearchRequestModel

class SearchKeywordsSetter(private val input: String) :
	(SearchRequestModel) -> Unit {
	override fun invoke(p1: SearchRequestModel) {
		p1.keywords = input
	}
}
