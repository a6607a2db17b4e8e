/*
 * Feeds tracking actions into the edit picture tracker and records what reaches a fake domain
 * tracker. Only page loads are recorded and every other call is ignored. The test therefore shows
 * that each action becomes exactly one page load with a set step id, event name and data layer.
 */
package fr.ixvator.features.partprofilepicture.tracking.edit

import fr.ixvator.navigation.partprofilepicture.edit.EditPictureSource
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class EditPictureZalvaVikTrackerImplTest {

    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = EditPictureZalvaVikTrackerImpl(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                // toMap copies the data layer, so later changes to the passed map cannot alter
                // what was recorded.
                sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
    )

    @Test
    fun `each action is a page load of its step whose path names the screen the edition came from`() {
        // Error from the awareness banner gives path "account_banner" and error_status "*";
        // display from the profile gives path "private_profile_part" and a null error_status.
        tracker(TrackAction.Error(EditPictureSource.AWARENESS_BANNER))
        tracker(TrackAction.Display(EditPictureSource.PROFILE))

        // Comparing whole lists checks both order and count: one page load per action, in the
        // order the actions were sent.
        assertEquals(
            listOf(
                Triple(
                    "ident-profil_picture-picture_add_error_private_profile_part", "ident",
                    mapOf("step_name" to "add_picture_error", "path" to "account_banner", "error_status" to "*", "project_name" to "profil_picture"),
                ),
                Triple(
                    "ident-profil_picture-picture_entry_private_profile_part", "ident",
                    mapOf("step_name" to "entry", "path" to "private_profile_part", "error_status" to null, "project_name" to "profil_picture"),
                ),
            ),
            sent,
        )
    }
}
