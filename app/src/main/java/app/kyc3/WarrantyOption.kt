/*
 * Defines the fixed warranty offers, each with a duration, a price and a recommended flag, and
 * converts them into WarrantyChoice values. NO_WARRANTY has neither a duration nor a price.
 */
package app.kyc3

import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Warranty
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.core.orZero

enum class WarrantyOption(
    val durationInMonths: Int?,
    private val warrantyPrice: Price?,
    val isRecommended: Boolean
) {
    NO_WARRANTY(durationInMonths = null, warrantyPrice = null, isRecommended = false),
    THREE_MONTHS(durationInMonths = 3, warrantyPrice = Price(11_901), isRecommended = false),
    SIX_MONTHS(durationInMonths = 6, warrantyPrice = Price(23_901), isRecommended = false),
    TWELVE_MONTHS(durationInMonths = 12, warrantyPrice = Price(37_901), isRecommended = true);

    /**
     * priceWithFees is warrantyPrice, or orZero for NO_WARRANTY, plus fees. warrantyToSelect
     * exists only when both price and duration are non-null; for example, TWELVE_MONTHS gives
     * Warranty(12, Price(37_901)), while NO_WARRANTY gives null.
     */
    fun toWarrantyChoice(fees: Price): WarrantyChoice {
        return WarrantyChoice(
            priceWithFees = warrantyPrice.orZero().plus(fees),
            durationInMonths = durationInMonths,
            isRecommended = isRecommended,
            warrantyToSelect = warrantyPrice?.let { price ->
                durationInMonths?.let { duration ->
                    Warranty(durationInMonths = duration, price = price)
                }
            }
        )
    }
}
