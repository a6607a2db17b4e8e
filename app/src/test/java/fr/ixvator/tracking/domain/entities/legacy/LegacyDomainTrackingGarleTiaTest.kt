/*
 * Checks the data layer LegacyDomainTrackingGarleTia builds from its campaign, position, page,
 * list type, track type and extra map.
 */
package fr.ixvator.tracking.domain.entities.legacy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LegacyDomainTrackingGarleTiaTest {

    @Test
    fun `an auto promo display names its event and its own keys override the ad data layer`() {
        // The extra map's campaign "old" is overwritten by the constructor's "spring", while its
        // cat_id passes through. Position and page come out as strings.
        val tag = LegacyDomainTrackingGarleTia("spring", 3, 2, "gallery", 1, mapOf("campaign" to "old", "cat_id" to "9"))

        assertEquals(
            mapOf(
                "cat_id" to "9", "event" to "garletia_affichage", "campaign" to "spring",
                "position" to "3", "page" to "2", "listtype" to "gallery",
            ),
            tag.toDataLayer(),
        )
    }

    @Test
    fun `a click names the click event and any other track type sets no event`() {
        // Track type 2 sets garletia_clic and 1 sets garletia_affichage. Track type 3 leaves no
        // event key at all.
        assertEquals("garletia_clic", LegacyDomainTrackingGarleTia("c", 0, 1, "list", 2, emptyMap()).toDataLayer()["event"])
        assertFalse(LegacyDomainTrackingGarleTia("c", 0, 1, "list", 3, emptyMap()).toDataLayer().containsKey("event"))
    }
}
