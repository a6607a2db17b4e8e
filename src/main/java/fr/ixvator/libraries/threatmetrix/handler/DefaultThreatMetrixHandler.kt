/*
 * Gets a session ID from the API, falling back to a locally generated UUID when the call fails.
 * Profiling is turned into a suspend call: the SDK callback resumes a cancellable continuation.
 * Profiling errors never reach the caller. Failures and non-OK statuses are only recorded as
 * logger breadcrumbs, and only while a remote-config flag is on.
 */
package fr.ixvator.libraries.threatmetrix.handler

import com.fenlelia.libraries.logger.logger
import com.tortazo.threatmetrix.TMXProfilingHandle
import com.tortazo.threatmetrix.TMXProfilingOptions
import com.tortazo.threatmetrix.TMXStatusCode
import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.threatmetrix.SessionId
import fr.ixvator.libraries.threatmetrix.ThreatMetrixUUIDProvider
import fr.ixvator.libraries.threatmetrix.TmxProfiler
import fr.ixvator.libraries.threatmetrix.net.ApiService
import fr.ixvator.libraries.threatmetrix.net.SessionIdResponse
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class DefaultThreatMetrixHandler @Inject constructor(
    private val apiService: ApiService,
    private val tmxProfiler: TmxProfiler,
    @param:ThreatMetrixUUIDProvider private val uuidProvider: Provider<UUID>,
    @param:Dispatcher(type = Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher
) : ThreatMetrixHandler {

    override suspend fun getSessionId(): SessionId {
        // runCatching catches every throwable from the API call, including cancellation, so the
        // failure branch must sort out cancellation itself.
        return apiService.runCatching {
            getProfilingId()
        }.fold(
            onSuccess = { sessionIdResponse: SessionIdResponse ->
                SessionId(sessionIdResponse)
            },
            onFailure = { throwable: Throwable ->
                if (throwable is CancellationException) {
                    // Rethrown so that coroutine cancellation propagates, instead of being turned
                    // into a fallback ID.
                    throw throwable
                }

                val apiCallFailure = throwable.toApiCallFailure()
                apiCallFailure.detectJsonDecodingExceptions(SessionIdResponse::class)

                SessionId(getSanitizedUUID())
            }
        )
    }

    override suspend fun executeProfiling(sessionId: String) {
        suspendCancellableCoroutine { continuation ->
            try {
                // An empty ID throws IllegalArgumentException, which the generic catch below logs
                // as "Empty sessionId" and then swallows.
                require(sessionId.isNotEmpty()) { "Empty sessionId" }
                doProfile(continuation, sessionId)
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (exception: Exception) {
                exception.message?.let { message -> "$EXCEPTION_MESSAGE: $message".logIfEnabled() }
                // Resuming with Unit turns any failure into a normal return, so callers cannot
                // tell whether profiling ran.
                continuation.resume(Unit)
            }
        }
    }

    private fun doProfile(
        continuation: CancellableContinuation<Unit>,
        sessionId: String
    ) {
        // The coroutine stays suspended until this callback fires, and the callback resumes it
        // once with Unit whatever the status.
        tmxProfiler.profile(TMXProfilingOptions().setSessionID(sessionId)) { result: TMXProfilingHandle.Result ->
            if (result.status != TMXStatusCode.TMX_OK) {
                "$RESULT_MESSAGE: ${result.status}".logIfEnabled()
            }
            continuation.resume(Unit)
        }
    }

    private fun String.logIfEnabled() {
        // The flag is read on every log call, so toggling it remotely takes effect without
        // recreating the handler.
        if (RemoteConfig.repository.get(AuthentRemoteConfigs.ThreatMetrixExceptionRecording)) {
            logger.breadcrumb(SCOPE_VALUE, this)
        }
    }

    private suspend fun getSanitizedUUID(): String {
        return withContext(defaultDispatcher) {
            // Dashes are stripped, so a 36-character UUID like
            // 123e4567-e89b-12d3-a456-426614174000 becomes the 32-character
            // 123e4567e89b12d3a456426614174000.
            uuidProvider.get()
                .toString()
                .replace(oldValue = "-", newValue = "")
        }
    }

    private companion object {
        const val SCOPE_VALUE = "Authent"
        const val MESSAGE_BASE_TEMPLATE = "ThreatMetrix SDK profiling"
        const val RESULT_MESSAGE = "$MESSAGE_BASE_TEMPLATE result"
        const val EXCEPTION_MESSAGE = "$MESSAGE_BASE_TEMPLATE exception"
    }
}
