/*
 * Parcelable kinds of search the screen can run, passed around as a Parcelable value.
 */
package fr.ixvator.features.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SearchTarget : Parcelable {
    KEYWORDS,
    FILTERS,
    SAVED_SEARCH,
    SELLER_FILTERS,
    BUNDLE_CREATION,
    UNDEFINED
}
