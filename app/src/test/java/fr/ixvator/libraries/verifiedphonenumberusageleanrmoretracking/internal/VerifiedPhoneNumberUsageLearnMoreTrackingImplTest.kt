/*
 * Checks the tags the tracker sends through its DomainTagger. The learn-more page is sent as the
 * ongoing third step, more_information, and the logout as the final fourth step. Each tag also
 * carries the common path and event name and the caller's section.
 */
package fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.internal

import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.OriginalSection
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class VerifiedPhoneNumberUsageLearnMoreTrackingImplTest {

    /**
     * Every tag passed to the single-argument send, in call order.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    /**
     * The stub records only the single-argument send. Every other call does nothing, so a tag sent
     * with a request id would not appear in sent.
     */
    private val tracker = VerifiedPhoneNumberUsageLearnMoreTrackingImpl(
        object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
                sent += domainTrackingTag
            }
            override fun setReferrerUrl(referrerUrl: String) = Unit
        },
    )

    @Test
    fun `the learn-more page is the ongoing third step and the logout the final fourth one, from the caller's section`() {
        tracker.trackPageAppeared(OriginalSection.Messaging)
        tracker.trackLogout(OriginalSection.Deposit)

        // These keys are shared by both tags. Sections are mapped to their own names: Messaging
        // becomes "messaging" and Deposit becomes "depository".
        val common = mapOf("path" to "phone_collect", "eventname" to "authent")
        assertEquals(
            listOf(
                common + mapOf("original_section" to "messaging", "step_name" to "more_information", "step_number" to "3", "step_status" to "ongoing"),
                common + mapOf("original_section" to "depository", "step_name" to "logout", "step_number" to "4", "step_status" to "final_step"),
            ),
            sent.map { it.toDataLayer() },
        )
    }
}
