package com.fenlelia.trust.common.core.repository.datasource

import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.http.hal.HalModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.URL
import java.util.UUID

/**
 * Shared helpers of the trust data sources: request ids, headers, the HAL service root and JSON
 * parsing through the failure/success callbacks.
 */
object TrustDataSourceUtils {

    fun generateRequestId(): String = UUID.randomUUID().toString()

    /**
     * The second map's values win over the first's for the same header name.
     */
    fun mergeHeaders(headers: Map<String, String>, other: Map<String, String>): Map<String, String> =
        headers + other

    /**
     * A bearer authorization header, or no header without a token.
     */
    fun makeAuthorizationHeader(token: String?): Map<String, String> =
        if (token == null) emptyMap() else mapOf("Authorization" to "Bearer $token")

    /**
     * Loads the HAL service root at [baseUrl], whose links lead to the endpoints.
     */
    fun getServiceRoot(
        httpClient: HttpClient,
        gson: Gson,
        baseUrl: URL,
        headers: Map<String, String>,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (HalModel) -> Unit,
    ) {
        httpClient.get(baseUrl, null, headers, requestId, failure) { data ->
            parseJson(gson, data, HalModel::class.java, failure, success)
        }
    }

    /**
     * Parses [json] as [type]; a parse error or a null result goes to [failure].
     */
    fun <T> parseJson(
        gson: Gson,
        json: String,
        type: Type,
        failure: (Exception) -> Unit,
        success: (T) -> Unit,
    ) {
        val result = try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            failure(e)
            return
        }
        if (result == null) {
            failure(JsonParseException("Failed to deserialize, result is null"))
        } else {
            success(result)
        }
    }

    inline fun <reified T> deserialize(
        data: String,
        gson: Gson,
        noinline failure: (Exception) -> Unit,
        noinline success: (T) -> Unit,
    ) {
        parseJson(gson, data, object : TypeToken<T>() {}.type, failure, success)
    }
}
