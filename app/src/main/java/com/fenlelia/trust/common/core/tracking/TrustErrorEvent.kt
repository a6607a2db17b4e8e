/*
 * Pulls an HTTP status, title and message out of a throwable only when it is an ApiException,
 * leaving them null otherwise, and renders them as text.
 */
package com.fenlelia.trust.common.core.tracking

import com.fenlelia.trust.common.core.http.ApiException

/**
 * Base class for all error events on the SDK.
 */

abstract class TrustErrorEvent(throwable: Throwable) : TrustEvent {

    val code: Int? = (throwable as? ApiException)?.apiError?.status
    val title: String? = (throwable as? ApiException)?.apiError?.title
    val message: String? = (throwable as? ApiException)?.message

    fun code(): String = code?.toString() ?: "UNKNOWN"

    /**
     * Title "Not found" with message "x" gives "Not found. x"; a null message prints as "null".
     */
    fun description(): String = "${title?.let { "$it. " } ?: ""}$message"
}
