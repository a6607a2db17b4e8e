/*
 * Builds the body of the filter-selection scaffold: a search bar above a lazy list of filter
 * values taken from the activity's view model. The search text is held in saveable Compose state
 * and passed, as a state object, to a query-change handler built from the activity, so that
 * handler can write the text back. The list only appears after the view model's LiveData has
 * emitted, and each new emission recomposes it with the latest values.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ScaffoldContentLambda(private val activity: SearchFiltersSelectFilterActivity) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(Modifier.padding(paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Saveable, so the typed query survives configuration changes; it starts as an empty
            // string.
            val searchQueryState = rememberSaveable { mutableStateOf("") }
            val searchQuery by searchQueryState
            SearchFiltersSelectFilterSearchBar(
                searchQuery,
                true,
                SearchQueryChangeLambda(activity, searchQueryState),
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
            )
            // observeAsState is given no initial value, so this is null until the LiveData first
            // emits.
            val filterValues by activity
                .viewModel
                .filterValuesLiveData
                .observeAsState()
            // The list is only shown once the filter values are available.
            filterValues?.let { filterValuesData ->
                LazyColumn(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    content = FilterValuesLazyContent(filterValuesData, activity)
                )
            }
        }
    }
}
