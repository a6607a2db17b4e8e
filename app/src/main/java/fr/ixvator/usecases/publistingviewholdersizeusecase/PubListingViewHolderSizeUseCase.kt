/*
 * Maps ad slots in a listing to grid span sizes. Natives are sized by the layout type from
 * PubListingNativeLayoutTypeUseCase, and videos by listing type, tablet flag and orientation.
 */
package fr.ixvator.usecases.publistingviewholdersizeusecase

import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.usecases.publistingnativelayouttypeusecase.PubListingNativeLayoutTypeUseCase
import javax.inject.Inject

@Deprecated("Remove after Search x AdView rewrite")
class PubListingViewHolderSizeUseCase @Inject constructor(
    private val pubListingNativeLayoutTypeUseCase: PubListingNativeLayoutTypeUseCase,
    private val pubListingResourcesProvider: PubListingResourcesProvider
) {

    fun getListingNativeViewHolderSizeForIndex(
        pubListingType: PubListingType,
        isOrientationPortrait: Boolean,
        index: Int
    ): ViewHolderSize {
        // The index is zero-based, and the layout use case converts it to position index + 1, so
        // index 0 is position 1.
        return when (
            pubListingNativeLayoutTypeUseCase.getPubLayoutTypeForIndex(
                isOrientationPortrait = isOrientationPortrait,
                index = index,
                listingType = pubListingType
            )
        ) {
            // Only BIG_NATIVE spans the full line; every other layout, including the fallback for
            // non-ad positions, takes the default span.
            PubListingNativeLayoutType.BIG_NATIVE -> ViewHolderSize.FULL_LINE_SPAN_SIZE
            else -> ViewHolderSize.DEFAULT_SPAN_SIZE
        }
    }

    fun getVideoListingViewHolderSize(
        pubListingType: PubListingType,
        isOrientationPortrait: Boolean
    ): ViewHolderSize {
        return when {
            // A double span applies only to a mosaic on a landscape tablet; a mosaic on a portrait
            // tablet gets a full line.
            pubListingType == PubListingType.MOSAIC &&
                pubListingResourcesProvider.isTablet &&
                !isOrientationPortrait -> ViewHolderSize.DOUBLE_SPAN_SIZE
            else -> ViewHolderSize.FULL_LINE_SPAN_SIZE
        }
    }
}
