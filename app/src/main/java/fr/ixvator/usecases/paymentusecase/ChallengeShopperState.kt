/*
 * Outcome of a shopper challenge: success, refusal carrying a reason, or failure carrying the
 * throwable.
 */
package fr.ixvator.usecases.paymentusecase

sealed class ChallengeShopperState {
    object Success : ChallengeShopperState()
    data class Refused(val reason: String) : ChallengeShopperState()
    data class Failed(val throwable: Throwable) : ChallengeShopperState()
}
