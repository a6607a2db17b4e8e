package fr.ixvator.libraries.adcardfactory

/**
 * Full opacity, the alpha a card is drawn with when no dimming applies.
 */
internal const val DEFAULT_VIEW_ALPHA: Float = 1F

/**
 * Lower alpha so an ad the user has already seen shows faded.
 */
internal const val AD_ALREADY_SEEN_ALPHA: Float = 0.4F

// 9/6 ratio
internal const val LANDSCAPE_PHOTO_WIDTH_DP: Int = 264
internal const val LANDSCAPE_PHOTO_HEIGHT_DP: Int = 176
