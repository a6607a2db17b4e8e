/*
 * Fetches a user's private trades in three steps: it loads the service root, follows its
 * "private-user-trades" link to a URL, then sends an authorized GET and parses the body as a list
 * of Trade. Every step reports errors through the same failure callback. The request id that get
 * returns is what cancel expects.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.repository.datasource.DataSourceRead
import com.oblera.trust.core.repository.datasource.DataSourceUtils
import java.net.URL

internal class PrivateFeedbackApiDataSourceRead(
    private val baseUrl: URL,
    private val headers: Map<String, String>,
    private val httpClient: HttpClient,
    private val gson: Gson
): DataSourceRead<String, List<Trade>> {

    /**
     * A null id does nothing.
     */
    override fun cancel(requestId: String?) {
        requestId?.let {
            httpClient.cancelRequest(it)
        }
    }

    override fun get(
        token: String,
        failure: (Exception) -> Unit,
        success: (List<Trade>) -> Unit
    ): String? {

        // The same id is given to both the service root lookup and the trades GET, and get returns
        // it to the caller.
        val requestId = DataSourceUtils.generateRequestId()

        DataSourceUtils.getServiceRoot(httpClient, gson, baseUrl, headers, requestId, failure) { serviceRootResource ->
            serviceRootResource.getLink(
                "private-user-trades",
                failure
            ) { privateFeedbackLink ->

                privateFeedbackLink.getUrl(null, failure) { url ->

                    val privateFeedbackUrl = URL(url)
                    // The token is merged into the configured headers only for the trades GET. The
                    // service root lookup above uses the headers without it.
                    val authHeader = DataSourceUtils.makeAuthorizationHeader(token)
                    val mergedHeaders = DataSourceUtils.mergeHeaders(headers, authHeader)

                    httpClient.get(
                        url = privateFeedbackUrl,
                        queryParams = null,
                        headers = mergedHeaders,
                        requestId = requestId,
                        failure = failure,
                        success = { response ->

                            try {
                                // Gson returns null rather than throwing for an empty body, so the
                                // check below turns that case into a failure.
                                val trades = gson.fromJson<List<Trade>>(response, object : TypeToken<List<Trade>>() {}.type)

                                if (trades == null) {
                                    failure(JsonParseException("Failed to deserialize, result is null"))
                                } else {
                                    success(trades)
                                }
                            } catch (exception: JsonParseException) {
                                failure(exception)
                            }
                        })
                }
            }
        }

        return requestId
    }
}
