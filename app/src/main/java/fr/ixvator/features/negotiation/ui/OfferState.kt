package fr.ixvator.features.negotiation.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds the offer screen's state as one parcelable value; the defaults give a fresh screen with
 * empty text, page loading and sending disabled.
 */
@Parcelize
data class OfferState(
    val offer: String = "",
    val pageState: OfferPageDataState = OfferPageDataState.Loading,
    val sendOfferState: SendOfferState = SendOfferState.Disabled,
    val offerAmountState: OfferAmountState = OfferAmountState.Empty,
) : Parcelable
