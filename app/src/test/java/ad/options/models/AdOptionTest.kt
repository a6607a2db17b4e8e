/*
 * Checks that priceForTaxMode gives the price variation that matches the option's tax mode.
 */
package ad.options.models

import fr.ixvator.core.Price
import fr.ixvator.core.TaxMode
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import org.junit.Assert.assertEquals
import org.junit.Test

class AdOptionTest {
    /**
     * The two variations differ (1200/1000 with taxes, 1000/800 without), so each assertion shows
     * which one a tax mode picks.
     */
    private val withTaxes = PriceVariation(Price(1200L), Price(1000L))
    private val withoutTaxes = PriceVariation(Price(1000L), Price(800L))

    /**
     * Only the tax mode changes between the two options; every other argument is fixed.
     */
    private fun option(taxMode: TaxMode) =
        AdOption(AdOptionsId.Urgent, taxMode, withTaxes, withoutTaxes, false, true, false)

    @Test
    fun `the tax mode picks the price shown`() {
        assertEquals(withTaxes, option(TaxMode.INCLUDED_TAX).priceForTaxMode)
        assertEquals(withoutTaxes, option(TaxMode.EXCLUDED_TAX).priceForTaxMode)
    }
}
