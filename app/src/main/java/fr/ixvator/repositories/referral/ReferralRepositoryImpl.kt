/*
 * Implements the referral repository over the Retrofit service and turns each call's outcome into
 * a typed ResultOf. Both methods run the same four steps: catch anything the call throws, rethrow
 * cancellation and map other errors to ApiCallFailure, wrap the entity in its response type, then
 * convert the failure to a page-specific error. Nothing is cached, so each call reaches the API.
 */
package fr.ixvator.repositories.referral

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.referral.entities.RefereePageEntity
import fr.ixvator.repositories.referral.entities.RefereePageError
import fr.ixvator.repositories.referral.entities.RefereePageResponse
import fr.ixvator.repositories.referral.entities.ReferrerPageEntity
import fr.ixvator.repositories.referral.entities.ReferrerPageError
import fr.ixvator.repositories.referral.entities.ReferrerPageResponse
import fr.ixvator.repositories.referral.entities.toRefereePageError
import fr.ixvator.repositories.referral.entities.toReferrerPageError
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Its only state is the injected service.
 */
internal class ReferralRepositoryImpl @Inject constructor(
    val api: ReferralApiService,
) : ReferralRepository {
    override suspend fun getReferrerPage(): ResultOf<ReferrerPageResponse, ReferrerPageError> {
        // Catching Throwable traps HTTP, I/O and parsing errors along with cancellation, and the
        // next step separates cancellation out.
        val callResult: ResultOf<ReferrerPageEntity, Throwable> = try {
            ResultOf.Success(api.getReferrerPage())
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Without the rethrow below, a cancelled caller would get a Failure back and keep running
        // instead of stopping.
        val apiResult: ResultOf<ReferrerPageEntity, ApiCallFailure> = when (callResult) {
            is ResultOf.Success -> callResult
            is ResultOf.Failure -> {
                // Coroutine cancellation is propagated instead of being reported as a failure
                if (callResult.value is CancellationException) throw callResult.value
                // Any other throwable becomes the shared ApiCallFailure type.
                ResultOf.Failure(callResult.value.toApiCallFailure())
            }
        }
        // A successful entity is wrapped in ReferrerPageResponse, and a failure passes through
        // unchanged because its type already matches.
        val responseResult: ResultOf<ReferrerPageResponse, ApiCallFailure> = when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(ReferrerPageResponse(apiResult.value))
            is ResultOf.Failure -> apiResult
        }
        // Mapping to ReferrerPageError here means callers only ever see page-level errors, never
        // raw network failures.
        return when (responseResult) {
            is ResultOf.Success -> responseResult
            is ResultOf.Failure -> ResultOf.Failure(responseResult.value.toReferrerPageError())
        }
    }

    /**
     * Runs the same steps as getReferrerPage, with referrerCode passed to the query and Referee
     * types throughout.
     */
    override suspend fun getRefereePage(referrerCode: String): ResultOf<RefereePageResponse, RefereePageError> {
        val callResult: ResultOf<RefereePageEntity, Throwable> = try {
            ResultOf.Success(api.getRefereePage(referrerCode))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val apiResult: ResultOf<RefereePageEntity, ApiCallFailure> = when (callResult) {
            is ResultOf.Success -> callResult
            is ResultOf.Failure -> {
                // Coroutine cancellation is propagated instead of being reported as a failure
                if (callResult.value is CancellationException) throw callResult.value
                ResultOf.Failure(callResult.value.toApiCallFailure())
            }
        }
        val responseResult: ResultOf<RefereePageResponse, ApiCallFailure> = when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(RefereePageResponse(apiResult.value))
            is ResultOf.Failure -> apiResult
        }
        // The failure is converted with toRefereePageError, which keeps the referee error type
        // separate from the referrer one.
        return when (responseResult) {
            is ResultOf.Success -> responseResult
            is ResultOf.Failure -> ResultOf.Failure(responseResult.value.toRefereePageError())
        }
    }
}
