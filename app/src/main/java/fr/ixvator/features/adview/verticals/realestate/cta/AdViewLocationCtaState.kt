/*
 * Holds the ad and its optional referrer and search context for the location call-to-action, plus
 * an event that defaults to None.
 */
package fr.ixvator.features.adview.verticals.realestate.cta

import android.os.Bundle

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

data class AdViewLocationCtaState(
    val ad: Ad,
    val adReferrerInfo: AdReferrerInfo?,
    val searchRequestModel: SearchRequestModel?,
    val event: Event = Event.None,
) {
    sealed interface Event {
        data object None : Event
        /**
         * Carries the same three values as the enclosing state's fields.
         */
        data class OpenContactAfterLogin(
            val ad: Ad,
            val adReferrerInfo: AdReferrerInfo?,
            val searchRequestModel: SearchRequestModel?
        ) : Event

        data class NeedLogin(val bundle: Bundle) : Event
    }
}
