/*
 * Closed set of purchase actions, each a singleton object carrying a fixed hyphenated name string.
 */
package fr.ixvator.domains.purchase.models

/**
 * Because the class is sealed, a when over these six objects can be exhaustive without an else
 * branch.
 */
sealed class PurchaseAction(val actionName: String) {
    data object ConfirmShipment : PurchaseAction("confirm-shipment")
    data object ConfirmDelivery : PurchaseAction("confirm-delivery")
    data object CloseIncident : PurchaseAction("close-incident")
    data object ValidateAvailability : PurchaseAction("validate-availability")
    data object ValidateConformity : PurchaseAction("validate-conformity")
    data object Cancel : PurchaseAction("cancel")
}
