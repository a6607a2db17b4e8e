/*
 * Lists six singleton purchase actions, each holding a fixed hyphenated string in actionName.
 */
package fr.ixvator.usecases.purchase.models

/**
 * Being sealed, a when over these actions can be exhaustive.
 */
sealed class PurchaseAction(val actionName: String) {
    data object ConfirmShipment : PurchaseAction("confirm-shipment")

    data object ConfirmDelivery : PurchaseAction("confirm-delivery")

    data object CloseIncident : PurchaseAction("close-incident")

    data object Cancel : PurchaseAction("cancel")

    data object ValidateAvailability : PurchaseAction("validate-availability")

    data object ValidateConformity : PurchaseAction("validate-conformity")
}
