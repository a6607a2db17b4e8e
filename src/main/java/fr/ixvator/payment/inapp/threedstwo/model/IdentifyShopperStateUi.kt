/*
 * Sealed set of outcomes from the 3DS2 identification step, where the shopper is accepted,
 * refused, failed or sent to a challenge.
 */
package fr.ixvator.payment.inapp.threedstwo.model

import com.adyen.threeds2.Transaction
import com.adyen.threeds2.parameters.ChallengeParameters

sealed class IdentifyShopperStateUi {
    data class Success(val orderId: String) : IdentifyShopperStateUi()
    /**
     * Holds the Adyen SDK transaction and challenge parameters plus a notification URL for
     * starting the challenge, but no order id.
     */
    data class NeedsChallengeShopper(
        val notificationUrl: String,
        val challengeParameters: ChallengeParameters,
        val transaction: Transaction
    ) : IdentifyShopperStateUi()
    data class Refused(val orderId: String, val reason: String) : IdentifyShopperStateUi()
    data class Failed(val orderId: String, val throwable: Throwable) : IdentifyShopperStateUi()
}
