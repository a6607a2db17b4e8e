/*
 * Checks NegotiationArgsNavType: it parses a route's JSON into NegotiationArgs, then stores those
 * args in an Android Bundle and reads them back. Robolectric provides the Bundle.
 */
package app.serialization4

import android.os.Bundle
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NegotiationArgsNavTypeTest {

    @Test
    fun `route json is parsed with defaults and the args travel through a bundle`() {
        val navType = NegotiationArgsNavType.NonNullInstance
        val parsed = navType.parseValue(
            """{"itemType":"ad","startDestination":"offer","origin":"adview","itemId":"42","isCounterOffer":true}""",
        )
        // The expected object sets only the fields present in the JSON, so any other
        // NegotiationArgs fields must take their defaults when parsed.
        assertEquals(
            NegotiationArgs(itemType = "ad", startDestination = "offer", origin = "adview", itemId = "42", isCounterOffer = true),
            parsed,
        )

        val bundle = Bundle()
        navType.put(bundle, "args", parsed)
        assertEquals(parsed, navType.get(bundle, "args"))
        // Reading a key that was never put gives null rather than throwing.
        assertNull(navType.get(bundle, "missing"))
    }
}
