/*
 * Display states of the awareness block: hidden, secured payment, or a serenity pack whose two
 * prices are nullable.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness

import fr.ixvator.core.Price

sealed interface AdViewVehicleAwarenessState {

    data object Hidden : AdViewVehicleAwarenessState
    data object SecuredPayment : AdViewVehicleAwarenessState

    data class SerenityPack(
        val minimumWarrantyPrice: Price?,
        val fees: Price?,
        val standaloneWarrantyAvailable: Boolean
    ) : AdViewVehicleAwarenessState
}
