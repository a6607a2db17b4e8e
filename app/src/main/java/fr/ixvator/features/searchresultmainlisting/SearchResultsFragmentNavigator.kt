/*
 * Declares how to create the search results fragment from a stored search request id, and a
 * host-side listener that receives top panel activation, date display, new search request and sort
 * type events. The companion holds the tag, request code and argument keys that implementations
 * and callers must share.
 */
package fr.ixvator.features.searchresultmainlisting

import androidx.fragment.app.Fragment
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SortType
import fr.ixvator.features.search.AdReferrerInfo
import java.util.Calendar

interface SearchResultsFragmentNavigator {

    /**
     * showCreateSavedSearch defaults to false but comes before the required adReferrerInfo, so a
     * caller that omits the flag must pass adReferrerInfo by name.
     */
    fun newInstance(
        searchRequestId: Long,
        showCreateSavedSearch: Boolean = false,
        adReferrerInfo: AdReferrerInfo
    ): Fragment

    interface Listener {
        fun setTopPanelActivated(isActivated: Boolean)
        /**
         * checkIn and checkOut default to null, but category has no default and must always be
         * supplied, by name when the dates are omitted.
         */
        fun showDates(
            checkIn: Calendar? = null,
            checkOut: Calendar? = null,
            category: Category?
        )

        fun onNewSearchRequestModel(searchRequestModelId: Long)
        fun onSortTypeChanged(sortType: SortType)
    }

    companion object {
        const val TAG = "SearchResultsFragment"
        const val NEW_SEARCH_REQUEST_CODE = 10
        const val SEARCH_REQUEST_ID_KEY = "search_request_id"
        const val SHOW_CREATE_SAVED_SEARCH_KEY = "SHOW_CREATE_SAVED_SEARCH"
        const val LISTING_TYPE_KEY = "listing_type"
        const val AD_REFERRER_INFO = "AD_REFERRER_INFO"
        const val QUICK_REPLY_TAG = "QUICK_REPLY_TAG"
    }
}
