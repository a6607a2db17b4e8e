/*
 * Sealed set of UI states for the 3DS2 challenge step, so a `when` over it must handle loading,
 * success, refusal, failure and cancellation.
 */
package fr.ixvator.payment.inapp.threedstwo.model

sealed class ChallengeShopperStateUi {
    object Loading : ChallengeShopperStateUi()
    data class Success(val orderId: String) : ChallengeShopperStateUi()
    data class Refused(val orderId: String, val reason: String) : ChallengeShopperStateUi()
    data class Failed(val orderId: String, val throwable: Throwable) : ChallengeShopperStateUi()
    /**
     * Unlike the other outcomes, cancellation carries no order id.
     */
    object ChallengeShopperCancelled : ChallengeShopperStateUi()
}
