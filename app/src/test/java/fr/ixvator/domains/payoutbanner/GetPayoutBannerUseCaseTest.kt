/*
 * Checks how GetPayoutBannerUseCase chooses one banner from the escrow KYC banner and the DAC7
 * reminder. Both real sub-use cases are built around in-memory repositories that emit a single
 * fixed result, so the whole chain down to the repositories is covered. The remote-config
 * repository is a global field on RemoteConfig. setUp swaps it for one returning defaults, and
 * tearDown restores the original, so the Before, test, After order keeps other tests sharing the
 * JVM unaffected.
 */
package fr.ixvator.domains.payoutbanner

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.dac7.GetDac7ReminderStatusUseCase
import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.domains.kycbanner.GetEscrowKycBannerUseCase
import fr.ixvator.domains.kycbanner.model.BannerScreen
import fr.ixvator.domains.kycbanner.model.EscrowKycBanner
import fr.ixvator.domains.kycbanner.model.EscrowKycBannerError
import fr.ixvator.domains.kycbanner.repository.EscrowKycBannerRepository
import fr.ixvator.domains.payoutbanner.model.PayoutBanner
import fr.ixvator.domains.payoutbanner.model.PayoutBannerError
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import javax.inject.Provider

class GetPayoutBannerUseCaseTest {

    /**
     * Read when the instance is created, before setUp replaces it, so tearDown can put back
     * whatever was installed.
     */
    private val installed = RemoteConfig.repository

    @Before
    fun setUp() {
        // Every remote flag keeps its default, so the DAC7 banner feature stays on.
        RemoteConfig.repository = object : RemoteConfigRepository {
            // Every lookup returns the config's own defaultValue, so results depend only on the
            // defaults declared in RemoteConfig.
            override fun <T> get(rc: RemoteConfig<T>): T = rc.defaultValue
        }
    }

    @After
    fun tearDown() {
        // Restoring is needed because the field is global and would otherwise leak the stub into
        // later tests.
        RemoteConfig.repository = installed
    }

    /**
     * Builds a use case whose KYC source always yields kyc and whose DAC7 source always yields
     * dac7, whatever screen is asked.
     */
    private fun useCase(
        kyc: ResultOf<EscrowKycBanner?, EscrowKycBannerError>,
        dac7: ResultOf<Dac7ReminderStatus, Dac7Error>,
    ): GetPayoutBannerUseCase {
        val kycRepository = object : EscrowKycBannerRepository {
            // A flow of one element, so first() in the tests reads exactly this result.
            override suspend fun getKycBanner(screen: BannerScreen?): Flow<ResultOf<EscrowKycBanner?, EscrowKycBannerError>> = flowOf(kyc)
            // The setters do nothing, and the "already shown" queries answer false.
            override fun setKycBanner(banner: EscrowKycBanner?) = Unit
            override suspend fun setKycPendingBannerShown(screen: BannerScreen, shown: Boolean) = Unit
            override suspend fun setKycValidBannerShown(shown: Boolean) = Unit
            override suspend fun isKycPendingBannerAlreadyShown(screen: BannerScreen) = false
            override suspend fun isKycValidBannerAlreadyShown() = false
        }
        val dac7Repository = object : Dac7Repository {
            // checkDac7Status and getReminder give the same dac7 result, so whichever one the
            // reminder use case reads, it sees the same answer. saveTin always succeeds.
            override suspend fun checkDac7Status(): ResultOf<Dac7ReminderStatus, Dac7Error> = dac7
            override suspend fun saveTin(tin: String): ResultOf<Unit, Dac7Error> = ResultOf.Success(Unit)
            override suspend fun getReminder(): Flow<ResultOf<Dac7ReminderStatus, Dac7Error>> = flowOf(dac7)
        }
        return GetPayoutBannerUseCase(
            GetEscrowKycBannerUseCase(kycRepository),
            GetDac7ReminderStatusUseCase(Provider { "user-1" }, dac7Repository),
        )
    }

    @Test
    fun `the kyc banner wins except on home, where a missing fiscal data reminder shows`() = runBlocking {
        // With hasFiscalData null, the Home screen shows the DAC7 reminder in the second assert.
        val reminder = Dac7ReminderStatus(hasFiscalData = null)
        // Both sources succeed here: a Missing KYC banner and a reminder.
        val both = useCase(ResultOf.Success(EscrowKycBanner.Missing), ResultOf.Success(reminder))

        // On Profile the KYC banner is chosen, even though a reminder is also available.
        assertEquals(ResultOf.Success(PayoutBanner.Kyc(EscrowKycBanner.Missing)), both(BannerScreen.Profile).first())
        // On Home the same inputs give the DAC7 reminder instead of the KYC banner.
        assertEquals(ResultOf.Success(PayoutBanner.Dac7(reminder)), both(BannerScreen.Home).first())
    }

    @Test
    fun `without a kyc banner a dac7 failure is reported and complete fiscal data shows nothing`() = runBlocking {
        // The KYC source fails and the DAC7 source fails with Network. The DAC7 error is reported,
        // wrapped in PayoutBannerError.Dac7, and no screen argument is given.
        assertEquals(
            ResultOf.Failure(PayoutBannerError.Dac7(Dac7Error.Network)),
            useCase(ResultOf.Failure(EscrowKycBannerError), ResultOf.Failure(Dac7Error.Network))().first(),
        )
        // With no KYC banner (Success(null)) and hasFiscalData true, the result is Success(null),
        // meaning no banner at all.
        assertEquals(
            ResultOf.Success(null),
            useCase(ResultOf.Success(null), ResultOf.Success(Dac7ReminderStatus(hasFiscalData = true)))().first(),
        )
    }
}
