package fr.ixvator.libraries.pubcore.models

/**
 * This enum represents all possible formats for PubListing and the selfpromotion.
 */
enum class GmaPubFormat(val value: String) {
    /**
     * Full screen interstitial
     */
    INTERSTITIAL("Interstitiel"),

    /**
     * Listing banner
     */
    BANNER_AD_VIEW("Banniere"),

    /**
     * Video listing
     */
    VIDEO_LISTING("Video_listing"),

    /**
     * Native ad
     */
    NATIVE("Native_ad_"),

    /**
     * Self-Promotion (ex: Paralax)
     */
    SELF_PROMOTION("Garletia_listing"),

    /**
     * Self-Promotion (ex: button text)
     */
    BUTTON_TEXT("Bouton_texte"),

    /**
     * Sponsored Content (ex: sponsored top cat)
     */
    SPONSORED_TOP_CAT("vignette-sponsorisee"),

    /**
     * Sponsored Content (ex: sponsored article video content)
     */
    SPONSORED_ARTICLE_VIDEO_SECTION("video_"),

    /**
     * Sponsored Content (ex: sponsored content teaser video content)
     */
    SPONSORED_CONTENT_TEASER_VIDEO("ops_video_teaser");

    /**
     * Conversion from PubType; any PubType outside the mapped ones throws instead of returning
     * null.
     */
    companion object {

        /**
         * Returns a GmaPubFormat from a PubType.
         *
         * @throws GmaPubFormatException if the PubType is not handled by GmaPubFormat
         */
        fun fromPubType(pubType: PubType): GmaPubFormat {
            // Only the six shared PubType values map here; the sponsored formats have no PubType
            // source.
            return when (pubType) {
                PubType.INTERSTITIAL -> INTERSTITIAL
                PubType.BANNER_AD_VIEW -> BANNER_AD_VIEW
                PubType.VIDEO_LISTING -> VIDEO_LISTING
                // The NATIVE value ends with an underscore, so it reads as a prefix that callers
                // complete with a suffix.
                PubType.NATIVE -> NATIVE
                PubType.SELF_PROMOTION -> SELF_PROMOTION
                PubType.BUTTON_TEXT -> BUTTON_TEXT
                else -> throw GmaPubFormatException("PubType.$pubType is not handled by GmaPubFormat")
            }
        }
    }

    /**
     * Private, so callers can only catch it as a plain Exception.
     */
    private class GmaPubFormatException(message: String) : Exception(message)
}
