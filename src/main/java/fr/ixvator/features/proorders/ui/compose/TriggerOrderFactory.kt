/*
 * Injectable factory that builds a TriggerOrderImpl for a given Orders.Status, handing every
 * instance the same injected AggregatedOrdersInfoUseCase.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.domains.proorders.AggregatedOrdersInfoUseCase
import fr.ixvator.domains.proorders.entities.Orders
import javax.inject.Inject

internal class TriggerOrderFactory @Inject constructor(
    private val aggregatedOrdersInfoUseCase: AggregatedOrdersInfoUseCase
) {
    /**
     * Each call constructs a new instance, so two calls with the same status yield two separate
     * objects.
     */
    operator fun invoke(ordersStatus: Orders.Status): TriggerOrder = TriggerOrderImpl(
        aggregatedOrdersInfoUseCase = aggregatedOrdersInfoUseCase,
        ordersStatus = ordersStatus
    )
}
