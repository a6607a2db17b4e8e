/*
 * Turns modal callbacks into analytics events for the real-estate multi-apply flow. track picks
 * the event by callback type. Each event method builds a property map through trackMultiApply,
 * which appends the for-sale category params, and then hands that map to UserTrackingManager under
 * a fixed event name. Pro status becomes "pro" or "part", and the section value comes from
 * ModalKind.getTrackingTag.
 */
package dorleto

import accessibility.touchexploration.UserTrackingManager
import fr.ixvator.core.categories.CategoryId
import tracking.category.CategoryParamsResolver

class MultiApplyTracker(
    private val domainTracker: UserTrackingManager,
    private val eventRepository: CategoryParamsResolver,
) {

    /**
     * The extension is declared inside the class so it can reach eventRepository. It mutates and
     * returns the same map, and putAll overwrites any base key that the resolved category params
     * also contain.
     */
    suspend fun LinkedHashMap<String, Any?>.trackSale(sale: CategoryId.RealEstate.ForSale): LinkedHashMap<String, Any?> {
        return apply {
            this.putAll(eventRepository.resolveCategoryParams(sale.toString()))
        }
    }

    /**
     * Keys keep insertion order, with base fields first and category params after them. A null
     * adId is stored as null.
     */
    suspend fun trackMultiApply(
        action: String,
        adId: Long?,
        adPosterType: String,
        sectionName: String,
    ): LinkedHashMap<String, Any?> {
        return linkedMapOf<String, Any?>(
            "action" to  action,
            "page_name" to "multi_apply",
            "ad_listid" to  adId,
            "ad_poster_type" to  adPosterType,
            "section_name" to  sectionName
        ).trackSale(CategoryId.RealEstate.ForSale)
    }

    //=== Modal event trackers ===//
    suspend fun track(callbacks: ModalCallbacks) {
        // This when is a statement, so a ModalCallbacks type with no branch here sends no event.
        // Note that AdViewAccess maps to trackEventCta.
        when (callbacks) {
            is EventPass -> trackEventPass(
                callbacks.adListId,
                callbacks.isPro,
                callbacks.sectionName
            )

            is AdViewAccess -> trackEventCta(
                callbacks.adListId,
                callbacks.isPro,
                callbacks.sectionName
            )

            is Display -> trackDisplay(
                callbacks.adListId,
                callbacks.isPro,
                callbacks.sectionName
            )

            is DirectContactSucceed -> trackDirectContactSucceed(
                callbacks.adListId,
                callbacks.isPro,
                callbacks.sectionName
            )
        }
    }

    /**
     * Example: adId=42 with isPro=false gives action "event_pass", ad_listid 42 and ad_poster_type
     * "part", plus the section tag and category params.
     */
    suspend fun trackEventPass(
        adId: Long?, isPro: Boolean, section: ModalKind,
    ) {
        trackMultiApply(
            "event_pass",
            adId, if (isPro) "pro" else "part", section.getTrackingTag()
        ).also {
            domainTracker.trackCustomEvent(
                "real_estate_sell-multi_apply_new-event_pass",
                "vertical",
                eventProperties = it
            )
        }
    }

    suspend fun trackEventCta(
        adId: Long?, isPro: Boolean, section: ModalKind,
    ) {
        trackMultiApply(
            "event_cta",
            adId, if (isPro) "pro" else "part", section.getTrackingTag()
        ).also {
            // Unlike the other three events, this one is sent with trackNavigation instead of
            // trackCustomEvent.
            domainTracker.trackNavigation(
                "real_estate_sell-multi_apply_new-adview_access",
                "vertical",
                eventProperties = it
            )
        }
    }

    suspend fun trackDisplay(
        adId: Long?, isPro: Boolean, section: ModalKind,
    ) {
        trackMultiApply(
            "display",
            adId, if (isPro) "pro" else "part", section.getTrackingTag()
        ).also {
            // The display and direct-contact events pass "contact" as the second argument, where
            // the pass and CTA events pass "vertical".
            domainTracker.trackCustomEvent(
                "real_estate_sell-multi_apply_new-display",
                "contact",
                eventProperties = it
            )
        }
    }

    suspend fun trackDirectContactSucceed(
        adId: Long?,
        isPro: Boolean,
        section: ModalKind
    ) {
        trackMultiApply(
            "direct_contact_succeed",
            adId, if (isPro) "pro" else "part", section.getTrackingTag()
        ).also {
            domainTracker.trackCustomEvent(
                "real_estate_sell-multi_apply_new-direct_contact_succeed",
                "contact",
                eventProperties = it
            )
        }
    }
}
