package com.oblera.domain.messaging.base.api

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor
import com.oblera.domain.messaging.base.api.interceptors.ResponseInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The lists are mutable, and the add methods change the behaviour of a client already built with
 * this interceptor.
 */
open class ApiInterceptor constructor(private val requestInterceptors: MutableList<RequestInterceptor> = mutableListOf(),
                                      private val responseInterceptors: MutableList<ResponseInterceptor> = mutableListOf()) : Interceptor {


    open fun addRequestInterceptor(interceptor: RequestInterceptor) {
        requestInterceptors.add(interceptor)
    }

    open fun addResponseInterceptor(interceptor: ResponseInterceptor) {
        responseInterceptors.add(interceptor)
    }

    /**
     * Request interceptors run in insertion order, each receiving the previous one's output; the
     * response interceptors then run in insertion order on the network response.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // call the intercept method of every RequestInterceptor and get the real Request
        val realRequest = requestInterceptors.fold(chain.request(), { request, interceptor -> interceptor.intercept(request) })
        // get the raw Response and call the intercept method of every ResponseInterceptor
        return responseInterceptors.fold(chain.proceed(realRequest), { response, interceptor -> interceptor.intercept(response) })
    }

}
