/*
 * Functional interface that builds the bookmarks placeholder Fragment for an optional target.
 */
package fr.ixvator.features.bookmarks

import androidx.fragment.app.Fragment

fun interface BookmarksPlaceholderNavigator {
    fun newInstance(
        target: BookmarksNavigator.Target?,
        showBackButton: Boolean
    ): Fragment
}
