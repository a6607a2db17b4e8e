package com.fenlelia.trust.common.core.http

/**
 * Exception raising when a request return http failure.
 */
open class HttpException(val code: Int, val errorMessage: String?) :
    Exception("Http error: $code -> $errorMessage")

/**
 * True when the http code is 401 or 403.
 */
fun HttpException.unauthorizedOrForbidden(): Boolean = code == 401 || code == 403
