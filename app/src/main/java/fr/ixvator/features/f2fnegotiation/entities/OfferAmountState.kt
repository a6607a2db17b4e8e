package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OfferAmountState : Parcelable {

    /**
     * Separate from FormatError: no input at all, versus input that could not be read.
     */
    data object Empty : OfferAmountState()
    data object AmountTooHigh : OfferAmountState()
    /**
     * Carries the bound so the message can show the lowest accepted amount.
     */
    data class AmountTooLow(val minAmount: Price) : OfferAmountState()

    /**
     * @param amount the correct seller offer price
     * @param discountAmount the discount between the initial item price and the amount
     */
    data class Correct(val amount: Price, val discountAmount: Int): OfferAmountState()

    /**
     * Used when the entered text cannot be read as an amount.
     */
    data object FormatError : OfferAmountState()
}
