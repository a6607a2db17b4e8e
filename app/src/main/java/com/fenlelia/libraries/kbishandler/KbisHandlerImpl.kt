/*
 * Decides whether a KBIS must be collected, either from a brand flag plus a remote-config value
 * matched against an activity-sector id, or, for ad deposit, by calling the deposit API and
 * turning its outcome into a Boolean success or a ShouldCollectKbisFailure. Both paths return
 * false without any further lookup when the brand flag is off.
 */
package com.fenlelia.libraries.kbishandler

import com.fenlelia.libraries.kbishandler.net.AdProDepositKbisApiService
import com.fenlelia.libraries.kbishandler.net.ShouldCollectKbisResponse
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.account.ActivitySector
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException
import javax.inject.Inject

class KbisHandlerImpl @Inject constructor(
    private val adProDepositKbisApiService: AdProDepositKbisApiService,
    private val brandConfigurationDefaults: BrandConfigurationDefaults
) : KbisHandler {

    override fun shouldCollectKbis(activitySector: ActivitySector): Boolean {
        // The remote config value is only read when the brand flag is on, and a sector qualifies
        // only if its id is contained in that value.
        if (brandConfigurationDefaults.isKbisMandatoryManagementEnabled) {
            return RemoteConfig.repository
                .get(AuthentRemoteConfigs.GalneMexKbisTargetActivitySector)
                .contains(activitySector.id)
        }
        return false
    }

    override suspend fun shouldCollectKbis(): ResultOf<Boolean, ShouldCollectKbisFailure> {
        val isKbisEnabledOnDeposit = brandConfigurationDefaults.isKbisMandatoryManagementEnabled &&
            AuthentFeatureFlags.CollectKbisOnAdDeposit.isEnabled

        // No network call is made when either the brand flag or the feature flag is off.
        if (!isKbisEnabledOnDeposit) return ResultOf.Success(false)

        // Coroutine cancellation is propagated instead of being turned into a failure
        val shouldCollectKbisResult: ResultOf<ShouldCollectKbisResponse, Throwable> = try {
            ResultOf.Success(adProDepositKbisApiService.shouldCollectKbis())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            ResultOf.Failure(e)
        }

        return if (shouldCollectKbisResult is ResultOf.Success) {
            runCatching {
                // A successful response whose eligible field is null becomes a Technical failure
                // rather than a default value.
                ResultOf.Success(requireNotNull(shouldCollectKbisResult.value.eligible))
            }.getOrNull() ?: ResultOf.Failure(ShouldCollectKbisFailure.Technical)
        } else {
            val apiCallFailure = (shouldCollectKbisResult as ResultOf.Failure).value.toApiCallFailure()
            // Called for its effect before the mapping below, and its return value is not used.
            apiCallFailure.detectJsonDecodingExceptions(ShouldCollectKbisResponse::class)
            ResultOf.Failure(fromApiCallFailure(apiCallFailure))
        }
    }
}
