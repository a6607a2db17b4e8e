package app.handlers

import androidx.credentials.exceptions.GetCredentialException
import app.ui.support.NetworkUtils
import coroutines.SuspendedContinuation
import http.HttpCall
import http.HttpCallback
import http.HttpResponseMeta
import java.io.IOException

/**
 * Called when a credential operation or an HTTP call succeeds or fails.
 * @param continuation continuation that is resumed once a result or an error is available.
 */
class CredentialCallback(
    @JvmField val continuation: SuspendedContinuation<Any?>
) : CredentialCallback2<CredentialResult, GetCredentialException>, HttpCallback {
    /**
     * Credential errors resume the continuation only while it is still active, so a late or
     * repeated callback is dropped rather than resuming twice.
     */
    override fun onError(e: GetCredentialException) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Failures inside this block resume with failure while the continuation is still active; an
     * inactive continuation caught by require is dropped. The response is closed on every path.
     */
    override fun onResponse(call: HttpCall, response: HttpResponseMeta) {
        try {
            // Throws IllegalArgumentException when inactive, which the catch below drops without
            // resuming.
            require(continuation.isActive)
            val body = NetworkUtils.readBody(response)
            // The parsed body is delivered wrapped in its own Result.
            continuation.resumeWith(Result.success(Result.success(body)))
        } catch (e: Throwable) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.failure(e))
            }
        } finally {
            response.close()
        }
    }

    override fun onResult(result: CredentialResult) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
