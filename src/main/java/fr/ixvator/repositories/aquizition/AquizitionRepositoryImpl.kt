/*
 * Implements the repository by calling the Retrofit service and turning its HTTP response into a
 * ResultOf. Exceptions thrown by the call go through the shared failure mapping, while status
 * codes and a missing body are mapped here.
 */
package fr.ixvator.repositories.aquizition

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.repositories.aquizition.entities.SeoKeywordsError
import fr.ixvator.repositories.aquizition.entities.SeoKeywordsResponse
import fr.ixvator.repositories.aquizition.entities.toSeoKeywordsError
import java.util.concurrent.CancellationException
import javax.inject.Inject

class AquizitionRepositoryImpl @Inject constructor(
        private val api: AquizitionApiService,
) : AquizitionRepository {

    override suspend fun getSeoKeywordsByPageId(pageId: String): ResultOf<SeoKeywordsResponse, SeoKeywordsError> {
        // Failures of the call itself are mapped through ApiCallFailure
        val response = try {
            api.getSeoKeywordsByPageId(pageId)
        } catch (error: Throwable) {
            // This is rethrown so that cancelling the coroutine is not turned into an error
            // result.
            if (error is CancellationException) throw error
            return ResultOf.Failure(error.toApiCallFailure().toSeoKeywordsError())
        }
        // Any exception thrown while reading the response reaches onFailure and becomes Technical.
        return response.runCatching {
            code().let {
                when (it) {
                    // Success
                    200 -> {
                        // A 200 with a null body yields null, which mapCatching below turns into
                        // Technical.
                        body()?.let { SeoKeywordsResponse(it) }
                    }
                    // No content
                    204 -> {
                        // These returns exit the whole function at once and skip the chain that
                        // follows.
                        return ResultOf.Failure(SeoKeywordsError.NotFound)
                    }
                    // Other errors
                    else -> {
                        return ResultOf.Failure(SeoKeywordsError.Technical)
                    }
                }
            }
        }.mapCatching { data ->
            if (data != null) data
            else return ResultOf.Failure(SeoKeywordsError.Technical)
        }.fold(
                onSuccess = { ResultOf.Success(data = it) },
                onFailure = { ResultOf.Failure(SeoKeywordsError.Technical) },
        )
    }
}
