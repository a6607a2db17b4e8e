/*
 * Checks how getChoiceFromWarranty picks the three-, six- or twelve-month choice from a warranty's
 * duration. The month values carried by the choices serve as the band limits, and a choice with no
 * months falls back to six.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Warranty
import org.junit.Assert.assertSame
import org.junit.Test

class WarrantyChoicesDisplayTest {

    /**
     * The price is 1000 per month, or 0 when months is null. The last two arguments are always
     * false and null.
     */
    private fun choice(months: Int?) = WarrantyChoice(Price(months?.times(1000L) ?: 0L), months, false, null)

    private fun warranty(months: Int) = Warranty(Price(0L), months)

    @Test
    fun `a warranty picks the choice of its duration band`() {
        // The four choices carry 0, 3, 6 and 12 months. Durations 3, 4, 11 and 24 are expected to
        // land in the three-, six-, six- and twelve-month choices.
        val display = WarrantyChoicesDisplay(Price(500L), choice(0), choice(3), choice(6), choice(12))

        assertSame(display.threeMonthsChoice, display.getChoiceFromWarranty(warranty(3)))
        assertSame(display.sixMonthsChoice, display.getChoiceFromWarranty(warranty(4)))
        assertSame(display.sixMonthsChoice, display.getChoiceFromWarranty(warranty(11)))
        assertSame(display.twelveMonthsChoice, display.getChoiceFromWarranty(warranty(24)))
    }

    @Test
    fun `without bounds every warranty falls to the six month choice`() {
        // Only one choice carries a month value here, so both a 1-month and a 24-month warranty
        // fall to the six-month choice.
        val display = WarrantyChoicesDisplay(Price(500L), choice(null), choice(null), choice(6), choice(null))

        assertSame(display.sixMonthsChoice, display.getChoiceFromWarranty(warranty(1)))
        assertSame(display.sixMonthsChoice, display.getChoiceFromWarranty(warranty(24)))
    }
}
