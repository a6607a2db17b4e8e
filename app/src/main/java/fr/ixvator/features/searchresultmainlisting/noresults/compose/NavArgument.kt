/*
 * Pairs each navigation argument key with the Parcelable NavType used to store and read it: one
 * data object for the search request model and one for the ad referrer info.
 */
package fr.ixvator.features.searchresultmainlisting.noresults.compose

import androidx.navigation.NavType

sealed class NavArgument(
    val argument: String,
    val type: NavType<*>
) {
    data object SearchRequestModel : NavArgument(
        "search_request_model_key",
        NavType.ParcelableType(fr.ixvator.core.search.SearchRequestModel::class.java)
    )

    data object AdReferrerInfo : NavArgument(
        "ad_referrer_info_key",
        NavType.ParcelableType(fr.ixvator.features.search.AdReferrerInfo::class.java)
    )
}
