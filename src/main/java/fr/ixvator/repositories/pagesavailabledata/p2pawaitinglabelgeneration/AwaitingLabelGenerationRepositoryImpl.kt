/*
 * Fetches the awaiting-label-generation status for a purchase through the service and wraps the
 * outcome in ResultOf. The work runs in three stages: the call itself, unwrapping the HTTP
 * response body, then converting any failure through ApiCallFailure into the page's status
 * exception. Cancellation is rethrown rather than returned, so the calling coroutine stops
 * normally.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration

import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.AwaitingLabelGenerationResponse
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.AwaitingLabelGenerationStatusException
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.toAwaitingLabelGenerationStatusException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implementation of [AwaitingLabelGenerationRepository] abstracting all network calls
 * related to awaiting label generation
 *
 */
internal class AwaitingLabelGenerationRepositoryImpl @Inject constructor(
    private val api: AwaitingLabelGenerationService
) : AwaitingLabelGenerationRepository {

    override suspend fun getStatus(
        purchaseId: String
    ): ResultOf<AwaitingLabelGenerationResponse, AwaitingLabelGenerationStatusException> {
        val responseResult: ResultOf<Response<AwaitingLabelGenerationResponse>, Throwable> = try {
            ResultOf.Success(api.getAwaitingLabelGenerationStatusResponse(purchaseId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Coroutine cancellation must not be turned into a failure result
        if (responseResult is ResultOf.Failure) {
            val error = responseResult.value
            if (error is CancellationException) {
                // Wrapping cancellation as a failure would let a cancelled caller carry on with an
                // error result instead of stopping.
                throw error
            }
        }
        val bodyResult: ResultOf<AwaitingLabelGenerationResponse, Throwable> = when (responseResult) {
            is ResultOf.Success -> try {
                val response = responseResult.value
                if (!response.isSuccessful) {
                    // A non-2xx status, such as 404, becomes an HttpException so it goes through
                    // the same failure mapping as transport errors.
                    throw HttpException(response)
                }
                // A successful response with no body throws IllegalArgumentException here, which
                // the catch below turns into a failure.
                ResultOf.Success(requireNotNull(response.body()))
            } catch (e: Throwable) {
                ResultOf.Failure(e)
            }
            is ResultOf.Failure -> ResultOf.Failure(responseResult.value)
        }
        return when (bodyResult) {
            is ResultOf.Success -> ResultOf.Success(bodyResult.value)
            is ResultOf.Failure -> ResultOf.Failure(
                bodyResult.value.toApiCallFailure().toAwaitingLabelGenerationStatusException()
            )
        }
    }
}
