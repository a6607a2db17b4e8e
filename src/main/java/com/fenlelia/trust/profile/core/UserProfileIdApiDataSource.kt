/*
 * Loads a user's profile from the HTTP API by following links: it fetches the service root,
 * expands its "profile" link template with the userId, GETs the resulting URL and deserializes the
 * JSON into a UserProfile with Gson. One request id, generated per get call, is shared by both
 * HTTP fetches and returned so that cancel can abort them through the HTTP client. Every failure
 * path goes through failureWithLog, which logs before calling the caller's failure callback.
 */
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.ApiException
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.datasource.DataSourceRead
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.net.URL

internal class UserProfileIdApiDataSource(
    private val baseUrl: URL,
    private val headers: Map<String, String>,
    private val httpClient: HttpClient,
    private val gson: Gson,
    private val logger: TrustLogger
) : DataSourceRead<String, UserProfile> {

    override fun get(
        userId: String,
        failure: (Exception) -> Unit,
        success: (UserProfile) -> Unit
    ): String? = TrustDataSourceUtils.generateRequestId().let { requestId ->
        TrustDataSourceUtils.getServiceRoot(
            httpClient, gson, baseUrl, headers, requestId, failure = failureWithLog(userId, failure)
        ) { serviceRoot ->
            serviceRoot.getLink("profile", failureWithLog(userId, failure)) { urlTemplate ->
                urlTemplate.getUrl(mapOf("userId" to userId), failureWithLog(userId, failure)) { urlString ->
                    httpClient.get(
                        URL(urlString),
                        null,
                        headers,
                        requestId,
                        failureWithLog(userId, failure)
                    ) { userProfileJson ->
                        val onFailure = failureWithLog(userId, failure)
                        // Only JsonParseException is caught and routed to onFailure; any other
                        // exception thrown during deserialization is not handled here.
                        try {
                            val userProfile: UserProfile? =
                                gson.fromJson(userProfileJson, object : TypeToken<UserProfile>() {}.type)
                            // Gson's fromJson returns null when the input is empty, so an empty
                            // body becomes a failure instead of reaching success.
                            if (userProfile == null) {
                                onFailure(JsonParseException("Failed to deserialize, result is null"))
                            } else {
                                success(userProfile)
                            }
                        } catch (e: JsonParseException) {
                            onFailure(e)
                        }
                    }
                }
            }
        }

        // Returned once the chain has been started, so the caller can later pass it to cancel.
        requestId
    }

    /**
     * A null request id cancels nothing and returns Unit.
     */
    override fun cancel(requestId: String?) = requestId?.let { httpClient.cancelRequest(it) } ?: Unit

    private fun failureWithLog(userId: String, failure: (Exception) -> Unit): (Exception) -> Unit = {
        with(mutableMapOf<String, String>("userId" to userId, "baseUrl" to baseUrl.toString())) {
            // For an ApiException, the API error's title, message and traceId are added to the log
            // data alongside userId and baseUrl.
            if (it is ApiException) {
                putAll(
                    mapOf(
                        "title" to it.apiError.title,
                        "message" to it.apiError.message,
                        "traceId" to it.apiError.traceId
                    )
                )
            }

            logger.error(message = "Error wile loading user $userId", data = this, throwable = it)
        }

        failure(it)
    }
}
