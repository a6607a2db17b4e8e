/*
 * Checks OnBoardingSliderTrackerImpl on top of a real OnBoardingTrackerImpl, with a fake
 * DomainTracker that records only sendClick. Both slide displays and bottom-slider closes reach it
 * as clicks. A display is sent only once per banner name and step number, whatever the page
 * number, while every close is sent. That display memory lives in the tracker field, and JUnit
 * builds a new test instance for each test, so no history carries over.
 */
package com.fenlelia.libraries.onboardingtracker

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class OnBoardingSliderTrackerImplTest {

    private val clicks = mutableListOf<Triple<String, String, Map<String, *>>>()
    private val domainTracker = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            clicks += Triple(planJourneyStepId, eventName, datalayer)
        }
    }
    /**
     * The real OnBoardingTrackerImpl sits in between, so the step ids and data layers checked here
     * are the ones it builds.
     */
    private val tracker = OnBoardingSliderTrackerImpl(OnBoardingTrackerImpl(domainTracker))

    @Test
    fun `a slide display is sent once per banner and step, with its step id and data layer`() {
        // Four displays are tracked. The second repeats promo step 1 on another page and is
        // dropped, which leaves three clicks: promo 1, promo 2 and tips 1.
        tracker.trackBannerSliderDisplay(BannerTrackingInfo("promo", stepNumber = 1, pageNumber = 1))
        tracker.trackBannerSliderDisplay(BannerTrackingInfo("promo", stepNumber = 1, pageNumber = 2))
        tracker.trackBannerSliderDisplay(BannerTrackingInfo("promo", stepNumber = 2, pageNumber = 1))
        tracker.trackBannerSliderDisplay(BannerTrackingInfo("tips", stepNumber = 1, pageNumber = 1))

        assertEquals(3, clicks.size)
        // The full first click: step id, event name "accueil", and a data layer where step_name is
        // the banner name and both numbers stay Int.
        assertEquals(
            Triple(
                "onboarding_polaris-banner_slider-banner_slider_display",
                "accueil",
                mapOf(
                    "project_name" to "banner_slider", "step_name" to "promo", "action" to "event_impression",
                    "action_value" to "display", "step_number" to 1, "page_number" to 1,
                ),
            ),
            clicks.first(),
        )
        // The remaining two, in call order, show that a different step or banner name counts as
        // new while a different page does not.
        assertEquals(listOf("promo" to 2, "tips" to 1), clicks.drop(1).map { it.third["step_name"] to it.third["step_number"] })
    }

    @Test
    fun `every close is sent`() {
        // Two identical closes are both recorded, unlike repeated displays.
        repeat(2) { tracker.trackBottomSliderClose(BannerTrackingInfo("promo", stepNumber = 3, pageNumber = 1)) }

        assertEquals(2, clicks.size)
        assertEquals("onboarding_polaris-banner_slider-bottom_slider_close", clicks.first().first)
        assertEquals("close", clicks.first().third["action_value"])
        // A close carries action event_cta with action_value close, plus the banner's name, step
        // and page.
        assertEquals(
            listOf("promo", "event_cta", 3, 1),
            listOf("step_name", "action", "step_number", "page_number").map { clicks.first().third[it] },
        )
    }
}
