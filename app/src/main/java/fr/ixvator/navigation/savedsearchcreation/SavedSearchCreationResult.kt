/*
 * Closed set of three parcelable results, each a stateless object singleton, so a when over them
 * can be exhaustive.
 */
package fr.ixvator.navigation.savedsearchcreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SavedSearchCreationResult : Parcelable{
    @Parcelize
    object Success: SavedSearchCreationResult()

    @Parcelize
    object NavigateToBookmarks: SavedSearchCreationResult()

    @Parcelize
    object NavigateToBookmarksWithLogin: SavedSearchCreationResult()
}
