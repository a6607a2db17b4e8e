/*
 * Checks that SinglePriceList.consumption adds up its items' prices: 1000 and 250 give 1250, and
 * an empty list gives 0.
 */
package adoptions.ui

import ad.options2.AdIdentifiers
import fr.ixvator.core.Price
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class SinglePriceListTest {

    /**
     * Every item has the same identifiers; only the price returned by its PricedItem differs.
     */
    private fun item(cents: Long) = SinglePrice(AdIdentifiers("ad", "list"), PricedItem { Price(cents) })

    @Test
    fun `consumption is the sum of the items' prices`() {
        assertEquals(
            PriceConsumptionUi(Price(1250)),
            SinglePriceList(persistentListOf(item(1000), item(250))).consumption
        )
        assertEquals(PriceConsumptionUi(Price(0)), SinglePriceList(persistentListOf()).consumption)
    }
}
