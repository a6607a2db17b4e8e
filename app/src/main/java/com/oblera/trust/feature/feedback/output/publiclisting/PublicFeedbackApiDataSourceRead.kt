/*
 * Reads a user's public received feedback from the API by following links. It fetches the service
 * root, then the public-received-feedback link, then that link's URL filled with the user id, then
 * sends a GET whose body Gson parses into participants. Each step is given the same failure
 * callback, so an error at any stage ends the chain there.
 */
package com.oblera.trust.feature.feedback.output.publiclisting

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.repository.datasource.DataSourceRead
import com.oblera.trust.core.repository.datasource.DataSourceUtils
import com.oblera.trust.feature.feedback.output.shared.model.Participant
import java.net.URL

internal class PublicFeedbackApiDataSourceRead(
    private val baseUrl: URL,
    private val headers: Map<String, String>,
    private val httpClient: HttpClient,
    private val gson: Gson
) : DataSourceRead<String, List<Participant>> {

    override fun get(
        userId: String,
        failure: (Exception) -> Unit,
        success: (List<Participant>) -> Unit
    ): String? {
        // One id is given to both the service root request and the final GET, and cancel passes
        // that same id on to the HTTP client.
        val requestId = DataSourceUtils.generateRequestId()
        DataSourceUtils.getServiceRoot(httpClient, gson, baseUrl, headers, requestId, failure) { serviceRoot ->
            serviceRoot.getLink("public-received-feedback", failure) { publicFeedbackLink ->
                publicFeedbackLink.getUrl(hashMapOf("sdrn" to userId), failure) { publicFeedbackUrl ->
                    httpClient.get(URL(publicFeedbackUrl), null, headers, requestId, failure) { data ->
                        try {
                            val result: List<Participant>? =
                                gson.fromJson(data, object : TypeToken<List<Participant>>() {}.type)
                            // Gson yields null for empty input or a JSON null; that case is
                            // reported as a parse failure, so success never receives null.
                            if (result == null) {
                                failure(JsonParseException("Failed to deserialize, result is null"))
                            } else {
                                success(result)
                            }
                        } catch (e: JsonParseException) {
                            failure(e)
                        }
                    }
                }
            }
        }
        return requestId
    }

    override fun cancel(requestId: String?) {
        // A null id is ignored.
        requestId?.let { requestId ->
            httpClient.cancelRequest(requestId)
        }
    }
}
