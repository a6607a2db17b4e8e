/*
 * Consumes the company view model's current event before forwarding the snackbar event to
 * onSnackBarEvent, always in that order.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel

internal class CompanySnackbarHandler(
    private val viewModel: GalneMexCompanyViewModel,
    private val onSnackBarEvent: (SnackbarEvent) -> Unit
) : (SnackbarEvent) -> Unit {
    override fun invoke(snackBarEvent: SnackbarEvent) {
        viewModel.onEventConsumed()
        onSnackBarEvent(snackBarEvent)
    }
}
