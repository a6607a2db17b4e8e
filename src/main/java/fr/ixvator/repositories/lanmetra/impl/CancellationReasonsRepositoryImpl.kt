/*
 * Turns the cancellation-reason API calls into ResultOf values instead of letting exceptions
 * escape. Fetching reads the reasons for a purchase and maps them to models. Submitting sends the
 * chosen reason and treats a non-2xx reply as an error. Coroutine cancellation is rethrown, and
 * every other throwable becomes a CancellationReasonError.
 */
package fr.ixvator.repositories.lanmetra.impl

import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraApiService
import fr.ixvator.repositories.lanmetra.mappers.toCancellationReasonError
import fr.ixvator.repositories.lanmetra.mappers.toCancellationReasons
import fr.ixvator.repositories.lanmetra.mappers.toSubmitCancellationReasonRequest
import fr.ixvator.usecases.purchase.errors.CancellationReasonError
import fr.ixvator.usecases.purchase.models.CancellationReason
import fr.ixvator.usecases.purchase.models.SelectedCancellationReason
import fr.ixvator.usecases.purchase.repositories.CancellationReasonsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

internal class CancellationReasonsRepositoryImpl @Inject constructor(
    private val apiService: LanmeTraApiService
) : CancellationReasonsRepository {

    override suspend fun getCancellationReasonsList(
        purchaseId: String
    ): ResultOf<List<CancellationReason>, CancellationReasonError> {
        // Any throwable from the call is converted to an API-call failure and then to the domain
        // error.
        val response = try {
            apiService.getCancellationReasons(purchaseId)
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate
            throw e
        } catch (e: Throwable) {
            return ResultOf.Failure(e.toApiCallFailure().toCancellationReasonError())
        }
        // Mapping runs in its own try, so a response that arrives but fails to map yields Generic
        // instead of an API-call failure.
        return try {
            ResultOf.Success(response.toCancellationReasons())
        } catch (e: Throwable) {
            ResultOf.Failure(CancellationReasonError.Generic)
        }
    }

    override suspend fun submitCancellationReason(
        cancellationReason: SelectedCancellationReason
    ): ResultOf<Unit, CancellationReasonError> {
        try {
            val response = apiService.submitCancellationReason(
                cancellationReason.purchaseId,
                cancellationReason.toSubmitCancellationReasonRequest()
            )
            // This call hands back a Response, so HTTP errors don't throw here by themselves.
            // Throwing HttpException sends them through the same failure mapping as network
            // errors.
            if (!response.isSuccessful) throw HttpException(response)
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate
            throw e
        } catch (e: Throwable) {
            return ResultOf.Failure(e.toApiCallFailure().toCancellationReasonError())
        }
        // Reached only when the call did not throw and answered with a 2xx status.
        return ResultOf.Success(Unit)
    }
}
