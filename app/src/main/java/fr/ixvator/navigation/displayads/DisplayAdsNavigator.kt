/*
 * Builds the explicit Intent that opens the ad-display activity, named by class-name string. Four
 * public newIntent overloads cover an ad id, a position, a position within a search, and that
 * search plus its request id. All of them delegate to the private activityNewIntent, which writes
 * every extra key even when its value is null. The receiving activity must read the keys declared
 * in the companion object.
 */
package fr.ixvator.navigation.displayads

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import javax.inject.Inject

class DisplayAdsNavigator @Inject constructor() {

    /**
     * Opens by ad id; the builder then stores the default position 0 and a null referrer unless
     * one is given.
     */
    fun newIntent(
        context: Context,
        source: AdSource,
        adId: String,
        adReferrerInfo: AdReferrerInfo? = null
    ) = activityNewIntent(context, source, adReferrerInfo, adId)

    /**
     * Build [Intent] to open the ads display at the given position.
     */
    fun newIntent(
        context: Context,
        source: AdSource,
        position: Int,
        adReferrerInfo: AdReferrerInfo
    ) = activityNewIntent(context, source, adReferrerInfo, position = position)

    /**
     * Build [Intent] to open the ads display at the given position of a search.
     */
    fun newIntent(
        context: Context,
        source: AdSource,
        position: Int,
        searchRequestModel: SearchRequestModel,
        adReferrerInfo: AdReferrerInfo?
    ) = activityNewIntent(
        context = context,
        source = source,
        adReferrerInfo = adReferrerInfo,
        position = position,
        searchRequestModel = searchRequestModel
    )

    /**
     * Build [Intent] to open the ads display at the given position of a search,
     * along with the search request id.
     */
    fun newIntent(
        context: Context,
        source: AdSource,
        position: Int,
        searchRequestModel: SearchRequestModel,
        requestId: Long,
        adReferrerInfo: AdReferrerInfo?
    ) = activityNewIntent(
        context = context,
        source = source,
        adReferrerInfo = adReferrerInfo,
        position = position,
        searchRequestModel = searchRequestModel,
        requestId = requestId
    )

    /**
     * Each parameter that is not passed keeps its default, which is null except for position at 0.
     * So the ad-id overload yields position 0, and the position overloads yield a null ad id.
     */
    @Suppress("LongParameterList")
    private fun activityNewIntent(
        context: Context,
        source: AdSource,
        adReferrerInfo: AdReferrerInfo? = null,
        adId: String? = null,
        position: Int? = 0,
        searchRequestModel: SearchRequestModel? = null,
        requestId: Long? = null
    ): Intent {
        return Intent().apply {
            setClassName(context.packageName, DISPLAY_ADS_ACTIVITY_CLASS_NAME)

            // The cast selects the Parcelable overload and throws ClassCastException if the source
            // is not Parcelable.
            putExtra(ARG_SOURCE_KEY, source as Parcelable)

            putExtra(ARG_AD_REFERRER_KEY, adReferrerInfo)
            // AdId is not mandatory.
            putExtra(ARG_AD_ID_KEY, adId)

            // position is Int?, so the Serializable overload is picked rather than the primitive
            // int one; requestId below goes in the same way as a boxed Long.
            putExtra(ARG_POSITION_KEY, position)
            putExtra(ARG_SEARCH_REQUEST_MODEL_KEY, searchRequestModel)
            putExtra(ARG_SEARCH_REQUEST_ID_KEY, requestId)
        }
    }

    companion object {
        const val DISPLAY_ADS_ACTIVITY_REQUEST_CODE = 1837

        @VisibleForTesting
        const val DISPLAY_ADS_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.adviewcontainer.DisplayAdsActivity"

        /**
         * Keys that the receiving activity must read with the same strings.
         */
        const val ARG_AD_REFERRER_KEY = "ad_referrer"
        const val ARG_SOURCE_KEY = "source"
        const val ARG_AD_ID_KEY = "ad_id"
        const val ARG_SEARCH_REQUEST_ID_KEY = "requestId"
        const val ARG_HAS_LOAD_NEXT_PAGE = "has_load_next_page"
        const val ARG_POSITION_KEY = "position"
        const val ARG_SEARCH_REQUEST_MODEL_KEY = "search_request_model"

        @Deprecated("Replace with ARG_AD_ID_KEY")
        const val DISPLAY_ADS_ACTIVITY_RESULT_AD_POSITION = "ad_position"
    }
}
