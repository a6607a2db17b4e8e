/*
 * Checks how DefaultEscrowKycBannerRepository picks a banner from the escrow lookups. Required
 * fields are looked at first: missing fields give Missing and pending verifications give Pending.
 * Otherwise the account holder status decides, and an active account with payout allowed gives
 * Valid. Seen flags kept in the DataStore hide a banner afterwards; Pending keeps one flag per
 * screen, Valid a single one. A failed lookup or a null user id gives EscrowKycBannerError.
 */
package fr.ixvator.repositories.ewalletkyc

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import fr.ixvator.domains.kycbanner.model.BannerScreen
import fr.ixvator.domains.kycbanner.model.EscrowKycBanner
import fr.ixvator.domains.kycbanner.model.EscrowKycBannerError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponseError
import fr.ixvator.repositories.escrow.entities.BankAccountResponse
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsError
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultEscrowKycBannerRepositoryTest {

    /**
     * An in-memory DataStore. Because data is a StateFlow, first() returns the current preferences
     * and updateData replaces them at once.
     */
    private class MemoryDataStore : DataStore<Preferences> {
        override val data = MutableStateFlow(emptyPreferences())
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            transform(data.value).also { data.value = it }
    }

    /**
     * Holder status defaults to a Technical failure unless a test gives one. getBankAccounts
     * throws if called, and these tests never reach it.
     */
    private class FakeEscrow(
        val fields: ResultOf<GetRequiredFieldsResponse, GetRequiredFieldsError>,
        val holder: ResultOf<AccountHolderStatusResponse, AccountHolderStatusResponseError> =
            ResultOf.Failure(AccountHolderStatusResponseError.Technical),
    ) : EscrowAccountRepository {
        override suspend fun getRequiredFields(userId: String) = fields
        override suspend fun getAccountHolderStatus(userId: String) = holder
        override suspend fun getBankAccounts(userId: String): ResultOf<List<BankAccountResponse>, GetBankAccountsResponseError> =
            error("not used")
    }

    /**
     * The user id is supplied by a lambda; passing null gives the no-user case.
     */
    private fun repository(escrow: FakeEscrow, userId: String? = "user") =
        DefaultEscrowKycBannerRepository({ userId }, MemoryDataStore(), escrow)

    /**
     * Takes the first value of the banner flow. A null screen asks without naming a screen.
     */
    private fun banner(repository: DefaultEscrowKycBannerRepository, screen: BannerScreen? = null) =
        runBlocking { repository.getKycBanner(screen).first() }

    @Test
    fun `a pending banner shows on a screen until it is marked seen there`() = runBlocking {
        // Pending verifications and no missing fields.
        val repository = repository(FakeEscrow(ResultOf.Success(GetRequiredFieldsResponse(hasPendingVerifications = true))))

        assertEquals(ResultOf.Success(EscrowKycBanner.Pending), banner(repository, BannerScreen.Home))
        // Marks the Pending banner as seen on Home only.
        repository.setKycPendingBannerShown(BannerScreen.Home, true)
        // Success(null) means no banner to show, which is not a failure.
        assertEquals(ResultOf.Success(null), banner(repository, BannerScreen.Home))
        assertEquals(ResultOf.Success(EscrowKycBanner.Pending), banner(repository, BannerScreen.Profile))
        // With no screen given, the Home flag does not apply, so Pending still shows.
        assertEquals(ResultOf.Success(EscrowKycBanner.Pending), banner(repository))
    }

    @Test
    fun `missing fields come before the account status`() {
        // Holder status is left at its Technical failure, yet the result is Missing. The status is
        // therefore not needed once a field is missing.
        val repository = repository(FakeEscrow(ResultOf.Success(GetRequiredFieldsResponse(requiredFields = listOf("iban")))))

        assertEquals(ResultOf.Success(EscrowKycBanner.Missing), banner(repository))
    }

    @Test
    fun `an active account with payout shows the valid banner once`() = runBlocking {
        // Valid needs both the ACTIVE status and payout_allowed set to true.
        val active = AccountHolderStatusResponse(AccountHolderStatusResponse.StatusResponse.ACTIVE, payout_allowed = true)
        val repository = repository(FakeEscrow(ResultOf.Success(GetRequiredFieldsResponse()), ResultOf.Success(active)))

        assertEquals(ResultOf.Success(EscrowKycBanner.Valid), banner(repository))
        // The Valid flag takes no screen: once set, Valid is hidden everywhere.
        repository.setKycValidBannerShown(true)
        assertEquals(ResultOf.Success(null), banner(repository))
    }

    @Test
    fun `no payout no user or a failed lookup give no valid banner`() {
        // payout_allowed null counts as not allowed, so no banner is shown and there is no
        // failure.
        val noPayout = AccountHolderStatusResponse(AccountHolderStatusResponse.StatusResponse.ACTIVE, payout_allowed = null)
        val fields = ResultOf.Success(GetRequiredFieldsResponse())

        assertEquals(ResultOf.Success(null), banner(repository(FakeEscrow(fields, ResultOf.Success(noPayout)))))
        // With neither missing nor pending fields, the failed holder lookup (the default) makes
        // the whole result a failure.
        assertEquals(ResultOf.Failure(EscrowKycBannerError), banner(repository(FakeEscrow(fields))))
        // A null user id is a failure even though the fake would answer.
        assertEquals(ResultOf.Failure(EscrowKycBannerError), banner(repository(FakeEscrow(fields), userId = null)))
    }

    @Test
    fun `a failed fields lookup is a failure, an inactive account no banner and each screen keeps its own seen flag`() = runBlocking {
        // A failed fields lookup is a failure before the holder status is looked at.
        assertEquals(ResultOf.Failure(EscrowKycBannerError), banner(repository(FakeEscrow(ResultOf.Failure(GetRequiredFieldsError.Network)))))

        val inactive = AccountHolderStatusResponse(AccountHolderStatusResponse.StatusResponse.INACTIVE, payout_allowed = true)
        // An INACTIVE account gives no banner, even with payout allowed.
        assertEquals(ResultOf.Success(null), banner(repository(FakeEscrow(ResultOf.Success(GetRequiredFieldsResponse()), ResultOf.Success(inactive)))))

        val pending = repository(FakeEscrow(ResultOf.Success(GetRequiredFieldsResponse(hasPendingVerifications = true))))
        // Only the Transactions flag is set, so Home keeps showing Pending.
        pending.setKycPendingBannerShown(BannerScreen.Transactions, true)
        assertEquals(ResultOf.Success(null), banner(pending, BannerScreen.Transactions))
        assertEquals(ResultOf.Success(EscrowKycBanner.Pending), banner(pending, BannerScreen.Home))
    }
}
