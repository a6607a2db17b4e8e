/*
 * Lists pickup-code failures as singleton objects; its six cases match CancellationReasonError's
 * cases name for name.
 */
package fr.ixvator.usecases.purchase.errors

sealed class PickupCodeError {
    object Generic : PickupCodeError()

    object InvalidAuthToken : PickupCodeError()

    object ServiceBroken : PickupCodeError()

    object InvalidPurchaseId : PickupCodeError()

    object PurchaseNotFound : PickupCodeError()

    object InvalidFSMState : PickupCodeError()
}
