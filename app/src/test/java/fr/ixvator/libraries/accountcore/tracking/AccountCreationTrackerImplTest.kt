/*
 * Checks the data layers that AccountCreationTrackerImpl builds for two account-creation steps.
 * The anonymous DomainTagger ignores every call except the single-argument send, which records
 * each tag so the test can compare the toDataLayer() maps in order. loginCaller and
 * accountCreationType are set on the tracker before each step is tracked, and changing loginCaller
 * between the calls changes only the later tag's original_section.
 */
package fr.ixvator.libraries.accountcore.tracking

import fr.ixvator.libraries.accountcore.entities.AccountCreationType
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountCreationTrackerImplTest {

    /**
     * Tags in the order the tracker sent them.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = AccountCreationTrackerImpl(object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        // Tags sent through this overload with a requestId are not recorded; only the
        // single-argument send below appends to sent.
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    })

    @Test
    fun `each step carries the caller's section and the account type set on the tracker, an error step its status`() {
        // PHONE_CLICK must show up as original_section ad_view in the first tag.
        tracker.loginCaller = LoginCaller.PHONE_CLICK
        tracker.accountCreationType = AccountCreationType.Pro
        tracker.trackDallaTraEntryConfirmationError()
        // BOOKMARKS shows up as favorite in the second tag only, so the section is read when each
        // step is sent.
        tracker.loginCaller = LoginCaller.BOOKMARKS
        tracker.trackAccountCreationSuccess()

        // Keys that both tags share; the Pro type appears as user_account pro. The error step adds
        // error_status system_error and step 3.1 with status ongoing, and the success step is step
        // 4 with status final_step.
        val common = mapOf("path_type" to "code", "path" to "account_creation", "eventname" to "authent", "event_s2" to "0", "user_account" to "pro")
        assertEquals(
            listOf(
                common + mapOf(
                    "original_section" to "ad_view", "step_name" to "account_creation_entry_confirmation_error",
                    "step_number" to "3.1", "step_status" to "ongoing", "error_status" to "system_error",
                ),
                common + mapOf(
                    "original_section" to "favorite", "step_name" to "account_creation_confirmation",
                    "step_status" to "final_step", "step_number" to "4",
                ),
            ),
            sent.map { it.toDataLayer() },
        )
    }
}
