/*
 * Extension mappers that turn pickup code responses into the success or error variant of
 * PickupCodeResult.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.usecases.purchase.models.PickupCodeResult

fun PickupCodeResponse.toPickupCode(): PickupCodeResult {
    return PickupCodeResult.PickupCode(pickupCode)
}

fun PickupCodeErrorResponse.toPickupCodeError() : PickupCodeResult {
    return PickupCodeResult.PickupCodeError(code)
}
