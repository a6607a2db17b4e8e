/*
 * Pays an order by splitting it between an optional e-wallet amount and the latest saved card. It
 * builds a card request that points at the stored card instead of carrying encrypted card data,
 * adds the same 3DS2 fields as the new-card flow, and sends both methods in one payWithSplit call
 * mapped to a PaymentState. There is no try/catch here, so repository exceptions reach the caller.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.adyenmanagement.ThreeDS2ServiceWrapper
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.split.PayCardRequest
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import fr.ixvator.usecases.paymentusecase.mapper.toPaymentState

import java.util.UUID

import javax.inject.Inject

internal class PayWithSplitSavedCardUseCase @Inject constructor(
    private val repository: PaymentRepository,
    private val threeDS2ServiceWrapper: ThreeDS2ServiceWrapper,
    private val getBrowserInfoFor3ds2UseCase: GetBrowserInfoFor3ds2UseCase,
) {

    suspend operator fun invoke(
        orderId: UUID,
        cardAmount: Price,
        eWalletAmount: Price?
    ): PaymentState {
        // A null eWalletAmount means no e-wallet method, so only the card method is sent.
        val ewalletMethod = eWalletAmount?.let { PayEWalletRequest(it) }
        // encryptedCard is null and savedCardRef is LATEST, so the most recent stored card is
        // charged; saveCard is false because that card is already stored.
        val cardMethod = PayCardRequest(
            encryptedCard = null,
            savedCardRef = PayCardRequest.SavedCardRef.LATEST,
            amount = cardAmount,
            threeDs2SdkVersion = threeDS2ServiceWrapper.getThreeDs2SdkVersion(),
            saveCard = false,
            browserInfo = getBrowserInfoFor3ds2UseCase(),
            webRedirectUrl = "lbc://payment/3ds"
        )
        // The order id is passed again as a string, so the resulting PaymentState is tied to this
        // order.
        return repository.payWithSplit(
            orderId,
            PayWithSplitRequest(
                PaymentMethods(
                    eWallet = ewalletMethod,
                    card = cardMethod,
                )
            )
        ).toPaymentState(orderId.toString())
    }
}
