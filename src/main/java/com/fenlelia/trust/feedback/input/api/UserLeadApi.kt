/*
 * Loads the user leads for a seller and item by following links from the service root. It fetches
 * the root, follows its "leads" link and fills that link's URL with the seller and item ids. It
 * then sends a GET with the auth header and parses the JSON into UserLeadResponseModel items for
 * success. Any step's error goes to failure, and one request id created up front is shared by
 * every step.
 */
package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.common.core.http.BaseApi
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils
import com.fenlelia.trust.feedback.input.model.UserLeadResponseModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.net.URL

internal class UserLeadApi(private val httpClient: HttpClient,
                           private val gson: Gson,
                           private val baseUrl: URL,
                           private val headers: Map<String, String>):
        BaseApi(httpClient), UserLeadsRemoteDataStore {

    override fun getUserLeads(authToken: String?, sellerId: String, itemId: String, failure: (Exception) -> Unit, success: (List<UserLeadResponseModel>) -> Unit): String {
        val requestId = TrustDataSourceUtils.generateRequestId()
        TrustDataSourceUtils.getServiceRoot(httpClient, gson, baseUrl, headers, requestId, failure) { root ->
            root.getLink("leads", failure) { leadsLink ->
                leadsLink.getUrl(createUserLeadsParams(sellerId, itemId), failure) { getLeadsUrl ->
                    httpClient.get(URL(getLeadsUrl), null, TrustDataSourceUtils.mergeHeaders(headers, TrustDataSourceUtils.makeAuthorizationHeader(authToken)), requestId, failure) { userLeadsJson ->
                        try {
                            // The TypeToken keeps the list's element type at runtime, so Gson
                            // builds UserLeadResponseModel elements instead of generic maps.
                            val model = gson.fromJson<List<UserLeadResponseModel>?>(userLeadsJson, object : TypeToken<List<UserLeadResponseModel>>() {}.type)
                            // Gson returns null for empty input, so that case is reported as a
                            // parse failure rather than passed to success.
                            if (model == null)
                                failure(JsonParseException("Failed to deserialize, result is null"))
                            else
                                success(model)
                        } catch (e: JsonParseException) {
                            failure(e)
                        }
                    }
                }
            }
        }
        return requestId
    }

    fun createUserLeadsParams(sellerId: String, itemId: String) = mapOf("sellerExternalId" to sellerId, "itemExternalId" to itemId)
}
