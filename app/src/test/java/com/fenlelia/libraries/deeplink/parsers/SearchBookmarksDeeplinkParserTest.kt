/*
 * Checks the bookmarks parser on paths that parse joins to a fixed https host. mes-recherches
 * opens saved searches with the next segment as id, and mes-annonces opens saved ads, choosing the
 * tab from the tab query parameter.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchBookmarksDeeplinkParserTest {

    private fun parse(link: String) = runBlocking { SearchBookmarksDeeplinkParser().invoke(Uri.parse("https://x.fr/$link")) }

    @Test
    fun `saved searches open with or without an id, saved ads open on their tab`() {
        // Only the segment right after mes-recherches is the id; later segments such as extra are
        // ignored.
        assertEquals(
            SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.SavedSearches("42")),
            parse("mes-recherches/42/extra"),
        )
        assertEquals(SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.SavedSearches(null)), parse("mes-recherches"))
        assertEquals(SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.RenveLio), parse("mes-annonces"))
        assertEquals(SearchDeepLinks.Bookmarks(SearchDeepLinks.BookmarksTarget.SavedMivaVanAds), parse("mes-annonces?tab=sellers"))
    }

    @Test
    fun `an unknown tab or another path is not a bookmarks link`() {
        // An unrecognised tab value such as ads yields null instead of falling back to the default
        // tab.
        assertNull(parse("mes-annonces?tab=ads"))
        assertNull(parse("recherche/mes-recherches"))
    }
}
