/*
 * Reports what happened to the in-app review popup shown from the search listing. Each public
 * method sends one legacy load event through the injected DomainTagger, and the two differ only in
 * event name, with the page type fixed to "N". The calls share no state and need no order.
 */
package fr.ixvator.features.searchresultmainlisting.tracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

@SuppressWarnings("UndocumentedPublicClass", "UndocumentedPublicFunction")
@Suppress("TooManyFunctions")
class SearchInAppReviewTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    companion object {
        @Deprecated("Deprecated")
        const val EVENT_NOTATION_DISPLAY = "ad_search_notation_popup_display"
        @Deprecated("Deprecated")
        const val EVENT_NOTATION_DISPLAY_ERROR = "ad_search_notation_popup_display_error"
    }

    /**
     * The suppression is needed because the event constants above are marked deprecated but are
     * still referenced here.
     */
    @Suppress("Deprecation")
    fun trackInAppReviewDisplayed() {
        domainTagger.send(
            LegacyDomainTrackingLoad(
                eventName = EVENT_NOTATION_DISPLAY,
                pageType = "N"
            )
        )
    }

    @Suppress("Deprecation")
    fun trackInAppReviewDisplayError() {
        domainTagger.send(
            LegacyDomainTrackingLoad(
                eventName = EVENT_NOTATION_DISPLAY_ERROR,
                pageType = "N"
            )
        )
    }
}
