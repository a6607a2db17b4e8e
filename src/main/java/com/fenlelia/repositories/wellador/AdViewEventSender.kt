/*
 * Reports an ad view by copying every AdViewData field into an AdViewEvent and posting it through
 * WellaDorApiService. The request runs inside runAttempt, and its outcome then passes through a
 * chain. Cancellation is rethrown, other errors are mapped to failures and passed through the
 * decoding error mapper, and throwable-backed failures are wrapped in WellaDorError and sent to
 * the crash logger. Finally the outcome falls back to Unit, so a failed send is logged rather than
 * returned.
 */
package com.fenlelia.repositories.wellador

import adview.AdViewData
import com.fenlelia.repositories.wellador.entities.AdViewEvent
import crash.crashLogger
import decoding.onDecodingErrorMapper
import errors.toFailure
import java.util.concurrent.CancellationException
import outcome.getOrDefault
import outcome.mapFailure
import outcome.onFailure
import outcome.runAttempt
import result.ThrowableFailure

internal class AdViewEventSender(
    private val apiService: WellaDorApiService,
) {
    /**
     * Suspends until the request finishes, and discards the result on both success and failure.
     */
    suspend fun sendAdViewEvent(data: AdViewData) {
        runAttempt {
            val event =
                AdViewEvent(
                    listId = data.listId,
                    userId = data.userId,
                    categoryId = data.categoryId,
                    regionId = data.regionId,
                    referrerRank = data.referrerRank,
                    referrerId = data.referrerId,
                    referrerInfo = data.referrerInfo,
                    referrerType = data.referrerType,
                    referrerPage = data.referrerPage,
                )
            apiService.adview(event)
        }
            // Cancellation must propagate instead of being reported as a failure
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { toFailure(it) }
            .onDecodingErrorMapper<Unit>()
            .onFailure {
                // Only throwable-backed failures are logged, because WellaDorError needs a
                // cause.
                if (it is ThrowableFailure) {
                    val event = "adview"
                    val message = "Failed to send event: $event"
                    val error = WellaDorError(message, it.throwable)
                    crashLogger().logException(error)
                }
            }
            .getOrDefault(Unit)
    }
}
