/*
 * Pairs a transaction-type filter with whether it is selected.
 */
package app.escrow

data class OperationFilterState(
    val filter: TransactionType,
    val isSelected: Boolean,
)
