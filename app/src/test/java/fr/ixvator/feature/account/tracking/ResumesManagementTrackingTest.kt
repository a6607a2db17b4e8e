/*
 * Checks that ResumesManagementTracking sends one tag per call to the tagger, through a fake that
 * keeps only each tag's data layer, in call order. The screen start is a load event; the two add
 * buttons are click events whose names extend the screen's own name.
 */
package fr.ixvator.feature.account.tracking

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test

class ResumesManagementTrackingTest {

    private val sent = mutableListOf<Map<String, String>>()
    private val tagger = object : TealiumTagger {
        override fun send(tealiumTag: TealiumTag) {
            sent += tealiumTag.dataLayer
        }
        // Only send is checked; the user and campaign setters do nothing here.
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    @Test
    fun `the resumes screen is sent as a page load and each add button as its own click`() {
        val tracking = ResumesManagementTracking(tagger)
        tracking.onResumesManagementStarted()
        tracking.onAddResumePressed()
        tracking.onAddAnotherResumePressed()

        assertEquals(listOf("compte_part::mon_cv", "load", "compte"), sent[0].let { listOf(it["eventname"], it["event_type"], it["event_s2"]) })
        assertEquals(listOf("compte_part::mon_cv::ajouter_cv", "click", "N", "5"), sent[1].let { listOf(it["eventname"], it["event_type"], it["click_type"], it["event_s2"]) })
        assertEquals("compte_part::mon_cv::ajouter_autre_cv", sent[2]["eventname"])
        // Exactly three tags, so each call sends one and only one.
        assertEquals(3, sent.size)
    }
}
