/*
 * Sealed set of three purchase outcomes, each a stateless singleton object.
 */
package fr.ixvator.domains.purchase.models

sealed interface PurchaseSuccess {
    data object Success : PurchaseSuccess

    data object PurchaseAlreadyReported : PurchaseSuccess

    data object PurchaseAlreadyValidated : PurchaseSuccess
}
