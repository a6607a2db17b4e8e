package com.oblera.domain.messaging.base.api.interceptors

import okhttp3.Request

/**
 * Intercepts a call before it is performed: returns the request to send in place of [request].
 */
interface RequestInterceptor {
    fun intercept(request: Request): Request
}
