/*
 * Checks the conversation, listing and system-message trackers against a DomainTracker that
 * records every event. Trackers taking a scope run on Dispatchers.Unconfined, and the category
 * lookups never suspend, so events are recorded before the checks.
 */
package fr.ixvator.libraries.tracking.contact

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingTrackersTest {

    /**
     * Each event is stored as its step, event name and a copy of its datalayer.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val domainTracker = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            // The prefix tells clicks apart from page loads in the same list.
            sent += Triple("click:$planJourneyStepId", eventName, datalayer.toMap())
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    /**
     * Only the by-id lookup returns data: cat_id 1, plus subcat_id echoing the id, or an empty
     * string for null.
     */
    private val categories = object : TrackingCategoryUseCase {
        override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = emptyMap<String, String>()
        override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?) =
            mapOf("cat_id" to "1", "subcat_id" to categoryId.orEmpty())
        override suspend fun getCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
    }

    @Test
    fun `conversation events parse the ad id and null the category keys when no category is given, else add the category datalayer`() {
        val tracker = MessagingConversationTrackerImpl(domainTracker, categories, CoroutineScope(Dispatchers.Unconfined))

        // A non-numeric ad id gives a null ad_listid, and a null category id sends the four
        // category keys as null instead of the lookup's data.
        tracker.trackBlockUserFromConversation(adId = "abc", categoryId = null)
        tracker.trackMessageSendSuccess(adId = "42", categoryId = "2")

        val base = mapOf(
            "project_name" to "messaging_conversation", "step_name" to null, "page_name" to "messaging_conversation",
            "action_value" to null,
        )
        // Step ids read messaging-<page>-<action>. The second event carries 42L and the lookup's
        // cat_id and subcat_id, with no category or sub_category key.
        assertEquals(
            listOf(
                Triple(
                    "messaging-messaging_conversation-block_user", "messaging",
                    base + mapOf("action" to "block_user", "ad_listid" to null, "cat_id" to null, "category" to null, "sub_category" to null, "subcat_id" to null),
                ),
                Triple(
                    "messaging-messaging_conversation-sent_message", "messaging",
                    base + mapOf("action" to "sent_message", "ad_listid" to 42L, "cat_id" to "1", "subcat_id" to "2"),
                ),
            ),
            sent,
        )
    }

    @Test
    fun `listing permission answers are clicks while the listing display is a page load, both without an ad field`() {
        val tracker = MessagingListingTrackerImpl(domainTracker)

        tracker.trackListingDisplaySuccess()
        tracker.trackPushNotificationPermissionAccept()

        val datalayer = mapOf("project_name" to "messaging_listing", "step_name" to null, "action_value" to null, "page_name" to "messaging_listing")
        // The display goes through sendPageLoad and the permission answer through sendClick, so
        // only the second step has the prefix; neither has ad or category keys.
        assertEquals(
            listOf(
                Triple("messaging-messaging_listing-listing", "messaging", datalayer + ("action" to "listing")),
                Triple("click:messaging-messaging_listing-push_notif_permission_accept", "messaging", datalayer + ("action" to "push_notif_permission_accept")),
            ),
            sent,
        )
    }

    @Test
    fun `a system message click sends the message type as action and value, with the poster and ad ids parsed`() {
        // The message type fills both action and action_value, the conversation page and project
        // names are reused, the ad id parses to 12L and the non-numeric poster id to null.
        SystemMessageTrackerImpl(domainTracker, categories, CoroutineScope(Dispatchers.Unconfined))
            .trackSystemMessageClick(messageType = "rental_reminder", adId = "12", categoryId = null, adPosterUserId = "x")

        // The step id uses system_message rather than the page name, and the null category id
        // again yields null category keys.
        assertEquals(
            listOf(
                Triple(
                    "messaging-system_message-click_dynamic_system_messages", "messaging",
                    mapOf(
                        "project_name" to "messaging_conversation", "page_name" to "messaging_conversation", "ad_poster_id" to null,
                        "step_name" to null, "action" to "rental_reminder", "action_value" to "rental_reminder", "ad_listid" to 12L,
                        "cat_id" to null, "category" to null, "sub_category" to null, "subcat_id" to null,
                    ),
                ),
            ),
            sent,
        )
    }
}
