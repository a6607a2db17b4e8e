/*
 * Single-method callback for signalling a retry request.
 */
package fr.ixvator.search

internal interface RetryListener {
    fun onRetry()
}
