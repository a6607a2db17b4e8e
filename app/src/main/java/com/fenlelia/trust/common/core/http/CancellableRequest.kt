package com.fenlelia.trust.common.core.http

/**
 * Something whose http request can be cancelled by its id.
 */
interface CancellableRequest {
    fun cancel(requestId: String)
}
