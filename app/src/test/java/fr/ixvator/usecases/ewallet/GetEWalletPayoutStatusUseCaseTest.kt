/*
 * Checks how the payout-status use case combines two escrow calls for a user: the required-fields
 * lookup comes first, and pending verifications or missing fields settle the answer without asking
 * for the account-holder status. Only when nothing is missing does the holder status decide
 * between KycOk and Unknown, and a null user or a failure in either call becomes the single
 * payout-status error. The fake repository returns fixed results and counts holder-status calls,
 * so tests can prove that second call was skipped.
 */
package fr.ixvator.usecases.ewallet

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponseError
import fr.ixvator.repositories.escrow.entities.BankAccountResponse
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsError
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsResponse
import fr.ixvator.usecases.ewallet.model.EWalletPayoutStatus
import fr.ixvator.usecases.ewallet.model.EWalletPayoutStatusError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetEWalletPayoutStatusUseCaseTest {

    private class FakeEscrowAccountRepository(
        private val requiredFields: ResultOf<GetRequiredFieldsResponse, GetRequiredFieldsError>,
        private val holderStatus: ResultOf<AccountHolderStatusResponse, AccountHolderStatusResponseError>,
    ) : EscrowAccountRepository {
        /**
         * Counts holder-status requests; zero proves the use case stopped after the fields lookup.
         */
        var holderStatusCalls = 0

        override suspend fun getRequiredFields(userId: String) = requiredFields

        override suspend fun getAccountHolderStatus(userId: String): ResultOf<AccountHolderStatusResponse, AccountHolderStatusResponseError> {
            holderStatusCalls++
            return holderStatus
        }

        /**
         * Bank accounts are not part of the checked flow; the fake answers with a technical
         * failure.
         */
        override suspend fun getBankAccounts(userId: String): ResultOf<List<BankAccountResponse>, GetBankAccountsResponseError> =
            ResultOf.Failure(GetBankAccountsResponseError.Technical)
    }

    /**
     * Active and allowed to pay out, with no tier number; the baseline holder for most cases.
     */
    private val activeHolder = ResultOf.Success(
        AccountHolderStatusResponse(status = AccountHolderStatusResponse.StatusResponse.ACTIVE, payout_allowed = true, tierNumber = null)
    )

    @Test
    fun `pending verifications win over missing fields and skip the holder status`() = runBlocking {
        // Pending verification plus a missing iban is expected to give KycPending, so pending
        // verification wins over missing fields.
        val repository = FakeEscrowAccountRepository(
            ResultOf.Success(GetRequiredFieldsResponse(hasPendingVerifications = true, requiredFields = listOf("iban"))),
            activeHolder,
        )
        val missingFields = FakeEscrowAccountRepository(
            ResultOf.Success(GetRequiredFieldsResponse(hasPendingVerifications = false, requiredFields = listOf("iban"))),
            activeHolder,
        )

        assertEquals(ResultOf.Success(EWalletPayoutStatus.KycPending), GetEWalletPayoutStatusUseCase("u1", repository)())
        assertEquals(ResultOf.Success(EWalletPayoutStatus.SoldaRio), GetEWalletPayoutStatusUseCase("u1", missingFields)())
        // Neither fake was asked for holder status, so both outcomes were settled by the fields
        // lookup alone.
        assertEquals(0, repository.holderStatusCalls + missingFields.holderStatusCalls)
    }

    @Test
    fun `an active holder allowed to pay out is kyc ok, otherwise unknown`() = runBlocking {
        // A null pending flag and an empty field list count as nothing missing, so the holder
        // status decides.
        val nothingMissing = ResultOf.Success(GetRequiredFieldsResponse(hasPendingVerifications = null, requiredFields = emptyList()))
        val suspended = ResultOf.Success(
            AccountHolderStatusResponse(status = AccountHolderStatusResponse.StatusResponse.SUSPENDED, payout_allowed = true, tierNumber = 2)
        )

        // The null tierNumber of the active holder becomes 0 in KycOk.
        assertEquals(
            ResultOf.Success(EWalletPayoutStatus.KycOk(tierNumber = 0)),
            GetEWalletPayoutStatusUseCase("u1", FakeEscrowAccountRepository(nothingMissing, activeHolder))(),
        )
        // A suspended holder gives Unknown even with payout allowed, so the status itself must be
        // ACTIVE.
        assertEquals(
            ResultOf.Success(EWalletPayoutStatus.Unknown),
            GetEWalletPayoutStatusUseCase("u1", FakeEscrowAccountRepository(nothingMissing, suspended))(),
        )
    }

    @Test
    fun `no user or a failing call is an error`() = runBlocking {
        val nothingMissing = ResultOf.Success(GetRequiredFieldsResponse(requiredFields = null))

        // With no user id the call fails, whatever the repository would answer.
        assertEquals(
            ResultOf.Failure(EWalletPayoutStatusError),
            GetEWalletPayoutStatusUseCase(null, FakeEscrowAccountRepository(nothingMissing, activeHolder))(),
        )
        assertEquals(
            ResultOf.Failure(EWalletPayoutStatusError),
            GetEWalletPayoutStatusUseCase("u1", FakeEscrowAccountRepository(nothingMissing, ResultOf.Failure(AccountHolderStatusResponseError.Network)))(),
        )
    }

    @Test
    fun `a failed fields lookup is an error without asking the holder, and an active holder without payout is unknown`() = runBlocking {
        // A network failure in the fields lookup is the error, and the holder count below stays
        // zero.
        val unreachable = FakeEscrowAccountRepository(ResultOf.Failure(GetRequiredFieldsError.Network), activeHolder)
        assertEquals(ResultOf.Failure(EWalletPayoutStatusError), GetEWalletPayoutStatusUseCase("u1", unreachable)())
        assertEquals(0, unreachable.holderStatusCalls)

        val noPayout = ResultOf.Success(
            AccountHolderStatusResponse(status = AccountHolderStatusResponse.StatusResponse.ACTIVE, payout_allowed = false, tierNumber = 1)
        )
        // Default required fields let the holder decide; ACTIVE with payout_allowed false is
        // Unknown, not KycOk, so both conditions are needed.
        assertEquals(
            ResultOf.Success(EWalletPayoutStatus.Unknown),
            GetEWalletPayoutStatusUseCase("u1", FakeEscrowAccountRepository(ResultOf.Success(GetRequiredFieldsResponse()), noPayout))(),
        )
    }
}
