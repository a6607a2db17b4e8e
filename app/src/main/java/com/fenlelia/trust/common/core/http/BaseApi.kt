package com.fenlelia.trust.common.core.http

/**
 * Basic implementation of a resource API.
 */
abstract class BaseApi(protected val httpClient: HttpClient) : CancellableRequest {

    /**
     * Cancel http request with the provided id.
     */
    override fun cancel(requestId: String) {
        // The Boolean from cancelRequest is dropped, so callers can't tell an unknown id from a
        // cancelled one.
        httpClient.cancelRequest(requestId)
    }
}
