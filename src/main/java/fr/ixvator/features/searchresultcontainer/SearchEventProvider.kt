/*
 * Wraps a State in a lambda that reads the current, possibly null, search event on each call.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.compose.runtime.State

private fun SearchEventProvider(searchStateDelegate: State<SearchResultsContainerViewModel.SearchResultEvent?>): () -> SearchResultsContainerViewModel.SearchResultEvent? {
    return { searchStateDelegate.value }
}
