/*
 * Defines four fixed warranty offers and turns each into a WarrantyChoice whose price includes a
 * fee amount. The companion builds the full display by calling getWarrantyChoice on every entry
 * with the same fees, so all four totals share one fee value.
 */
package fr.ixvator.domains.p2pvehicle.model

import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoice
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoicesDisplay

/**
 * Static warranty choices, each with its duration, price and whether it is the recommended one.
 */
enum class DefaultWarrantyChoice(
    val durationInMonths: Int?,
    val warrantyPrice: Price?,
    val isRecommended: Boolean
) {
    NO_WARRANTY(durationInMonths = null, warrantyPrice = null, isRecommended = false),
    THREE_MONTHS(durationInMonths = 3, warrantyPrice = Price(11901), isRecommended = false),
    SIX_MONTHS(durationInMonths = 6, warrantyPrice = Price(23901), isRecommended = false),
    /**
     * Only TWELVE_MONTHS is flagged as recommended, and the flag is copied unchanged into its
     * WarrantyChoice.
     */
    TWELVE_MONTHS(durationInMonths = 12, warrantyPrice = Price(37901), isRecommended = true);

    /**
     * Fees default to GetDisplayWarrantyUseCase.defaultFees and are added to this entry's price.
     */
    fun getWarrantyChoice(fees: Price = GetDisplayWarrantyUseCase.defaultFees): WarrantyChoice {
        val totalPrice = warrantyPrice.orZero() + fees

        // A Warranty is built only when both price and duration are set. NO_WARRANTY has neither,
        // so its choice has no warranty to select and shows the fees alone.
        val warranty = if (warrantyPrice == null || durationInMonths == null) {
            null
        } else {
            Warranty(
                price = warrantyPrice,
                durationInMonths = durationInMonths
            )
        }
        // Duration is reported only when a warranty exists, which keeps it in step with
        // warrantyToSelect.
        return WarrantyChoice(
            priceWithFees = totalPrice,
            durationInMonths = if (warranty != null) durationInMonths else null,
            isRecommended = isRecommended,
            warrantyToSelect = warranty
        )
    }

    companion object {
        fun getDefaultWarrantyChoicesDisplay(fees: Price = GetDisplayWarrantyUseCase.defaultFees): WarrantyChoicesDisplay = WarrantyChoicesDisplay(
            fees = fees,
            noWarrantyChoice = NO_WARRANTY.getWarrantyChoice(fees),
            threeMonthsChoice = THREE_MONTHS.getWarrantyChoice(fees),
            sixMonthsChoice = SIX_MONTHS.getWarrantyChoice(fees),
            twelveMonthsChoice = TWELVE_MONTHS.getWarrantyChoice(fees)
        )
    }
}
