/*
 * Sends the presence heartbeat as a PUT and hands the returned delay back through callbacks. The
 * URL is built from the base URL and the user id. The configured headers are merged with an
 * authorization header made from the token. The response body is parsed into
 * PresenceResponseModel, and only its delay reaches nextDelayMillis.
 */
package com.fenlelia.trust.profile.core.presence

import com.fenlelia.trust.common.core.http.BaseApi
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils.generateRequestId
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils.makeAuthorizationHeader
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils.mergeHeaders
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils.parseJson
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils.updateStatusUrl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class PresenceApi(

    private val httpClient: HttpClient,
    private val gson: Gson,
    private val baseUrl: String,
    private val headers: Map<String, String>

) : BaseApi(httpClient), PresenceRemoteDataStore {

    override fun updateStatus(
        userId: String,
        token: String,
        nextDelayMillis: (delay: Long) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // On a null URL neither callback fires, so a caller that reschedules only from those
        // callbacks stops its loop here.
        val url = updateStatusUrl(baseUrl, userId) ?: return
        // A fresh request id is generated for each call.
        val requestId = generateRequestId()

        httpClient.put(
            url,
            "",
            "",
            headers = mergeHeaders(headers, makeAuthorizationHeader(token)),
            requestId,
            failure
        ) {
            // The anonymous TypeToken subclass keeps the full type for Gson. parseJson receives
            // the same failure callback as the request, so both request and parse problems report
            // through one path.
            parseJson(
                gson,
                it,
                object : TypeToken<PresenceResponseModel>() {}.type,
                failure
            ) { presenceResponse ->
                nextDelayMillis(presenceResponse.delay)
            }
        }
    }
}
