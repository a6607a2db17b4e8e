package fr.ixvator.features.obvenex.ui.views.shippingpro

import kotlinx.coroutines.flow.FlowCollector

// Completes the payment update each time the sheet reports it is no longer visible.
internal class CompletePaymentCollector(private val completePaymentUpdate: () -> Unit) : FlowCollector<Boolean> {

    /**
     * A true value does nothing; each false value triggers the payment update again.
     */
    override suspend fun emit(value: Boolean) {
        if (! value) {
            completePaymentUpdate()
        }
    }
}
