/*
 * Checks the withdrawal use case over a fake repository that logs every amount it receives and
 * refuses anything above 1000 with a network error. The use case must pass the price's long value
 * through and collapse that refusal into its single withdrawal error.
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
import fr.ixvator.usecases.ewallet.model.WithdrawEWalletFundsError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class WithdrawEWalletFundsUseCaseTest {

    @Test
    fun `the amount goes out in cents and any refusal is the one withdrawal error`() = runBlocking {
        val amounts = mutableListOf<Long>()
        val useCase = WithdrawEWalletFundsUseCase(object : EWalletRepository {
            override suspend fun getEWalletBalance(): ResultOf<EWalletBalanceResponse, EWalletBalanceError> =
                error("not called")

            override suspend fun fetchEWalletHistory(
                offset: Int?,
                limit: Int?,
                filterTag: FilterTagEntity?,
            ): ResultOf<EWalletHistoryResponse, EWalletHistoryResponseError> = error("not called")

            override suspend fun withdrawFunds(amount: Long): ResultOf<Unit, WithdrawFundsResponseError> {
                amounts += amount
                // 1000 is the largest accepted amount, so Price(1000L) succeeds and Price(1001L)
                // is refused.
                return if (amount > 1000L) ResultOf.Failure(WithdrawFundsResponseError.Network) else ResultOf.Success(Unit)
            }
        })

        assertEquals(ResultOf.Success(Unit), useCase(Price(1000L)))
        assertEquals(ResultOf.Failure(WithdrawEWalletFundsError), useCase(Price(1001L)))
        // Both calls reached the repository with the same number the Price was built from, so no
        // conversion happens on the way out.
        assertEquals(listOf(1000L, 1001L), amounts)
    }
}
