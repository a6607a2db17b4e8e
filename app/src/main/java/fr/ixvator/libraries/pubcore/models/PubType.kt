package fr.ixvator.libraries.pubcore.models

/**
 * This enum represents all possible format types for PubListing and the selfpromotion
 */
enum class PubType {

    /**
     * Full screen interstitial
     */
    INTERSTITIAL,

    /**
     * Listing banner
     */
    BANNER_AD_VIEW,

    /**
     * Video listing
     */
    VIDEO_LISTING,

    /**
     * Native ad
     */
    NATIVE,

    /**
     * Self-Promotion (ex: Paralax)
     */
    SELF_PROMOTION,

    /**
     * Self-Promotion (ex: button text)
     */
    BUTTON_TEXT,

    /**
     * Home header
     */
    HOME_HEADER,

    /**
     * Home top category (Liberty flow)
     */
    HOME_TOP_CATEGORY;

    /**
     * Checks run in order, so self-promotion wins whenever a position matches more than one rule.
     */
    companion object {
        /**
         * @param position The position where the ad is to be inserted.
         * @return The [PubType] according to the position parameter.
         */
        @JvmStatic
        @Deprecated(message = "Use PubListing(Native)(VideoListing)PositionsUseCase")
        fun fromPosition(position: Int): PubType? =
            when {
                PubPositions.isSelfPromotion(position) -> SELF_PROMOTION
                PubPositions.isBannerVideo(position) -> VIDEO_LISTING
                // A position matching no rule yields null, meaning no ad is placed there.
                PubPositions.isNative(position) -> NATIVE
                else -> null
            }
    }
}
