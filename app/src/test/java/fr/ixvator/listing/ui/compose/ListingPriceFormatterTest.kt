/*
 * Maps five price models through showPriceDecreasedIcon, each to whether the price drop icon
 * shows.
 */
package fr.ixvator.listing.ui.compose

import fr.ixvator.core.Price
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ListingPriceFormatterTest {

    @Test
    fun `the price drop icon shows only for a lowered, non free plain price`() {
        // Only the first model, a Default price of 15000 that dropped, gives true; a price that
        // did not drop, a price of zero, no price or a From price all give false.
        assertEquals(
            listOf(true, false, false, false, false),
            listOf(
                DefaultBlockUIPriceModel.Default(Price(15000), hasPriceDecreased = true, priceWithoutTax = null),
                DefaultBlockUIPriceModel.Default(Price(15000), hasPriceDecreased = false, priceWithoutTax = null),
                DefaultBlockUIPriceModel.Default(Price(0), hasPriceDecreased = true, priceWithoutTax = null),
                DefaultBlockUIPriceModel.Default(null, hasPriceDecreased = true, priceWithoutTax = null),
                DefaultBlockUIPriceModel.From(Price(15000), hasPriceDecreased = true),
            ).map { showPriceDecreasedIcon(it) },
        )
    }
}
