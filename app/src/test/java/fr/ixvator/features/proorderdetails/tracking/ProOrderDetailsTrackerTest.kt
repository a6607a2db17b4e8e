package fr.ixvator.features.proorderdetails.tracking

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.PersonalDataPro
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class ProOrderDetailsTrackerTest {

    private val sent = mutableListOf<Map<String, Any?>>()

    private val tagger = object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
            sent += domainTrackingTag.toDataLayer().toMap()
        }
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag.toDataLayer().toMap()
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    @Test
    fun `each order action is tagged by its step with the activity sector of the pro read when the screen opened`() {
        var user = User(Account(userId = "u1", accountType = AccountType.PRO, personalData = PersonalDataPro(activitySector = 7)))
        val tracker = ProOrderDetailsTracker(tagger) { user }
        user = User(Account(userId = "u1", accountType = AccountType.PRO, personalData = PersonalDataPro(activitySector = 9)))

        tracker.trackOrderUnavailable()
        tracker.trackEnterConfirmationCode()

        val tag = mapOf("eventname" to "pro", "path" to "pro_orders_management", "activity_sector_id" to "7")
        assertEquals(listOf(tag + ("step_name" to "unavailable_item"), tag + ("step_name" to "enter_cc_code")), sent)
    }
}
