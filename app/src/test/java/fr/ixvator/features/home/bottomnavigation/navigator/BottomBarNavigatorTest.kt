/*
 * Checks that BottomBarNavigator.handleFragmentArguments stores the bookmarks deep link target in
 * a fragment's arguments as a BookmarksNavigator.Target. A subclass with a no-op showPage and a
 * provider with no placeholders leave only that method under test.
 */
package fr.ixvator.features.home.bottomnavigation.navigator

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import fr.ixvator.features.bookmarks.BookmarksNavigator
import fr.ixvator.features.home.BottomBarCategory
import fr.ixvator.features.home.NavigatorListener
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomBarNavigatorTest {

    /**
     * The activity is built but never set up; only its fragment manager is passed in, and no
     * transaction runs here.
     */
    private val navigator = object : BottomBarNavigator(
        fragmentManager = Robolectric.buildActivity(FragmentActivity::class.java).get().supportFragmentManager,
        placeholderId = 1,
        listener = object : NavigatorListener {
            override fun selectNavigationItem(bottomBarCategory: BottomBarCategory) = Unit
        },
        placeholderProvider = object : PlaceholderProvider {
            override fun contains(item: BottomBarItem) = false
            override fun get(item: BottomBarItem): Fragment = Fragment()
        },
        defaultItem = BottomBarItem.HOME
    ) {
        override fun showPage(item: BottomBarItem) = Unit
    }

    /**
     * Reads the stored target back; requireArguments throws when the fragment has none, hence the
     * empty Bundle below.
     */
    private fun Fragment.target() =
        BundleCompat.getParcelable(requireArguments(), BottomBarNavigator.BOOKMARKS_TARGET_KEY, BookmarksNavigator.Target::class.java)

    @Test
    fun `opening bookmarks hands its deep link target to the bookmarks fragment`() {
        val fragment = Fragment().apply { arguments = Bundle() }

        navigator.handleFragmentArguments(fragment, BottomBarItem.BOOKMARKS(SearchDeepLinks.BookmarksTarget.SavedMivaVanAds))
        // SavedMivaVanAds is stored as FOLLOWED_SELLERS.
        assertEquals(BookmarksNavigator.Target.FOLLOWED_SELLERS, fragment.target())

        // The same fragment is reused, so this second call replaces the stored target.
        navigator.handleFragmentArguments(fragment, BottomBarItem.BOOKMARKS(SearchDeepLinks.BookmarksTarget.SavedSearches("7")))
        assertEquals(BookmarksNavigator.Target.SAVED_SEARCHES, fragment.target())
    }
}
