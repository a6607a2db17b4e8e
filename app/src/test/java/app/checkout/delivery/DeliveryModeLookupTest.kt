/*
 * Checks that findById maps a known id string to its DeliveryMode and falls back to UNKNOWN for an
 * unknown id or for null.
 */
package app.checkout.delivery

import org.junit.Assert.assertEquals
import org.junit.Test

class DeliveryModeLookupTest {
    @Test
    fun `maps a delivery mode id to its entry, UNKNOWN for a missing or unknown id`() {
        assertEquals(DeliveryMode.HOME_DELIVERY, "home_delivery".findById())
        assertEquals(DeliveryMode.UNKNOWN, "courier".findById())
        assertEquals(DeliveryMode.UNKNOWN, (null as String?).findById())
    }
}
