/*
 * Fetches the payment methods an order may use from the repository and maps them into domain
 * models, wrapped in a ResultOf.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.libraries.paymentcore.model.EligiblePaymentMethod
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.usecases.paymentusecase.mapper.toEligiblePaymentMethods
import fr.ixvator.usecases.paymentusecase.model.EligiblePaymentMethodError
import java.util.UUID
import javax.inject.Inject

public class GetEligiblePaymentMethodsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    /**
     * Folds the repository result. A success maps the list through toEligiblePaymentMethods, while
     * any failure becomes the single EligiblePaymentMethodError value, so callers never see the
     * underlying cause.
     */
    public suspend operator fun invoke(
        orderId: UUID
    ): ResultOf<List<EligiblePaymentMethod>, EligiblePaymentMethodError> =
        paymentRepository.getEligiblePaymentMethods(orderId = orderId).fold(
            onSuccess = { paymentMethods ->
                ResultOf.Success(paymentMethods.toEligiblePaymentMethods())
            },
            onFailure = { ResultOf.Failure(EligiblePaymentMethodError) }
        )
}
