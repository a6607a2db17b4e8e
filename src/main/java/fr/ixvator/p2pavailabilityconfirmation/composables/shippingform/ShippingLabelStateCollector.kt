/*
 * Routes shipping-label navigation states to two injected callbacks, as a suspend function type
 * usable wherever states are consumed inside a coroutine.
 */
package fr.ixvator.p2pavailabilityconfirmation.composables.shippingform

import fr.ixvator.p2pavailabilityconfirmation.senderform.part.ShippingLabelNavigationState

internal class ShippingLabelStateCollector(
    private val onRefreshThenCloseFlow: () -> Unit,
    private val onBuyShippingLabel: () -> Unit
) : suspend (ShippingLabelNavigationState) -> Unit {

    override suspend fun invoke(payload: ShippingLabelNavigationState) {
        // Callbacks run synchronously on the calling coroutine; nothing here suspends.
        when (payload) {
            ShippingLabelNavigationState.Success -> onRefreshThenCloseFlow.invoke()
            ShippingLabelNavigationState.BuyShippingLabel -> onBuyShippingLabel.invoke()
            // Other states need no navigation
            else -> {}
        }
    }
}
