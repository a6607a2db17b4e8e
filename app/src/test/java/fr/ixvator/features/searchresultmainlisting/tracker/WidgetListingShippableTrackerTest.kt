/*
 * Checks that the widget listing tracker sends its events only while the widget tracking feature
 * flag is on. The tracker is built on a DomainTracker that records page loads and clicks as
 * triples. Clicks are prefixed with "click:" so the two kinds stay apart in `sent`. The test swaps
 * the global FeatureFlag.repository for a map-backed one, and @After puts the saved repository
 * back because that global is shared with other tests.
 */
package fr.ixvator.features.searchresultmainlisting.tracker

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class WidgetListingShippableTrackerTest {

    /**
     * Captured when the test instance is built, before any test replaces the global repository.
     */
    private val defaultRepository = FeatureFlag.repository
    private val flags = mutableMapOf<FeatureFlag, Boolean>()
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = WidgetListingShippableTracker(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            // `toMap` stores a copy, so the recorded datalayer cannot change after it is sent.
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            sent += Triple("click:$planJourneyStepId", eventName, datalayer.toMap())
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @After
    fun restore() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `widget events are sent only while the widget tracking flag is on`() {
        FeatureFlag.repository = object : FeatureFlagRepository {
            // Unset flags fall back to their default, so the page event sent first is left out of
            // the expected list only while WidgetTracking's default keeps it from being sent.
            override fun get(featureFlag: FeatureFlag) = flags[featureFlag] ?: featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) { flags[featureFlag] = value }
        }

        tracker.trackPageDisplayed()
        // Goes through the `set` operator, storing true in `flags` so later reads see it.
        FeatureFlag.repository[SearchFeatureFlags.WidgetTracking] = true
        tracker.trackAddClicked()

        // Only the click sent after the flag was turned on is expected, with its step id, event
        // name and full datalayer including a null action_value.
        assertEquals(
            listOf(
                Triple(
                    "click:search-widget_banner-ad_click", "search",
                    mapOf("project_name" to "zrp_with_shipping", "step_name" to "ad_click", "action" to "event_cta", "action_value" to null),
                ),
            ),
            sent,
        )
    }
}
