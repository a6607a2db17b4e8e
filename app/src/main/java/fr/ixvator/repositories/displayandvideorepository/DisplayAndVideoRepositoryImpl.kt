/*
 * Sends one tracking request straight to DV360 and turns the outcome into a ResultOf. The
 * repository builds a domain model with the fixed GDPR flag, maps it, and passes the mapped fields
 * to the suspend API call. Coroutine cancellation is rethrown, and every other throwable becomes
 * an ApiCallFailure. Failures are reported to the logger unless they look related to ad blockers,
 * and they are always returned as an Error.
 */
package fr.ixvator.repositories.displayandvideorepository

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.network.extensions.mightBeRelatedToAdBlockers
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.displayandvideorepository.entities.DisplayAndVideoModelDomain
import fr.ixvator.repositories.displayandvideorepository.entities.DisplayVideoResponse
import fr.ixvator.repositories.displayandvideorepository.mappers.toModel
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Default implementation of the [DisplayAndVideoRepository] interface.
 * It is used to make the direct call to DV360.
 */
class DisplayAndVideoRepositoryImpl @Inject constructor(
    private val displayAndVideoApiService: DisplayAndVideoApiService
) : DisplayAndVideoRepository {

    override suspend fun track(
        adId: String,
        needChildTreatment: String,
        allowRemarketing: Int,
        pubTrackingKeywords: List<Pair<String, List<String>>>,
        consentString: String?,
    ): ResultOf<DisplayVideoResponse.Success, DisplayVideoResponse.Error> {
        // The GDPR flag is always GDPR_CONCERNED turned into a string, so "1". toModel may return
        // null, which is handled below.
        val model = DisplayAndVideoModelDomain(
            adId = adId,
            needChildTreatment = needChildTreatment,
            allowRemarketing = allowRemarketing,
            pubTrackingKeywords = pubTrackingKeywords,
            gdprConcerned = GDPR_CONCERNED.toString(),
            consentString = consentString
        ).toModel()
        // A missing model is not treated as a failure: the call is simply skipped.
        val failure: ApiCallFailure? = try {
            // Inside run, the plain names adId, needChildTreatment and allowRemarketing resolve to
            // the function parameters, because locals shadow receiver members. gdprConcerned comes
            // from the mapped model, and the explicit this. picks the mapped keywords and consent
            // string.
            model?.run {
                displayAndVideoApiService.sendData(
                    adId,
                    needChildTreatment,
                    allowRemarketing,
                    this.pubTrackingKeywords,
                    gdprConcerned,
                    this.consentString
                )
            } ?: DisplayVideoResponse.Error(DisplayAndVideoRepositoryImplException())
            // Reaching this line means nothing was thrown, so failure is null and the method
            // returns success.
            null
        } catch (e: CancellationException) {
            // The exception is rethrown so coroutine cancellation propagates instead of being
            // turned into a failure result; on the JVM this is the same type that coroutines use.
            throw e
        } catch (e: Throwable) {
            // Any other throwable, network or HTTP, is wrapped so it can be classified below.
            e.toApiCallFailure()
        }
        if (failure == null) {
            val priority = Logger.Priority.INFO
            val loggerInstance = Logger.instance
            // This check skips the log call when INFO is not loggable.
            if (loggerInstance.isLoggable(priority)) {
                loggerInstance.log(priority, tag(), "Send data directly from DisplayAndVideo360 succeed")
            }
            return ResultOf.Success(DisplayVideoResponse.Success)
        }
        failure.detectJsonDecodingExceptions(Any::class)
        // Ad-blocker-related errors are not reported, but they still return a failure below.
        val cause = failure.throwable.takeUnless {
            it.mightBeRelatedToAdBlockers()
        }
        if (cause != null) {
            logger.report(
                DisplayAndVideoRepositoryImplExceptionWithCause(cause)
            )
        }
        // The caller always receives the raw throwable, whether or not it was reported.
        return ResultOf.Failure(DisplayVideoResponse.Error(failure.throwable))
    }

    class DisplayAndVideoRepositoryImplException : Throwable("The direct call to DV360 failed")
    /**
     * This wraps the failing cause so that the reported error carries it.
     */
    class DisplayAndVideoRepositoryImplExceptionWithCause(override val cause: Throwable) : Throwable("The direct call to DV360 failed", cause)
}
