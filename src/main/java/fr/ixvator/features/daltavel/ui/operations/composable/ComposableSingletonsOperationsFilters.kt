package fr.ixvator.features.daltavel.ui.operations.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import fr.ixvator.features.daltavel.model.OperationFilter
import fr.ixvator.features.daltavel.model.OperationFilterState

import kotlinx.collections.immutable.toImmutableSet

// Preview content: every filter shown unchecked.
internal val operationsFiltersLambda1: @Composable () -> Unit = {
    OperationsFilters(
        filtersStates = OperationFilter.entries
            .map { OperationFilterState(operationFilter = it, isChecked = false) }
            .toImmutableSet(),
        onSelectFilter = {},
        contentPadding = PaddingValues(0.dp)
    )
}
