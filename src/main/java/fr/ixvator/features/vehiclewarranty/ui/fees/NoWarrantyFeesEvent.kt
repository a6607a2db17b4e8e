/*
 * Closed set of events for the no-warranty fees screen; because the interface is sealed, a when
 * over it can list all four cases without an else branch.
 */
package fr.ixvator.features.vehiclewarranty.ui.fees

import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo

sealed interface NoWarrantyFeesEvent {
    object Dismiss : NoWarrantyFeesEvent

    data class ShowRecap(
        val agreement: Agreement,
        val vehicleAdInfo: VehicleAdInfo,
    ) : NoWarrantyFeesEvent

    /**
     * Carries only the agreement's id, unlike ShowRecap, which carries the whole Agreement.
     */
    data class CreateWallet(
        val agreementId: String,
        val adTrackingData: AdTrackingData,
        val vehicleAdInfo: VehicleAdInfo,
    ) : NoWarrantyFeesEvent

    /**
     * Carries no message or cause.
     */
    object ShowDefaultError : NoWarrantyFeesEvent
}
