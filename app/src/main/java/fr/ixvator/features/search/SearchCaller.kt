/*
 * Parcelable list of the screens that can open the search, so the caller can travel inside Intents
 * or saved state.
 */
package fr.ixvator.features.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SearchCaller : Parcelable {
    UNKNOWN,
    DISCOVERY,
    HOME,
    LISTING,
    ADVANCED_FILTERS,
    KEYWORDS_FILTERS,
    SAVED_SEARCH_CREATION,
    BOOKMARK,
    RATING,
    MAP
}
