/*
 * Checks how AdItemUI turns its price string into display text. A "low-high" range becomes one
 * euro amount when both ends match and two amounts otherwise. Plain text is kept as it is, and an
 * empty string or a bare dash gives an empty text.
 */
package fr.ixvator.feature.contact.entity

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class AdItemUITest {

    /**
     * Read once when the class is built, so tearDown can put back the JVM locale that setUp
     * replaces with US.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    @After
    fun tearDown() = Locale.setDefault(defaultLocale)

    private fun item(price: String) =
        AdItemUI("1", "Bike", "img", "url", price, "u1", listOf("2"), null)

    @Test
    fun `a price range shows one price when both ends match, else both with the euro sign`() {
        // The comma in "1,500" comes from the US number grouping that setUp forces.
        assertEquals("1,500 \u20ac", item("1500-1500").getItemPrice())
        assertEquals("10 \u20ac - 20 \u20ac", item("10-20").getItemPrice())
    }

    @Test
    fun `a plain price is kept and an unreadable range or no price gives an empty text`() {
        assertEquals("12 euros", item("12 euros").getItemPrice())
        assertEquals("", item("-").getItemPrice())
        assertEquals("", item("").getItemPrice())
    }
}
