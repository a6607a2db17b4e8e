/*
 * Failure kinds for loading one order's details; only Unknown keeps the underlying throwable.
 */
package fr.ixvator.domains.proorders.entities

sealed class OrderDetailsError {
    object Network : OrderDetailsError()
    data class Unknown(val throwable: Throwable) : OrderDetailsError()
    object NotFound : OrderDetailsError()
    object NotAcceptable : OrderDetailsError()
    object Gone : OrderDetailsError()
}
