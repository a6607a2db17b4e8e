/*
 * Builds the intents and bundles that open the ad view screens. Each companion function casts the
 * given navigator to ContextAdViewNavigator to reach its Android context, and the intent builders
 * pick AdViewActivity when the AdViewFullCompose flag is enabled, otherwise MultipleAdsActivity.
 * Search and listing intents share the same extra keys for position, request id, legacy flag,
 * referrer and source, and differ only in whether they carry the search request model or the
 * listing configuration.
 */
package adview2

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.config5.BundleFactory
import app.featureflags.AdViewFullCompose
import app.featureflags.Flag
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.AdViewActivity
import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.p2pcore.models.AdBundleInfo

interface AdViewNavigator {

    companion object {

        /**
         * Opens the multi-ad screen at the given position for a search; the request id is null
         * whenever searchRequestModel is null.
         */
        fun createSearchIntent(
            navigator: AdViewNavigator,
            position: Int,
            source: AdSource,
            adReferrerInfo: AdReferrerInfo?,
            searchRequestModel: SearchRequestModel?,
            useLegacy: Boolean = true,
        ): Intent {
            val requestId = searchRequestModel?.id
            // Any AdViewNavigator other than ContextAdViewNavigator makes this cast throw
            // ClassCastException.
            val context = (navigator as ContextAdViewNavigator).context
            return if (Flag.isEnabled(AdViewFullCompose)) {
                Intent(context, AdViewActivity::class.java).apply {
                    putExtra("EXTRA_POSITION", position)
                    putExtra("EXTRA_REQUEST_ID", requestId)
                    putExtra("EXTRA_USE_LEGACY", useLegacy)
                    putExtra("EXTRA_AD_REFERRER_INFO", adReferrerInfo)
                    // The cast requires the concrete source to implement Parcelable at runtime.
                    putExtra("EXTRA_AD_SOURCE", source as Parcelable)
                    putExtra("EXTRA_SEARCH_REQUEST_MODEL", searchRequestModel)
                }
            } else {
                Intent(context, MultipleAdsActivity::class.java).apply {
                    putExtra("EXTRA_POSITION", position)
                    putExtra("EXTRA_REQUEST_ID", requestId)
                    putExtra("EXTRA_USE_LEGACY", useLegacy)
                    putExtra("EXTRA_AD_REFERRER_INFO", adReferrerInfo)
                    putExtra("EXTRA_AD_SOURCE", source as Parcelable)
                    putExtra("EXTRA_SEARCH_REQUEST_MODEL", searchRequestModel)
                }
            }
        }

        /**
         * Delegates to ContextAdViewNavigator.createAdIntent with no search request model, so the
         * single ad screen gets only the id, source and referrer.
         */
        fun createSingleAdIntent(
            navigator: AdViewNavigator,
            id: String,
            source: AdSource,
            adReferrerInfo: AdReferrerInfo? = null,
        ): Intent {
            return (navigator as ContextAdViewNavigator).createAdIntent(id, source, adReferrerInfo, null)
        }

        /**
         * Like createSearchIntent, but the request id comes from the listing's own search request
         * model, which is never null here, and the listing configuration is sent in place of that
         * model.
         */
        fun createListingIntent(
            navigator: AdViewNavigator,
            listingConfiguration: ListingConfiguration,
            position: Int,
            source: AdSource,
            adReferrerInfo: AdReferrerInfo?,
        ): Intent {
            val searchRequestModel = listingConfiguration.searchRequestModel
            val requestId = searchRequestModel.id
            val context = (navigator as ContextAdViewNavigator).context
            return if (Flag.isEnabled(AdViewFullCompose)) {
                Intent(context, AdViewActivity::class.java).apply {
                    putExtra("EXTRA_POSITION", position)
                    putExtra("EXTRA_REQUEST_ID", requestId)
                    // Listings always open with useLegacy false, whatever a search would pass.
                    putExtra("EXTRA_USE_LEGACY", false)
                    putExtra("EXTRA_AD_REFERRER_INFO", adReferrerInfo)
                    putExtra("EXTRA_AD_SOURCE", source as Parcelable)
                    putExtra("EXTRA_LISTING_CONFIGURATION", listingConfiguration)
                }
            } else {
                Intent(context, MultipleAdsActivity::class.java).apply {
                    putExtra("EXTRA_POSITION", position)
                    putExtra("EXTRA_REQUEST_ID", requestId)
                    putExtra("EXTRA_USE_LEGACY", false)
                    putExtra("EXTRA_AD_REFERRER_INFO", adReferrerInfo)
                    putExtra("EXTRA_AD_SOURCE", source as Parcelable)
                    putExtra("EXTRA_LISTING_CONFIGURATION", listingConfiguration)
                }
            }
        }

        /**
         * Packs the same keys as the intents plus EXTRA_AD and EXTRA_AD_BUNDLE_INFO into a Bundle;
         * there is no flag check, and a null position, request id or bundle info is handed to
         * BundleFactory.create unchanged.
         */
        fun createAdBundle(
            navigator: AdViewNavigator,
            ad: Ad,
            position: Int?,
            source: AdSource,
            requestId: Long? = null,
            adBundleInfo: AdBundleInfo? = null,
            adReferrerInfo: AdReferrerInfo?,
            searchRequestModel: SearchRequestModel?,
        ): Bundle =
            (navigator as ContextAdViewNavigator).let {
                BundleFactory.create(
                    "EXTRA_AD" to ad,
                    "EXTRA_POSITION" to position,
                    "EXTRA_REQUEST_ID" to requestId,
                    "EXTRA_AD_BUNDLE_INFO" to adBundleInfo,
                    "EXTRA_AD_REFERRER_INFO" to adReferrerInfo,
                    "EXTRA_AD_SOURCE" to source,
                    "EXTRA_SEARCH_REQUEST_MODEL" to searchRequestModel,
                )
            }
    }
}
