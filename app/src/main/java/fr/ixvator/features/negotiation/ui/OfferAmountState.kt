package fr.ixvator.features.negotiation.ui

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Outcome of validating the offer amount typed by the user. Subtypes are Parcelable, so the
 * validation result can be restored along with the screen state. Only Correct carries the accepted
 * amount; the range errors carry the bound to show instead.
 */
sealed class OfferAmountState : Parcelable {
    /**
     * The user entered an amount that is too low.
     * the minAmount is the smallest amount possible
     */
    @Parcelize
    data class AmountTooLow(val minAmount: Price) : OfferAmountState()

    /**
     * The user entered an amount that is too high.
     * the maxAmount is the highest amount possible
     */
    @Parcelize
    data class AmountTooHigh(val maxAmount: Price) : OfferAmountState()

    /**
     * The user entered an amount of 0
     * The amount cannot be 0
     */
    @Parcelize
    object AmountZero : OfferAmountState()

    /**
     * The user entered an amount with a format error
     */
    @Parcelize
    object FormatError : OfferAmountState()

    /**
     * The user did not enter a price (default state)
     */
    @Parcelize
    object Empty : OfferAmountState()

    /**
     * The user enter a correct amount
     */
    @Parcelize
    data class Correct(val amount: Price) : OfferAmountState()
}
