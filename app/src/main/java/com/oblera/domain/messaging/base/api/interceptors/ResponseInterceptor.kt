package com.oblera.domain.messaging.base.api.interceptors

import okhttp3.Response

/**
 * Intercepts a call after it is performed: returns the response to hand on in place of [response].
 */
interface ResponseInterceptor {
    fun intercept(response: Response): Response
}
