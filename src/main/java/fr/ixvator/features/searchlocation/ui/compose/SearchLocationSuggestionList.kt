/*
 * Renders location suggestions for a search screen in one of two ways: as a standalone LazyColumn
 * driven by a SuggestionsState, or as items added to a lazy list the caller owns.
 * SearchLocationSuggestionList checks the state flags in a fixed order. When inlined mode is on,
 * it draws nothing and leaves the rows to inlinedSuggestions. Otherwise it can show the no-result
 * message and the list together. Both paths draw each row through LocationSuggestion, which puts a
 * divider under every row except the last.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource

import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SearchLocationSuggestionList(
    searchQuery: String,
    suggestedLocationsState: SearchLocationViewModel.SuggestionsState,
    onSuggestionClick: (LocationModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Emits no UI here, so in inlined mode the caller must add the rows itself by calling
    // inlinedSuggestions inside its own lazy list.
    if (suggestedLocationsState.showInlined) {
        // inlined suggestions with title and list inside lazy column
        return
    }

    // This branch does not return. If noSuggestionError is set and suggestions is also non-empty,
    // the message and the list both render, one after the other.
    if (suggestedLocationsState.noSuggestionError) {
        NoSearchLocationSuggestionError(
            searchQuery = searchQuery,
            modifier = modifier
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp)
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
        )
    }

    if (suggestedLocationsState.suggestions.isNotEmpty()) {
        // The caller's modifier is extended separately for each child, so the message and the list
        // each get their own padding on top of it.
        LocationSuggestions(
            suggestions = suggestedLocationsState.suggestions.toImmutableList(),
            onSuggestionClick = onSuggestionClick,
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
        )
    }
}

/**
 * Adds nothing for an empty list. Otherwise it adds two header items, one item per suggestion and
 * a trailing spacer, so three suggestions add six items.
 */
internal fun LazyListScope.inlinedSuggestions(
    suggestions: ImmutableList<LocationModel>,
    onSuggestionClick: (LocationModel) -> Unit,
) {
    if (suggestions.isEmpty()) {
        return
    }

    item { SearchLocationCurrentPositionTitle() }
    item { SearchLocationCurrentPosition() }
    // Only the row at lastIndex gets addDivider false. With three suggestions, rows 0 and 1 get a
    // divider and row 2 does not.
    itemsIndexed(items = suggestions) { index, item ->
        LocationSuggestion(
            model = item,
            addDivider = index != suggestions.lastIndex,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable { onSuggestionClick(item) },
        )
    }
    // The empty Column has only bottom padding, so it works as a 24dp spacer after the last row.
    item { Column(Modifier.padding(bottom = 24.dp)) { } }
}

@Composable
private fun LocationSuggestions(
    suggestions: ImmutableList<LocationModel>,
    onSuggestionClick: (LocationModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier) {
        // Rows get no horizontal padding of their own here, because the 16dp comes from the
        // modifier passed to the LazyColumn.
        items(count = suggestions.size) { index ->
            val item = suggestions[index]
            LocationSuggestion(
                model = item,
                addDivider = index != suggestions.lastIndex,
                modifier = Modifier
                    .clickable { onSuggestionClick(item) },
            )
        }
    }
}

@Composable
private fun LocationSuggestion(
    model: LocationModel,
    addDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    // The row height is fixed at 48dp. The label is centred vertically at the start, and the
    // divider is aligned to the bottom edge inside the same box, so it does not add height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = model.label,
            modifier = Modifier.align(Alignment.CenterStart),
            style = SparkTheme.typography.body2,
            overflow = TextOverflow.Ellipsis,
        )
        if (addDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
            )
        }
    }
}

@Composable
fun NoSearchLocationSuggestionError(
    searchQuery: String,
    modifier: Modifier = Modifier,
) {
    // The search query is passed as the format argument of the no-result string resource.
    Text(
        text = annotatedStringResource(id = R.string.searchlocation_no_result, formatArgs = arrayOf(searchQuery)),
        modifier = modifier,
        style = SparkTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}
