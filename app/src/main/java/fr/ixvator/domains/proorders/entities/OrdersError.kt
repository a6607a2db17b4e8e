/*
 * Failure kinds for loading orders; Unknown keeps the original throwable.
 */
package fr.ixvator.domains.proorders.entities

sealed class OrdersError {
    data object Network : OrdersError()
    data class Unknown(val throwable: Throwable) : OrdersError()
}
