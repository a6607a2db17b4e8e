/*
 * Builds PlaceholderProviderImpl from four placeholder navigators that return fixed fragments, and
 * checks which navigator serves each bottom bar tab. The bookmarks navigator also records the
 * target and back-button flag it is asked for. That shows how a BOOKMARKS item's deep link target
 * is translated. DEPOSIT is the tab without a placeholder.
 */
package fr.ixvator.features.home.bottomnavigation.navigator

import androidx.fragment.app.Fragment
import fr.ixvator.discovery.DiscoveryPlaceholderNavigator
import fr.ixvator.features.bookmarks.BookmarksNavigator
import fr.ixvator.features.bookmarks.BookmarksPlaceholderNavigator
import fr.ixvator.features.dorranix.AccountPlaceholderNavigator
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.messagingplaceholder.MessagingPlaceholderNavigator
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceholderProviderImplTest {

    /**
     * Distinct instances, so assertSame tells which navigator answered.
     */
    private val messaging = Fragment()
    private val account = Fragment()
    private val discovery = Fragment()
    private val bookmarks = Fragment()
    /**
     * Each bookmarks request, as its target and back-button flag, recorded in call order by the
     * bookmarks navigator lambda before it returns the fixed fragment.
     */
    private val bookmarksRequests = mutableListOf<Pair<BookmarksNavigator.Target?, Boolean>>()

    private val provider = PlaceholderProviderImpl(
        messagingPlaceholder = object : MessagingPlaceholderNavigator {
            override fun newInstance() = messaging
        },
        accountPlaceholder = object : AccountPlaceholderNavigator {
            override fun newInstance() = account
        },
        discoveryPlaceholder = object : DiscoveryPlaceholderNavigator {
            override fun newInstance() = discovery
        },
        bookmarksPlaceholder = BookmarksPlaceholderNavigator { target, showBackButton ->
            bookmarksRequests += target to showBackButton
            bookmarks
        },
    )

    @Test
    fun `each tab with a placeholder gets its own fragment and the bookmarks one opens on its target`() {
        // The home tab is served by the discovery placeholder.
        assertSame(discovery, provider.get(BottomBarItem.HOME))
        assertSame(messaging, provider.get(BottomBarItem.MESSAGING))
        assertSame(account, provider.get(BottomBarItem.ACCOUNT))
        assertSame(bookmarks, provider.get(BottomBarItem.BOOKMARKS(SearchDeepLinks.BookmarksTarget.SavedMivaVanAds)))
        assertSame(bookmarks, provider.get(BottomBarItem.BOOKMARKS(null)))
        // SavedMivaVanAds becomes FOLLOWED_SELLERS, a missing target stays null, and the back
        // button is off both times.
        assertEquals(listOf(BookmarksNavigator.Target.FOLLOWED_SELLERS to false, null to false), bookmarksRequests)
    }

    @Test
    fun `the deposit tab has no placeholder`() {
        // BOOKMARKS with no argument still counts as having a placeholder.
        assertTrue(provider.contains(BottomBarItem.BOOKMARKS()))
        assertFalse(provider.contains(BottomBarItem.DEPOSIT))
        // Asking for it anyway throws.
        assertThrows(IllegalStateException::class.java) { provider.get(BottomBarItem.DEPOSIT) }
    }
}
