/*
 * Turns bookmark deep links into SearchDeepLinks.Bookmarks targets based only on the first path
 * segment. Host and scheme are not checked, and any other first segment yields null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import javax.inject.Inject

class SearchBookmarksDeeplinkParser @Inject constructor() : DeeplinkParser {

    private val savedSearchesPath = "mes-recherches"
    private val renveLioPath = "mes-annonces"
    private val savedMivaVanAdsTabParam = "tab"
    private val savedMivaVanAdsTabValueSellers = "sellers"

    @Suppress("ReturnCount")
    override suspend fun invoke(uri: Uri): DeepLink? {
        if (uri.pathSegments.firstOrNull() == savedSearchesPath) {
            // The id is optional: /mes-recherches alone gives a null id, while /mes-recherches/42
            // gives 42.
            val searchId = uri.pathSegments.getOrNull(index = 1)
            return SearchDeepLinks.Bookmarks(target = SearchDeepLinks.BookmarksTarget.SavedSearches(searchId))
        }
        if (uri.pathSegments.firstOrNull() == renveLioPath) {

            val tabQueryValue = uri.getQueryParameter(savedMivaVanAdsTabParam)
            // No tab parameter opens RenveLio, tab=sellers opens SavedMivaVanAds, and any other
            // value, even an empty one, returns null instead of a default.
            return when (tabQueryValue) {
                null -> SearchDeepLinks.Bookmarks(target = SearchDeepLinks.BookmarksTarget.RenveLio)
                savedMivaVanAdsTabValueSellers -> SearchDeepLinks.Bookmarks(target = SearchDeepLinks.BookmarksTarget.SavedMivaVanAds)
                else -> null
            }
        }
        return null
    }
}
