/*
 * Withdraws e-wallet funds by passing the amount in cents to the repository. A success is returned
 * unchanged. Any repository failure is replaced by the single use-case error object, so callers
 * never see the repository's error details.
 */
package fr.ixvator.usecases.ewallet

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.EWalletRepository
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError
import fr.ixvator.usecases.ewallet.model.WithdrawEWalletFundsError
import javax.inject.Inject

class WithdrawEWalletFundsUseCase @Inject internal constructor(
    private val repository: EWalletRepository
) {
    suspend operator fun invoke(amount: Price): ResultOf<Unit, WithdrawEWalletFundsError> =
        when (val result = repository.withdrawFunds(amount.cents)) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                when (result.value) {
                    is WithdrawFundsResponseError ->
                        WithdrawEWalletFundsError
                }
                ResultOf.Failure(WithdrawEWalletFundsError)
            }
        }
}
