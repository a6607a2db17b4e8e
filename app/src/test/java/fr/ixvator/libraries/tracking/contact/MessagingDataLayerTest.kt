/*
 * Checks convertToMessagingDataLayer: null entries are dropped and the prix value is copied under
 * price, replacing any price already given. A null prix adds no price.
 */
package fr.ixvator.libraries.tracking.contact

import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingDataLayerTest {

    @Test
    fun `null values are dropped and prix is copied under price`() {
        val result = MessagingTrackerImpl.convertToMessagingDataLayer(
            mapOf("prix" to "120", "cat" to null, "price" to "1")
        )

        assertEquals(mapOf("prix" to "120", "price" to "120"), result)
    }

    @Test
    fun `a null prix adds no price`() {
        val result = MessagingTrackerImpl.convertToMessagingDataLayer(mapOf("prix" to null, "cat" to "2"))

        assertEquals(mapOf("cat" to "2"), result)
    }
}
