package com.oblera.domain.messaging.base.api

/**
 * Represents a HTTP header, this is used for decoupling the interceptor logic from the header information
 */
data class RequestHeader(val name: String, val value: String)
