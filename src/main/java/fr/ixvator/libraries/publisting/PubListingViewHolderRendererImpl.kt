/*
 * Builds ad view holders for a listing from a block view type. It constructs either a native-ad
 * holder or a video holder, converting the listing type with toPubListingType and passing on the
 * injected use cases and pixel sizes. Any other block type throws, so callers must only route the
 * two ad types here.
 */
package fr.ixvator.libraries.publisting

import android.view.ViewGroup

import androidx.annotation.Px

import fr.ixvator.libraries.pubcore.toPubListingType
import fr.ixvator.libraries.pubnative.viewholders.PubListingNativeViewHolder
import fr.ixvator.libraries.pubvideo.viewholders.PubVideoListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listing.adapter.viewHolder.core.renderer.PubListingViewHolderRenderer
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.usecases.publistingnativelayouttypeusecase.PubListingNativeLayoutTypeUseCase
import fr.ixvator.usecases.publistingusecase.PubListingUiStateUseCase

import javax.inject.Inject

/**
 * Every holder this renderer builds receives the same two use case instances injected into it.
 */
@Deprecated("Remove after Search x AdView rewrite")
public class PubListingViewHolderRendererImpl @Inject constructor(
    private val pubListingNativeLayoutTypeUseCase: PubListingNativeLayoutTypeUseCase,
    private val pubListingUiStateUseCase: PubListingUiStateUseCase,
) : PubListingViewHolderRenderer {

    /**
     * Which of the size arguments are used depends on the branch: orientation, imageHeight and
     * endMarginSize only reach the native holder.
     */
    override fun createPubViewHolder(
        parent: ViewGroup,
        listingType: ListingType,
        orientation: Int,
        viewType: BlockViewType,
        @Px imageHeight: Int,
        @Px verticalMarginSize: Int,
        @Px endMarginSize: Int,
    ): AbstractListingViewHolder =

        when (viewType) {
            BlockViewType.PUB_NATIVE_BLOCK_TYPE ->
                PubListingNativeViewHolder(
                    parent = parent,
                    pubListingType = listingType.toPubListingType(),
                    orientation = orientation,
                    pubListingUiStateUseCase = pubListingUiStateUseCase,
                    pubListingNativeLayoutTypeUseCase = pubListingNativeLayoutTypeUseCase,
                    imageHeight = imageHeight,
                    verticalMarginSize = verticalMarginSize,
                    endMarginSize = endMarginSize,
                )

            // The video holder takes only the vertical margin and ignores orientation, imageHeight
            // and endMarginSize.
            BlockViewType.PUB_VIDEO_LISTING_BLOCK_TYPE ->
                PubVideoListingViewHolder(
                    parent = parent,
                    pubListingType = listingType.toPubListingType(),
                    pubListingUiStateUseCase = pubListingUiStateUseCase,
                    verticalMarginSize = verticalMarginSize,
                )

            // These types are listed explicitly instead of using else, so this when expression
            // stays exhaustive only over known values, and adding a BlockViewType stops
            // compilation until it is handled here.
            BlockViewType.HEADER_BLOCK_TYPE,
            BlockViewType.AD_BLOCK_TYPE,
            BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE,
            BlockViewType.DATES_BANNER_BLOCK_TYPE,
            BlockViewType.MAP_BANNER_BLOCK_TYPE,
            BlockViewType.FEATURED_AD_BLOCK_TYPE,
            -> throw IllegalArgumentException("Unexpected ViewType: $viewType")
        }
}
