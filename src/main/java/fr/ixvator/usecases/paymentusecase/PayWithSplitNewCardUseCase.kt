/*
 * Pays an order by splitting it between an optional e-wallet amount and a newly entered card. The
 * card details are first encrypted through the Adyen use case. The result goes into a card request
 * that also carries the 3DS2 SDK version, the browser info and a 3DS redirect URL. Both payment
 * methods are sent in a single payWithSplit call, and the response is mapped to a PaymentState for
 * the order.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.adyenmanagement.AdyenUseCase
import fr.ixvator.libraries.adyenmanagement.ThreeDS2ServiceWrapper
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrderVertical
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.split.PayCardRequest
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import fr.ixvator.usecases.paymentusecase.mapper.toPaymentState
import fr.ixvator.usecases.paymentusecase.model.Card

import java.util.UUID
import java.util.concurrent.CancellationException

import javax.inject.Inject

class PayWithSplitNewCardUseCase @Inject constructor(
    private val repository: PaymentRepository,
    private val threeDS2ServiceWrapper: ThreeDS2ServiceWrapper,
    private val adyenUseCase: AdyenUseCase,
    private val getBrowserInfoFor3ds2UseCase: GetBrowserInfoFor3ds2UseCase,
) {
    suspend operator fun invoke(
        orderId: UUID,
        cardAmount: Price,
        eWalletAmount: Price?,
        card: Card,
        saveCard: Boolean,
        vertical: SplitPaymentOrderVertical,
    ): PaymentState {
        return try {
            // A null eWalletAmount leaves the e-wallet method null, so the request carries only
            // the card method.
            val ewalletMethod = eWalletAmount?.let { PayEWalletRequest(it) }
            // If encryption returns null, this throws; the generic catch below turns that into a
            // Refused state instead of letting it escape.
            val encryptedCard = adyenUseCase.encryptedAdyenCard(
                card.holderName,
                card.number,
                card.expiryMonth,
                card.expiryYear,
                card.cryptogram,
                vertical
            ) ?: throw IllegalArgumentException("Required value was null.")
            // savedCardRef stays null because this card is sent as fresh encrypted data rather
            // than as a reference to a stored card.
            val cardMethod = PayCardRequest(
                encryptedCard = encryptedCard,
                amount = cardAmount,
                threeDs2SdkVersion = threeDS2ServiceWrapper.getThreeDs2SdkVersion(),
                saveCard = saveCard,
                savedCardRef = null,
                browserInfo = getBrowserInfoFor3ds2UseCase(),
                webRedirectUrl = "lbc://payment/3ds"
            )
            repository.payWithSplit(
                orderId,
                PayWithSplitRequest(
                    PaymentMethods(
                        eWallet = ewalletMethod,
                        card = cardMethod,
                    )
                )
            ).toPaymentState(orderId.toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, from encryption, request building or the repository call, yields
            // Refused with the order id as a string.
            PaymentState.Refused(orderId.toString())
        }
    }
}
