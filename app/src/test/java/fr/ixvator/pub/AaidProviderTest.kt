/*
 * Checks AaidProvider's fallback when no advertising id is available: it returns a random UUID
 * string, and the same one on later calls and from a new provider.
 */
package fr.ixvator.pub

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AaidProviderTest {

    @Test
    fun withoutAnAdvertisingIdEveryCallGivesTheSameRandomId() {
        // The test device has no advertising id service, so the lookup fails.
        val provider = AaidProvider(RuntimeEnvironment.getApplication())

        val first = provider.getAaid().blockingGet()

        // Parsing and re-printing gives the same text, so the value is a canonical UUID string.
        assertEquals(first, UUID.fromString(first).toString())
        assertEquals(first, provider.getAaid().blockingGet())
        // A fresh provider returns the same id, so the fallback outlives a single provider
        // instance.
        assertEquals(first, AaidProvider(RuntimeEnvironment.getApplication()).getAaid().blockingGet())
    }
}
