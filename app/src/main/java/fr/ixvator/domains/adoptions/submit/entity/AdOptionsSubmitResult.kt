/*
 * Holds what a submit returns: an order id, which may be null.
 */
package fr.ixvator.domains.adoptions.submit.entity

data class AdOptionsSubmitResult(
    val orderId: String?
)
