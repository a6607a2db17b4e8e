/*
 * Builds the explicit Intent for the ad reply activity, named by class-name string, by putting the
 * bundle from bundleFor into its extras. The companion getters read that bundle back with the same
 * keys. Ad and caller are required when read, while search request and tracking may be null.
 */
package fr.ixvator.navigation.zalroren

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequestModel
import javax.inject.Inject

class ZalroRenNavigator @Inject constructor() {
    /**
     * Build [Intent] to open the ad reply screen
     * @param context calling context
     * @param caller caller
     * @param ad targeted ad
     * @param searchRequest search request the ad comes from, if any
     * @param extraTracking extra info for tracking
     */
    @Suppress("LongParameterList")
    fun newIntent(
        context: Context,
        caller: ZalroRenCaller,
        ad: Ad,
        searchRequest: SearchRequestModel?,
        extraTracking: String? = null
    ) = Intent().also {
        it.setClassName(context.packageName, AD_REPLY_ACTIVITY_CLASS_NAME)
        // A null searchRequest or extraTracking is still stored, as a key mapped to null.
        it.putExtras(bundleFor(caller, ad, searchRequest, extraTracking))
    }

    companion object {
        @VisibleForTesting
        const val AD_REPLY_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.zalroren.ui.ZalroRenActivity"

        const val AD_REPLY_AD_KEY = "AD"
        const val AD_REPLY_CALLER_KEY = "AD_REPLY_CALLER"
        const val AD_REPLY_SEARCH_REQUEST_KEY = "SEARCH_REQUEST"
        const val AD_REPLY_EXTRA_TRACKING_KEY = "EXTRA_TRACKING"

        /**
         * bundleOf checks each value's runtime type and throws IllegalArgumentException for types
         * a Bundle cannot hold.
         */
        fun bundleFor(
            caller: ZalroRenCaller,
            ad: Ad,
            searchRequest: SearchRequestModel?,
            extraTracking: String? = null
        ) = bundleOf(
            AD_REPLY_AD_KEY to ad,
            AD_REPLY_CALLER_KEY to caller,
            AD_REPLY_SEARCH_REQUEST_KEY to searchRequest,
            AD_REPLY_EXTRA_TRACKING_KEY to extraTracking
        )

        /**
         * requireNotNull throws IllegalArgumentException when the key is missing or holds null.
         */
        fun getAd(bundle: Bundle): Ad = requireNotNull(bundle.getParcelable(AD_REPLY_AD_KEY))
        fun getCaller(bundle: Bundle): ZalroRenCaller =
            requireNotNull(bundle.getParcelable(AD_REPLY_CALLER_KEY))

        fun getSearchRequest(bundle: Bundle): SearchRequestModel? =
            bundle.getParcelable(AD_REPLY_SEARCH_REQUEST_KEY)

        /**
         * Returns null when the key is absent or its value is not a String.
         */
        fun getExtraTracking(bundle: Bundle): String? =
            bundle.getString(AD_REPLY_EXTRA_TRACKING_KEY)
    }
}
