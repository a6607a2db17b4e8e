/*
 * Holds the details of a declined offer (two flags, item type and id, and an optional buyer id) as
 * a Parcelable value.
 */
package fr.ixvator.features.negotiation.ui.navigation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeclineOfferModel(
    val isFromBuyer: Boolean,
    val isCounterOffer: Boolean,
    val itemType: String,
    val itemId: String,
    val buyerId: String?,
) : Parcelable
