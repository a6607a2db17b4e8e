/*
 * Fetches the variations for an ad id from AdVariantsApiService and wraps the outcome in a
 * ResultOf instead of letting errors escape.
 */
package fr.ixvator.libraries.advariants.repository

import fr.ixvator.libraries.advariants.entities.AdVariantsApiResponse
import fr.ixvator.libraries.network.extensions.getResultOrThrow
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.runResultCatching
import javax.inject.Inject

internal class AdVariantsRepositoryImpl @Inject constructor(
    private val apiService: AdVariantsApiService
) : AdVariantsRepository {

    /**
     * A failure from the call or from getResultOrThrow is converted with toApiCallFailure, and
     * then only its throwable is kept as the failure value.
     */
    override suspend fun variations(adId: String): ResultOf<AdVariantsApiResponse, Throwable> =
        runResultCatching { apiService.variations(adId). getResultOrThrow() }
            .mapFailure { it.toApiCallFailure() }
            .mapFailure { it.throwable }
}
