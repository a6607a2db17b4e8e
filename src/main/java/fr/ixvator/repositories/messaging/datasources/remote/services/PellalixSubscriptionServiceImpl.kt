/*
 * Subscribe and unsubscribe share one helper, which passes the user id, the service name and the
 * client key injected at construction to the matching Pellalix call. The helper creates a
 * callback, hands it to that call and suspends until Pellalix answers. onResponse keeps only the
 * reported code, wrapped in a SubscriptionResponse, while onFailure returns the throwable as a
 * Failure. A non-2xx code therefore still comes back as Success, so callers must check
 * isSuccessful.
 */
package fr.ixvator.repositories.messaging.datasources.remote.services

import com.oblera.pellalix.android.Pellalix
import com.oblera.pellalix.android.api.subscribe.PellalixRequestCallback
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wraps the callback-based Pellalix calls as suspend functions that return ResultOf instead of
 * throwing.
 */
internal class PellalixSubscriptionServiceImpl @Inject constructor(
    private val pellalixMessagingService: String,
    private val pellalixMessagingClientKey: String
) : PellalixSubscriptionService {

    override suspend fun subscribeUser(userId: String): ResultOf<SubscriptionResponse, Throwable> {
        return pellalixSuspendCall { callback ->
            Pellalix.subscribeUser(
                userId,
                pellalixMessagingService,
                pellalixMessagingClientKey,
                callback
            )
        }
    }

    override suspend fun unsubscribeUser(userId: String): ResultOf<SubscriptionResponse, Throwable> {
        return pellalixSuspendCall { callback ->
            Pellalix.unsubscribeUser(
                userId,
                pellalixMessagingService,
                pellalixMessagingClientKey,
                callback
            )
        }
    }

    /**
     * Suspends until Pellalix calls back exactly once. A second callback would make resume throw,
     * and with no callback the coroutine stays suspended and cannot be cancelled.
     */
    private suspend fun pellalixSuspendCall(
        call: (PellalixRequestCallback) -> Unit
    ): ResultOf<SubscriptionResponse, Throwable> {
        return suspendCoroutine { continuation ->
            val callback = object : PellalixRequestCallback {
                override fun onResponse(pellalixResponse: PellalixRequestCallback.PellalixResponse) {
                    // Any code counts as Success here: 404 gives Success with isSuccessful false.
                    val response = SubscriptionResponse(pellalixResponse.code)
                    continuation.resume(ResultOf.Success(response))
                }

                override fun onFailure(t: Throwable) {
                    continuation.resume(ResultOf.Failure(t))
                }
            }
            // Runs inside the suspendCoroutine block, so a synchronous throw from Pellalix
            // propagates to the caller instead of becoming a Failure.
            call(callback)
        }
    }
}
