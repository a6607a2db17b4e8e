/*
 * Builds the intents and fragments that open ad screens, naming each target by a class-name string
 * instead of a class reference. Single-ad intents carry either a full ad or only its id; the
 * multiple-ads intent carries a list position. Fragments are created by reflection and get their
 * arguments from the same keys the intents use, so the receiving screens must read extras with
 * these companion constants.
 */
package fr.ixvator.features.adview.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.p2pcore.models.AdBundleInfo
import javax.inject.Inject

/**
 * Allows to navigate to:
 * - [SingleAdActivity],
 * - [MultipleAdsActivity]
 */
class AdViewNavigator @Inject constructor() {

    fun newSingleAdIntent(
        context: Context,
        adSource: AdSource,
        ad: Ad,
        adReferrerInfo: AdReferrerInfo? = null,
        searchRequestModel: SearchRequestModel? = null,
    ): Intent = Intent().apply {
        // Using the package name from the context with a class-name string lets this build without
        // a compile-time reference to the target activity.
        setClassName(context.packageName, SINGLE_ACTIVITY_CLASS_NAME)
        // The cast selects the Parcelable overload of putExtra; it throws ClassCastException if
        // the given AdSource is not Parcelable.
        putExtra(EXTRA_AD_SOURCE, adSource as Parcelable)
        putExtra(EXTRA_AD, ad)
        putExtra(EXTRA_AD_REFERRER_INFO, adReferrerInfo)
        putExtra(EXTRA_SEARCH_REQUEST_MODEL, searchRequestModel)
    }

    /**
     * Sends only the id under EXTRA_AD_ID, with no EXTRA_AD, so the receiving screen has to tell
     * the two single-ad forms apart by which key is present.
     */
    fun newSingleAdIntent(
        context: Context,
        adSource: AdSource,
        id: String,
        adReferrerInfo: AdReferrerInfo? = null,
        searchRequestModel: SearchRequestModel? = null,
    ): Intent = Intent().apply {
        setClassName(context.packageName, SINGLE_ACTIVITY_CLASS_NAME)
        putExtra(EXTRA_AD_SOURCE, adSource as Parcelable)
        putExtra(EXTRA_AD_ID, id)
        putExtra(EXTRA_AD_REFERRER_INFO, adReferrerInfo)
        putExtra(EXTRA_SEARCH_REQUEST_MODEL, searchRequestModel)
    }

    fun newSingleBundleAdIntent(
        context: Context,
        adSource: AdSource,
        id: String,
        adBundleInfo: AdBundleInfo
    ): Intent {
        // Reuses the id-only intent with the defaults, so the referrer and search-model extras are
        // null and only the bundle info is added on top.
        return newSingleAdIntent(context, adSource, id).apply {
            putExtra(EXTRA_AD_BUNDLE_INFO, adBundleInfo)
        }
    }

    fun newMultipleAdsIntent(
        context: Context,
        adSource: AdSource,
        position: Int,
        adReferrerInfo: AdReferrerInfo? = null,
        searchRequestModel: SearchRequestModel? = null,
        requestId: Long? = searchRequestModel?.id,
        useLegacy: Boolean = true
    ): Intent = Intent().apply {
        // This overload takes the package from the context, with the same result as the
        // packageName form used by the other builders.
        setClassName(context, MULTIPLE_ACTIVITY_CLASS_NAME)
        putExtra(EXTRA_AD_SOURCE, adSource as Parcelable)
        putExtra(EXTRA_POSITION, position)
        putExtra(EXTRA_AD_REFERRER_INFO, adReferrerInfo)
        putExtra(EXTRA_SEARCH_REQUEST_MODEL, searchRequestModel)
        putExtra(EXTRA_REQUEST_ID, requestId)
        putExtra(EXTRA_USE_LEGACY, useLegacy)
    }

    @Suppress("UNCHECKED_CAST")
    fun newAdFragment(
        ad: Ad,
        adSource: AdSource,
        position: Int?,
        adReferrerInfo: AdReferrerInfo? = null,
        searchRequestModel: SearchRequestModel? = null,
        requestId: Long? = null
    ): Fragment =
        (Class.forName(AD_FRAGMENT_CLASS_NAME).newInstance() as Fragment).apply {
            // Passes no adBundleInfo, so EXTRA_AD_BUNDLE_INFO is stored as null in the fragment
            // arguments.
            arguments = newAdFragmentBundle(ad, adSource, position, adReferrerInfo, searchRequestModel, requestId)
        }

    /**
     * bundleOf stores null values under their keys rather than leaving them out, so a null
     * position or request id is still present as a null entry.
     */
    fun newAdFragmentBundle(
        ad: Ad,
        adSource: AdSource,
        position: Int?,
        adReferrerInfo: AdReferrerInfo? = null,
        searchRequestModel: SearchRequestModel? = null,
        requestId: Long? = null,
        adBundleInfo: AdBundleInfo? = null,
    ): Bundle = bundleOf(
        EXTRA_AD_SOURCE to adSource,
        EXTRA_AD to ad,
        EXTRA_POSITION to position,
        EXTRA_AD_REFERRER_INFO to adReferrerInfo,
        EXTRA_SEARCH_REQUEST_MODEL to searchRequestModel,
        EXTRA_REQUEST_ID to requestId,
        EXTRA_AD_BUNDLE_INFO to adBundleInfo,
    )

    fun newAdViewVariantSelectIntent(
        context: Context,
        adId: String,
    ): Intent = Intent().apply {
        setClassName(context.packageName, AD_VARIANT_SELECT_ACTIVITY_CLASS_NAME)
        putExtra(EXTRA_AD_ID, adId)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun newAdViewVariantSelectFragment(
        ad: Ad
    ): Fragment = (Class.forName(AD_VARIANT_SELECT_FRAGMENT_CLASS_NAME).newInstance() as Fragment)
        .apply {
            // The variant-select fragment receives only the ad, under the same EXTRA_AD key used
            // by the ad fragment.
            arguments = bundleOf(EXTRA_AD to ad)
        }

    /**
     * Each key here is shared by the senders in this class and whatever screen reads it, so
     * changing a value breaks that reading side.
     */
    companion object {
        const val AD_REQUEST_CODE: Int = 1837
        const val AD_VARIANT_SELECT_ACTIVITY_CLASS_NAME: String = "com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectActivity"

        const val VARIANT_REQUEST_CODE: Int = 1838
        const val VARIANT_RESULT_CODE: Int = 1839

        const val RESULT_AD_ID = "RESULT_AD_ID"
        const val RESULT_AD_BUNDLE_INFO = "RESULT_AD_BUNDLE_INFO"
        const val EXTRA_AD_ID = "EXTRA_AD_ID"
        const val EXTRA_POSITION: String = "EXTRA_POSITION"
        const val EXTRA_AD_REFERRER_INFO: String = "EXTRA_AD_REFERRER_INFO"
        const val EXTRA_SEARCH_REQUEST_MODEL: String = "EXTRA_SEARCH_REQUEST_MODEL"
        const val EXTRA_REQUEST_ID: String = "EXTRA_REQUEST_ID"
        const val EXTRA_AD_SOURCE: String = "EXTRA_AD_SOURCE"
        const val EXTRA_AD: String = "EXTRA_AD"
        const val EXTRA_USE_LEGACY: String = "EXTRA_USE_LEGACY"
        const val EXTRA_AD_BUNDLE_INFO: String = "EXTRA_AD_BUNDLE_INFO"

        const val RESULT_POSITION: String = "RESULT_POSITION"
        const val RESULT_HAS_LOAD_NEXT_PAGE: String = "RESULT_HAS_LOAD_NEXT_PAGE"

        const val AD_VARIATIONS_FRAGMENT_TAG: String = "AD_VARIATIONS_FRAGMENT_TAG"

        /**
         * Reflection resolves these names at run time: a wrong or renamed class makes
         * Class.forName throw ClassNotFoundException rather than fail at compile time.
         */
        const val AD_FRAGMENT_CLASS_NAME: String = "fr.ixvator.features.adview.AdViewFragment"
        const val AD_VARIANT_SELECT_FRAGMENT_CLASS_NAME: String = "com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectFragment"

        const val SINGLE_ACTIVITY_CLASS_NAME: String = "fr.ixvator.features.adview.container.single.SingleAdActivity"
        const val MULTIPLE_ACTIVITY_CLASS_NAME: String = "fr.ixvator.features.adview.container.multiple.MultipleAdsActivity"
    }
}
