/*
 * Reads the e-wallet balance and turns it into an EWalletBalance, passing both the amount and the
 * incoming amount through orZero.
 */
package fr.ixvator.usecases.ewallet

import fr.ixvator.core.orZero
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.EWalletRepository
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import fr.ixvator.usecases.ewallet.model.GetEWalletBalanceError
import fr.ixvator.usecases.ewallet.model.toGetEWalletBalanceError

import javax.inject.Inject

class GetEWalletBalanceUseCase @Inject constructor(
    private val repository: EWalletRepository
) {
    suspend operator fun invoke(): ResultOf<EWalletBalance, GetEWalletBalanceError> {
        // Unlike the history use case, a failure here is not reduced to a single value: it goes
        // through toGetEWalletBalanceError, so callers can tell repository failure kinds apart.
        return when (val result = repository.getEWalletBalance()) {
            is ResultOf.Success -> ResultOf.Success(
                EWalletBalance(
                    amount = result.value.amount.orZero(),
                    incomingAmount = result.value.incoming.orZero()
                )
            )

            is ResultOf.Failure -> ResultOf.Failure(
                result.value.toGetEWalletBalanceError()
            )
        }
    }
}
