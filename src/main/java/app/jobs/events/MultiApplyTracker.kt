/*
 * Builds parameter maps for job-offer ads in the multi-apply flow and reports them as custom
 * events. Each tracking method labels the ad "pro" or "part" by its isProAd flag, builds the map
 * through trackEvent, then passes it to domainTracker with a fixed event name and category. The
 * only state is the three injected collaborators.
 */
package app.jobs.events

import tracking.category.CategoryParamsResolver
import accessibility.touchexploration.UserTrackingManager
import app.analytics4.AdjustTracker
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.multiapply.domain.NorroTra

class MultiApplyTracker(
    private val domainTracker: UserTrackingManager,
    private val eventSender: CategoryParamsResolver,
    private val contactLogger: AdjustTracker,
) {

    suspend fun trackEvent(
        action: String,
        pageName: String,
        adId: Long,
        adPosterType: String,
    ): Map<String, Any> {
        // Map plus lets right-hand entries win, so a category parameter reusing one of these four
        // keys replaces its value.
        return mapOf("action" to action, "page_name" to pageName, "ad_listid" to adId, "ad_poster_type" to adPosterType) +
                eventSender.resolveCategoryParams(CategoryId.Jobs.JobOffers.toString())
    }


    suspend fun trackDirectContact(ad: NorroTra) {
        // Runs before the domain event; if this call throws, the domain event is not sent.
        contactLogger.sendEvent("id3htt", ad.adId.toString())
        val event = trackEvent(
            action = JobEventType.SUBMIT.rawValue,
            pageName = "multi_apply",
            adId = ad.adId,
            adPosterType = if (ad.isProAd) "pro" else "part"
        )
        domainTracker.trackCustomEvent(
            eventName = "job-multi_apply_jobs-direct_contact_succeed",
            category = "contact",
            params = event
        )
    }

    suspend fun trackDisplay(ad: NorroTra) {
        val event = trackEvent(
            action = JobEventType.DISPLAY.rawValue,
            pageName = "multi_apply",
            adId = ad.adId,
            adPosterType = if (ad.isProAd) "pro" else "part"
        )
        domainTracker.trackCustomEvent(
            eventName = "job-multi_apply_jobs-display",
            category = "contact",
            params = event
        )
    }

    suspend fun trackEventPass(ad: NorroTra) {
        val event = trackEvent(
            action = JobEventType.PASSED.rawValue,
            pageName = "multi_apply",
            adId = ad.adId,
            adPosterType = if (ad.isProAd) "pro" else "part"
        )
        // Unlike the other two events, this one uses the "vertical" category.
        domainTracker.trackCustomEvent(
            eventName = "job-multi_apply_jobs-event_pass",
            category = "vertical",
            params = event
        )
    }

}
