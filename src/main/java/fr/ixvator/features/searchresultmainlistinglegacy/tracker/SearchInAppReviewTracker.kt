/*
 * Sends in-app review popup events through the injected DomainTagger: one method for a shown popup
 * and one for a display failure, each a single load event with a fixed name.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.tracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import javax.inject.Inject

class SearchInAppReviewTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {
    // region analytics

    fun trackInAppReviewDisplayed() {
        domainTagger.send(DomainTrackingLoad(EVENT_NOTATION_DISPLAY, "N"))
    }

    /**
     * Shares the "N" argument with the displayed event and differs only by event name.
     */
    fun trackInAppReviewDisplayError() {
        domainTagger.send(DomainTrackingLoad(EVENT_NOTATION_DISPLAY_ERROR, "N"))
    }

    // endregion

    private companion object {
        const val EVENT_NOTATION_DISPLAY = "ad_search_notation_popup_display"
        const val EVENT_NOTATION_DISPLAY_ERROR = "ad_search_notation_popup_display_error"
    }
}
