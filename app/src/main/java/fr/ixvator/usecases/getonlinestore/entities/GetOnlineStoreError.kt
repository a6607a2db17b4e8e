/*
 * Closed set of failures: a missing store, or any other cause wrapped with its throwable.
 */
package fr.ixvator.usecases.getonlinestore.entities

sealed class GetOnlineStoreError {
    data object NotFound : GetOnlineStoreError()
    data class Unknown(val throwable: Throwable) : GetOnlineStoreError()
}
