/*
 * Handles each search text edit by first passing the new query to the view model, then writing it
 * into the state the handler was given.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.runtime.MutableState

internal class SearchQueryChangeHandler(
    private val activity: SearchFiltersSelectFilterActivity,
    private val searchQuery: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        activity.viewModel.onFilterSearchTextChanged(newQuery)
        searchQuery.value = newQuery
    }
}
