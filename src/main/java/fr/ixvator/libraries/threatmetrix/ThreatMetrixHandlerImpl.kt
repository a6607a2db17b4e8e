package fr.ixvator.libraries.threatmetrix

import com.tortazo.threatmetrix.TMXProfilingOptions
import com.tortazo.threatmetrix.TMXStatusCode
import dagger.Lazy
import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.logger.logger
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * ThreatMetrix SDK client entry point.
 * This class has two responsibilities:
 * - Provide a unique identifier [SessionId] to identify your session to the ThreatMetrix service.
 * - Perform the profiling of the session to the ThreatMetrix SDK.
 *
 * The [executeProfiling] method takes the session identifier provided by [getSessionId]
 *
 * ```kotlin
 * // Creates a session for the current user interaction.
 * val sessionId = threatMetrixHandler.getSessionId()
 * // Perform the profiling.
 * threatMetrixHandler.executeProfiling(sessionId)
 * ```
 */
class ThreatMetrixHandlerImpl @Inject constructor(
    private val tmxProfiler: dagger.Lazy<TmxProfiler>,
    @ThreatMetrixUUIDProvider private val uuidProvider: Provider<UUID>,
    @Dispatcher(type = Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(type = Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher
) : ThreatMetrixHandler {

    /**
     * Generate a random session ID to identify your session to the ThreatMetrix service.
     * The ID should be unique for each session and you could link it to a user interaction.
     * @return the session identifier to identify your session to the ThreatMetrix service.
     */
    override suspend fun getSessionId(): SessionId = withContext(defaultDispatcher) {
        // Dashes are stripped, so a 36-character UUID string becomes a 32-character hexadecimal
        // session ID.
        val sessionId = uuidProvider.get().toString().replace("-", "")
        SessionId(sessionId)
    }

    /**
     * Perform profiling on the ThreatMetrix SDK with default options.
     * An empty session identifier is not profiled.
     * In case of a non-OK status code, it is logged and execution continues.
     * Exception thrown by profiler is caught and logged.
     * @param sessionId to profile
     */
    override suspend fun executeProfiling(sessionId: SessionId) {
        try {
            withContext(ioDispatcher) {
                // The empty check runs inside the IO context, so an empty session still switches
                // dispatcher but never reaches the profiler or creates it through the lazy.
                if (sessionId.value.isEmpty()) return@withContext
                tmxProfiler.get().profile(
                    TMXProfilingOptions().setSessionID(sessionId.value)
                ) { result ->
                    if (result.status != TMXStatusCode.TMX_OK) {
                        // Only non-OK statuses reach here, so a successful profiling leaves no
                        // breadcrumb. The callback may run after this function has returned.
                        val baseTemplateMessage = "$RESULT_MESSAGE: ${result.status}"
                        logIfEnabled(baseTemplateMessage)
                    }
                }
            }
        } catch (exception: CancellationException) {
            // CancellationException is an Exception, so it must be rethrown before the generic
            // catch below; swallowing it would keep a cancelled caller running as if profiling
            // finished.
            throw exception
        } catch (exception: Exception) {
            // Exceptions without a message are dropped silently; nothing is logged for them.
            exception.message?.let { logIfEnabled("$EXCEPTION_MESSAGE: $it") }
        }
    }

    /**
     * Messages are recorded as breadcrumbs under the "Authent" scope, not as standalone log
     * entries.
     */
    private fun logIfEnabled(message: String) {
        // Logging is gated by a remote flag read on every call, so toggling it takes effect
        // without a restart.
        if (RemoteConfig.getRepository().get(AuthentRemoteConfigs.ThreatMetrixExceptionRecording)) {
            logger.addBreadcrumb(SCOPE_VALUE, message)
        }
    }

    companion object {
        const val SCOPE_VALUE = "Authent"
        const val MESSAGE_BASE_TEMPLATE = "ThreatMetrix SDK profiling"
        const val EXCEPTION_MESSAGE = "$MESSAGE_BASE_TEMPLATE exception"
        const val RESULT_MESSAGE = "$MESSAGE_BASE_TEMPLATE result"
    }
}
