/*
 * Binds a pub video listing block to a row: it checks the block's type, starts loading the block's
 * ad request into the container when one is present, and then shows the state for a response that
 * is not yet valid. When the container's load callback runs, the state is worked out again as a
 * valid response. Each update asks PubListingUiStateUseCase for a state from the validity flag and
 * the listing type, reapplies the vertical margins, and turns that state into placeholder and
 * container visibility.
 */
package fr.ixvator.pub.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listing.model.PubBlockUIModel
import fr.ixvator.pub.PubListingType
import fr.ixvator.pub.PubRequest
import fr.ixvator.pub.databinding.PubViewholderVideoListingBinding
import fr.ixvator.pub.models.PubListingUiState
import fr.ixvator.pub.usecases.PubListingUiStateUseCase
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

internal class PubVideoListingViewHolder(
    private val binding: PubViewholderVideoListingBinding,
    private val pubListingType: PubListingType,
    private val pubListingUiStateUseCase: PubListingUiStateUseCase,
    @Px private val verticalMarginSize: Int
) : AbstractListingViewHolder(binding.root) {

    /**
     * Inflates the row with attachToParent false, so the parent does not take the view yet;
     * RecyclerView adds the holder's root itself.
     */
    constructor(
        parent: ViewGroup,
        pubListingType: PubListingType,
        pubListingUiStateUseCase: PubListingUiStateUseCase,
        @Px verticalMarginSize: Int
    ) : this(
        binding = PubViewholderVideoListingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        pubListingType = pubListingType,
        pubListingUiStateUseCase = pubListingUiStateUseCase,
        verticalMarginSize = verticalMarginSize
    )

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Throws IllegalArgumentException for any other block type, and smart-casts blockUIModel
        // so that its model can be read.
        require(blockUIModel is PubBlockUIModel.PubVideoListingBlockUIModel)

        val model = blockUIModel.model
        // A null model is accepted: then nothing is loaded and only the not-yet-valid state is
        // applied below.
        require(model == null || model is PubRequest)

        model?.let { pubListingModel ->
            // Once the ad has loaded, refresh the UI as a valid response
            binding.pubVideoListingContainer.load(pubRequest = pubListingModel as PubRequest) {
                updateUi(isValidResponse = true)
            }
        }

        // Sets the first state for this bind, before any load callback reports a valid response.
        updateUi(isValidResponse = false)
    }

    private fun updateUi(isValidResponse: Boolean) {
        // The same validity flag can give different states for different pubListingType values, as
        // the use case decides.
        val pubListingUiState = pubListingUiStateUseCase.getVideoListingUiState(isValidResponse, pubListingType)

        // The margins are set again on every update, always to verticalMarginSize for both top and
        // bottom.
        binding.pubVideoListingContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = verticalMarginSize
            bottomMargin = verticalMarginSize
        }

        // exhaustive makes every PubListingUiState case be handled; in each case at most one of
        // placeholder and container is visible.
        when (pubListingUiState) {
            PubListingUiState.HIDDEN -> {
                binding.placeholder.root.visibility = View.GONE
                binding.pubVideoListingContainer.visibility = View.GONE
            }
            PubListingUiState.PLACEHOLDER -> {
                binding.placeholder.root.visibility = View.VISIBLE
                binding.pubVideoListingContainer.visibility = View.GONE
            }
            PubListingUiState.DISPLAYED -> {
                binding.placeholder.root.visibility = View.GONE
                binding.pubVideoListingContainer.visibility = View.VISIBLE
            }
        }.exhaustive
    }
}
