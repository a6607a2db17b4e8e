/*
 * Posts a reply through the same HAL chain as disputes, but via the service root's "replies" link.
 * put builds one request id, fetches the root with the caller's headers, resolves the link to a
 * URL, and posts the JSON with the token's authorization header added. All steps share one failure
 * callback. The id put returns is what cancel needs.
 */
package com.oblera.trust.feature.feedback.output.privatelisting.textinput

import com.google.gson.Gson
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.repository.datasource.DataSourceUtils
import com.oblera.trust.core.repository.datasource.DataSourceWrite
import java.net.URL

internal class ReplyApiDataSourceWrite(
    private val baseUrl: URL,
    private val headers: Map<String, String>,
    private val httpClient: HttpClient,
    private val gson: Gson
) : DataSourceWrite<String, ReplyRequest> {

    // Follows the service root's "replies" link and posts the reply there.
    override fun put(
        token: String,
        replyRequest: ReplyRequest,
        failure: (Exception) -> Unit,
        success: () -> Unit
    ): String {
        // The root fetch and the post both use this id, so cancelling it targets either request.
        val requestId = DataSourceUtils.generateRequestId()
        DataSourceUtils.getServiceRoot(httpClient, gson, baseUrl, headers, requestId, failure) { serviceRoot ->
            serviceRoot.getLink("replies", failure) { link ->
                link.getUrl(null, failure) { url ->
                    httpClient.post(
                        URL(url),
                        gson.toJson(replyRequest),
                        "application/hal+json;charset=UTF-8",
                        DataSourceUtils.mergeHeaders(
                            DataSourceUtils.makeAuthorizationHeader(token), headers
                        ),
                        requestId, failure
                    ) { success() }
                }
            }
        }
        return requestId
    }

    override fun cancel(requestId: String?) {
        // Nothing happens when the id is null.
        requestId?.let {
            httpClient.cancelRequest(it)
        }
    }
}
