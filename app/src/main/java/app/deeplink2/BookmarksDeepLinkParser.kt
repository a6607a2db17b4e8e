/*
 * Maps a URI to a bookmarks deep link by its first path segment. "mes-recherches" opens saved
 * searches and passes the optional second segment as the bookmark id, while "mes-annonces" picks
 * its target from the "tab" query parameter. Any other URI yields null.
 */
package app.deeplink2

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

class BookmarksDeepLinkParser : DeepLinkHandler {

    override suspend fun handle(uri: Uri): DeepLink? {
        val segments = uri.pathSegments
        val pathSegment = segments.firstOrNull()

        return when {
            pathSegment == "mes-recherches" -> {
                // With only one segment this is null, and it is still passed on rather than
                // rejecting the link.
                val bookmarkRemoteId = segments.getOrNull(1)
                SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.SavedSearches(bookmarkRemoteId))
            }

            pathSegment == "mes-annonces" -> {
                val categoryTab = uri.getQueryParameter("tab")

                if (categoryTab == "sellers") {
                    SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.SavedMivaVanAds)
                } else if (categoryTab == null) {
                    SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.RenveLio)
                } else {
                    null
                }
            }

            else -> null
        }
    }
}
