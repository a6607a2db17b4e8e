/*
 * Declares asynchronous GET, POST and PATCH calls that report through a failure or success
 * callback. Each call is tagged with a requestId that cancelRequest can later use to stop it.
 */
package com.oblera.trust.core.http

import java.net.URL

interface HttpClient {

    fun get(
        url: URL,
        queryParams: Map<String, String>? = null,
        headers: Map<String, String>? = null,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    )

    fun post(
        url: URL,
        data: String,
        contentType: String,
        headers: Map<String, String>? = null,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    )

    fun patch(
        url: URL,
        data: String,
        contentType: String,
        headers: Map<String, String>? = null,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    )

    /**
     * In the OkHttp implementation, this returns true only if a running or queued call with this
     * id was not already canceled.
     */
    fun cancelRequest(requestId: String): Boolean
}
