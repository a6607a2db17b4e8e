/*
 * Fetches one ad's detail through the injected API service and returns it as a result instead of
 * throwing. The service call is wrapped so that any throwable becomes a failure. A success is
 * mapped to the domain model. Any failure other than coroutine cancellation is converted to an API
 * call failure, checked for JSON decoding problems against the response type, and reported as an
 * ad detail error.
 */
package fr.ixvator.repositories.addetail

import fr.ixvator.domains.addetail.AdDetailRepository
import fr.ixvator.domains.addetail.model.AdDetail
import fr.ixvator.domains.addetail.model.AdDetailError
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.addetail.api.AdDetailApiService
import fr.ixvator.repositories.addetail.api.AdDetailResponse
import fr.ixvator.repositories.addetail.mapper.mapToDomain
import fr.ixvator.repositories.addetail.mapper.mapToError
import java.util.concurrent.CancellationException
import javax.inject.Inject

class AdDetailRepositoryImpl @Inject constructor(
    private val apiService: AdDetailApiService,
) : AdDetailRepository {

    override suspend fun getAdDetail(adId: String): ResultOf<AdDetail, AdDetailError> {
        // A blank id throws IllegalStateException before any network call; it is not turned into
        // an error result.
        check(adId.isNotBlank())

        val result: ResultOf<AdDetailResponse, Throwable> = try {
            ResultOf.Success(apiService.getAdDetail(adId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        return when (result) {
            is ResultOf.Success -> ResultOf.Success(
                result.value.mapToDomain(),
            )

            is ResultOf.Failure -> {
                // Coroutine cancellation must propagate instead of becoming an error result
                if (result.value is CancellationException) throw result.value
                val failure = result.value.toApiCallFailure()
                failure.detectJsonDecodingExceptions(AdDetailResponse::class)
                ResultOf.Failure(failure.mapToError())
            }
        }
    }
}
