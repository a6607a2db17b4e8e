package fr.ixvator.libraries.advariants.repository

import fr.ixvator.libraries.advariants.entities.AdVariantsApiResponse
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Failures are returned as values, so callers never need to catch exceptions from this call.
 */
interface AdVariantsRepository {

    /**
     * Retrieves the Ad Variants data for the given [adId].
     *
     * @param adId The ad id of the ad variants to retrieve.
     *
     * @return The ad variants or a failure holding the error that occurred.
     */
    suspend fun variations(adId: String): ResultOf<AdVariantsApiResponse, Throwable>
}
