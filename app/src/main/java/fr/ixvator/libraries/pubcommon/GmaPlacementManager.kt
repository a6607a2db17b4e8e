/*
 * Builds ad placement paths of the form prefix/main/sub/slot. Each path has four parts joined by
 * slashes. getPlacement picks a builder by the request's PubType, and the three sponsored builders
 * take only a tablet flag. The prefix depends only on the tablet flag. For listing-style types,
 * the main and sub parts come from the request's category fields after GmaPlacementUtils
 * sanitizing. The last part is a fixed slot name per ad type. The class keeps no mutable state, so
 * calls may come in any order.
 */
package fr.ixvator.libraries.pubcommon

import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import javax.inject.Inject
import kotlin.ranges.coerceIn

/**
 * This class help you to create placement [String] in the right format
 */
class GmaPlacementManager @Inject constructor() {

    /**
     * Upper bound for the native slot number. getListingNativePlacement clamps the request
     * position into 1..maxListingNativeAdId.
     */
    val maxListingNativeAdId = 5

    /**
     * This method is publicly accessible in order to create a placement [String].
     *
     * @param pubRequest The [PubRequest] that will create the placement [String].
     *
     * @throws GmaPlacementManagerException If you try to call this methods for [PubRequest.pubType] with
     * a null value or [PubType.HOME_TOP_CATEGORY] (because this ad type is only related to
     * the liberty optimization).
     *
     * @return a [String] with the ad placement formatted. The format should be:
     * <b>PREFIX_SITE/LEVEL1/LEVEL2/DFP</b>
     */
    fun getPlacement(pubRequest: PubRequest) =
        when (pubRequest.pubType) {
            PubType.INTERSTITIAL -> getInterstitialPlacement(pubRequest)
            PubType.BANNER_AD_VIEW -> getAdViewBannerPlacement(pubRequest)
            PubType.VIDEO_LISTING -> getListingVideoListingPlacement(pubRequest)
            PubType.NATIVE -> getListingNativePlacement(pubRequest)
            PubType.SELF_PROMOTION -> getListingSelfPromotionPlacement(pubRequest)
            PubType.BUTTON_TEXT -> getAdViewButtonTextPlacement(pubRequest)
            PubType.HOME_HEADER -> getHomeHeaderPlacement(pubRequest)
            // Null is matched as a case here, so the when is exhaustive over the nullable PubType
            // without an else branch. The exception is reported through the logger before being
            // thrown, so callers still have to handle it.
            PubType.HOME_TOP_CATEGORY, null -> {
                val exception = GmaPlacementManagerException(
                    "We can't create a placement for null pubType" +
                        " or HOME_TOP_CATEGORY as it is used for Liberty flow!"
                )
                logger.report(exception)
                throw exception
            }
        }

    /**
     * The sponsored builders ignore categories. Their main and sub parts are fixed, so only the
     * tablet flag changes the result.
     */
    fun getPlacementForSponsoredContent(isTablet: Boolean): String {
        return formatPlacementName(
            getPrefixMember(isTablet),
            "ops",
            "discovery",
            "vignette-sponsorisee"
        )
    }

    /**
     * placementLastPart goes in unsanitized as the slot part, so the caller must pass it already
     * in the wanted form.
     */
    fun getPlacementForSponsoredVideoBloc(isTablet: Boolean, placementLastPart: String): String {
        return formatPlacementName(
            getPrefixMember(isTablet),
            "ops",
            "landing_page",
            placementLastPart
        )
    }

    fun getPlacementForSponsoredTeaserVideo(isTablet: Boolean): String {
        return formatPlacementName(
            getPrefixMember(isTablet),
            "ops",
            "video_teaser",
            "video"
        )
    }

    /**
     * Interstitials always use the fixed homepage/discovery path, whatever the request's
     * categories are.
     */
    fun getInterstitialPlacement(pubRequest: PubRequest): String {
        val prefixSite = getPrefixMember(pubRequest.isTablet)
        val displayPlacementMain = "homepage"
        val displayPlacementSub = "discovery"
        val dfp = "Interstitiel"

        return formatPlacementName(prefixSite, displayPlacementMain, displayPlacementSub, dfp)
    }

    fun getListingNativePlacement(pubRequest: PubRequest): String {
        // Clamps the position to the 1..5 range. Position 0 gives 1, 3 stays 3 and 7 gives 5.
        val adId = pubRequest.position.coerceIn(1, maxListingNativeAdId)
        val prefixSite = getPrefixMember(pubRequest.isTablet)
        val displayPlacementMain = getParentCategoryMember(pubRequest)
        val displayPlacementSub = getSubCategoryMember(pubRequest)
        // Joins the slot name and the clamped number with an underscore, so position 7 gives
        // Native_ad_5.
        val dfpPlacement = String.format("%s_%s", "Native_ad", adId)

        return formatPlacementName(prefixSite, displayPlacementMain, displayPlacementSub, dfpPlacement)
    }

    fun getListingSelfPromotionPlacement(pubRequest: PubRequest): String {
        val prefixSite = getPrefixMember(pubRequest.isTablet)
        val displayPlacementMain = getParentCategoryMember(pubRequest)
        val displayPlacementSub = getSubCategoryMember(pubRequest)
        val dfpPlacement = "Garletia_listing"

        return formatPlacementName(prefixSite, displayPlacementMain, displayPlacementSub, dfpPlacement)
    }

    fun getListingVideoListingPlacement(pubRequest: PubRequest): String {
        val prefixSite = getPrefixMember(pubRequest.isTablet)
        val displayPlacementMain = getParentCategoryMember(pubRequest)
        val displayPlacementSub = getSubCategoryMember(pubRequest)
        val dfp = "Video_listing"

        return formatPlacementName(prefixSite, displayPlacementMain, displayPlacementSub, dfp)
    }

    fun getAdViewBannerPlacement(pubRequest: PubRequest): String {
        val prefixSite = getPrefixMember(pubRequest.isTablet)
        val displayPlacementMain = getParentCategoryMember(pubRequest)
        val displayPlacementSub = getSubCategoryMember(pubRequest)
        val dfp = "Banniere"

        return formatPlacementName(prefixSite, displayPlacementMain, displayPlacementSub, dfp)
    }

    fun getAdViewButtonTextPlacement(pubRequest: PubRequest): String {
        val prefixSite = getPrefixMember(pubRequest.isTablet)
        val displayPlacementMain = getParentCategoryMember(pubRequest)
        val displayPlacementSub = getSubCategoryMember(pubRequest)
        val dfp = "Bouton_texte"

        return formatPlacementName(prefixSite, displayPlacementMain, displayPlacementSub, dfp)
    }
    fun getHomeHeaderPlacement(pubRequest: PubRequest) : String{
        val prefixSite = getPrefixMember(pubRequest.isTablet)
        val displayPlacementMain = getParentCategoryMember(pubRequest)
        val displayPlacementSub = getSubCategoryMember(pubRequest)
        val dfp = "Home_header"

        return formatPlacementName(prefixSite, displayPlacementMain, displayPlacementSub, dfp)
    }

    /**
     * Phones and tablets differ only in the three letters after the dash.
     */
    fun getPrefixMember(isTablet: Boolean) =
        "LBC-" + if (isTablet) "ata" else "apa"

    fun getParentCategoryMember(pubRequest: PubRequest): String {
        // Falls back from the parent name to the category name, then to toutes_categories. A
        // request that has only a category name therefore uses that name as the main part. After
        // sanitizing, a value equal to autres is replaced with divers.
        val catfromCategoryParentName = pubRequest.categoryParentName
            ?: pubRequest.categoryName
            ?: "toutes_categories"
        return GmaPlacementUtils.sanitizeParentCategoryName(catfromCategoryParentName)
    }

    fun getSubCategoryMember(pubRequest: PubRequest): String {
        // A sub part is only derived when a parent exists. With no parent the category name has
        // already gone into the main part, so the sub part is all; a parent without a category
        // name also gives all.
        return if (pubRequest.categoryParentName != null) {
            GmaPlacementUtils.sanitizeCategoryName(pubRequest.categoryName ?: "all")
        } else {
            "all"
        }
    }

    /**
     * Joins the parts with no escaping, so a slash inside any part adds an extra path level.
     */
    fun formatPlacementName(firstMember: String, secondMember: String, thirdMember: String, fourthMember: String) =
        "$firstMember/$secondMember/$thirdMember/$fourthMember"

    /**
     * Thrown only by getPlacement, for null or HOME_TOP_CATEGORY types.
     */
    class GmaPlacementManagerException(message: String) : Exception(message)
}
