/*
 * Fetches one user's profile by following links: it loads the service root, takes its profile
 * link, fills that link with the user id, then GETs and parses the JSON. Each step reports errors
 * to the same failure callback.
 */
package com.oblera.trust.feature.profile.group

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.repository.datasource.DataSourceRead
import com.oblera.trust.core.repository.datasource.DataSourceUtils
import java.net.URL

class UserProfileIdApiDataSource(private val baseUrl: URL,
                                 private val headers: Map<String, String>,
                                 private val httpClient: HttpClient,
                                 private val gson: Gson) : DataSourceRead<String, UserProfile> {
    override fun get(userId: String,
                     failure: (error: Exception) -> Unit,
                     success: (result: UserProfile) -> Unit): String? {
        // One id is shared by every request in the chain, so one cancel call covers whichever step
        // is pending.
        val requestId = DataSourceUtils.generateRequestId()

        DataSourceUtils.getServiceRoot(httpClient, gson, baseUrl, headers, requestId, failure) {
            it.getLink("profile", failure) {
                // The link acts as a template whose userId variable is filled in to build the
                // profile URL.
                it.getUrl(mapOf("userId" to userId), failure) {
                    httpClient.get(URL(it), null, headers, requestId, failure) { userProfileJson ->
                        try {
                            val profile: UserProfile? = gson.fromJson<UserProfile>(userProfileJson,
                                    object : TypeToken<UserProfile>() {
                                    }.type)
                            // Gson returns null for an empty body, so that case becomes a parse
                            // error instead of reaching success.
                            if (profile == null) {
                                failure(JsonParseException("Failed to deserialize, result is null"))
                            } else {
                                success(profile)
                            }
                        } catch (e: JsonParseException) {
                            failure(e)
                        }
                    }
                }
            }
        }

        // The caller keeps this id to pass to cancel later.
        return requestId
    }

    override fun cancel(requestId: String?) {
        // A null id is ignored, so cancelling without a request id does nothing.
        requestId?.let { httpClient.cancelRequest(requestId) }
    }
}
