/*
 * Generic result callback: success carries data, failure flags cancellation, defaulting to false.
 */
package com.oblera.trust.core.config

interface LoadCallbacks<T> {
    fun success(data: T)
    fun failure(cancelled: Boolean = false)
}
