/*
 * Binds holiday ad blocks from a search listing onto a legacy card view, as a default card or a
 * paged card. Each variant's bind calls the shared base bind first. The base bind checks the block
 * type, hides the card container when there is no model, and wires the click and bookmark
 * listeners. The variant then checks its own block and model types and binds a card UI model built
 * with the seen-ad predicate. A bookmark tap updates the model and rebinds before the listener is
 * told, so the card already shows the new state.
 */
package fr.ixvator.libraries.listing.holidays

import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysItemDefaultLegacyBinding
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysItemFeaturedLegacyBinding
import fr.ixvator.libraries.listing.holidays.ui.legacy.LegacyFenneZoCardView
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel

@Deprecated(message = "Remove after Search x AdView rewrite")
sealed class LegacyListingHolidaysViewHolder(
    val card: LegacyFenneZoCardView
) : AbstractListingViewHolder(card) {

    init {
        // Runs once per holder, before any bind, so the spacing guidelines are set from dimension
        // resources and not on every rebind.
        card.updateGuidelines(
            card.resources.getDimensionPixelSize(R.dimen.listing_holidays_spacing_horizontal),
            card.resources.getDimensionPixelSize(R.dimen.listing_holidays_spacing_vertical)
        )
    }

    /**
     * Given an ad id, tells whether that ad was already seen; each variant passes it into the card
     * UI model conversion.
     */
    abstract val isAdIdAlreadySeen: (String) -> Boolean

    class Default(
        val binding: ListingHolidaysItemDefaultLegacyBinding,
        override val isAdIdAlreadySeen: (String) -> Boolean
    ) : LegacyListingHolidaysViewHolder(binding.root) {

        override fun bind(blockUIModel: BlockUIModel, index: Int, onListingItemClickListener: OnListingItemClickListener) {
            super.bind(blockUIModel, index, onListingItemClickListener)
            // Default holders accept only AdBlockUIModel blocks, and the base bind has already run
            // by this point; any other block fails here with both class names in the message.
            require(blockUIModel is SearchBlockUIModel.AdBlockUIModel) {
                "Required value was ${blockUIModel::class.qualifiedName} instead of ${SearchBlockUIModel.AdBlockUIModel::class.qualifiedName}"
            }

            val vacancesBlockUIModel = blockUIModel.model
            require(vacancesBlockUIModel == null || vacancesBlockUIModel is VacancesBlockUIModel.Default) {
                "Required value was ${vacancesBlockUIModel?.let { it::class.qualifiedName }} instead of ${VacancesBlockUIModel.Default::class.qualifiedName}"
            }
            // A null model was already handled by the base bind, which hid the container, so the
            // card view is left unbound.
            val defaultModel = (vacancesBlockUIModel as VacancesBlockUIModel.Default?) ?: return
            binding.cardView.bind(defaultModel.toVacancesAdCardUiModel(isAdIdAlreadySeen))
        }
    }

    class Paged(
        val binding: ListingHolidaysItemFeaturedLegacyBinding,
        override val isAdIdAlreadySeen: (String) -> Boolean
    ) : LegacyListingHolidaysViewHolder(binding.root) {

        init {
            // Set once at creation, so the paged card's image width comes from a fraction resource
            // for every ad this holder shows.
            binding.cardView.setPagerItemRatio(R.fraction.listing_holidays_paged_image_width_ratio)
        }

        override fun bind(blockUIModel: BlockUIModel, index: Int, onListingItemClickListener: OnListingItemClickListener) {
            super.bind(blockUIModel, index, onListingItemClickListener)
            require(blockUIModel is SearchBlockUIModel.FeaturedAdBlockUIModel) {
                "Required value was ${blockUIModel::class.qualifiedName} instead of ${SearchBlockUIModel.FeaturedAdBlockUIModel::class.qualifiedName}"
            }

            val vacancesBlockUIModel = blockUIModel.model
            require(vacancesBlockUIModel == null || vacancesBlockUIModel is VacancesBlockUIModel.Paged) {
                "Required value was ${vacancesBlockUIModel?.let { it::class.qualifiedName }} instead of ${VacancesBlockUIModel.Paged::class.qualifiedName}"
            }
            val pagedModel = (vacancesBlockUIModel as VacancesBlockUIModel.Paged?) ?: return
            binding.cardView.bind(pagedModel.toVacancesAdCardUiModel(isAdIdAlreadySeen))
        }
    }

    @CallSuper
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Every variant's bind starts here, so the type check and listener wiring happen before
        // the variant-specific rendering.
        require(blockUIModel is SearchBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        val vacancesBlockUIModel = blockUIModel.model
        // Set on every bind so that a reused holder that showed an ad hides its container when the
        // new block carries no model.
        card.container.isVisible = vacancesBlockUIModel != null
        if (vacancesBlockUIModel == null) return
        require(vacancesBlockUIModel is VacancesBlockUIModel) {
            "Unexpected blockUIModel.model: $vacancesBlockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // The position is read when the click happens rather than taken from index, so it follows
        // any later shift in the adapter.
        card.setOnClickListener {
            onListingItemClickListener.onContainerClick(
                blockUIModel,
                bindingAdapterPosition
            )
        }
        // The bind call inside this lambda dispatches to the variant's override, which re-runs
        // these base steps and rebuilds the card model from the updated bookmarked flag.
        card.setOnBookmarkClicked { isAdBookmarked ->
            vacancesBlockUIModel.bookmarked = isAdBookmarked

            // Rebind so the card reflects the new bookmark state
            bind(blockUIModel, index, onListingItemClickListener)

            // Once done, we can give it to the onListingItemClickListener
            onListingItemClickListener.onBookmarkClick(
                isAdBookmarked,
                blockUIModel,
                bindingAdapterPosition,
                card
            )
        }
    }
}
