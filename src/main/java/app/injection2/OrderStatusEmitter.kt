/*
 * Runs one repository query per invocation and emits its result exactly once to the collector.
 * Sigma picks the progress state, 0 for IN_PROGRESS and any other value for DONE, and an empty
 * list is always passed as the second argument.
 */
package app.injection2

import app.order3.ProgressState
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the orders in progress (sigma 0) or the finished orders
class OrderStatusEmitter(
    val viewModel: ProOrdersComposeViewModel,
    val sigma: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        when (sigma) {
            0 -> {
                val orders = viewModel.getOrdersUseCase.repository.getOrders(ProgressState.IN_PROGRESS, emptyList())
                collector.emit(orders)
            }
            else -> {
                // Any sigma other than 0, such as 1 or -1, takes this branch.
                val orders = viewModel.getOrdersUseCase.repository.getOrders(ProgressState.DONE, emptyList())
                collector.emit(orders)
            }
        }
    }
}
