/*
 * Creates the search results listing fragment by reflection, choosing between a legacy and a newer
 * class name from a remote config flag that is read on each call. It packs the request id, the
 * saved-search flag, an optional sort type and the ad referrer info into the fragment's arguments.
 * Listener declares callbacks for a new search request id, a sort type change, the top panel state
 * and showing dates.
 */
package fr.ixvator.navigation.searchresults

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.search.SortType
import fr.ixvator.navigation.search.AdReferrerInfo
import java.util.Calendar
import javax.inject.Inject

/**
 * This class builds the fragment [SearchResultsFragment].
 */
class SearchResultsFragmentNavigator @Inject constructor() {

    companion object {

        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME_LEGACY_REGARDING_SEARCH_X_ADVIEW_REWRITE =
            "fr.ixvator.features.searchresultmainlisting.LegacySearchResultsFragment"

        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.searchresultmainlisting.SearchResultsFragment"

        // Result request code
        const val NEW_SEARCH_REQUEST_CODE = 10

        // Args keys
        const val SEARCH_REQUEST_ID_KEY = "search_request_id"

        const val LISTING_TYPE_KEY = "listing_type"

        const val SHOW_CREATE_SAVED_SEARCH_KEY = "SHOW_CREATE_SAVED_SEARCH"

        const val FORCE_SORT_TYPE = "FORCE_SORT_TYPE"

        const val AD_REFERRER_INFO = "AD_REFERRER_INFO"

        // Tag
        const val TAG = "SearchResultsFragment"

        const val QUICK_REPLY_TAG = "QUICK_REPLY_TAG"
    }

    fun newInstance(
        searchRequestId: Long,
        showCreateSavedSearch: Boolean = false,
        adReferrerInfo: AdReferrerInfo,
        forceSortType: SortType? = null,
    ): Fragment {
        // Both names must resolve to Fragment subclasses with public no-argument constructors, or
        // the reflective call throws. If the flag changes between calls, later fragments come from
        // the other class.
        val fragment =
            Class.forName(
                if (!SearchRemoteConfigs.RewriteSearchXAdView.asBoolean) {
                    FRAGMENT_CLASS_NAME_LEGACY_REGARDING_SEARCH_X_ADVIEW_REWRITE
                } else {
                    FRAGMENT_CLASS_NAME
                }
            ).newInstance() as Fragment
        return fragment.apply {
            arguments = Bundle().apply {
                putLong(SEARCH_REQUEST_ID_KEY, searchRequestId)
                putBoolean(SHOW_CREATE_SAVED_SEARCH_KEY, showCreateSavedSearch)
                putParcelable(FORCE_SORT_TYPE, forceSortType)
                putParcelable(AD_REFERRER_INFO, adReferrerInfo)
            }
        }
    }

    interface Listener {

        fun onNewSearchRequestModel(searchRequestModelId: Long)

        fun onSortTypeChanged(sortType: SortType)

        fun setTopPanelActivated(isActivated: Boolean)

        /**
         * Both dates default to null, so a caller may pass one, both or neither.
         */
        fun showDates(
            checkIn: Calendar? = null,
            checkOut: Calendar? = null
        )
    }
}
