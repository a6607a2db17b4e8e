/*
 * Defines two singleton outcomes of a purchase action: Success and AlreadyReported.
 */
package fr.ixvator.repositories.lanmetra.entities

internal sealed interface PurchaseActionSuccess {
    object Success : PurchaseActionSuccess
    object AlreadyReported : PurchaseActionSuccess
}
