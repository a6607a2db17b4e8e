package fr.ixvator.features.adview.container

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoadV2
import javax.inject.Inject

/**
 * Tracks ad view container actions.
 */
class AdViewContainerTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    /**
     * Tracks when an ad view is swiped
     * @param isSwipedToRight `true` if the view was swiped to the right, `false` otherwise
     */
    fun trackAdViewSwiped(isSwipedToRight: Boolean) {
        // Both suffixes begin with "::", so a right swipe gives "ad_view::slider::next".
        val swipeDirectionEvent = if (isSwipedToRight) EVENT_NAME_NEXT else EVENT_NAME_PREVIOUS

        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = EVENT_NAME_AD_VIEW_SWIPE + swipeDirectionEvent,
                pageType = "N"
            )
        )
    }

    /**
     * Tracks error page display
     */
    fun trackAdViewErrorPage() {
        // Error display is sent as a load event, unlike swipe and retry which are clicks.
        domainTagger.send(
            event = LegacyDomainTrackingLoadV2(
                eventName = AD_VIEW_ERROR,
                pageType = "2"
            )
        )
    }

    /**
     * Tracks retry button click
     */
    fun trackAdViewErrorRetry() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = AD_VIEW_ERROR_RETRY,
                pageType = "2"
            )
        )
    }

    companion object {
        const val EVENT_NAME_AD_VIEW_SWIPE = "ad_view::slider"
        const val EVENT_NAME_NEXT = "::next"
        const val EVENT_NAME_PREVIOUS = "::previous"
        const val AD_VIEW_ERROR = "ad_view::error"
        const val AD_VIEW_ERROR_RETRY = "ad_view::error::retry"
    }
}
