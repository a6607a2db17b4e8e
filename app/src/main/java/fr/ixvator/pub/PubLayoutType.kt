package fr.ixvator.pub

/**
 * Layouts in which an ad banner can be displayed.
 */
enum class PubLayoutType {
    /**
     * Each constant names one layout in which an ad banner can be shown.
     */
    LIST,
    MOSAIC_PORTRAIT,
    MOSAIC_LANDSCAPE,
    PUB_BANNER,
    BIG_NATIVE
}
