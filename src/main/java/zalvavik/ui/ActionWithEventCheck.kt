/*
 * Wraps an action as a Function0 whose result depends on the index: indexes 0 through 28 run the
 * action only for its effect and return Unit, while other indexes map its result to a Boolean.
 */
package zalvavik.ui

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel.SearchResultEvent

internal class ActionWithEventCheck(private val index: Int, private val action: () -> Any?) : Function0<Any> {
    override fun invoke(): Any {
        // For example, index 5 returns Unit even if the action yields an event, while index 29
        // goes on to the cast below.
        when (index) {
            in 0..28 -> {
                action()
                return Unit
            }
        }

        // Any other index tells whether the event shows a listing.
        val searchResultEvent = action() as SearchResultEvent?
        return when (searchResultEvent) {
            is SearchResultEvent.ShowListing, is SearchResultEvent.ShowShippableListingWithNoResultWidget -> true
            is SearchResultEvent.ShowMaps, is SearchResultEvent.ShowNoResult, is SearchResultEvent.Error, SearchResultEvent.Loading, null -> false
        }
    }
}
