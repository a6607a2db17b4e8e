/*
 * Binds a video listing block to its container view: it starts loading the block's PubRequest and
 * sets the visibility of the placeholder and the container. The visibility comes from a UI state
 * that the use case derives from whether a valid response arrived and from the listing type. bind
 * first applies the state for no valid response. The load's success callback then applies it again
 * with a valid response. Each update also resets the container's vertical margins.
 */
package fr.ixvator.libraries.pubvideo.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.Px
import androidx.core.view.isGone
import androidx.core.view.isVisible
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.libraries.pubcore.models.PubListingUiState
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubvideo.databinding.PubvideoViewholderVideoListingBinding
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listing.model.PubBlockUIModel
import fr.ixvator.usecases.publistingusecase.PubListingUiStateUseCase

/**
 * [AbstractListingViewHolder] for video listing.
 *
 * @param binding Binding of the layout.
 * @param pubListingType Enum used to determine the type of listing.
 * @param pubListingUiStateUseCase Use case used to retrieve the UiState of listing.
 * @param verticalMarginSize Top and bottom margin of the video container.
 */
@Deprecated("Remove after Search x AdView rewrite")
class PubVideoListingViewHolder(
    private val binding: PubvideoViewholderVideoListingBinding,
    private val pubListingType: PubListingType,
    private val pubListingUiStateUseCase: PubListingUiStateUseCase,
    @Px private val verticalMarginSize: Int
) : AbstractListingViewHolder(binding.root) {

    /**
     * Inflates the layout with attachToRoot set to false, so the parent is left to attach the
     * view.
     */
    internal constructor(
        parent: ViewGroup,
        pubListingType: PubListingType,
        pubListingUiStateUseCase: PubListingUiStateUseCase,
        @Px verticalMarginSize: Int
    ) : this(
        PubvideoViewholderVideoListingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        pubListingType,
        pubListingUiStateUseCase,
        verticalMarginSize
    )

    /**
     * Call pubRequest with the [blockUIModel].
     */
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Throws IllegalArgumentException when the block is another type or its model is neither
        // null nor a PubRequest.
        require(blockUIModel is PubBlockUIModel.PubVideoListingBlockUIModel)
        val model = blockUIModel.model
        require(model == null || model is PubRequest)

        // A null model starts no load, so the UI keeps the state computed for no valid response.
        if (model != null) {
            binding.pubVideoListingContainer.load(
                pubRequest = model as PubRequest,
                onValidResponse = {
                    updateUi(isValidResponse = true)
                }
            )
        }

        // Runs after the load call, whatever the load later does. A valid response later switches
        // the UI through the callback.
        updateUi(isValidResponse = false)
    }

    /**
     * Update the UI using the boolean [isValidResponse].
     */
    private fun updateUi(isValidResponse: Boolean) {
        val pubListingUiState = pubListingUiStateUseCase.getVideoListingUiState(
            isValidResponse = isValidResponse,
            pubListingType = pubListingType
        )

        // Reassigning layoutParams applies the new margins. The cast throws ClassCastException if
        // the parent does not supply MarginLayoutParams.
        binding.pubVideoListingContainer.layoutParams = (binding.pubVideoListingContainer.layoutParams as MarginLayoutParams).apply {
            topMargin = verticalMarginSize
            bottomMargin = verticalMarginSize
        }

        when (pubListingUiState) {
            PubListingUiState.HIDDEN -> {
                binding.placeholder.root.isGone = true
                binding.pubVideoListingContainer.isGone = true
            }
            // The placeholder takes the slot while the container stays gone.
            PubListingUiState.PLACEHOLDER -> {
                binding.placeholder.root.isVisible = true
                binding.pubVideoListingContainer.isGone = true
            }
            PubListingUiState.DISPLAYED -> {
                binding.placeholder.root.isGone = true
                binding.pubVideoListingContainer.isVisible = true
            }
        }.exhaustive
    }
}
