package fr.ixvator.libraries.pubcore

/**
 *  Enum for different layout types that Pub Native can have.
 */
enum class PubListingNativeLayoutType {
    /**
     * Define small native ad to display in listing views (List view)
     */
    SMALL_NATIVE_LIST,

    /**
     * Define small native ad to display in mosaic views (Portrait)
     */
    SMALL_NATIVE_MOSAIC_PORTRAIT,

    /**
     * Define small native ad to display in mosaic views (Landscape)
     */
    SMALL_NATIVE_MOSAIC_LANDSCAPE,

    /**
     * Define big native ad
     */
    BIG_NATIVE,
}
