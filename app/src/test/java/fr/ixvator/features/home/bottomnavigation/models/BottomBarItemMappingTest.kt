/*
 * Checks that BottomBarCategory and BottomBarItem convert into each other, including the bookmarks
 * variant and the target it carries.
 */
package fr.ixvator.features.home.bottomnavigation.models

import fr.ixvator.features.home.BottomBarCategory
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BottomBarItemMappingTest {

    @Test
    fun `categories and bar items map both ways and bookmarks keep their target`() {
        assertEquals(BottomBarItem.MESSAGING, BottomBarCategory.MESSAGING.toBottomBarActivityItem())
        // Two BOOKMARKS items with the same target compare equal, so this checks that the target
        // is passed through.
        assertEquals(
            BottomBarItem.BOOKMARKS(SearchDeepLinks.BookmarksTarget.RenveLio),
            BottomBarCategory.BOOKMARKS(SearchDeepLinks.BookmarksTarget.RenveLio).toBottomBarActivityItem()
        )

        // Maps to the DEPOSIT instance itself, not an equal copy.
        assertSame(BottomBarCategory.DEPOSIT, BottomBarItem.DEPOSIT.toBottomBarCategory())
        val bookmarks = BottomBarItem.BOOKMARKS(SearchDeepLinks.BookmarksTarget.SavedSearches("s1")).toBottomBarCategory()
        // The cast fails if another category comes back.
        assertEquals(SearchDeepLinks.BookmarksTarget.SavedSearches("s1"), (bookmarks as BottomBarCategory.BOOKMARKS).target)
    }
}
