/*
 * Routes each emitted orders state to the view model's ongoing or finished state field, picked by
 * whether this collector was built for Ongoing or Done progress.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel.OrdersState
import app.order3.ProgressState

class OrdersStateCollector(
    private val viewModel: ProOrdersComposeViewModel,
    private val event: ProgressState,
) {
    suspend operator fun invoke(value: OrdersState) {
        when (event) {
            ProgressState.Ongoing -> viewModel.ongoingOrdersState = value
            ProgressState.Done -> viewModel.finishedOrdersState = value
        }
    }
}
