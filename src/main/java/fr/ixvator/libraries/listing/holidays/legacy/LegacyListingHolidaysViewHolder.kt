/*
 * These RecyclerView view holders show holiday ads in legacy card layouts, in a default variant
 * and a paged (featured) variant. Each subclass inflates its own layout binding and gives the root
 * card to the sealed base. The base sets margin mode and spacing guidelines once, when the holder
 * is built. On every bind, the base attaches the click and bookmark handlers first. The subclass
 * then checks the model's concrete type and binds the converted card model to its card view.
 */
package fr.ixvator.libraries.listing.holidays.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.holidays.AdUiModel
import fr.ixvator.libraries.listing.holidays.R
import fr.ixvator.libraries.listing.holidays.toFenneZoCardUiModel
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysItemDefaultLegacyBinding
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysItemFeaturedLegacyBinding
import fr.ixvator.libraries.listing.holidays.ui.legacy.LegacyFenneZoCardView

sealed class LegacyListingHolidaysViewHolder(
    private val card: LegacyFenneZoCardView,
    overrideMarginAndPadding: Boolean = false,
) : RecyclerView.ViewHolder(card) {
    /**
     * Runs once per holder. The margin flag is applied before the guidelines, and both last across
     * every later bind.
     */
    init {
        card.setOverrideMarginAndPadding(overrideMarginAndPadding)

        // Load guidelines from resources
        card.updateGuidelines(
            card.resources.getDimensionPixelSize(R.dimen.listing_holidays_spacing_horizontal),
            card.resources.getDimensionPixelSize(R.dimen.listing_holidays_spacing_vertical),
        )
    }

    /**
     * Each subclass should call super.bind(model) to set common behaviour
     */
    open fun bind(model: AdUiModel) {
        // Listeners are reattached on each bind, so a recycled holder's callbacks always target
        // the model it shows now.
        with(card) {
            setOnClickListener { model.onAddClick() }
            setOnBookmarkClicked { newState ->
                model.bookmarked = newState
                // Rebinds after the bookmarked flag changes, so the card shows the new state
                // before the model's own callback runs.
                bind(model)
                model.onBookmarkClick(newState)
            }
        }
    }

    class Default(
        private val binding: ListingHolidaysItemDefaultLegacyBinding,
        overrideMarginAndPadding: Boolean = false,
    ) : LegacyListingHolidaysViewHolder(binding.root, overrideMarginAndPadding) {

        /**
         * The binding is inflated with attachToParent false because RecyclerView adds the item
         * view itself.
         */
        constructor(parent: ViewGroup, overrideMarginAndPadding: Boolean = false) : this(
            ListingHolidaysItemDefaultLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            overrideMarginAndPadding
        )

        override fun bind(model: AdUiModel) {
            // Shared listeners are set before the type check, so they are already attached if the
            // check throws.
            super.bind(model)
            // A non-Default model, for example an AdUiModel.Paged, makes require throw
            // IllegalArgumentException naming both class names.
            require(model is AdUiModel.Default) {
                "Required value was ${model::class.qualifiedName} instead of ${AdUiModel.Default::class.qualifiedName}"
            }
            binding.cardView.bind(model.toFenneZoCardUiModel())
        }

        internal companion object {
            /**
             * The view type is the layout resource id, so it differs from the Paged holder's view
             * type.
             */
            val viewType = R.layout.listing_holidays_item_default_legacy
        }
    }

    class Paged(
        private val binding: ListingHolidaysItemFeaturedLegacyBinding,
        overrideMarginAndPadding: Boolean = false,
    ) : LegacyListingHolidaysViewHolder(binding.root, overrideMarginAndPadding) {

        init {
            // Sets the pager item width ratio from a fraction resource id once per holder, before
            // any bind.
            binding.cardView.setPagerItemRatio(R.fraction.listing_holidays_paged_image_width_ratio)
        }

        constructor(parent: ViewGroup, overrideMarginAndPadding: Boolean = false) : this(
            ListingHolidaysItemFeaturedLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            overrideMarginAndPadding
        )

        override fun bind(model: AdUiModel) {
            super.bind(model)
            require(model is AdUiModel.Paged) {
                "Required value was ${model::class.qualifiedName} instead of ${AdUiModel.Paged::class.qualifiedName}"
            }
            binding.cardView.bind(model.toFenneZoCardUiModel())
        }

        internal companion object {
            val viewType = R.layout.listing_holidays_item_featured_legacy
        }
    }
}
