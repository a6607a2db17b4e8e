/*
 * Sealed set of events for the ad location call-to-action: one carrying the ad with optional
 * referrer and search context, one asking for login with a Bundle, and one for contact after
 * login.
 */
package fr.ixvator.features.adview.verticals.realestate.cta

import android.os.Bundle
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

sealed class AdViewLocationCtaEvent {

    data class OnInit(
        val ad: Ad,
        val adReferrerInfo: AdReferrerInfo?,
        val searchRequestModel: SearchRequestModel?,
    ) : AdViewLocationCtaEvent()

    data class NeedLogin(
        val bundle: Bundle
    ) : AdViewLocationCtaEvent()

    /**
     * Holds the same three fields as OnInit, so the same ad, referrer and search context travel
     * with this event.
     */
    data class OpenContactAfterLogin(
        val ad: Ad,
        val adReferrerInfo: AdReferrerInfo?,
        val searchRequestModel: SearchRequestModel?
    ) : AdViewLocationCtaEvent()
}
