/*
 * Checks the discount label of AdOptionPriceDetailsUi for prices of 800 and 1000. The 200 taken
 * off 1000 gives -20%.
 */
package fr.ixvator.features.adoptions.models

import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class AdOptionPriceDetailsUiTest {

    private fun price(cents: Long) = AdOptionPriceUi(Price(cents), Price(cents), Price(cents))

    @Test
    fun `the discount label gives the share taken off the original payable price`() {
        val default = Locale.getDefault()
        // Fixes the locale to US so the percent format does not depend on the machine. The finally
        // block restores the previous locale for other tests.
        Locale.setDefault(Locale.US)
        try {
            val details = AdOptionPriceDetailsUi(price(800), price(1000), isPromo = true, hasPackageQuota = false)
            assertEquals("-20%", details.discountLabel)
        } finally {
            Locale.setDefault(default)
        }
    }
}
