/*
 * Names two success outcomes, each a singleton in a sealed interface.
 */
package fr.ixvator.usecases.purchase.models

sealed interface PurchaseActionSuccess {
    data object Success : PurchaseActionSuccess
    data object AlreadyReported : PurchaseActionSuccess
}
