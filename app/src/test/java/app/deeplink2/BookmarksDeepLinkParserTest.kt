package app.deeplink2

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks.Bookmarks
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks.BookmarksTarget
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookmarksDeepLinkParserTest {

    private fun parse(link: String) = runBlocking { BookmarksDeepLinkParser().handle(Uri.parse(link)) }

    @Test
    fun `saved searches take the optional id, my ads take only the sellers tab or none`() {
        assertEquals(Bookmarks(BookmarksTarget.SavedSearches("42")), parse("https://x.fr/mes-recherches/42"))
        assertEquals(Bookmarks(BookmarksTarget.SavedSearches(null)), parse("https://x.fr/mes-recherches"))
        assertEquals(Bookmarks(BookmarksTarget.SavedMivaVanAds), parse("https://x.fr/mes-annonces?tab=sellers"))
        assertEquals(Bookmarks(BookmarksTarget.RenveLio), parse("https://x.fr/mes-annonces"))
        assertNull(parse("https://x.fr/mes-annonces?tab=ads"))
        assertNull(parse("https://x.fr/autre"))
    }
}
