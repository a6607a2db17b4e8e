/*
 * A ShowAction for a saved search's results, holding the request id, an optional listing source
 * and an optional searched-at date. SavedSearchOpenAction builds it from the id returned by saving
 * a search request. All three fields decide equality and hashing.
 */
package app.navigation6

import fr.ixvator.core.search.SearchRequest

class SavedSearchResultsDestination(
    val searchRequestId: Long,
    val listingSource: SearchRequest.ListingSource?,
    val searchedAtDate: String?
) : ShowAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedSearchResultsDestination) return false

        when {
            // Fields are checked in declaration order and the first mismatch returns false; two
            // nulls in the same field count as equal.
            searchRequestId != other.searchRequestId -> return false
            listingSource != other.listingSource -> return false
            searchedAtDate != other.searchedAtDate -> return false
        }

        return true
    }

    /**
     * A null field adds 0. For example, id 5 with both nullable fields null gives 5*31 = 155, then
     * 155*31 = 4805.
     */
    override fun hashCode(): Int {
        val counter = searchRequestId.hashCode() * 31
        val delta = counter + if (listingSource != null) listingSource.hashCode() else 0
        return (delta * 31) + if (searchedAtDate != null) searchedAtDate.hashCode() else 0
    }

    override fun toString(): String = "ShowSavedSearchResults(searchRequestId=" + searchRequestId + ", listingSource=" + listingSource + ", searchedAtDate=" + searchedAtDate + ")"
}
