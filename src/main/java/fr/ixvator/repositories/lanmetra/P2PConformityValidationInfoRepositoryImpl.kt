/*
 * Fetches the conformity validation page information for a purchase through the API service and
 * returns it as a ResultOf whose failure is a plain Throwable, logged at debug priority.
 */
package fr.ixvator.repositories.lanmetra

import com.fenlelia.libraries.logger.Logger
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.entities.ConformityValidationPageInformationResponse
import javax.inject.Inject

internal class P2PConformityValidationInfoRepositoryImpl @Inject constructor(
    private val apiService: LanmeTraApiService
) : P2PConformityIncidentReasonRepository {

    /**
     * Cancellation is rethrown first so that coroutine cancellation is not swallowed as a failure.
     * Other failures are converted to ApiCallFailure for JSON decoding detection, then unwrapped
     * back to their throwable.
     */
    override suspend fun getConformityValidationPageInfo(
        purchaseId: String
    ): ResultOf<ConformityValidationPageInformationResponse, Throwable> = resultOfTry {
        apiService
            .getConformityValidationPageInfo(purchaseId)
    }.onFailureRethrowIfCancellation()
        .mapFailure(Throwable::toApiCallFailure)
        .detectJsonDecodingExceptions<ApiCallFailure, ConformityValidationPageInformationResponse>()
        .mapFailure(ApiCallFailure::throwable)
        .onFailureLog(priority = Logger.Priority.DEBUG)
}
