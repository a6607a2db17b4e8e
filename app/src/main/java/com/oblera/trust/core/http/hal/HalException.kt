package com.oblera.trust.core.http.hal

/**
 * HatEos exception
 */
open class HalException(msg : String) : RuntimeException(msg)
