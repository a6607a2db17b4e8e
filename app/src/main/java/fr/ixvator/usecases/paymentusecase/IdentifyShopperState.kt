/*
 * Sealed set of the outcomes a shopper identification can end in, so an exhaustive when must
 * handle all four.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.libraries.paymentcore.model.IdentifyShopper

public sealed class IdentifyShopperState {

    public data class NeedsChallengeShopper(
        val notificationUrl: String,
        val identifyShopper: IdentifyShopper
    ) : IdentifyShopperState()

    public data class Refused(val reason: String) : IdentifyShopperState()

    /**
     * Holds no data, so one shared instance stands for every success.
     */
    public object Success : IdentifyShopperState()

    public data class Failed(val throwable: Throwable) : IdentifyShopperState()
}
