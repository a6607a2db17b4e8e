package fr.ixvator.libraries.pubcore.models

import androidx.annotation.VisibleForTesting

@Deprecated("Use PubListing(Native)(VideoListing)PositionsUseCase")
object PubPositions {

    /**
     * Check whether an index position is a native pub.
     */
    @JvmStatic
    fun isNative(position: Int): Boolean {
        // Fixed slots, then every 21 positions after the last one: 109, 130, 151, and so on.
        return NATIVE.contains(position) ||
            (position > NATIVE.last() && (position - NATIVE.last()) % 21 == 0)
    }

    /**
     * Check whether an index position is a banner video pub.
     */
    @JvmStatic
    fun isBannerVideo(position: Int): Boolean {
        // Exactly one banner video slot, at position 46.
        return position == BANNER_VIDEO
    }

    /**
     * Check whether an index position is a self promotion ad .
     */
    @JvmStatic
    fun isSelfPromotion(position: Int): Boolean {
        return position == SELF_PROMOTION
    }

    /**
     * Constants.
     */
    @VisibleForTesting
    const val BANNER_VIDEO = 46

    @VisibleForTesting
    const val SELF_PROMOTION = 17

    @VisibleForTesting
    val NATIVE: Set<Int> = setOf(6, 26, 67, 88)
}
