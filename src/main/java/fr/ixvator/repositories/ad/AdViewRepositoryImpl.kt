/*
 * Wraps two API services for ad-view actions: listing and submitting abuse reports in two
 * versions, and fetching a phone number for an ad. Each method runs its call inside resultOf,
 * rethrows coroutine cancellation, converts any other throwable into an ApiCallFailure, passes
 * that failure to detectJsonDecodingExceptions, and then maps it to a domain error. The methods
 * share no state beyond the two injected services, and they can be called in any order.
 */
package fr.ixvator.repositories.ad

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.resultOf
import fr.ixvator.repositories.ad.phonenumber.BriteRaException
import fr.ixvator.repositories.ad.phonenumber.BriteRaRequestBuilder
import fr.ixvator.repositories.ad.phonenumber.BriteRaResponse
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV1Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV2Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportV1RequestBuilder
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportV2RequestBuilder
import java.util.concurrent.CancellationException
import javax.inject.Inject

@Suppress("TooGenericExceptionCaught")
internal class AdViewRepositoryImpl @Inject constructor(
    private val reportAbuseApiService: AdReportAbuseApiService,
    private val phoneNumberApiService: BriteRaApiService,
) : AdViewRepository {

    /**
     * Every failure here becomes Default, including transport and HTTP errors, unlike the report
     * submissions. List::class is passed because the element type is not available at runtime.
     */
    override suspend fun getAbuseReasonsV1(): ResultOf<List<AdAbuseReasonV1Response>, AdAbuseReportException> {
        return resultOf { reportAbuseApiService.getAbuseReasonsV1() }
            // Let coroutine cancellation propagate
            .onFailure { if (it is CancellationException) throw it }
            .failureMap { it.toApiCallFailure() }
            .onFailure { error ->
                error.detectJsonDecodingExceptions(responseClass = List::class)
            }
            .failureMap { AdAbuseReportException.Default }
    }

    override suspend fun reportAbuseV1(
        adId: String,
        motiveId: String,
        name: String,
        email: String,
        message: String,
    ): ResultOf<Unit, AdAbuseReportException> {
        // The request is built by invoking a fresh AdAbuseReportV1RequestBuilder. In the error
        // mapping below, IO, Http and Timeout failures become Network, and every other
        // ApiCallFailure variant, decoding failures among them, becomes Default.
        return resultOf {
            reportAbuseApiService.reportAbuseV1(
                request = AdAbuseReportV1RequestBuilder()(
                    adId = adId,
                    motiveId = motiveId,
                    name = name,
                    email = email,
                    message = message,
                ),
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .failureMap { it.toApiCallFailure() }
            .onFailure { error -> error.detectJsonDecodingExceptions(responseClass = Unit::class) }
            .failureMap { error ->
                when (error) {
                    is ApiCallFailure.IO -> AdAbuseReportException.Network
                    is ApiCallFailure.Http -> AdAbuseReportException.Network
                    is ApiCallFailure.Timeout -> AdAbuseReportException.Network
                    else -> AdAbuseReportException.Default
                }
            }
    }

    /**
     * Every failure, whether transport, decoding or a status other than OK, collapses into the
     * single BriteRaException object.
     */
    override suspend fun phoneNumber(adId: String, referrerId: String?): ResultOf<BriteRaResponse, BriteRaException> {
        // The referrer id may be null and is handed to the builder unchanged.
        return resultOf {
            phoneNumberApiService.getPhoneNumber(
                body = BriteRaRequestBuilder()(adId = adId, referrerId = referrerId),
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .failureMap { it.toApiCallFailure() }
            .onFailure { error -> error.detectJsonDecodingExceptions(responseClass = BriteRaResponse::class) }
            .map { briteRaResponse ->
                if (briteRaResponse?.data?.status != STATUS_OK) {
                    // This return exits phoneNumber itself and skips the final failureMap. Because
                    // of the safe calls, a null response or null data also fails this check: a
                    // status of null or "KO" is not equal to STATUS_OK, so the caller gets
                    // Failure(BriteRaException).
                    return ResultOf.Failure(BriteRaException)
                }
                // Only a response whose status is exactly "OK" reaches the caller as a success,
                // and it is returned unchanged.
                briteRaResponse
            }
            .failureMap { BriteRaException }
    }

    /**
     * Mirrors getAbuseReasonsV1 with the V2 response type: every failure collapses to Default.
     */
    override suspend fun getAbuseReasonsV2(): ResultOf<List<AdAbuseReasonV2Response>, AdAbuseReportException> {
        return resultOf { reportAbuseApiService.getAbuseReasonsV2() }
            .onFailure { if (it is CancellationException) throw it }
            .failureMap { it.toApiCallFailure() }
            .onFailure { error -> error.detectJsonDecodingExceptions(responseClass = List::class) }
            .failureMap { AdAbuseReportException.Default }
    }

    override suspend fun reportAbuseV2(
        adId: String,
        reasonId: String,
        name: String,
        email: String,
        message: String,
    ): ResultOf<Unit, AdAbuseReportException> {
        // Same shape as reportAbuseV1, but the request carries a reasonId instead of a motiveId
        // and uses the V2 builder. Network and Default are chosen by the same rule.
        return resultOf {
            reportAbuseApiService.reportAbuseV2(
                request = AdAbuseReportV2RequestBuilder()(
                    adId = adId,
                    reasonId = reasonId,
                    name = name,
                    email = email,
                    message = message,
                ),
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .failureMap { it.toApiCallFailure() }
            .onFailure { error -> error.detectJsonDecodingExceptions(responseClass = Unit::class) }
            .failureMap { error ->
                when (error) {
                    is ApiCallFailure.IO -> AdAbuseReportException.Network
                    is ApiCallFailure.Http -> AdAbuseReportException.Network
                    is ApiCallFailure.Timeout -> AdAbuseReportException.Network
                    else -> AdAbuseReportException.Default
                }
            }
    }

    private companion object {

        /**
         * The comparison is exact and case-sensitive, so "ok" counts as a failure.
         */
        const val STATUS_OK = "OK"
    }
}
