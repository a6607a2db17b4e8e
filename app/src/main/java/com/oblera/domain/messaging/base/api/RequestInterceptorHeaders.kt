package com.oblera.domain.messaging.base.api

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor
import okhttp3.Request

/**
 * The default headers that [RestBuilder.addHeader] collects: each request gets every one of them.
 */
class RequestInterceptorHeaders : RequestInterceptor {

    private val headers: MutableList<RequestHeader> = mutableListOf()

    fun addHeader(header: RequestHeader) {
        headers.add(header)
    }

    override fun intercept(request: Request): Request {
        val builder = request.newBuilder()
        headers.forEach { builder.header(it.name, it.value) }
        return builder.build()
    }
}
