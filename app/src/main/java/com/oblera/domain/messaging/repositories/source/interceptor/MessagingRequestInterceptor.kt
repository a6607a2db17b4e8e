package com.oblera.domain.messaging.repositories.source.interceptor

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor

/**
 * The request interceptor that the messaging object locator hands to its REST builder; every
 * messaging request passes through it.
 */
interface MessagingRequestInterceptor : RequestInterceptor
