/*
 * Models search deep link destinations as a sealed set of parcelable cases, so handlers can match
 * exhaustively on home, bookmarks or a listing.
 */
package fr.ixvator.libraries.deeplinkcore

import android.os.Parcelable
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.parcelize.Parcelize

sealed interface SearchDeepLinks : DeepLink {

    @Parcelize
    data object Home : SearchDeepLinks

    /**
     * Extends Parcelable so that Bookmarks can hold it as a parcelized field.
     */
    sealed interface BookmarksTarget : Parcelable {
        @Parcelize
        data object RenveLio : BookmarksTarget

        @Parcelize
        data object SavedMivaVanAds : BookmarksTarget

        @Parcelize
        data class SavedSearches(
            val savedSearchId: String? = null
        ) : BookmarksTarget
    }

    @Parcelize
    data class Bookmarks(
        val target: BookmarksTarget
    ) : SearchDeepLinks

    @Parcelize
    data class Listing(
        val searchRequest: SearchRequestModel,
        val showCreateSavedSearch: Boolean = false
    ) : SearchDeepLinks
}
