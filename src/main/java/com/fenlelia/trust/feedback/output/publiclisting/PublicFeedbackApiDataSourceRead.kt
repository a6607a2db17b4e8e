/*
 * Fetches the public feedback a user has received through a link-driven API and returns the
 * participant list through callbacks. The public get first resolves the caller's auth status.
 * getFeedback then walks the service root, the named link, the expanded URL, an HTTP GET and
 * deserialization, and every step reports errors to the same failure callback. The request id made
 * up front tags each HTTP call so cancel can stop it.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.datasource.DataSourceRead
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils
import com.fenlelia.trust.feedback.output.shared.model.Participant
import com.google.gson.Gson
import java.net.URL

class PublicFeedbackApiDataSourceRead(
    private val baseUrl: URL,
    private val headers: Map<String, String>,
    private val httpClient: HttpClient,
    private val gson: Gson,
    private val authCallback: TrustAuthCallback
) : DataSourceRead {

    override fun get(
        userId: String,
        failure: (Exception) -> Unit,
        success: (List<Participant>) -> Unit
    ): String? {
        // Generated before the auth lookup so it can be returned to the caller and then passed to
        // cancel.
        val requestId = TrustDataSourceUtils.generateRequestId()

        // An auth failure does not fail the read; it falls back to an anonymous request with no
        // current user.
        authCallback.getUserAuthStatus(success = { authStatus ->
            val currentUserId = if (authStatus is TrustAuthenticatedUser) authStatus.sdrn else null
            getFeedback(requestId, userId, currentUserId, failure, success)
        }, failure = {
            getFeedback(requestId, userId, null, failure, success)
        })

        return requestId
    }

    private fun getFeedback(
        requestId: String,
        targetUserId: String,
        currentUserId: String?,
        failure: (Exception) -> Unit,
        success: (List<Participant>) -> Unit
    ) {
        TrustDataSourceUtils.getServiceRoot(
            httpClient = httpClient,
            gson = gson,
            baseUrl = baseUrl,
            headers = headers,
            requestId = requestId,
            failure = failure,
            followUp = { serviceRoot ->

                serviceRoot.getLink("public-received-feedback", failure) { publicFeedbackLink ->

                    val uriVariables = hashMapOf("sdrn" to targetUserId)

                    publicFeedbackLink.getUrl(uriVariables, failure) { publicFeedbackUrl ->

                        // Identify the signed-in user to the API when one is known
                        val finalHeaders = if (!currentUserId.isNullOrBlank()) {
                            // Adding a pair to a Map builds a new map, so the shared headers field
                            // stays unchanged across requests.
                            headers + ("X-Connected-User" to currentUserId)
                        } else {
                            headers
                        }

                        // Each returned participant gets isCurrentUser set to whether the viewed
                        // user is the signed-in one. With userId "u1" and currentUserId "u1" every
                        // participant is marked true, and with no signed-in user every participant
                        // is false.
                        httpClient.get(
                            URL(publicFeedbackUrl),
                            null,
                            finalHeaders,
                            requestId,
                            failure
                        ) { data ->
                            TrustDataSourceUtils.deserialize<List<Participant>>(data, gson, failure) { result ->
                                success(result.map { it.copy(isCurrentUser = targetUserId == currentUserId) })
                            }
                        }
                    }
                }
            })
    }

    override fun cancel(requestId: String?) {
        requestId?.let { httpClient.cancelRequest(it) }
    }
}
