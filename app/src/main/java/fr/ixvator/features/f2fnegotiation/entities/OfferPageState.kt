/*
 * Parcelable whole-page state combining the offer text with page, send and amount sub-states.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferPageState (
    val offer: String,
    val pageState: OfferPageDataState,
    val sendOfferState: SendOfferState,
    val offerAmountState: OfferAmountState
) : Parcelable
