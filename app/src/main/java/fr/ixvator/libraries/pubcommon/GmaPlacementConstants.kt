/*
 * Groups fixed string values for categories, top and middle placements, placement names,
 * sub-categories, a prefix and device types as compile-time constants. Being const, they are
 * inlined at each use.
 */
package fr.ixvator.libraries.pubcommon

object GmaPlacementConstants {

    const val NO_CHOSEN_CATEGORY = "toutes_categories"

    // TOP_PLACEMENT
    const val TOP_PLACEMENT_HOMEPAGE = "homepage"
    const val TOP_PLACEMENT_SPONSORED = "ops"

    // MIDDLE_PLACEMENT
    const val MIDDLE_PLACEMENT_DISCOVERY = "discovery"
    const val MIDDLE_PLACEMENT_SPONSORED_ARTICLE = "landing_page"
    const val MIDDLE_PLACEMENT_SPONSORED_TEASER_VIDEO = "video_teaser"

    // PLACEMENT_NAME
    const val PLACEMENT_NAME_AD_VIEW_BANNER = "Banniere"
    /**
     * Placement names keep their exact case and separators, so any equality check against them is
     * case-sensitive.
     */
    const val PLACEMENT_NAME_SPONSORED_TOP_CATEGORY = "vignette-sponsorisee"
    const val PLACEMENT_NAME_SPONSORED_TEASER_VIDEO = "video"
    const val PLACEMENT_NAME_INTERSTITIAL = "Interstitiel"
    const val PLACEMENT_NAME_AD_VIEW_BUTTON_TEXT = "Bouton_texte"
    const val PLACEMENT_NAME_LISTING_NATIVE = "Native_ad"
    const val PLACEMENT_NAME_LISTING_SELF_PROMOTING = "Garletia_listing"
    const val PLACEMENT_NAME_LISTING_VIDEO_LISTING = "Video_listing"
    const val PLACEMENT_NAME_HOME_HEADER = "Home_header"

    const val ALL_SUB_CATEGORIES = "all"

    const val PREFIX = "LBC"

    /**
     * The tablet and smartphone values differ, so exactly one is chosen for each device.
     */
    const val DEVICE_TYPE_TABLET = "ata"
    const val DEVICE_TYPE_SMARTPHONE = "apa"
}
