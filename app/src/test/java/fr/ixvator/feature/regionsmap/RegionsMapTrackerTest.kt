/*
 * Checks the data layers of the tags that the regions map tracker sends for the home load, a
 * region chosen on the map and a click on the search view, in that order.
 */
package fr.ixvator.feature.regionsmap

import fr.ixvator.core.references.Region
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test

class RegionsMapTrackerTest {

    /**
     * Logs each tag sent; the other tagger calls do nothing.
     */
    private class RecordingTagger : TealiumTagger {
        val sent = mutableListOf<TealiumTag>()
        override fun send(tealiumTag: TealiumTag) { sent += tealiumTag }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    @Test
    fun `the home load carries no widget and a chosen region is named in the click, cleaned`() {
        val tagger = RecordingTagger()
        val tracker = RegionsMapTracker(tagger)

        tracker.trackLoad()
        tracker.trackRegionSelection(Region("12", "Provence-Alpes-Côte d'Azur", "provence", null))
        tracker.trackSearchViewClicked()

        // The three tags are destructured in the order they were sent.
        val (load, region, search) = tagger.sent.map { it.dataLayer }
        assertEquals(mapOf("pagename" to "accueil", "pagetype" to "accueil", "eventname" to "accueil", "widgets" to "0"), load)
        // The label is lowercased with its accents removed, and its spaces and apostrophe become
        // underscores while the hyphens stay.
        assertEquals("accueil::selection_region::carte::provence-alpes-cote_d_azur", region["eventname"])
        assertEquals("click", region["event_type"])
        assertEquals(
            mapOf("eventname" to "accueil::recherche", "event_type" to "click", "click_type" to "N", "event_s2" to "1", "call_type" to "link"),
            search,
        )
    }
}
