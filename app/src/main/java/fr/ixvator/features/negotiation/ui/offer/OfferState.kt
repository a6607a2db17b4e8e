/*
 * Bundles the typed offer text with the page, sending and amount states into one parcelable
 * snapshot.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OfferState(
    val offer: String,
    val pageState: OfferPageDataState,
    val sendOfferState: SendOfferState,
    val offerAmountState: OfferAmountState
) : Parcelable
