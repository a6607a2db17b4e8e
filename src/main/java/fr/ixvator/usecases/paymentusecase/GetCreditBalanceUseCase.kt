/*
 * Loads the credit balance from the payment repository and maps a successful payload to the app's
 * CreditBalance model.
 */
package fr.ixvator.usecases.paymentusecase

import app.offers.CreditBalance
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.GetCreditBalanceError
import fr.ixvator.usecases.paymentusecase.mapper.toCreditBalance
import javax.inject.Inject

class GetCreditBalanceUseCase @Inject constructor(
    private val repository: PaymentRepository
) {
    suspend operator fun invoke(): ResultOf<CreditBalance, GetCreditBalanceError> =
        when (val result = repository.getCreditBalance()) {
            is ResultOf.Success -> try {
                ResultOf.Success(result.value.toCreditBalance())
            } catch (e: Throwable) {
                // Any mapping failure is reported as a technical error
                ResultOf.Failure(GetCreditBalanceError.Technical)
            }
            is ResultOf.Failure -> result
        }
}
