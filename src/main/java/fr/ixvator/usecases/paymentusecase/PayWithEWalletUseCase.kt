package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.repositories.payment.entities.PaymentPayEWalletRequest
import fr.ixvator.repositories.payment.entities.PaymentPayRequest
import javax.inject.Inject

/**
 * Errors surface as the PaymentState returned by PaymentUseCase.pay, not as a ResultOf.
 */
class PayWithEWalletUseCase @Inject constructor(
    val paymentUseCase: PaymentUseCase
) {

    /**
     * Pays from the user's e-wallet.
     * This method creates a payment of type e-wallet and
     * processes with the transaction.
     *
     * @param orderId ID of the order to pay.
     * @param amount Amount that user wants to pay in user's e-wallet.
     * @see PaymentUseCase.pay
     */
    suspend operator fun invoke(
        orderId: String,
        amount: Price
    ): PaymentState {
        // The three positional nulls leave the first request fields unset; only the e-wallet field
        // is given.
        return paymentUseCase.pay(
            orderId = orderId,
            request = PaymentPayRequest(
                null,
                null,
                null,
                eWallet = PaymentPayEWalletRequest(
                    amount = amount
                )
            )
        )
    }
}
