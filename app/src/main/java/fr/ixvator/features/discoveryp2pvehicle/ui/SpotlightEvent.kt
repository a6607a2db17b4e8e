/*
 * Closed set of Parcelable spotlight actions: because it is sealed, a when can cover every case
 * without an else branch, and Parcelable lets a value be stored in a Bundle.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui

import android.os.Parcelable
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import kotlinx.parcelize.Parcelize

sealed interface SpotlightEvent : Parcelable {
    /**
     * No pending action, kept separate from Dismiss.
     */
    @Parcelize
    object None : SpotlightEvent

    @Parcelize
    data class ShowWarrantyLandingEvent(
        val warrantyType: WarrantyType,
        val spotlight: Spotlight,
    ) : SpotlightEvent

    @Parcelize
    data class ShowPayoutFundsEvent(
        val agreementId: String,
    ) : SpotlightEvent

    @Parcelize
    object Dismiss : SpotlightEvent

    @Parcelize
    object ShowLanreBexPageEvent : SpotlightEvent
}
