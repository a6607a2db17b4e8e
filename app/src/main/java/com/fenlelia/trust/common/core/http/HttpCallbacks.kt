package com.fenlelia.trust.common.core.http

/**
 * Block called with the error when an http request fails.
 */
typealias Failure = (Exception) -> Unit

/**
 * Block called with the response data when an http request succeeds.
 */
typealias Success<T> = (T) -> Unit
