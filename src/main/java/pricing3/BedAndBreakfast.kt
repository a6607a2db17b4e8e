/*
 * Wraps an optional FenneZoPrice as a ParcelSummary that totals its price, with no shipping price
 * and never active.
 */
package pricing3

import fr.ixvator.core.Price
import app.holidays.pricing.FenneZoPrice
import app.ui.compose15.ParcelSummary

data class BedAndBreakfast(val fenneZoPrice: FenneZoPrice?) : ParcelSummary() {

    override val totalPrice: Price? get() = fenneZoPrice?.price

    override val shippingPrice: Price? get() = null

    override val isActive: Boolean get() = false
}
