/*
 * Sealed error type separating a connectivity failure from products being unavailable.
 */
package fr.ixvator.domains.subscriptionbooking.models

sealed class ProductTypesErrors {
    data object Connectivity : ProductTypesErrors()
    data object ProductsAreNotAvailable : ProductTypesErrors()
}
