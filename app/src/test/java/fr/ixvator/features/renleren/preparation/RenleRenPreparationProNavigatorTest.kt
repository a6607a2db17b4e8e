/*
 * Checks that ProShippingType accepts mondial_relay and throws IllegalArgumentException for each
 * other value listed, the empty string included.
 */
package fr.ixvator.features.renleren.preparation

import fr.ixvator.features.renleren.preparation.RenleRenPreparationProNavigator.ProShippingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RenleRenPreparationProNavigatorTest {

    @Test
    fun `a pro parcel preparation accepts mondial relay only`() {
        assertEquals("mondial_relay", ProShippingType("mondial_relay").value)

        // The value is also the assertion message, so a failure names the shipping type that did
        // not throw.
        listOf("courrier_suivi", "colissimo", "distance", "").forEach { shippingType ->
            assertThrows(shippingType, IllegalArgumentException::class.java) { ProShippingType(shippingType) }
        }
    }
}
