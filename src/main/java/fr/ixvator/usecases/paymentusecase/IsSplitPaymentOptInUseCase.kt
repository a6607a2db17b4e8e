/*
 * Asks the repository whether an order has opted in to split payment, returning the flag or a
 * single SplitPaymentOptInError.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.usecases.paymentusecase.model.SplitPaymentOptInError
import java.util.UUID
import javax.inject.Inject

public class IsSplitPaymentOptInUseCase @Inject constructor(
    public val paymentRepository: PaymentRepository
) {
    /**
     * The fold passes the Boolean through untouched and replaces any failure's details with the
     * shared error value.
     */
    public suspend operator fun invoke(
        orderId: UUID
    ): ResultOf<Boolean, SplitPaymentOptInError> =
        paymentRepository.isSplitPaymentOptIn(
            orderId = orderId
        ).fold(
            onSuccess = { optIn -> ResultOf.Success(optIn) },
            onFailure = { ResultOf.Failure(value = SplitPaymentOptInError) }
        )
}
