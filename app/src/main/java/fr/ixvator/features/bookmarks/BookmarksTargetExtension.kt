/*
 * Maps a deep-link bookmarks target onto the matching navigator target; RenveLio becomes SAVED_ADS
 * and SavedMivaVanAds becomes FOLLOWED_SELLERS.
 */
package fr.ixvator.features.bookmarks

import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

internal fun SearchDeepLinks.BookmarksTarget.toNavigatorTarget(): BookmarksNavigator.Target {
    // The when has no else branch, so it compiles only while these three cases cover every
    // BookmarksTarget.
    return when (this) {
        is SearchDeepLinks.BookmarksTarget.RenveLio ->
            BookmarksNavigator.Target.SAVED_ADS

        is SearchDeepLinks.BookmarksTarget.SavedSearches ->
            BookmarksNavigator.Target.SAVED_SEARCHES

        is SearchDeepLinks.BookmarksTarget.SavedMivaVanAds ->
            BookmarksNavigator.Target.FOLLOWED_SELLERS
    }
}
