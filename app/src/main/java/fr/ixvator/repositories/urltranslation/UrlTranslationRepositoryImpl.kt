/*
 * Implements the repository by calling the API service with the given path as its url query and
 * reshaping the outcome. Failures become ApiCallFailure values, and successful PolarisUrlResponse
 * bodies are converted to PolarisUrl.
 */
package fr.ixvator.repositories.urltranslation

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.resultOf
import fr.ixvator.repositories.urltranslation.entities.PolarisUrl
import fr.ixvator.repositories.urltranslation.entities.PolarisUrlResponse
import fr.ixvator.repositories.urltranslation.entities.toPolarisUrl
import javax.inject.Inject

internal class UrlTranslationRepositoryImpl @Inject constructor(
    private val apiService: UrlTranslationApiService
) : UrlTranslationRepository {

    override suspend fun getPolarisUrl(path: String): ResultOf<PolarisUrl, ApiCallFailure> {
        return resultOf {
            apiService.translateUrl(path)
        }
            .mapFailure {
                // Runs before onFailure, so the handler below receives an ApiCallFailure rather
                // than the raw failure value.
                it.toApiCallFailure()
            }
            .onFailure {
                // Hands each failure to detectJsonDecodingExceptions, together with the response
                // class that was being decoded.
                it.detectJsonDecodingExceptions(PolarisUrlResponse::class)
            }
            .map {
                // Applies only on success, so callers never see PolarisUrlResponse.
                it.toPolarisUrl()
            }
    }
}
