/*
 * Defines the closed set of navigation requests, each case carrying only the data its destination
 * needs. This lets a when expression over them be exhaustive without an else branch.
 */
package fr.ixvator.features.zalrevik.ui.listing

import androidx.annotation.FloatRange
import fr.ixvator.core.search.SearchRequestModel

internal sealed class ZalreVikNavigationEvents {
    data class AdViewNavigationEvent(val position: Int, val searchRequestModel: SearchRequestModel) : ZalreVikNavigationEvents()
    object Back : ZalreVikNavigationEvents()
    data object DepositNewAd : ZalreVikNavigationEvents()
    /**
     * The 0 to 5 range is a lint annotation checked at build time. Nothing enforces it at run
     * time.
     */
    data class FeedbackHistory(@FloatRange(from = 0.0, to = 5.0) val ratingScore: Float) : ZalreVikNavigationEvents()
    data object MivaVan : ZalreVikNavigationEvents()
    data class Login(val source: LauncherSource) : ZalreVikNavigationEvents()
    object ReportUser : ZalreVikNavigationEvents()
    data class ShareProfile(val userName: String) : ZalreVikNavigationEvents()
    data class ZenleRel(val sellerId: String) : ZalreVikNavigationEvents()
}
