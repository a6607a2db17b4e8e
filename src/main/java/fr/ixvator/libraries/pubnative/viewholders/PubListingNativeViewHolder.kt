/*
 * Renders one native ad slot in a listing row. bind first checks the block type, then asks
 * PubListingUiStateUseCase whether the slot at this index is hidden, a placeholder or displayed.
 * It also asks PubListingNativeLayoutTypeUseCase which layout fits the orientation, index and
 * listing type. The state switches between the placeholder view and the native ad layout, and the
 * ad is inflated into the layout with the pixel sizes given at construction. Orientation and
 * listing type are fixed per holder, so only the model and index vary between binds.
 */
package fr.ixvator.libraries.pubnative.viewholders

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.isVisible
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubListingUiState
import fr.ixvator.libraries.pubnative.databinding.PubNativeViewholderListingNativeBinding
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listing.model.PubBlockUIModel
import fr.ixvator.logger.logger
import fr.ixvator.usecases.publistingnativelayouttypeusecase.PubListingNativeLayoutTypeUseCase
import fr.ixvator.usecases.publistingusecase.PubListingUiStateUseCase

/**
 * orientation is compared only against Configuration.ORIENTATION_PORTRAIT, so any other value,
 * including undefined, is treated as not portrait.
 */
@Deprecated("Remove after Search x AdView rewrite")
public class PubListingNativeViewHolder(
    private val binding: PubNativeViewholderListingNativeBinding,
    private val pubListingType: PubListingType,
    private val orientation: Int,
    private val pubListingUiStateUseCase: PubListingUiStateUseCase,
    private val pubListingNativeLayoutTypeUseCase: PubListingNativeLayoutTypeUseCase,
    @Px private val imageHeight: Int,
    @Px private val verticalMarginSize: Int,
    @Px private val endMarginSize: Int
) : AbstractListingViewHolder(binding.root) {

    /**
     * Inflates the binding without attaching it to parent, since RecyclerView attaches item views
     * itself.
     */
    public constructor(
        parent: ViewGroup,
        pubListingType: PubListingType,
        orientation: Int,
        pubListingUiStateUseCase: PubListingUiStateUseCase,
        pubListingNativeLayoutTypeUseCase: PubListingNativeLayoutTypeUseCase,
        @Px imageHeight: Int,
        @Px verticalMarginSize: Int,
        @Px endMarginSize: Int
    ) : this(
        binding = PubNativeViewholderListingNativeBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ),
        pubListingType = pubListingType,
        orientation = orientation,
        pubListingUiStateUseCase = pubListingUiStateUseCase,
        pubListingNativeLayoutTypeUseCase = pubListingNativeLayoutTypeUseCase,
        imageHeight = imageHeight,
        verticalMarginSize = verticalMarginSize,
        endMarginSize = endMarginSize
    )

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener,
    ) {
        // Any other block type throws IllegalArgumentException, so only native pub blocks may be
        // routed to this holder.
        require(blockUIModel is PubBlockUIModel.PubListingNativeBlockUIModel)

        val nullablePubListingNativeModel = blockUIModel.model
        // A null model passes and is handed to the use case, which then chooses the state; a
        // non-null model of another type throws.
        require(nullablePubListingNativeModel == null || nullablePubListingNativeModel is PubListingNativeModel)

        val pubListingUiState = pubListingUiStateUseCase.getListingNativeUiState(
            pubListingNativeModel = nullablePubListingNativeModel as PubListingNativeModel?,
            pubListingType = pubListingType,
            pubListingItemIndex = index
        )

        // Computed on every bind, though only the DISPLAYED branch uses it.
        val pubListingNativeLayoutType =
            pubListingNativeLayoutTypeUseCase.getPubLayoutTypeForIndex(
                isScreenPortrait = orientation == Configuration.ORIENTATION_PORTRAIT,
                pubLayoutIndex = index,
                pubListingType = pubListingType,
            )

        // Using the when as a value through exhaustive makes the compiler require a branch for
        // each PubListingUiState.
        when (pubListingUiState) {
            PubListingUiState.HIDDEN -> {
                with(binding) {
                    placeholder.root.isVisible = false
                    listingNativePubLayout.isVisible = false
                }
            }
            PubListingUiState.PLACEHOLDER -> {
                with(binding) {
                    placeholder.root.isVisible = true
                    listingNativePubLayout.isVisible = false
                }
            }
            PubListingUiState.DISPLAYED -> {
                if (nullablePubListingNativeModel != null) {
                    binding.listingNativePubLayout.inflateListingNativePub(
                        nativePubModel = nullablePubListingNativeModel as PubListingNativeModel,
                        pubListingNativeLayoutType = pubListingNativeLayoutType,
                        pubListingType = pubListingType,
                        imageHeight = imageHeight,
                        verticalMarginSize = verticalMarginSize,
                        endMarginSize = endMarginSize
                    )
                } else {
                    // A DISPLAYED state with no model is reported through the logger instead of
                    // being thrown, so binding carries on.
                    logger.r(
                        throwable = PubListingNativeViewHolderException("nullablePubListingNativeModel is null in PubListingUiState.DISPLAYED state"),
                    )
                }

                // Runs after the inflate or the log above, so in both cases the ad layout is made
                // visible and the placeholder hidden.
                with(binding) {
                    placeholder.root.isVisible = false
                    listingNativePubLayout.isVisible = true
                }
            }
        }.exhaustive
    }

    public class PubListingNativeViewHolderException(msg: String) : Exception(msg)
}
