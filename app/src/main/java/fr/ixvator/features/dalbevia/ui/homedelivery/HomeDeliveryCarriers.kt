/*
 * Parcelable bundle of carrier entries, an edit-only flag and an optional selected carrier.
 */
package fr.ixvator.features.dalbevia.ui.homedelivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDeliveryCarriers(
    val carrierList: List<Parcelable>,
    val isEditionModeOnly: Boolean,
    val selectedCarrier: String?
) : Parcelable
