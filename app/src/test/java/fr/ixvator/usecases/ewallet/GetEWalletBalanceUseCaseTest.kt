/*
 * Checks the balance use case over a fake repository that returns the given result: a missing
 * incoming amount is reported as zero, and a repository not-found error maps to the domain
 * not-found error rather than to a generic one.
 */
package fr.ixvator.usecases.ewallet

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.EWalletRepository
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.ewallet.errors.EWalletHistoryResponseError
import fr.ixvator.repositories.ewallet.errors.EWalletBalanceError
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import fr.ixvator.usecases.ewallet.model.GetEWalletBalanceError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetEWalletBalanceUseCaseTest {

    /**
     * Only the balance call is wired; the history and withdrawal members throw if the use case
     * reaches them.
     */
    private fun useCase(result: ResultOf<EWalletBalanceResponse, EWalletBalanceError>) =
        GetEWalletBalanceUseCase(object : EWalletRepository {
            override suspend fun getEWalletBalance() = result

            override suspend fun fetchEWalletHistory(
                offset: Int?,
                limit: Int?,
                filterTag: FilterTagEntity?,
            ): ResultOf<EWalletHistoryResponse, EWalletHistoryResponseError> = error("not called")

            override suspend fun withdrawFunds(amount: Long): ResultOf<Unit, WithdrawFundsResponseError> =
                error("not called")
        })

    @Test
    fun `a missing amount is zero and a repository error keeps its kind`() = runBlocking {
        // The amount 1250 passes through unchanged, while the null incoming becomes Price.zero()
        // instead of staying null.
        assertEquals(
            ResultOf.Success(EWalletBalance(amount = Price(1250L), incomingAmount = Price.zero())),
            useCase(ResultOf.Success(EWalletBalanceResponse(amount = Price(1250L), incoming = null)))()
        )
        // The error kind survives the mapping: NotFound from the repository stays NotFound in the
        // domain.
        assertEquals(
            ResultOf.Failure(GetEWalletBalanceError.NotFound),
            useCase(ResultOf.Failure(EWalletBalanceError.NotFound))()
        )
    }
}
