/*
 * Carries an HTTP status code and error text, both also folded into message.
 */
package com.oblera.trust.core.http

open class HttpException(
    val code: Int,
    val errorMessage: String?
) : Exception("Http error: $code -> $errorMessage")
