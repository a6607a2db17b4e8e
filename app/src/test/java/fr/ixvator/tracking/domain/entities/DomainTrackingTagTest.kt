/*
 * Checks that a DomainTrackingTag keeps null entries in its data layer until cleaned and leaves
 * them out when turned into strings. It also checks that load and click tags report their kind.
 */
package fr.ixvator.tracking.domain.entities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainTrackingTagTest {

    @Test
    fun `data layer drops null values when cleaned or turned into strings`() {
        val tag: DomainTrackingTag = DomainTrackingLoad("home")
        tag.put("page", 2)
        tag["category"] = null
        // putAll overwrites the earlier page value of 2 with 3.
        tag.putAll(mapOf("page" to 3, "region" to "Bretagne"))

        assertEquals(mapOf("page" to "3", "region" to "Bretagne"), tag.toStringMap())
        // toStringMap leaves the map untouched, so the null category key is still there until
        // removeNullValues runs.
        assertTrue(tag.dataLayer.containsKey("category"))

        tag.removeNullValues()
        assertEquals(mapOf<String, Any?>("page" to 3, "region" to "Bretagne"), tag.dataLayer)
        assertTrue(tag.isPageLoad())
        assertFalse(tag.isClickEvent())
        assertTrue(DomainTrackingClick("button").isClickEvent())
    }
}
