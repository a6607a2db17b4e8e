/*
 * Pays an order by card in two steps. The card details are first encrypted through the injected
 * encryption use case. The encrypted card is then passed to PaymentUseCase.payWithCreditCard, and
 * its PaymentState is returned unchanged.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.adyenmanagement.AdyenUseCase
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.usecases.paymentusecase.model.Card
import javax.inject.Inject

class PayWithCardUseCase @Inject constructor(
    private val adyenUseCase: AdyenUseCase,
    private val paymentUseCase: PaymentUseCase
) {

    suspend operator fun invoke(
        orderId: String,
        card: Card,
        amount: Price,
        saveCard: Boolean
    ): PaymentState {
        return try {
            // A null encrypted card makes requireNotNull throw, and the catch below turns that
            // into a refusal.
            val encryptedCard = requireNotNull(
                adyenUseCase.encryptedCard(
                    holderName = card.holderName,
                    cardNumber = card.number,
                    expiryMonth = card.expiryMonth,
                    expiryYear = card.expiryYear,
                    cryptogram = card.cryptogram,
                    type = card.adyenType
                )
            )

            paymentUseCase.payWithCreditCard(
                orderId,
                encryptedCard,
                amount,
                saveCard
            )
        } catch (e: Exception) {
            // Any exception from encryption or payment produces Refused for the same orderId
            // instead of propagating.
            PaymentState.Refused(orderId = orderId)
        }
    }
}
