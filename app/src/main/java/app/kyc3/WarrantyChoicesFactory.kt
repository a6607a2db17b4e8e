/*
 * Builds the warranty choices display from one fees value. Each of the four WarrantyOption entries
 * is converted with the same fees, so every choice's priceWithFees includes those fees, and the
 * fees are also kept on the display.
 */
package app.kyc3

import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay

object WarrantyChoicesFactory {
    fun buildChoicesDisplay(fees: Price): WarrantyChoicesDisplay {
        return WarrantyChoicesDisplay(
            fees = fees,
            noWarrantyChoice = WarrantyOption.NO_WARRANTY.toWarrantyChoice(fees),
            threeMonthsChoice = WarrantyOption.THREE_MONTHS.toWarrantyChoice(fees),
            sixMonthsChoice = WarrantyOption.SIX_MONTHS.toWarrantyChoice(fees),
            twelveMonthsChoice = WarrantyOption.TWELVE_MONTHS.toWarrantyChoice(fees)
        )
    }
}
