/*
 * Defines the two failure outcomes for fetching an online store: not found, or unknown with its
 * cause.
 */
package fr.ixvator.repositories.onlinestore.errors

sealed class GetOnlineStoreError {
    data object NotFound : GetOnlineStoreError()
    class Unknown(val throwable: Throwable) : GetOnlineStoreError()
}
