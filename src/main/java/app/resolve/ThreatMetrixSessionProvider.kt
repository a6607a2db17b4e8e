/*
 * Obtains a profiling session id from the API and starts device profiling with a given id.
 * fetchSessionId wraps the network call in a Success or Failure outcome and rethrows cancellation.
 * It converts any other error with uiFailure and reports it against SessionIdResponse, then takes
 * its result from a block run on defaultDispatcher. profileSession passes the session id to the
 * profiling object held by profilingHolder, with a callback built from the caller's continuation.
 */
package app.resolve

import app.coroutines13.AdditionParamsUseCase
import app.json2.reportJsonDecodingError
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.ui.lambdas3.LambdaDispatcher
import app.ui.support.uiFailure
import app.uuid.UuidProvider
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.TMXProfilingOptions
import com.smartadserver.android.library.model.ProfilingHolder
import app.featureflags.AuthentThreatMetrixRemoteConfig
import app.featureflags.FeatureSetting
import fr.ixvator.config.entity.AuthentThreatMetrixConfig
import fr.ixvator.libraries.threatmetrix.net.ApiService
import fr.ixvator.libraries.threatmetrix.net.SessionIdResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ThreatMetrixSessionProvider(
    private val apiService: ApiService,
    private val profilingHolder: ProfilingHolder,
    private val uuidProvider: UuidProvider,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * Read once per instance, at construction. The cast throws if the stored config has another
     * type.
     */
    private val config = FeatureSetting.remoteConfigs.get(AuthentThreatMetrixRemoteConfig) as AuthentThreatMetrixConfig

    suspend fun fetchSessionId(): String {
        val response = try {
            Success(apiService.getProfilingId())
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure) {
            val error = response.error
            // Rethrown before conversion so cancelling the caller ends the call instead of being
            // reported as a failure and falling back.
            if (error is CancellationException) {
                throw error
            }
        }
        val outcome = when (response) {
            is Success -> response
            is Failure -> Failure(response.error.uiFailure())
        }
        if (outcome is Failure) {
            outcome.error.reportJsonDecodingError(SessionIdResponse::class)
        }
        return when (outcome) {
            is Success -> outcome.value.sessionId
            is Failure -> withContext(defaultDispatcher, AdditionParamsUseCase(24, null, this))
        }
    }

    fun profileSession(continuation: CancellableContinuation<String>, sessionId: String) {
        val options = TMXProfilingOptions().setSessionID(sessionId)
        // The next line casts the held profiling object and throws ClassCastException if it is not
        // TMXProfiling.
        val onProfiled = LambdaDispatcher(14, this, continuation)
        (profilingHolder.profiling as TMXProfiling).profile(options, ProfilingHolder(18, onProfiled))
    }
}
