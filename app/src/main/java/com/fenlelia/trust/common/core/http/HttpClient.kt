package com.fenlelia.trust.common.core.http

import java.net.URL

/**
 * Interface for an HTTP client.
 */
@Suppress("LongParameterList")
interface HttpClient {
    /**
     * Executes a GET request.
     *
     * @param url     Url to perform the request to. The HTTP request will use the schema, host and path
     *                of the URI. If you need to add any query param, you can specify an optional parameter
     *                [queryParams].
     * @param queryParams Optional query params to add to given [url]. Default to `null`.
     * @param headers     Optional headers.
     * @param requestId ID of the request.
     * @param failure Block returning an [HttpException] wrapping an http error status. Will be called if
     *                the http request fails.
     * @param success Block returning the response data as a [String]. Will be called if the http request
     *                is successful.
     */
    fun get(
        url: URL,
        queryParams: Map<String, String>? = null,
        headers: Map<String, String>? = null,
        requestId: String,
        failure: Failure,
        success: Success<String>
    )

    /**
     * Executes a POST request.
     *
     * @param url      Url to perform the request to. The HTTP request will use the schema, host and path
     *                 of the URI.
     * @param data     Body data.
     * @param headers  Optional headers.
     * @param contentType The data content type.
     * @param requestId ID of the request.
     * @param failure  Block returning an [HttpException] wrapping an http error status. Will be called
     *                 if the http request fails.
     * @param success  Block returning the response data as a [String]. Will be called if the http
     *                 request is successful.
     */
    fun post(
        url: URL,
        data: String,
        contentType: String,
        headers: Map<String, String>? = null,
        requestId: String,
        failure: Failure,
        success: Success<String>
    )

    /**
     * Executes a PUT request.
     *
     * @param url      Url to perform the request to. The HTTP request will use the schema, host and path
     *                 of the URI.
     * @param data     Body data.
     * @param headers  Optional headers.
     * @param contentType The data content type.
     * @param requestId ID of the request.
     * @param failure  Block returning an [HttpException] wrapping an http error status. Will be called
     *                 if the http request fails.
     * @param success  Block returning the response data as a [String]. Will be called if the http
     *                 request is successful.
     */
    fun put(
        url: URL,
        data: String,
        contentType: String,
        headers: Map<String, String>? = null,
        requestId: String,
        failure: Failure,
        success: Success<String>)

    /**
     * Executes a PATCH request.
     *
     * @param url      Url to perform the request to. The HTTP request will use the schema, host and path
     *                 of the URI.
     * @param data     Body data.
     * @param headers  Optional headers.
     * @param contentType The data content type.
     * @param requestId ID of the request.
     * @param failure  Block returning an [HttpException] wrapping an http error status. Will be called
     *                 if the http request fails.
     * @param success  Block returning the response data as a [String]. Will be called if the http
     *                 request is successful.
     */
    fun patch(
        url: URL,
        data: String,
        contentType: String,
        headers: Map<String, String>? = null,
        requestId: String,
        failure: Failure,
        success: Success<String>
    )

    /**
     * Cancel http request with the provided id.
     *
     * @return true if the request exists and can be canceled.
     */
    fun cancelRequest(requestId: String): Boolean
}
