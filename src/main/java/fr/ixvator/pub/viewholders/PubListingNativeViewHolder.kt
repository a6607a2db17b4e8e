/*
 * Binds one native ad block in a listing to one of three states: hidden, placeholder or displayed.
 * bind checks the block and model types, then asks PubListingUiStateUseCase for the state and
 * PubListingNativeLayoutTypeUseCase for the layout. It then toggles the placeholder and the native
 * layout so that at most one is visible. Listing type, orientation and pixel sizes are fixed when
 * the holder is built, while the model and index change on each bind.
 */
package fr.ixvator.pub.viewholders

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.Px
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listing.model.PubBlockUIModel
import fr.ixvator.logger.LBCLogger
import fr.ixvator.pub.PubListingType
import fr.ixvator.pub.databinding.PubViewholderListingNativeBinding
import fr.ixvator.pub.models.PubListingNativeModel
import fr.ixvator.pub.models.PubListingUiState
import fr.ixvator.pub.usecases.PubListingNativeLayoutTypeUseCase
import fr.ixvator.pub.usecases.PubListingUiStateUseCase
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

/**
 * The Px values are passed unchanged to inflateListingNativePub in the displayed state, and
 * orientation is an Android Configuration orientation constant.
 */
class PubListingNativeViewHolder(
    private val binding: PubViewholderListingNativeBinding,
    private val pubListingType: PubListingType,
    private val orientation: Int,
    private val pubListingUiStateUseCase: PubListingUiStateUseCase,
    private val pubListingNativeLayoutTypeUseCase: PubListingNativeLayoutTypeUseCase,
    @Px private val imageHeight: Int,
    @Px private val verticalMarginSize: Int,
    @Px private val endMarginSize: Int
) : AbstractListingViewHolder(binding.root) {

    /**
     * Inflates the binding with attachToRoot false, because RecyclerView attaches item views
     * itself, then delegates to the primary constructor.
     */
    constructor(
        parent: ViewGroup,
        pubListingType: PubListingType,
        orientation: Int,
        pubListingUiStateUseCase: PubListingUiStateUseCase,
        pubListingNativeLayoutTypeUseCase: PubListingNativeLayoutTypeUseCase,
        @Px imageHeight: Int,
        @Px verticalMarginSize: Int,
        @Px endMarginSize: Int
    ) : this(
        binding = PubViewholderListingNativeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        pubListingType = pubListingType,
        orientation = orientation,
        pubListingUiStateUseCase = pubListingUiStateUseCase,
        pubListingNativeLayoutTypeUseCase = pubListingNativeLayoutTypeUseCase,
        imageHeight = imageHeight,
        verticalMarginSize = verticalMarginSize,
        endMarginSize = endMarginSize
    )

    /**
     * Bind the block item to the ViewHolder
     * @param blockUIModel the block item to bind. It should be [PubListingNativeBlockUIModel] and
     *  its [BlockUIModel.model] should be [PubListingNativeModel] or null
     * @param index the index of block item
     * @param onListingItemClickListener the clickListener
     * @throws IllegalArgumentException if the blockUIModel is anything other than [PubListingNativeBlockUIModel]
     */
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        require(blockUIModel is PubBlockUIModel.PubListingNativeBlockUIModel)

        val nullablePubListingNativeModel = blockUIModel.model
        // A null model passes through the elvis fallback to true, while a non-null model must be a
        // PubListingNativeModel or require throws IllegalArgumentException.
        require(
            nullablePubListingNativeModel?.let { model ->
                model is PubListingNativeModel
            } ?: true
        )
        // The nullable cast relies on the check above, so a null model reaches the use case as
        // null, and the state is decided from the model, listing type and index.
        val pubListingUiState = pubListingUiStateUseCase.getListingNativeUiState(
            pubListingNativeModel = nullablePubListingNativeModel as PubListingNativeModel?,
            pubListingType = pubListingType,
            index = index
        )

        // Computed for every state, though only the displayed branch uses it; any orientation
        // other than ORIENTATION_PORTRAIT, including undefined, counts as not portrait.
        val pubLayoutType = pubListingNativeLayoutTypeUseCase.getPubLayoutTypeForIndex(
            isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT,
            index = index,
            pubListingType = pubListingType
        )
        // Each branch sets both views, so a recycled holder never keeps visibility from its
        // previous block, and the trailing exhaustive makes the compiler require a branch for
        // every PubListingUiState value.
        when (pubListingUiState) {
            PubListingUiState.HIDDEN -> {
                with(binding) {
                    placeholder.root.visibility = GONE
                    listingNativePubLayout.visibility = GONE
                }
            }
            PubListingUiState.PLACEHOLDER -> {
                with(binding) {
                    placeholder.root.visibility = VISIBLE
                    listingNativePubLayout.visibility = GONE
                }
            }
            PubListingUiState.DISPLAYED -> {
                // Only a non-null model is inflated; with a null model the error goes to the
                // logger instead of being thrown, and execution continues to the visibility update
                // below.
                if (nullablePubListingNativeModel != null) {
                    binding.listingNativePubLayout.inflateListingNativePub(
                        nativePub = nullablePubListingNativeModel,
                        pubLayoutType = pubLayoutType,
                        pubListingType = pubListingType,
                        imageHeight = imageHeight,
                        verticalMarginSize = verticalMarginSize,
                        endMarginSize = endMarginSize
                    )
                } else {
                    LBCLogger.getLBCLogger().r(
                        PubListingNativeViewHolderException(
                            "nullablePubListingNativeModel is null in PubListingUiState.DISPLAYED state"
                        )
                    )
                }
                // Runs after both branches of the null check above.
                with(binding) {
                    placeholder.root.visibility = GONE
                    listingNativePubLayout.visibility = VISIBLE
                }
            }
        }.exhaustive
    }

    /**
     * Created only to be handed to the logger in the displayed-with-null-model case, and bind
     * never throws it.
     */
    class PubListingNativeViewHolderException(msg: String) : Exception(msg)
}
