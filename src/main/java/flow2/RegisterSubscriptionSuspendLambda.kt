/*
 * Registers a device push subscription through one of two request paths chosen by flags.
 * SubscriptionClient.subscribe passes 0 and subscribeAlt passes 1. Both paths return Skipped when
 * the request has no token. Otherwise the request is run through NetworkRetries.retryDefault, and
 * SubscriptionClient.toResult maps the outcome to null on success or to a failure.
 */
package flow2

import app.chat.SuspendActionLambda
import app.http.RequestDispatcher
import app.network.result.NetworkResult
import app.network.result.NetworkResult.Skipped
import app.network7.DispatcherHolder
import app.network7.NetworkRetries
import app.signals.ZalraRixViewModel
import app.sync2.ConfirmShippingContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

class RegisterSubscriptionSuspendLambda(
    private val flags: Int,
    private val request: ZalraRixViewModel,
    private val dispatcher: RequestDispatcher,
    private val client: DispatcherHolder
) : suspend (CoroutineScope) -> NetworkResult? {
    override suspend fun invoke(scope: CoroutineScope): NetworkResult? {
        if (flags == 0) {
            // With flags 0 the body is built here: {"user_id": userId, "subscription_data":
            // [{"channel": "mobile", "sub_channel": "android", "identifier": token}]}.
            val token = request.token ?: return Skipped
            val body = buildJsonObject {
                put("user_id", JsonPrimitive(request.userId))
                put("subscription_data", buildJsonArray {
                    add(buildJsonObject {
                        put("channel", JsonPrimitive("mobile"))
                        put("sub_channel", JsonPrimitive("android"))
                        put("identifier", JsonPrimitive(token))
                    })
                })
            }
            return SubscriptionClient.toResult(NetworkRetries.retryDefault(ConfirmShippingContinuation(client, dispatcher, request, body, null)))
        }
        // Any non-zero flags value takes this path. It needs a token but builds no body here and
        // hands the request to SuspendActionLambda.
        if (request.token == null) {
            return Skipped
        }
        return SubscriptionClient.toResult(NetworkRetries.retryDefault(SuspendActionLambda(dispatcher, request, client, null)))
    }
}
