/*
 * Checks toEncodedDatalayer. Keys and text values are form-URL-encoded: a space becomes +, é
 * becomes its UTF-8 percent bytes and & becomes %26. Lists pass through unchanged, and P2P tags
 * return their map as it is.
 */
package fr.ixvator.tracking.domain.entities.legacy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LegacyDomainTrackingTagTest {

    @Test
    fun `the encoded data layer url-encodes keys and text values, and leaves p2p tags as they are`() {
        val load = LegacyDomainTrackingLoad("load", "search", mapOf("query" to "vélo rouge", "the key" to "a&b"))
        load.put("categories", listOf("9", "10"))

        assertEquals(
            mapOf(
                "pagename" to "search", "pagetype" to "search", "eventname" to "load",
                "query" to "v%C3%A9lo+rouge", "the+key" to "a%26b", "categories" to listOf("9", "10"),
            ),
            load.toEncodedDatalayer().dataLayer,
        )

        val p2p = LegacyDomainTrackingLoad("p2p_load", "search", mapOf("query" to "vélo rouge"))
        // assertSame checks identity: a P2P tag's encoded Datalayer holds the very same map
        // object.
        assertSame(p2p.dataLayer, p2p.toEncodedDatalayer().dataLayer)
    }
}
