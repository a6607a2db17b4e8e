/*
 * Two singleton success outcomes for a purchase: plain success or already validated.
 */
package fr.ixvator.domains.fenvetra.model

sealed interface PurchaseSuccess {

    data object Success : PurchaseSuccess

    data object PurchaseAlreadyValidated : PurchaseSuccess

}
