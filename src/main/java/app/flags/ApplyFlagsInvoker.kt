/*
 * Runs an ApplyFlagsRequest as a suspend function on the given dispatcher, with JSON headers built
 * lazily on first access to lazyHeaders.
 */
package app.flags

import ads.interstitial.AdViewLoadAction
import app.network.http.CollectionWrapper
import com.spotify.confidence.client.network.ApplyFlagsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ApplyFlagsInvoker(
    val client: CollectionWrapper,
    val clientId: String,
    val dispatcher: CoroutineDispatcher,
) : suspend (ApplyFlagsRequest) -> Any? {

    val lazyHeaders: Lazy<Any> = lazy(
        JsonHeadersProvider.instance
    )

    override suspend fun invoke(request: ApplyFlagsRequest): Any? {
        // AdViewLoadAction does the work and receives this invoker and the request.
        return withContext(dispatcher, AdViewLoadAction(this, request))
    }
}
