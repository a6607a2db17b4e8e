/*
 * Holds a response code plus a success flag derived from it.
 */
package fr.ixvator.repositories.messaging.datasources.remote.services

public data class SubscriptionResponse(
    val code: Int
) {
    /**
     * Computed once at construction: 204 gives true, 300 false.
     */
    val isSuccessful: Boolean = code in 200..299
}
