/*
 * Reports ad view container interactions to the injected DomainTagger: a swipe between ads and a
 * retry tap on the error page are sent as click events, and showing the error page is sent as a
 * load event.
 */
package fr.ixvator.features.adviewcontainer

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domaintracking.entities.DomainTrackingLoadV2

import javax.inject.Inject

class AdViewContainerTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    companion object {
        const val AD_VIEW_ERROR = "ad_view::error"
        const val AD_VIEW_ERROR_RETRY = "ad_view::error::retry"
        const val EVENT_NAME_AD_VIEW_SWIPE = "ad_view::slider"
        const val EVENT_NAME_NEXT = "::next"
        const val EVENT_NAME_PREVIOUS = "::previous"
    }

    fun trackAdViewSwiped(isSwipedToRight: Boolean) {
        val direction = if (isSwipedToRight) EVENT_NAME_NEXT else EVENT_NAME_PREVIOUS
        // Joins the slider name with a direction suffix, so a swipe to the right sends
        // "ad_view::slider::next" and a swipe to the left sends "ad_view::slider::previous".
        val eventName = "$EVENT_NAME_AD_VIEW_SWIPE$direction"
        domainTagger.send(DomainTrackingClick(
            eventName,
            "N"
        ))
    }

    fun trackAdViewErrorPage() {
        domainTagger.send(
            DomainTrackingLoadV2(
                page = AD_VIEW_ERROR,
                level2 ="2"
            )
        )
    }

    fun trackAdViewErrorRetry() {
        domainTagger.send(
            DomainTrackingClick(
                eventName = AD_VIEW_ERROR_RETRY,
                level2 ="2"
            )
        )
    }
}
