/*
 * Parcelable search page states (filters, suggestions or none), so they can travel in bundles.
 */
package fr.ixvator.features.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SearchPage : Parcelable {
    SEARCH_FILTERS,
    SUGGESTIONS,
    NONE,
}
