/*
 * Wraps the abuse-report and phone-number API services in suspend calls that return an Outcome
 * instead of throwing. Every method runs the same pipeline: it catches any throwable and rethrows
 * cancellation. It maps the remaining errors through ErrorMapper and passes each mapped failure to
 * reportJsonDecodingError with the expected result type. Finally it collapses the failure into a
 * domain exception for the caller. The methods share no state beyond the two injected services, so
 * they can be called in any order.
 */
package ad.contact

import app.json2.reportJsonDecodingError
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError
import app.ui.support.ErrorMapper
import fr.ixvator.repositories.ad.BriteRaApiService
import fr.ixvator.repositories.ad.AdReportAbuseApiService
import fr.ixvator.repositories.ad.phonenumber.BriteRaException
import fr.ixvator.repositories.ad.phonenumber.BriteRaResponse
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportRequest
import java.util.concurrent.CancellationException

class DallaNixRepository(
    private val reportAbuseApiService: AdReportAbuseApiService,
    private val phoneNumberApiService: BriteRaApiService,
) {

    /**
     * Returns the reasons list unchanged on success; every failure, whatever ErrorMapper
     * classified it as, ends up as AdAbuseReportException.Default.
     */
    suspend fun fetchAbuseReasons(): Outcome<AdAbuseReportException, List<*>> {
        val outcome: Outcome<Throwable, List<*>> = try {
            Success(reportAbuseApiService.getAbuseReasons())
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
        // Cancellation must propagate instead of being turned into a failure
        if (outcome is Failure && outcome.error is CancellationException) {
            throw outcome.error
        }
        // The Success branch can be reused as-is because only the error type parameter changes
        // between outcome and mapped.
        val mapped: Outcome<FailureResult, List<*>> = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(ErrorMapper.toFailure(outcome.error))
        }
        if (mapped is Failure) {
            // This receives the mapped FailureResult, not the raw throwable, together with the
            // type the caller expected to decode.
            reportJsonDecodingError(mapped.error, List::class)
        }
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(AdAbuseReportException.Default)
        }
    }

    /**
     * Succeeds only when the call returns normally and the response reports status "OK"; anything
     * else yields BriteRaException.
     */
    suspend fun fetchPhoneNumber(adId: String): Outcome<BriteRaException, BriteRaResponse> {
        val outcome: Outcome<Throwable, BriteRaResponse> = try {
            Success(
                phoneNumberApiService.getPhoneNumber(
                    deviceId = "YOUR_APP_ID",
                    adId = adId,
                    code = "1",
                )
            )
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
        // Cancellation must propagate instead of being turned into a failure
        if (outcome is Failure && outcome.error is CancellationException) {
            throw outcome.error
        }
        val mapped: Outcome<FailureResult, BriteRaResponse> = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(ErrorMapper.toFailure(outcome.error))
        }
        if (mapped is Failure) {
            reportJsonDecodingError(mapped.error, BriteRaResponse::class)
        }
        val checked: Outcome<FailureResult, BriteRaResponse> = when (mapped) {
            is Success -> {
                val response = mapped.value
                // The safe calls make a null response or null data fail this check as well. The
                // early return hands back the domain failure directly, skipping the checked step.
                if (response?.data?.status != "OK") {
                    return Failure(BriteRaException)
                }
                Success(response)
            }
            is Failure -> mapped
        }
        // Both a thrown error and a bad status end up as the same BriteRaException.
        return when (checked) {
            is Success -> checked
            is Failure -> Failure(BriteRaException)
        }
    }

    suspend fun reportAbuse(
        adId: String,
        reasonId: String,
        name: String,
        email: String,
        message: String,
    ): Outcome<AdAbuseReportException, Unit> {
        val outcome: Outcome<Throwable, Unit> = try {
            // adId.toLong() runs inside the try, so a non-numeric id such as "abc" throws there
            // and is handled through the same failure path as a failed request.
            reportAbuseApiService.reportAbuse(
                AdAbuseReportRequest(
                    adId = adId.toLong(),
                    reasonId = reasonId,
                    reportTypeId = "111",
                    email = email,
                    name = name,
                    message = message,
                    anonymous = name.isEmpty() && email.isEmpty(),
                )
            )
            Success(Unit)
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
        // Cancellation must propagate instead of being turned into a failure
        if (outcome is Failure && outcome.error is CancellationException) {
            throw outcome.error
        }
        val mapped: Outcome<FailureResult, Unit> = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(ErrorMapper.toFailure(outcome.error))
        }
        if (mapped is Failure) {
            reportJsonDecodingError(mapped.error, Unit::class)
        }
        return when (mapped) {
            is Success -> mapped
            is Failure -> {
                // Only IoError, HttpError and TimeoutError map to Network, so the caller can tell
                // connectivity problems apart; any other mapped kind maps to Default.
                val mappedFailure = mapped.error
                Failure(
                    when (mappedFailure) {
                        is IoError, is HttpError, is TimeoutError -> AdAbuseReportException.Network
                        else -> AdAbuseReportException.Default
                    }
                )
            }
        }
    }
}
