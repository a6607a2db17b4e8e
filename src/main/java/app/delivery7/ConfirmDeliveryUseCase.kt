/*
 * Sends the CONFIRM_DELIVERY action for an ad through the gateway and reduces the answer to one of
 * two markers. A success whose value equals CloseButtonContent becomes ConversationSource, and any
 * other success becomes ConfirmationFallback. A failure has its error mapped with toPaymentMethod.
 */
package app.delivery7

import app.delivery5.CloseButtonContent
import app.delivery5.ConfirmationFallback
import app.delivery5.ConversationSource
import app.delivery5.DeliveryAction
import app.outcome.Outcome
import app.purchase.p2p.LanmeTraRepository
import app.shared.toPaymentMethod

class ConfirmDeliveryUseCase(
    private val gateway: LanmeTraRepository,
) {

    suspend fun confirmDelivery(pAdId: String): Outcome<Any> {
        return when (val response = gateway.performPurchaseAction(
            pAdId = pAdId,
            action = DeliveryAction.CONFIRM_DELIVERY,
        )) {
            is Outcome.Success -> Outcome.Success(
                value = if (response.value == CloseButtonContent) ConversationSource else ConfirmationFallback,
            )
            is Outcome.Failure -> Outcome.Failure(
                error = response.error.toPaymentMethod(),
            )
        }
    }

}
