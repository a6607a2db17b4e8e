/*
 * Names three success outcomes, each a singleton in a sealed interface.
 */
package fr.ixvator.usecases.purchase.models

sealed interface PurchaseSuccess {
    data object PurchaseAlreadyReported : PurchaseSuccess
    data object Success : PurchaseSuccess
    data object PurchaseAlreadyValidated : PurchaseSuccess
}
