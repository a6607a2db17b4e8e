package com.fenlelia.trust.common.core.http

import com.oblera.trust.core.http.ApiError

/**
 * Exception containing an [ApiError].
 */
class ApiException(val apiError: ApiError) :
    HttpException(apiError.status ?: -1, apiError.message)
