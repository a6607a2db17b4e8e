/*
 * Pairs an operation filter with whether it is currently selected.
 */
package fr.ixvator.features.daltavel.model

data class OperationFilterState(
    val filter: OperationFilter,
    val isSelected: Boolean
)
