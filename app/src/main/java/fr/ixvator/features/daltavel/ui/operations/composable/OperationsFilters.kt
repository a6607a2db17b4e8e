/*
 * Renders a horizontally scrolling row of filter chips, one per OperationFilterState, each
 * labelled from a string resource picked by its filter and shown selected when its state says so.
 * Tapping a chip only reports that chip's filter through onSelectFilter. The row keeps no
 * selection of its own, so the caller must pass in new states for the selection to change.
 */
package fr.ixvator.features.daltavel.ui.operations.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.model.OperationFilter
import fr.ixvator.features.daltavel.model.OperationFilterState
import fr.ixvator.libraries.compose.theme.LighthouseTheme

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

/**
 * Horizontal row of operation filter chips.
 */
@Composable
fun OperationsFilters(
    filtersStates: ImmutableSet<OperationFilterState>,
    onSelectFilter: (filter: OperationFilter) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Turned into a list so each chip has an index and lastIndex can be read. Chips appear in
        // the set's iteration order.
        val statesList = filtersStates.toList()
        // The click lambda is remembered against onSelectFilter and filterState, so it stays the
        // same across recompositions until one of them changes.
        itemsIndexed(
            items = statesList,
        ) { index, filterState ->
            OperationFilterChip(
                text = stringResource(
                    when (filterState.filter) {
                        // The when gives a value and has no else branch, so every OperationFilter
                        // needs a label here before the code compiles.
                        OperationFilter.All -> R.string.account_ewallet_detail_operations_filter_all
                        OperationFilter.Earnings -> R.string.account_ewallet_detail_operations_filter_earnings
                        OperationFilter.Expenses -> R.string.account_ewallet_detail_operations_filter_expenses
                        OperationFilter.Transfers -> R.string.account_ewallet_detail_operations_filter_transfers
                    }
                ),
                selected = filterState.isSelected,
                onClick = remember(onSelectFilter, filterState) {
                    { onSelectFilter(filterState.filter) }
                },
                // Spacing between chips, none after the last one
                modifier = Modifier.then(
                    if (index < statesList.lastIndex) Modifier.padding(end = 8.dp) else Modifier
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OperationsFiltersPreview() {
    LighthouseTheme {
        // Expenses starts selected. With four states lastIndex is 3, so chips 0 to 2 get 8.dp end
        // padding. The no-op onSelectFilter means taps never change the selection.
        OperationsFilters(
            filtersStates = setOf(
                OperationFilterState(OperationFilter.All, false),
                OperationFilterState(OperationFilter.Transfers, false),
                OperationFilterState(OperationFilter.Expenses, true),
                OperationFilterState(OperationFilter.Earnings, false),
            ).toImmutableSet(),
            onSelectFilter = {},
        )
    }
}
