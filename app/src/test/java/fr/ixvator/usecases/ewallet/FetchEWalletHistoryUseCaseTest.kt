/*
 * Checks the history use case: how a page number and filter tag become the repository's offset,
 * limit and filter, that operations are mapped into the domain history, and that a repository
 * failure or an operation date that cannot be parsed both end as the single history error. The
 * fake repository returns a fixed result and records the arguments of its last history call.
 */
package fr.ixvator.usecases.ewallet

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.EWalletRepository
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse
import fr.ixvator.repositories.ewallet.entities.EWalletOperationResponse
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.ewallet.entities.OperationActionResponse
import fr.ixvator.repositories.ewallet.entities.OperationStatusResponse
import fr.ixvator.repositories.ewallet.entities.OperationTypeResponse
import fr.ixvator.repositories.ewallet.errors.EWalletBalanceError
import fr.ixvator.repositories.ewallet.errors.EWalletHistoryResponseError
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import fr.ixvator.usecases.ewallet.model.EWalletHistoryError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchEWalletHistoryUseCaseTest {

    private class FakeRepository(val result: ResultOf<EWalletHistoryResponse, EWalletHistoryResponseError>) : EWalletRepository {
        /**
         * Arguments of the last history request; stays null if the use case never asked.
         */
        var request: Triple<Int?, Int?, FilterTagEntity?>? = null
        /**
         * Balance and withdrawal are outside this use case; calling them throws and fails the
         * test.
         */
        override suspend fun getEWalletBalance(): ResultOf<EWalletBalanceResponse, EWalletBalanceError> = error("not called")
        override suspend fun fetchEWalletHistory(offset: Int?, limit: Int?, filterTag: FilterTagEntity?) =
            result.also { request = Triple(offset, limit, filterTag) }
        override suspend fun withdrawFunds(amount: Long): ResultOf<Unit, WithdrawFundsResponseError> = error("not called")
    }

    /**
     * Builds a credited referral operation of 500 with the given creation date, so only the date
     * varies between cases.
     */
    private fun operation(createdAt: String) = EWalletOperationResponse(
        action = OperationActionResponse.Referral,
        amount = Price(500L),
        type = OperationTypeResponse.Credit,
        status = OperationStatusResponse.Success,
        createdAt = createdAt,
        updatedAt = "2023-01-03T10:00:00+01:00",
    )

    @Test
    fun `a page is asked by offset and limit and its operations are mapped`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(EWalletHistoryResponse(listOf(operation("2023-01-02T10:00:00+01:00")))))

        val result = FetchEWalletHistoryUseCase(repository)(EWalletHistory.FilterTag.Earning, page = 2)

        // Page 2 becomes offset 20 and limit 10, that is offset = page × 10, and the Earning tag
        // maps to its entity.
        assertEquals(Triple(20, 10, FilterTagEntity.Earning), repository.request)
        assertEquals(EWalletHistory.OperationAction.Referral, (result as ResultOf.Success).value.operations.single().actionType)

        val firstPage = FakeRepository(ResultOf.Success(EWalletHistoryResponse()))
        // Called with no arguments, the use case maps an empty response to an empty history.
        assertEquals(ResultOf.Success(EWalletHistory(emptyList())), FetchEWalletHistoryUseCase(firstPage)())
        // With no page and no tag, offset, limit and filter are all sent as null rather than
        // defaults.
        assertEquals(Triple(null, null, null), firstPage.request)
    }

    @Test
    fun `a repository failure or an unreadable date is a history error`() = runBlocking {
        assertEquals(
            ResultOf.Failure(EWalletHistoryError),
            FetchEWalletHistoryUseCase(FakeRepository(ResultOf.Failure(EWalletHistoryResponseError.Network)))()
        )
        assertEquals(
            ResultOf.Failure(EWalletHistoryError),
            FetchEWalletHistoryUseCase(FakeRepository(ResultOf.Success(EWalletHistoryResponse(listOf(operation("2023-01-02 10:00"))))))()
        )
    }
}
