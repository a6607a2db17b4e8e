/*
 * Parcelable spotlight visibility: either hidden, or shown with the spotlight and a minimum
 * warranty price.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import kotlinx.parcelize.Parcelize

sealed interface SpotlightState : Parcelable {
    @Parcelize
    object Hide : SpotlightState

    @Parcelize
    data class Show(
        val spotlight: Spotlight,
        val minimumWarrantyPrice: Price,
    ) : SpotlightState
}
