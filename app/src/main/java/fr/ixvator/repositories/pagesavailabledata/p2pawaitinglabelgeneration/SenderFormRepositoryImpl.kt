/*
 * Fetches the sender form for a purchase through the injected service and folds every outcome into
 * a ResultOf. The network call, the HTTP status check and the body check run as chained steps. Any
 * thrown error is first turned into an ApiCallFailure, then passed through
 * detectJsonDecodingExceptions, and finally mapped to a SenderFormException. Callers therefore
 * only ever see either a success body or a SenderFormException.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap as flatMapSuccess
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.SenderFormResponse
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.SenderFormException
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.toSenderFormException

import javax.inject.Inject

import retrofit2.HttpException

internal class SenderFormRepositoryImpl @Inject constructor(
    private val api: SenderFormService
) : SenderFormRepository {

    override suspend fun getStatus(purchaseId: String): ResultOf<SenderFormResponse, SenderFormException> {
        return ResultOf
            .runCatchingNonCancellation {
                api.getSenderForm(purchaseId)
            }
            .flatMapSuccess { response ->
                // An unsuccessful HTTP response or a missing body becomes a failure
                ResultOf.runCatching {
                    if (!response.isSuccessful) {
                        // Wrapping the response keeps its status code on the exception for the
                        // failure mapping further down.
                        throw HttpException(response)
                    }
                    // A null body throws IllegalArgumentException, which runCatching captures, so
                    // a 200 with no content still ends as a failure.
                    requireNotNull(response.body())
                }
            }
            .mapFailure { throwable ->
                throwable.toApiCallFailure()
            }
            .detectJsonDecodingExceptions()
            .mapFailure { throwable ->
                throwable.toSenderFormException()
            }
    }
}
