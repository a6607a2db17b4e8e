/*
 * Creates the shippable-listing widget fragment by reflection from a fixed class name, with no
 * remote config switch, and gives it the search results, listing type and ad referrer info as
 * Parcelable arguments. Listener declares callbacks for starting a new search with shippable items
 * and for a listing type change.
 */
package fr.ixvator.navigation.searchresults

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import javax.inject.Inject

/**
 * This class builds the fragment [WidgetListingShippableFragment].
 */
class WidgetShippableNavigator @Inject constructor() {

    companion object {

        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME_LEGACY =
            "fr.ixvator.features.searchresultmainlistinglegacy.noresults.WidgetListingShippableFragment"

        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragment"

        // Args keys
        const val SEARCH_RESULTS_MODEL_KEY = "search_results_model"

        const val LISTING_TYPE_KEY = "LISTING_TYPE_KEY"

        const val AD_REFERRER_INFO_KEY = "ad_referrer_info"

        // Tag
        const val TAG = "WidgetListingShippableFragment"
    }

    fun newInstance(
        searchResults: SearchResults,
        listingType: ListingType,
        adReferrerInfo: AdReferrerInfo,
    ): Fragment {
        // Throws instead of returning if the named class is missing or has no public no-argument
        // constructor; the new instance is cast to Fragment.
        val fragment =
            Class.forName(
                FRAGMENT_CLASS_NAME
            ).newInstance() as Fragment
        return fragment.apply {
            arguments = Bundle().apply {
                // All three values go in as Parcelable, so the fragment must read them back under
                // these same keys.
                putParcelable(SEARCH_RESULTS_MODEL_KEY, searchResults)
                putParcelable(LISTING_TYPE_KEY, listingType)
                putParcelable(AD_REFERRER_INFO_KEY, adReferrerInfo)
            }
        }
    }

    interface Listener {

        fun onNewSearchWithShippable()

        fun onListingTypeChanged(listingType: ListingType)
    }
}
