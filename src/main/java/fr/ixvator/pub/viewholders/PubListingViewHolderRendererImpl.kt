/*
 * Creates the ad view holders for a listing adapter, picking the holder class from the
 * BlockViewType and converting the ListingType with toPubListingType. The two use cases are
 * injected once, and the same instances are handed to every holder created here.
 */
package fr.ixvator.pub.viewholders

import android.view.ViewGroup
import androidx.annotation.Px
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listing.adapter.viewHolder.core.renderer.PubListingViewHolderRenderer
import fr.ixvator.pub.toPubListingType
import fr.ixvator.pub.usecases.PubListingNativeLayoutTypeUseCase
import fr.ixvator.pub.usecases.PubListingUiStateUseCase
import fr.ixvator.listingmodel.ListingType
import javax.inject.Inject

class PubListingViewHolderRendererImpl @Inject constructor(
    private val pubListingNativeLayoutTypeUseCase: PubListingNativeLayoutTypeUseCase,
    private val pubListingUiStateUseCase: PubListingUiStateUseCase
) : PubListingViewHolderRenderer {

    /**
     * The sizes are pixels and are forwarded as given, with no conversion.
     */
    override fun createPubViewHolder(
        parent: ViewGroup,
        listingType: ListingType,
        orientation: Int,
        viewType: BlockViewType,
        @Px imageHeight: Int,
        @Px verticalMarginSize: Int,
        @Px endMarginSize: Int
    ): AbstractListingViewHolder {
        // Only the two ad view types are accepted, and any other BlockViewType throws
        // IllegalArgumentException, so callers must route non-ad types elsewhere.
        return when (viewType) {
            BlockViewType.PUB_NATIVE_BLOCK_TYPE -> PubListingNativeViewHolder(
                parent = parent,
                pubListingType = listingType.toPubListingType(),
                orientation = orientation,
                pubListingUiStateUseCase = pubListingUiStateUseCase,
                pubListingNativeLayoutTypeUseCase = pubListingNativeLayoutTypeUseCase,
                imageHeight = imageHeight,
                verticalMarginSize = verticalMarginSize,
                endMarginSize = endMarginSize
            )
            // The video holder receives only the vertical margin, so orientation, image height and
            // end margin have no effect for this type.
            BlockViewType.PUB_VIDEO_LISTING_BLOCK_TYPE -> PubVideoListingViewHolder(
                parent = parent,
                pubListingType = listingType.toPubListingType(),
                pubListingUiStateUseCase = pubListingUiStateUseCase,
                verticalMarginSize = verticalMarginSize
            )
            else -> throw IllegalArgumentException("Unexpected ViewType: $viewType")
        }
    }
}
