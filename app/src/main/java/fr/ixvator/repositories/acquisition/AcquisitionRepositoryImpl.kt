/*
 * Fetches the SEO keywords for a page id through the injected API service and turns every outcome
 * into a ResultOf holding either domain content or a SeoKeywordsError. The call runs inside a try,
 * so a thrown error or a non-successful response becomes a Failure. Coroutine cancellation is
 * rethrown, and other failures are mapped through toApiCallFailure and the toSeoKeywordsError
 * extension below. Successful responses are then sorted by status code, and a 200 body is wrapped
 * in SeoKeywordsResponse and mapped to content.
 */
package fr.ixvator.repositories.acquisition

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.acquisition.entities.SeoKeywordsEntity
import fr.ixvator.repositories.acquisition.entities.SeoKeywordsResponse
import fr.ixvator.repositories.acquisition.mapper.toSeoKeywordsContent
import fr.ixvator.usecases.acquisition.AcquisitionRepository
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsContent
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsError
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Real implementation of the AcquisitionRepository.
 * Handles network calls and maps API responses to domain models.
 */
class AcquisitionRepositoryImpl @Inject constructor(
    private val api: AcquisitionApiService,
) : AcquisitionRepository {

    override suspend fun getSeoKeywordsByPageId(pageId: String): ResultOf<SeoKeywordsContent, SeoKeywordsError> {
        val result: ResultOf<Response<SeoKeywordsEntity>, Throwable> = try {
            // A non-successful response is thrown as HttpException, so HTTP errors take the same
            // toApiCallFailure path as I/O errors and timeouts.
            ResultOf.Success(api.getSeoKeywordsByPageId(pageId).also { if (!it.isSuccessful) throw HttpException(it) })
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }

        val response = when (result) {
            is ResultOf.Success -> result.value
            is ResultOf.Failure -> {
                // Coroutine cancellation must not be turned into an error result
                if (result.value is CancellationException) throw result.value
                val failure = result.value.toApiCallFailure()
                failure.detectJsonDecodingExceptions(Response::class)
                return ResultOf.Failure(failure.toSeoKeywordsError())
            }
        }

        return try {
            // Only successful codes reach this point, because the others were thrown above. For
            // example, 200 with a body gives content, 204 gives NotFound, and another successful
            // code such as 201 gives Technical.
            when (response.code()) {
                200 -> {
                    // A 200 response with a null body is reported as Technical rather than as
                    // empty content.
                    val body = response.body() ?: return ResultOf.Failure(SeoKeywordsError.Technical)
                    ResultOf.Success(SeoKeywordsResponse(body).seoKeywordsContentEntity.toSeoKeywordsContent())
                }
                204 -> ResultOf.Failure(SeoKeywordsError.NotFound)
                else -> ResultOf.Failure(SeoKeywordsError.Technical)
            }
        } catch (e: Throwable) {
            // Any exception thrown while mapping the body into content is reported as Technical
            // instead of being propagated.
            ResultOf.Failure(SeoKeywordsError.Technical)
        }
    }
}

/**
 * Maps ApiCallFailure to SeoKeywordsError.
 */
fun ApiCallFailure.toSeoKeywordsError(): SeoKeywordsError {
    return when (this) {
        is ApiCallFailure.IO -> SeoKeywordsError.Network
        is ApiCallFailure.Timeout -> SeoKeywordsError.Network
        is ApiCallFailure.Http -> {
            // Only HTTP 400 maps to KeyMissing, so a 500, for example, yields Technical. IO and
            // Timeout failures both yield Network.
            if (this.throwable.code() == 400) {
                SeoKeywordsError.KeyMissing
            } else {
                SeoKeywordsError.Technical
            }
        }
        else -> SeoKeywordsError.Technical
    }
}
