/*
 * Collects helpers for the subscription calls: default request headers, the mapping from a
 * Result<HttpResponse> to a NetworkResult, and two entry points. Each entry point runs
 * RegisterSubscriptionSuspendLambda inside coroutineScope, with flags 0 or 1, and returns its
 * result.
 */
package flow2

import app.http.RequestDispatcher
import app.network.result.HttpFailure
import app.network.result.NetworkFailure
import app.network.result.NetworkResult
import app.network.result.UnknownFailure
import app.network7.DispatcherHolder
import app.network7.HttpResponse
import app.signals.ZalraRixViewModel
import com.fenlelia.pellalix.android.internal.utils.HttpException
import kotlinx.coroutines.coroutineScope
import okio.ByteString.Companion.encode
import java.io.IOException

internal object SubscriptionClient {
    /**
     * Builds a new map on each call. It holds a Basic Authorization header, made by
     * base64-encoding the UTF-8 bytes of the credential string with okio, and a fixed SDK version
     * header.
     */
    fun defaultHeaders(): Map<String, String> = mutableMapOf(
        Pair(
            "Authorization",
            "Basic ${"<PELLALIX_CREDENTIALS>".encode(Charsets.UTF_8).base64()}"
        ),
        Pair(
            "pellalix-sdk-version",
            "android/1.4.3"
        )
    )

    // A successful call yields no result; failures are mapped to their kind.
    fun toResult(result: Result<HttpResponse>): NetworkResult? =
        result.fold(
            onSuccess = { null },
            onFailure = {
                when (it) {
                    is HttpException -> HttpFailure(
                        it.body,
                        it.headers,
                        it.statusCode
                    )
                    is IOException -> NetworkFailure(it)
                    else -> UnknownFailure(it)
                }
            }
        )

    /**
     * Suspends until the registration lambda finishes. A null result means the request succeeded,
     * Skipped means there was no token, and any other value is a mapped failure.
     */
    suspend fun subscribe(
        client: DispatcherHolder,
        dispatcher: RequestDispatcher,
        request: ZalraRixViewModel
    ): NetworkResult? = coroutineScope(RegisterSubscriptionSuspendLambda(0, request, dispatcher, client))

    /**
     * Uses the flags 1 path, which checks only for a token before delegating to
     * SuspendActionLambda.
     */
    suspend fun subscribeAlt(
        client: DispatcherHolder,
        dispatcher: RequestDispatcher,
        request: ZalraRixViewModel
    ): NetworkResult? = coroutineScope(RegisterSubscriptionSuspendLambda(1, request, dispatcher, client))
}
