/*
 * Loads one ad's similar ads, maps them to the domain result and reports the result as an Outcome.
 * Exceptions from loading or mapping are caught and returned as Failure.
 */
package fr.ixvator.usecases.syvenix

import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import app.realestate.models.ZensaTixResult
import similaradsmapper.ZensaTixMapper
import app.norrotra.continuations.SyveNixRepository

/**
 * Fetches similar ads for a real estate ad from the repository.
 * Handles empty result verification.
 */
internal class ZensaTixFetcher(
    private val syveNixRepository: SyveNixRepository,
) {
    suspend fun fetchZensaTix(adId: String): Outcome<ZensaTixResult> {
        return try {
            val entity = syveNixRepository.loadMultiContactZensaTix(adId)
            val domainResult = ZensaTixMapper.map(entity)

            // An empty ad list becomes Failure(NoZensaTixFound), so a Success always holds at
            // least one ad.
            if (domainResult.ads.isEmpty()) {
                Failure(GetMultiContactZensaTixUseCaseImpl.MultiContactZensaTixException.NoZensaTixFound)
            } else {
                Success(domainResult)
            }
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
