/*
 * Card view holders for the holiday listing. The sealed base fixes the card's margin override and
 * spacing guidelines once, when the holder is built. Its bind connects card clicks and bookmark
 * toggles to the model's callbacks. Each subclass inflates its own layout from a parent, runs the
 * base bind, then requires the matching AdUiModel subtype before giving the card view a converted
 * model. Each subclass exposes its layout resource id as its viewType.
 */
package fr.ixvator.libraries.listing.holidays

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysItemDefaultBinding
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysItemFeaturedBinding
import fr.ixvator.libraries.listing.holidays.ui.FenneZoCardView

sealed class ListingHolidaysViewHolder(
    val card: FenneZoCardView,
    overrideMarginAndPadding: Boolean = false,
) : RecyclerView.ViewHolder(card) {

    /**
     * This block runs once per holder, not on each bind, so the override flag and spacing stay the
     * same while the holder is recycled for other items.
     */
    init {
        card.overrideMarginAndPadding = overrideMarginAndPadding
        card.updateGuidelines(
            horizontalSpacing = card.resources.getDimensionPixelSize(R.dimen.listing_holidays_spacing_horizontal),
            verticalSpacing = card.resources.getDimensionPixelSize(R.dimen.listing_holidays_spacing_vertical),
        )
    }

    open fun bind(model: AdUiModel) {
        card.setOnClickListener { model.onAddClick() }
        // The model's bookmarked flag is updated before onBookmarkClick runs, so the callback sees
        // the new state.
        card.setOnBookmarkClicked { bookmarked ->
            model.bookmarked = bookmarked
            model.onBookmarkClick(bookmarked)
        }
    }

    internal class Default(
        val binding: ListingHolidaysItemDefaultBinding,
        overrideMarginAndPadding: Boolean = false,
    ) : ListingHolidaysViewHolder(binding.root, overrideMarginAndPadding) {

        constructor(parent: ViewGroup, overrideMarginAndPadding: Boolean = false) : this(
            binding = ListingHolidaysItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            overrideMarginAndPadding = overrideMarginAndPadding,
        )

        override fun bind(model: AdUiModel) {
            // The base bind runs before the type check, so the listeners are already set on the
            // card even if require then throws IllegalArgumentException for a wrong model.
            super.bind(model)
            require(model is AdUiModel.Default) {
                "Required value was ${model::class.qualifiedName} instead of ${AdUiModel.Default::class.qualifiedName}"
            }
            binding.cardView.bind(model.toFenneZoCardUiModel())
        }

        companion object {
            /**
             * The layout resource id doubles as the view type, which keeps it distinct from the
             * other subclass's id.
             */
            val viewType = R.layout.listing_holidays_item_default
        }
    }

    internal class Paged(
        val binding: ListingHolidaysItemFeaturedBinding,
        overrideMarginAndPadding: Boolean = false,
    ) : ListingHolidaysViewHolder(binding.root, overrideMarginAndPadding) {

        constructor(parent: ViewGroup, overrideMarginAndPadding: Boolean = false) : this(
            binding = ListingHolidaysItemFeaturedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            overrideMarginAndPadding = overrideMarginAndPadding,
        )

        override fun bind(model: AdUiModel) {
            super.bind(model)
            require(model is AdUiModel.Paged) {
                "Required value was ${model::class.qualifiedName} instead of ${AdUiModel.Paged::class.qualifiedName}"
            }
            binding.cardView.bind(model.toFenneZoCardUiModel())
        }

        companion object {
            /**
             * Paged holders use the featured layout, and the adapter can route by this id.
             */
            val viewType = R.layout.listing_holidays_item_featured
        }
    }
}
