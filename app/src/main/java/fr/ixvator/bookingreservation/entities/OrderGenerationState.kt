/*
 * Models the three outcomes of generating a split payment order: loading, failed, or succeeded
 * with the order.
 */
package fr.ixvator.bookingreservation.entities

import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

internal sealed interface OrderGenerationState {

    data object Loading : OrderGenerationState

    data object Failure : OrderGenerationState

    data class Success(
        val paymentOrder: SplitPaymentOrder
    ) : OrderGenerationState
}
