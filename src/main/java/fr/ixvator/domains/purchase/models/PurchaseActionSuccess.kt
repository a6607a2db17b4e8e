/*
 * Two stateless purchase-action outcomes; being sealed, a when can cover both.
 */
package fr.ixvator.domains.purchase.models

sealed interface PurchaseActionSuccess {
    data object Success : PurchaseActionSuccess
    data object AlreadyReported : PurchaseActionSuccess
}
