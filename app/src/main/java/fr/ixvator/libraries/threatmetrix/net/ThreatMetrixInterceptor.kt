package fr.ixvator.libraries.threatmetrix.net

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.libraries.threatmetrix.handler.ThreatMetrixHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor included into OkHttpClient, to add the `profiling-id` header on each request.
 *
 * @param isThreatMetrixEnabled when false, requests are sent without profiling.
 * @param tmxHandler handle [ThreatMetrixHandler].
 */
public class ThreatMetrixInterceptor @AssistedInject constructor(
    @Assisted private val isThreatMetrixEnabled: Boolean,
    private val tmxHandler: ThreatMetrixHandler,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (!isThreatMetrixEnabled) {
            // Threat Metrix is disabled, return directly
            chain.proceed(chain.request())
        } else {
            // runBlocking is needed because OkHttp interceptors are synchronous while the handler
            // calls suspend; it blocks the calling OkHttp thread until profiling finishes.
            runBlocking {
                val sessionID = tmxHandler.getSessionId()

                // execute profiling with the session id, then send it as header
                tmxHandler.executeProfiling(sessionID.value)
                // header() replaces any existing profiling-id value rather than appending a second
                // one.
                val requestWithProfilingID =
                    chain.request().newBuilder().header("profiling-id", sessionID.value).build()

                // Profiling runs before proceed, so every request carries an id that has already
                // been profiled; if profiling throws, the request is never sent.
                return@runBlocking chain.proceed(requestWithProfilingID)
            }
        }
    }

    /**
     * Dagger generates this factory; the enabled flag is supplied at creation time while the
     * handler comes from the graph.
     */
    @AssistedFactory
    interface Factory : ThreatMetrixInterceptorFactory {
        override fun invoke(@Assisted isThreatMetrixEnabled: Boolean): ThreatMetrixInterceptor
    }
}
