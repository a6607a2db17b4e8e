/*
 * Runs one HTTP request as a suspending call. The form view model is converted to an OkHttp
 * request and enqueued through Firebase Performance's OkHttp wrapper. The coroutine resumes with
 * the response, and the caller's block receives it converted to a NetworkResponse; the block's
 * result is returned.
 */
package app.network5

import app.fenlelio.IconProvider
import app.network4.FormViewModel
import app.network4.NetworkResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

data class CallFactoryNetworkClient(
    val callFactory: Call.Factory
) {

    companion object {
        suspend fun <R> executeRequest(
            callFactory: Call.Factory,
            beginVm: FormViewModel,
            fn: suspend (NetworkResponse) -> R
        ): R {
            val httpRequest = IconProvider.toHttpRequest(beginVm)
            val call = callFactory.newCall(httpRequest)
            val httpResponse = suspendCancellableCoroutine<Response> { continuation ->
                val cb = CallbackAdapter(call, continuation)
                // The same CallbackAdapter gets the enqueue callbacks and is registered as the
                // cancellation handler, so cancelling the coroutine reaches the adapter that holds
                // the call.
                FirebasePerfOkHttpClient.enqueue(call, cb)
                continuation.invokeOnCancellation(cb)
            }
            // The response is closed once the block has returned or thrown.
            return httpResponse.use { itHttpResponse ->
                fn(IconProvider.toNetworkResponse(itHttpResponse))
            }
        }
    }
}
