/*
 * Handles a snackbar event by first marking the view model's pending event consumed, then
 * forwarding the same event to onSnackBarEvent, in that order.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.SnackbarEvent
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel

internal class CompanyRouteSnackbarHandler(
    private val viewModel: GalneMexCompanyViewModel,
    private val onSnackBarEvent: (SnackbarEvent) -> Unit,
) : (SnackbarEvent) -> Unit {
    override fun invoke(snackBarEvent: SnackbarEvent) {
        viewModel.onEventConsumed()
        onSnackBarEvent(snackBarEvent)
    }

}
