/*
 * The whole seller page state: the offer as a raw string, the page data status, the send button's
 * state and the validation result for the amount.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerOfferPageState(
    val offer: String,
    val pageState: SellerOfferPageDataState,
    val sendOfferButtonState: SendOfferButtonState,
    val offerAmountState: OfferAmountState
) : Parcelable
