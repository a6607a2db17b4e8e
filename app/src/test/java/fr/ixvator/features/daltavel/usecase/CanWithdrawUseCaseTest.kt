/*
 * Checks when a seller may withdraw, by running CanWithdrawUseCase over a
 * GetEWalletPayoutStatusUseCase that is fed by a stub escrow repository, plus a stub DAC7
 * repository. The `canWithdraw` helper wires both stubs for one call, and the tests vary the
 * amount, the escrow tier and the DAC7 answer. Some tests swap the global RemoteConfig.repository
 * so they can turn the DAC7 withdraw-block flag on or off. `restore` puts the captured repository
 * back after each test. The last two tests call the `isDac7AllowingWithdraw` extension directly
 * instead of the use case.
 */
package fr.ixvator.features.daltavel.usecase

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.StafaWarsRemoteFeatureFlags
import fr.ixvator.core.Price
import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.model.ReminderType
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse.StatusResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponseError
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsResponse
import fr.ixvator.usecases.ewallet.GetEWalletPayoutStatusUseCase
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CanWithdrawUseCaseTest {
    /**
     * RemoteConfig.repository is global state that several tests replace. JUnit builds a new test
     * instance for each test method, so this holds whatever repository was installed before that
     * test ran.
     */
    private val installed = RemoteConfig.repository

    /**
     * Escrow stub. A null tier makes the status call fail with a Technical error. Any other tier
     * gives an ACTIVE holder with payouts allowed and that tier.
     */
    private class Escrow(private val tierNumber: Int?) : EscrowAccountRepository {
        override suspend fun getRequiredFields(userId: String) = ResultOf.Success(GetRequiredFieldsResponse(requiredFields = emptyList()))
        /**
         * Only the status call depends on the constructor argument. This is how the tests produce
         * the "no payout status" case and the "tier 0" case.
         */
        override suspend fun getAccountHolderStatus(userId: String): ResultOf<AccountHolderStatusResponse, AccountHolderStatusResponseError> =
            if (tierNumber == null) ResultOf.Failure(AccountHolderStatusResponseError.Technical)
            else ResultOf.Success(AccountHolderStatusResponse(StatusResponse.ACTIVE, payout_allowed = true, tierNumber = tierNumber))
        /**
         * Bank accounts always fail. The expected results in this file therefore never depend on
         * bank accounts being present.
         */
        override suspend fun getBankAccounts(userId: String) = ResultOf.Failure(GetBankAccountsResponseError.Technical)
    }

    /**
     * DAC7 stub that hands back the given status result unchanged on every check.
     */
    private class Dac7(private val status: ResultOf<Dac7ReminderStatus, Dac7Error>) : Dac7Repository {
        override suspend fun checkDac7Status() = status
        override suspend fun saveTin(tin: String) = ResultOf.Success(Unit)
        /**
         * The reminder flow emits nothing. Only `checkDac7Status` feeds the results expected here.
         */
        override suspend fun getReminder() = emptyFlow<ResultOf<Dac7ReminderStatus, Dac7Error>>()
    }

    /**
     * Builds a fresh use case for each call and invokes it inside runBlocking. By default the
     * seller has tier 1 and fiscal data, so only the amount decides. For example,
     * `canWithdraw(99)` exercises the amount check alone.
     */
    private fun canWithdraw(
        cents: Long,
        tierNumber: Int? = 1,
        dac7: ResultOf<Dac7ReminderStatus, Dac7Error> = ResultOf.Success(Dac7ReminderStatus(hasFiscalData = true)),
    ) = runBlocking { CanWithdrawUseCase(GetEWalletPayoutStatusUseCase("user-1", Escrow(tierNumber)), Dac7(dac7))(Price(cents)) }

    /**
     * Runs after every test, including failed ones. Without it, a swapped flag repository would
     * leak into later tests.
     */
    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    @Test
    fun `a verified seller withdraws from one euro on`() {
        // At tier 1 with fiscal data, the boundary is 100 cents inclusive. 150 and 100 pass, 99 is
        // refused.
        assertEquals(listOf(true, true, false), listOf(canWithdraw(150), canWithdraw(100), canWithdraw(99)))
    }

    @Test
    fun `no withdrawal without a payout status or a tier, nor while dac7 blocks it`() {
        // Turns on only the DAC7 block flag. Every other config key falls back to its own default
        // value.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == StafaWarsRemoteFeatureFlags.BlockWithdrawButtonDac7) true as T else rc.defaultValue
        }
        // A blocking reminder for a seller without fiscal data. With the flag on, this is the case
        // that must stop the withdrawal.
        val blocked = ResultOf.Success(Dac7ReminderStatus(hasFiscalData = false, reminderType = ReminderType.WITHDRAW_BLOCKED))

        // A failed status call refuses the withdrawal, and so does a tier of 0, even though 500
        // cents is above the minimum.
        assertEquals(false, canWithdraw(500, tierNumber = null))
        assertEquals(false, canWithdraw(500, tierNumber = 0))
        assertEquals(false, canWithdraw(500, dac7 = blocked))
        // A DAC7 network failure does not block. The withdrawal stays allowed when the reminder
        // status cannot be read.
        assertEquals(true, canWithdraw(500, dac7 = ResultOf.Failure(Dac7Error.Network)))
    }

    /**
     * Unlike the stub above, this one answers `true` only for the block flag when `enabled` is
     * set. It casts `false` to T for every other key.
     */
    private fun blockWithdrawFlag(enabled: Boolean) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                (rc == StafaWarsRemoteFeatureFlags.BlockWithdrawButtonDac7 && enabled) as T
        }
    }

    @Test
    fun `with the dac7 block on, only a blocking reminder without fiscal data stops the withdrawal`() {
        // With the block on, a reminder blocks when it is WITHDRAW_BLOCKED without fiscal data, or
        // PAYMENT_BLOCKED at its default fields.
        blockWithdrawFlag(enabled = true)

        assertFalse(Dac7ReminderStatus(hasFiscalData = false, reminderType = ReminderType.WITHDRAW_BLOCKED).isDac7AllowingWithdraw())
        assertFalse(Dac7ReminderStatus(reminderType = ReminderType.PAYMENT_BLOCKED).isDac7AllowingWithdraw())
        // Fiscal data lifts the WITHDRAW_BLOCKED reminder, and a plain second reminder never
        // blocks.
        assertTrue(Dac7ReminderStatus(hasFiscalData = true, reminderType = ReminderType.WITHDRAW_BLOCKED).isDac7AllowingWithdraw())
        assertTrue(Dac7ReminderStatus(reminderType = ReminderType.SECOND_REMINDER).isDac7AllowingWithdraw())
        // The extension accepts a null receiver and treats a missing status as allowing the
        // withdrawal.
        assertTrue((null as Dac7ReminderStatus?).isDac7AllowingWithdraw())
    }

    @Test
    fun `with the dac7 block off, a blocking reminder lets the withdrawal through`() {
        // With the flag off, even a WITHDRAW_BLOCKED reminder with default fields lets the
        // withdrawal through.
        blockWithdrawFlag(enabled = false)

        assertTrue(Dac7ReminderStatus(reminderType = ReminderType.WITHDRAW_BLOCKED).isDac7AllowingWithdraw())
    }
}
