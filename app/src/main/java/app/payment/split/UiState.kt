/*
 * Screen state wrapping a single SummaryActions value for simulations.
 */
package app.payment.split

data class UiState(
    val simulationsState: SummaryActions,
)
