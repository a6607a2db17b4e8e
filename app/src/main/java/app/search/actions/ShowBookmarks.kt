/*
 * Navigation action wrapping one bookmarks target; as a data class it compares by value.
 */
package app.search.actions

import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

data class ShowBookmarks(val target: SearchDeepLinks.BookmarksTarget) : NavigationAction()
