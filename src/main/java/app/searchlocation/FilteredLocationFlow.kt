package app.searchlocation

import fr.ixvator.core.search.LocationModel
import kotlinx.coroutines.flow.FlowCollector
import location.query.LocationSuggestionsQuery

/**
 * Flow stage of the location suggestions pipeline.
 *
 * With [index] 0, a query is forwarded only if its text has at least two characters, or if it is
 * empty while the single selected location is a region or a department. With any other [index],
 * the suggestions for the query are fetched and emitted downstream.
 *
 * @param downstream The collector to emit to
 * @param viewModel The view model holding the selected locations and fetching suggestions
 * @param index Stage identifier: 0 filters queries, any other value fetches suggestions
 */
internal class FilteredLocationFlow(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: LocationPickerViewModel,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // Both branches cast unchecked, so a value that is not a LocationSuggestionsQuery
                // throws ClassCastException.
                val query = value as LocationSuggestionsQuery
                // Because && binds tighter than ||, this is "two or more characters" OR "an empty
                // title while the single selected location is a region or department". One
                // character never passes; with zero or several selections an empty title is
                // dropped.
                if (query.title.length >= 2 || (viewModel.selectedLocations.singleOrNull() is LocationModel.Region ||
                        viewModel.selectedLocations.singleOrNull() is LocationModel.Department) && query.title.length == 0
                ) {
                    downstream.emit(value)
                }
            }

            else -> {
                val query = value as LocationSuggestionsQuery
                // Emits whatever fetchSuggestions returns, including an empty result, so
                // downstream sees every query that reached this stage.
                val locationModels = viewModel.fetchSuggestions(query)
                downstream.emit(locationModels)
            }
        }
    }
}
