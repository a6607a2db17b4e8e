/*
 * Checks that TealiumParserImpl round-trips a String map through JSON with Gson and reads null as
 * an empty map.
 */
package fr.ixvator.tracking.tealium

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class TealiumParserImplTest {

    @Test
    fun `writes a data layer to json and reads it back`() {
        val parser = TealiumParserImpl(Gson())
        val dataLayer = mapOf("eventname" to "home", "page" to "2")

        assertEquals(dataLayer, parser.toMap(parser.toString(dataLayer)))
        assertEquals(emptyMap<String, String>(), parser.toMap(null))
    }
}
