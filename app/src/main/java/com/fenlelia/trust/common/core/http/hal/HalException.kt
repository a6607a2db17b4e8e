package com.fenlelia.trust.common.core.http.hal

/**
 * Thrown when a HAL response lacks what is asked of it (e.g. a link).
 */
class HalException(message: String) : Exception(message)
