/*
 * Checks Datalayer's conversion to text, its removal of empty values and its advertising-hit flag,
 * all against one shared five-entry map.
 */
package fr.ixvator.tracking.domain.atInternet.legacy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DatalayerTest {

    /**
     * linkedMapOf keeps insertion order, which the key-order check below depends on.
     */
    private val datalayer = Datalayer(
        linkedMapOf("eventname" to "pub_android_tracking_keywords", "cat" to listOf("9", "10"), "blank" to " ", "none" to null, "count" to 0),
    )

    @Test
    fun `values become text in order, lists as quoted arrays and null as null`() {
        assertEquals(
            linkedMapOf("eventname" to "pub_android_tracking_keywords", "cat" to "[\"9\",\"10\"]", "blank" to " ", "none" to "null", "count" to "0"),
            datalayer.toStringMap(),
        )
        // Comparing the keys as a list checks their order, which map equality alone ignores.
        assertEquals(listOf("eventname", "cat", "blank", "none", "count"), datalayer.toStringMap().keys.toList())
    }

    @Test
    fun `null and blank text values are dropped, and only the keywords event is an advertising hit`() {
        // The space-only value counts as blank and is dropped with the null one. The Int 0 is kept
        // because it is not text.
        assertEquals(
            mapOf("eventname" to "pub_android_tracking_keywords", "cat" to listOf("9", "10"), "count" to 0),
            datalayer.removeNullAndBlankValues().dataLayer,
        )
        assertTrue(datalayer.isAdvertisingHit)
        assertFalse(Datalayer(mapOf("eventname" to "load")).isAdvertisingHit)
    }
}
