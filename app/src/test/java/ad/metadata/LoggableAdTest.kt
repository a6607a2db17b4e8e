/*
 * Checks that LoggableAd copies an ad's fields but keeps only the first fifteen characters of
 * subject and body.
 */
package ad.metadata

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoggableAdTest {

    @Test
    fun `a logged ad keeps fifteen characters of subject and body and copies the rest`() {
        val location = Location(zipCode = "69001")
        val ad = Ad(
            id = "9", subject = "Vélo de course carbone", body = "Short", phone = "0600000000", location = location,
            category = Category("27"), name = "Ann", userId = "u1", price = Price(1000L), siren = "123",
        )
        val logged = LoggableAd(ad)
        // "Vélo de course carbone" is cut after fifteen characters, so the trailing space stays;
        // "Short" is under the limit and unchanged.
        assertEquals("Vélo de course ", logged.subject)
        assertEquals("Short", logged.body)
        // The whole object is compared through the positional constructor, so this fixes the order
        // of its fields.
        assertEquals(LoggableAd("9", "Vélo de course ", "Short", Price(1000L), "0600000000", Category("27"), "Ann",
            location, null, "u1", "123", null), logged)

        // A null subject stays null instead of failing.
        assertNull(LoggableAd(ad.copy(subject = null, body = null)).subject)
    }
}
