/*
 * A closed set of bottom bar tabs.
 */
package fr.ixvator.features.home

import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

sealed interface BottomBarCategory {
    object HOME : BottomBarCategory
    /**
     * This is the only tab that holds state: its target may be null, and it defaults to saved
     * searches.
     */
    class BOOKMARKS(val target: SearchDeepLinks.BookmarksTarget? = SearchDeepLinks.BookmarksTarget.SavedSearches()) : BottomBarCategory
    object DEPOSIT : BottomBarCategory
    object MESSAGING : BottomBarCategory
    object ACCOUNT : BottomBarCategory
}
