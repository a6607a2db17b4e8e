/*
 * Pays an order through the shared split-payment call with a request that names only an e-wallet
 * part, whose amount may be null. toPaymentState then converts the repository result into a
 * PaymentState, receiving the order id as a string.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import fr.ixvator.usecases.paymentusecase.mapper.toPaymentState
import java.util.UUID
import javax.inject.Inject

public class PayWithSplitEWalletUseCaseImpl @Inject constructor(
    private val repository: PaymentRepository
) : PayWithSplitEWalletUseCase {
    override suspend operator fun invoke(orderId: UUID, amount: Price?): PaymentState {
        // No redirect URL is read here, unlike the PayPal and installments flows, and
        // toPaymentState alone decides how success and failure appear.
        return repository.payWithSplit(
            orderId = orderId, payWithSplitRequest = PayWithSplitRequest(
                paymentMethods = PaymentMethods(
                    payEWalletRequest = PayEWalletRequest(
                        amount = amount
                    )
                )
            )
        ).toPaymentState(orderId.toString())
    }
}
