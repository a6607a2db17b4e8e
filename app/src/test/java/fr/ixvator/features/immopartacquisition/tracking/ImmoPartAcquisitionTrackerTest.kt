/*
 * Sends form events through ImmoPartAcquisitionTracker with a recording DomainTagger and checks
 * the agency counts in the data layer. Each agency map is keyed by agency, with true for a checked
 * one. The congratulation load reports the agencies from the latest submit event sent before it.
 */
package fr.ixvator.features.immopartacquisition.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser
import org.junit.Assert.assertEquals
import org.junit.Test

class ImmoPartAcquisitionTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = ImmoPartAcquisitionTracker(object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    })

    private val user = ImmoPartUser(name = "Ana", email = "ana@example.org", userId = "u1")

    /**
     * Agency whose id string and name follow the number; the last two fields are empty.
     */
    private fun agency(id: Int) = ImmoPartRealEstateAgency("a$id", id, "Agency $id", "", "")

    @Test
    fun `a form load counts displayed, checked and unchecked agencies`() {
        // Worked case: three agencies, two checked and one not, give matching 3, lead total 2 and
        // uncheck 1.
        tracker.trackFormSuccessLoad("42", user, mapOf(agency(1) to true, agency(2) to true, agency(3) to false))

        val dataLayer = sent.single().toDataLayer()
        assertEquals("2", dataLayer["step_number"])
        assertEquals("true", dataLayer["load"])
        assertEquals("3", dataLayer["matching_agency"])
        assertEquals("2", dataLayer["lead_total"])
        assertEquals("1", dataLayer["uncheck_agency"])
        assertEquals("u1", dataLayer["store_id_new"])
    }

    @Test
    fun `the congratulation load reports the agencies of the last submit`() {
        tracker.trackFormSubmitClick("42", user, mapOf(agency(1) to true))
        // The error call comes after the click, so its two agencies, one checked, are what the
        // congratulation load reports.
        tracker.trackFormSubmitError("42", user, mapOf(agency(1) to true, agency(2) to false), "network")
        tracker.trackCongratulationLoad("42", user)

        val dataLayer = sent.last().toDataLayer()
        // Step 3 for the congratulation load, against step 2 for the form load.
        assertEquals("3", dataLayer["step_number"])
        assertEquals("2", dataLayer["matching_agency"])
        assertEquals("1", dataLayer["lead_total"])
    }
}
