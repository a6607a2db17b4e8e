/*
 * Describes the state of an offer amount as six parcelable cases; only the two bound cases and
 * Correct carry a Price.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

internal sealed class OfferAmountState : Parcelable {
    @Parcelize
    data object Empty : OfferAmountState()

    @Parcelize
    data object AmountZero : OfferAmountState()

    @Parcelize
    data class AmountTooLow(val minAmount: Price) : OfferAmountState()

    @Parcelize
    data class AmountTooHigh(val maxAmount: Price) : OfferAmountState()

    @Parcelize
    data class Correct(val amount: Price) : OfferAmountState()

    @Parcelize
    data object FormatError : OfferAmountState()
}
