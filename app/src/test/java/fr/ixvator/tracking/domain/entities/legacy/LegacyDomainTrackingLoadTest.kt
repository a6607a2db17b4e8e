/*
 * Checks that LegacyDomainTrackingLoad fills pagename and pagetype from the page type and merges
 * its entity maps so that later maps win.
 */
package fr.ixvator.tracking.domain.entities.legacy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LegacyDomainTrackingLoadTest {

    @Test
    fun `a page load names its page twice and merges its entities in order, later ones winning`() {
        val load = LegacyDomainTrackingLoad(
            "p2p_load",
            "adview",
            mapOf("cat_id" to "9", "pagename" to "adview::vehicle"),
            emptyMap(),
            mapOf("cat_id" to "10"),
        )

        // The pagename from the first entity map replaces the page-type copy. cat_id 10 from the
        // third map beats 9 from the first, and the empty map changes nothing.
        assertEquals(
            mapOf("pagename" to "adview::vehicle", "pagetype" to "adview", "eventname" to "p2p_load", "cat_id" to "10"),
            load.toDataLayer()
        )
        // The p2p_ prefix on the event name marks a P2P tag. A plain load with a null page type is
        // not one.
        assertTrue(load.isP2PTag())
        assertFalse(LegacyDomainTrackingLoad("load", null).isP2PTag())
    }
}
