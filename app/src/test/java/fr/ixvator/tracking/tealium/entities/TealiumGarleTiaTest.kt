/*
 * Checks TealiumGarleTia's data layer. Constructor fields override the same keys in the extra map,
 * and the track type chooses the event.
 */
package fr.ixvator.tracking.tealium.entities

import org.junit.Assert.assertEquals
import org.junit.Test

class TealiumGarleTiaTest {

    @Test
    fun `display tag builds its data layer over the extra params`() {
        // The extra map's campaign "old" loses to "summer", while source passes through. Position
        // and page become strings.
        val tag = TealiumGarleTia("summer", 3, 2, "mosaic", 1, mapOf("campaign" to "old", "source" to "home"))

        assertEquals(
            mapOf(
                "event" to "garletia_affichage",
                "campaign" to "summer",
                "position" to "3",
                "page" to "2",
                "listtype" to "mosaic",
                "source" to "home",
            ),
            tag.dataLayer,
        )
        assertEquals(1, tag.trackType)
    }

    @Test
    fun `click tag names the click event and other types keep a given event`() {
        assertEquals("garletia_clic", TealiumGarleTia("c", 0, 1, "list", 2, emptyMap()).dataLayer["event"])
        // Track type 2 gives the click event. Track type 3 sets no event, so an event taken from
        // the extra map stays.
        assertEquals("custom", TealiumGarleTia("c", 0, 1, "list", 3, mapOf("event" to "custom")).dataLayer["event"])
    }
}
