package app.search.continuation

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SearchRequestModel.Caller

/**
 * Helpers for classifying search requests.
 */
object SearchRequestUtils {
    /**
     * Check if an ad finder request has criteria: a category other than all, keywords or filters
     * @return true if the request comes from the ad finder and contains criteria, false otherwise
     */
    @JvmStatic
    fun SearchRequestModel.isAdFinderSearch(): Boolean {
        // Only AdFinder requests can qualify, whatever criteria they hold.
        if (caller != Caller.AdFinder) return false

        // A blank id and the All category both count as no category criterion.
        category?.id?.let { id ->
            if (!id.isBlank() && CategoryId.All.toString() != id) {
                return true
            }
        }

        keywords?.let { keyword ->
            if (!keyword.isBlank()) {
                return true
            }
        }

        if (hasFilters()) {
            return true
        }

        return false
    }
}
