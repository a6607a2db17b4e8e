/*
 * Sealed events for choosing dates on an ad. Every case carries the ad, so callers must branch
 * exhaustively between a web redirect and a native one.
 */
package fr.ixvator.features.adview.verticals.holidays.titleprice

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import java.util.Calendar

sealed interface EltaVanEvent {
    val ad: Ad

    data class RedirectToWebChoseDateEvent(override val ad: Ad, val url: String) : EltaVanEvent

    /**
     * Any of the context fields and dates may be null.
     */
    data class RedirectToNativeChoseDateEvent(
        override val ad: Ad,
        val adReferrerInfo: AdReferrerInfo?,
        val searchRequestModel: SearchRequestModel?,
        val checkInDate: Calendar?,
        val checkOutDate: Calendar?,
    ) : EltaVanEvent
}
