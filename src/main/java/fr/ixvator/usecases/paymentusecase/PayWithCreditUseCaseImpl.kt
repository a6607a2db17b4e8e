/*
 * Pays an order with partnership credit. The amount is wrapped in a split-payment request whose
 * only method set here is partnershipCredit, sent to PaymentRepository.payWithSplit, and the
 * outcome is mapped to this use case's result types.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.split.PayWithCreditRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import java.util.UUID
import javax.inject.Inject

/**
 * Implementation for pay with credit use case
 */
class PayWithCreditUseCaseImpl @Inject constructor(
    private val repository: PaymentRepository
) : PayWithCreditUseCase {

    override suspend fun invoke(
        orderId: UUID,
        amount: Price?
    ): ResultOf<PayWithCreditSuccess, PayWithCreditError> {
        val request = PayWithSplitRequest(
            paymentMethods = PaymentMethods(
                partnershipCredit = PayWithCreditRequest(
                    amount = amount,
                )
            )
        )

        // The repository payload is discarded: success carries only the orderId as a string, and
        // any failure collapses into the single PayWithCreditError.
        return repository.payWithSplit(orderId, request).map(
            onSuccess = { PayWithCreditSuccess(orderId = orderId.toString()) },
            onFailure = { PayWithCreditError }
        )
    }
}
