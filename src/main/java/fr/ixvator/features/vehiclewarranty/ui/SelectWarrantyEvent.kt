/*
 * The sealed set of events the warranty selection screen sends to its UI, so a `when` over them
 * can be exhaustive.
 */
package fr.ixvator.features.vehiclewarranty.ui

import androidx.annotation.StringRes
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo

internal sealed interface SelectWarrantyEvent {

    data class ShowRecap(
        val agreement: Agreement,
        val vehicleAdInfo: VehicleAdInfo,
    ) : SelectWarrantyEvent

    data class ShowFeesWarning(
        val agreement: Agreement,
        val vehicleAdInfo: VehicleAdInfo,
    ) : SelectWarrantyEvent

    /**
     * Carries the same agreement id and tracking data that WireCommitmentNavigator.newIntent
     * takes.
     */
    data class CreateWallet(
        val agreementId: String,
        val adTrackingData: AdTrackingData,
        val vehicleAdInfo: VehicleAdInfo,
    ) : SelectWarrantyEvent

    /**
     * Holds a string resource id, not the URL itself, so it must be resolved through resources
     * before use.
     */
    data class ShowDocument(
        @StringRes val urlRes: Int,
    ) : SelectWarrantyEvent

    data class ShowWarrantyPieces(
        val warrantyType: Agreement.WarrantyType,
        val agreement: Agreement
    ) : SelectWarrantyEvent

    /**
     * Has no data, so a single shared instance serves every emission.
     */
    object ShowDefaultError : SelectWarrantyEvent
}
