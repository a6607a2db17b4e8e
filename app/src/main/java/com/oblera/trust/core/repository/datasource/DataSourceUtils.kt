/*
 * Chains asynchronous HTTP callbacks to reach the feedback questions for an item. It fetches the
 * service root as a HalModel and follows its "open-feedback-on-item" link. It then fetches that
 * URL with a bearer Authorization header added and deserializes the body into a QuestionsList.
 * Every step forwards the same failure callback, so an error at any stage ends the chain there,
 * and success runs only at the last step. Small helpers build and merge headers and generate
 * random request ids.
 */
package com.oblera.trust.core.repository.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.http.hal.HalModel
import com.oblera.trust.feature.feedback.input.shared.model.QuestionsList
import java.net.URL
import java.util.UUID

internal object DataSourceUtils {

    fun getServiceRoot(
        httpClient: HttpClient,
        gson: Gson,
        baseUrl: URL,
        headers: Map<String, String>,
        requestId: String,
        failure: (e: java.lang.Exception) -> Unit,
        success: (serviceRoot: HalModel) -> Unit) {
        httpClient.get(baseUrl, null, headers, requestId, failure) { serviceRootJson ->
            deserialize<HalModel>(gson, json = serviceRootJson, failure = failure) {
                success(it)
            }
        }
    }

    fun getOpenFeedbackOnItem(
        userToken: String,
        httpClient: HttpClient,
        gson: Gson,
        baseUrl: URL,
        headers: Map<String, String>,
        requestId: String,
        failure: (e: java.lang.Exception) -> Unit,
        success: (questionList: QuestionsList) -> Unit) {
        getServiceRoot(httpClient, gson, baseUrl, headers, requestId, failure) { serviceRoot ->
            serviceRoot.getLink("open-feedback-on-item", failure) { openOnItemUrlHal ->
                openOnItemUrlHal.getUrl(null, failure) { openOnItemUrl ->
                    httpClient.get(
                            URL(openOnItemUrl),
                            null,
                            mergeHeaders(headers, DataSourceUtils.makeAuthorizationHeader(userToken)),
                            requestId,
                            failure
                    ) { questionsListString ->
                        // An empty response means feedback was already left for this item
                        if (questionsListString.isNotEmpty()) {
                            deserialize<QuestionsList>(gson, json = questionsListString, failure = failure) {
                                // Filters the deserialized questions in place before success sees
                                // them; a null questions list is left as is.
                                it.questions?.retainAll{it.isValidType()}
                                success(it)
                            }
                        } else {
                            // An empty body is reported as this exception instead of being passed
                            // to Gson.
                            failure(FeedbackAlreadyLeftException())
                        }
                    }
                }
            }
        }
    }

    fun makeAuthorizationHeader(userToken: String): HashMap<String, String> {
        // For example, token "abc" yields {"Authorization": "Bearer abc"}.
        val authHeader = hashMapOf(Pair("Authorization", "Bearer $userToken"))
        return authHeader
    }

    /**
     * Copies each map in argument order into a new HashMap, so a duplicate key keeps the last
     * map's value; with no arguments the result is empty.
     */
    fun mergeHeaders(vararg headers: Map<String, String>): Map<String, String> {
        val headersBig: HashMap<String, String> = hashMapOf()
        for (headerEntry in headers) {
            headersBig.putAll(headerEntry)
        }
        return headersBig
    }

    /**
     * The reified T lets the anonymous TypeToken capture the full generic type. A null result from
     * Gson, as for blank input, is turned into a JsonParseException. Only JsonParseException is
     * caught, so any other exception thrown here is not passed to failure.
     */
    private inline fun <reified T> deserialize(gson: Gson, json: String, failure: (e: Exception) -> Unit, success: (T) -> Unit) {
        try {
            val result = gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
            if (result == null) {
                failure(JsonParseException("Failed to deserialize, result is null"))
            } else {
                success(result)
            }
        } catch (e: JsonParseException) {
            failure(e)
        }
    }

    /**
     * Same parse, but it returns null where the callback variant would call failure.
     */
    private inline fun <reified T> deserialize(gson: Gson, json: String): T? {
        try {
            val result = gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
            return if (result == null) {
                null
            } else {
                result
            }
        } catch (e: JsonParseException) {
            return null
        }
    }

    private fun <T> serialize(gson: Gson, model: T): String {
        return gson.toJson(model)
    }

    /**
     * Each id is a new random UUID in its 36-character text form.
     */
    fun generateRequestId(): String {
        return UUID.randomUUID().toString()
    }
}
