/*
 * Maps bookmark pages by their first path segment. "mes-recherches" always yields the
 * saved-searches target, "mes-annonces" picks a target from the tab query parameter, and any other
 * segment, or an empty path, returns null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

object SearchBookmarksDeeplinkUriMapper : DeeplinkUriMapper {

    internal const val SAVED_SEARCHES_PATH = "mes-recherches"
    internal const val SAVED_ADS_PATH = "mes-annonces"
    internal const val SAVED_FOLLOWED_SELLERS_ADS_TAB_PARAM = "tab"
    internal const val SAVED_FOLLOWED_SELLERS_ADS_TAB_VALUE_SELLERS = "sellers"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return when (uri.pathSegments.firstOrNull()) {
            SAVED_SEARCHES_PATH -> {
                // The optional second segment becomes the campaign: /mes-recherches/spring gives
                // "spring", and /mes-recherches gives null.
                val marketingCampaign = uri.pathSegments.getOrNull(1)
                SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.SavedSearches(marketingCampaign))
            }

            SAVED_ADS_PATH -> {
                // No tab gives RenveLio and tab=sellers gives SavedMivaVanAds. Any other tab
                // value, including an empty "tab=", returns null rather than a default.
                when (uri.getQueryParameter(SAVED_FOLLOWED_SELLERS_ADS_TAB_PARAM)) {
                    null -> {
                        SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.RenveLio)
                    }

                    SAVED_FOLLOWED_SELLERS_ADS_TAB_VALUE_SELLERS -> {
                        SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.SavedMivaVanAds)
                    }

                    else -> {
                        null
                    }
                }
            }

            else -> {
                null
            }
        }
    }
}
