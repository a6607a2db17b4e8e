/*
 * Declares a factory that returns a composable lambda showing shippable widget content for a
 * search request. The caller passes the screen width and owns the LazyGridState the content
 * scrolls with, and the listener receives quick-reply requests for an ad and requests for a new
 * shippable search.
 */
package fr.ixvator.features.searchresultmainlisting

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

interface WidgetShippableNavigator {

    fun component(
        adReferrerInfo: AdReferrerInfo,
        searchRequestModel: SearchRequestModel,
        screenWidth: Int,
        lazyGridState: LazyGridState,
        listener: Listener
    ): @Composable () -> Unit

    interface Listener {
        fun onShowQuickReply(ad: Ad)
        fun onNewSearchWithShippable()
    }
}
