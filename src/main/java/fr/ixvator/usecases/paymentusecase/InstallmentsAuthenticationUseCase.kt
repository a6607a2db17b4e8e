/*
 * Passes a payment id and a redirect result to the repository's installments authentication call
 * and returns its ResultOf unchanged, with no mapping on either side.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.PaymentRepository
import javax.inject.Inject

public class InstallmentsAuthenticationUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    public suspend operator fun invoke(
        paymentId: String,
        redirectResult: String
    ): ResultOf<Unit, Unit> =
        paymentRepository.installmentsAuthentication(
            paymentId = paymentId,
            redirectResult = redirectResult
        )
}
