/*
 * Creates a fragment by class name and passes the listing type, referrer info and search request
 * model to it as parcelable arguments under the companion's keys. The receiving fragment has to
 * read them back with the same keys. The empty injected constructor lets the class be supplied by
 * dependency injection.
 */
package fr.ixvator.features.searchresultmainlisting

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.listingmodel.ListingType
import javax.inject.Inject

class WidgetShippableNavigatorOld @Inject constructor() {

    fun newInstance(
        listingType: ListingType,
        adReferrerInfo: AdReferrerInfo,
        searchRequestModel: SearchRequestModel
    ): Fragment {
        // The fragment class is instantiated by name through reflection
        val instance = Class.forName(FRAGMENT_CLASS_NAME).newInstance() as Fragment
        // Values passed as arguments rather than set on the instance are kept by the framework
        // when the fragment is recreated.
        instance.arguments = Bundle().apply {
            putParcelable(LISTING_TYPE_KEY, listingType)
            putParcelable(AD_REFERRER_INFO_KEY, adReferrerInfo)
            putParcelable(SEARCH_REQUEST_MODEL_KEY, searchRequestModel)
        }
        return instance
    }

    interface Listener {
        fun onNewSearchWithShippable()
        fun onListingTypeChanged(listingType: ListingType)
    }

    companion object {
        const val TAG = "WidgetListingShippableFragment"
        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragment"
        const val AD_REFERRER_INFO_KEY = "ad_referrer_info_key"
        const val SEARCH_REQUEST_MODEL_KEY = "search_request_model_key"
        const val LISTING_TYPE_KEY = "listing_type_key"
    }
}
