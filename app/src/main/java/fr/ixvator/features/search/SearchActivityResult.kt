/*
 * Parcelable outcome of the search screen: a new search request, an edit of a saved search
 * identified by id, or no usable result.
 */
package fr.ixvator.features.search

import android.os.Parcelable
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.parcelize.Parcelize

sealed class SearchActivityResult : Parcelable {

    @Parcelize
    data class New(val searchRequestModel: SearchRequestModel) : SearchActivityResult()

    @Parcelize
    data class Edit(val savedSearchId: String, val searchRequestModel: SearchRequestModel) :
        SearchActivityResult()

    /**
     * A single object, so every Unknown result compares equal to every other.
     */
    @Parcelize
    object Unknown : SearchActivityResult()
}
