package fr.ixvator.libraries.pubvideo.usecases

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import javax.inject.Inject

/**
 * This class is responsible to determine if a position corresponds to the Video Listing
 * Ad position, which differs between smartphone and tablet.
 */
@Deprecated("Remove after Search x AdView rewrite")
class PubListingVideoListingPositionsUseCase @Inject constructor(
    private val pubListingResourcesProvider: PubListingResourcesProvider
) {
    /**
     * Positions here are RecyclerView positions, one above the adapter index; 53 matches adapter
     * index 52.
     */
    @VisibleForTesting
    internal val smartphoneVideoListingPosition = 53
    @VisibleForTesting
    internal val tabletVideoListingPosition = 65

    /**
     * Index 52 maps to position 53, the smartphone slot; index 64 to the tablet slot 65.
     */
    fun isVideoListingIndex(index: Int): Boolean {
        // All positions are RecyclerView positions ie Adapter positions + 1
        // This is the only place where we work in ListAdapter index context
        return isVideoListingPosition(index + 1)
    }

    fun isVideoListingPosition(position: Int): Boolean {

        // Exactly one position matches per device type; every other position, including the other
        // device's, returns false.
        return if (pubListingResourcesProvider.isTablet) {
            position == tabletVideoListingPosition
        } else {
            position == smartphoneVideoListingPosition
        }
    }
}
