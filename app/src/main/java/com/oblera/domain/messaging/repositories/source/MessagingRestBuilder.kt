/*
 * Adapts RestBuilder for messaging: the base URL goes to the superclass, requests go through an
 * OkHttpClient built with default settings, and the given MessagingRequestInterceptor is
 * registered during construction.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.api.RestBuilder
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor
import okhttp3.OkHttpClient

open class MessagingRestBuilder(url: String, requestInterceptor: MessagingRequestInterceptor) : RestBuilder(url) {
    override fun provideOkHttpClient(): OkHttpClient? {
        return OkHttpClient.Builder().build()
    }

    init {
        addRequestInterceptor(requestInterceptor)
    }
}
