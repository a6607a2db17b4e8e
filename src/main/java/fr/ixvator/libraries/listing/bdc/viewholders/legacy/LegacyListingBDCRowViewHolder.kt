/*
 * Binds one ad row of a legacy listing. bind first checks that the block is an ad block holding a
 * BDCBlockUIModel, then fills every view from that model and wires the bookmark and card clicks to
 * the listener with the block and its index. getBinding inflates the row without attaching it to
 * the parent. The bookmark drawables are built once per holder, on first use, and reused on every
 * later bind.
 */
package fr.ixvator.libraries.listing.bdc.viewholders.legacy

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.ixvator.libraries.listing.bdc.BDCBlockUIModel
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.TransactionStatus
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcRowLegacyBinding
import fr.ixvator.libraries.listing.bdc.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindListingCover
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

class LegacyListingBDCRowViewHolder internal constructor(
    private val binding: ListingBdcRowLegacyBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase
) : AbstractListingViewHolder(binding.root) {

    /**
     * Taken once from itemView and used for strings, price text and the placeholder url.
     */
    private val context: Context = itemView.context

    // Cached bookmark drawables (first when bookmarked, second when not bookmarked)
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        ListingResources(itemView.context).run {
            selectedBookmarkDrawable to unselectedBookmarkDrawable
        }
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // If the adapter sends another block type here, this throws IllegalArgumentException; the
        // message names the index and the adapter position.
        require(blockUIModel is SearchBlockUIModel.AdBlockUIModel) { "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition" }
        val model = blockUIModel.model
        require(model is BDCBlockUIModel ) { "Unexpected blockUIModel.model: $model at index:$index and bindingAdapterPosition:$bindingAdapterPosition" }

        binding.adCoverImageView.bindListingCover(
            categoryId = model.categoryId,
            defaultImageUrlValue = context.getAdThumbnailPlaceHolderUrl(),
            coverUrl = model.coverUrl
        )

        // A null formatted count hides the picture counter, and its text is set to null.
        binding.numberOfPictures.isVisible = model.numberOfPicturesFormatted != null
        binding.numberOfPictures.text = model.numberOfPicturesFormatted

        // The seller block is hidden on every bind of this row.
        binding.sellerInfoContainer.isVisible = false

        binding.floatingIconTextView.text = model.title
        binding.floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)
        binding.proBadgeTextView.isVisible = model.isPro

        binding.priceTextView.text = formatPriceText(
            context,
            PageContext.SEARCH_RESULTS,
            model.priceModel
        )

        // PENDING and SOLD show a label; NONE hides the view and clears its text to null.
        binding.transactionTextView.isVisible =
            model.transactionStatus != TransactionStatus.NONE
        binding.transactionTextView.text = when (model.transactionStatus) {
            TransactionStatus.PENDING -> context.getString(R.string.listing_bdc_pending)
            TransactionStatus.SOLD -> context.getString(R.string.listing_bdc_sold)
            TransactionStatus.NONE -> null
        }

        // Sold ads keep the space of location and date but hide them
        binding.locationTextView.isInvisible =
            model.transactionStatus == TransactionStatus.SOLD
        // isInvisible keeps the space in the layout, so sold rows keep the same height as other
        // rows.
        binding.date.isInvisible =
            model.transactionStatus == TransactionStatus.SOLD

        // Do not touch the texts when sold ad
        if (model.transactionStatus != TransactionStatus.SOLD) {
            binding.locationTextView.text = model.locationText
            binding.date.text = model.formattedDate
        }

        binding.urgentTextView.isVisible = model.isUrgentIconVisible
        setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

        // The shippable badge needs the model flag and no transaction, so a pending or sold ad
        // never shows it.
        binding.shippableBadge.isVisible = model.isShippableBadgeVisible &&
                model.transactionStatus == TransactionStatus.NONE

        // The mask reflects the seen history when bind runs; it changes only on a later bind.
        binding.adCardView.setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(model.adId))

        // The listener is replaced on each bind, so a click reports the block and index of the
        // current bind.
        binding.adCardView.setOnClickListener {
            onListingItemClickListener.onContainerClick(
                blockUIModel,
                index
            )
        }
    }

    companion object {
        fun getBinding(parent: ViewGroup): ListingBdcRowLegacyBinding =
            ListingBdcRowLegacyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    }

    /**
     * The cast only holds because bind has already required a BDCBlockUIModel; another model type
     * would throw ClassCastException.
     */
    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        (blockUIModel.model as BDCBlockUIModel).apply {
            with(binding.bookmarkImageView) {
                // When handleBookmark is false the icon is hidden and no drawable or listener is
                // set in this bind.
                isVisible = bookmarkModel.handleBookmark

                if (bookmarkModel.handleBookmark) {
                    setImageDrawable(
                        if (bookmarkModel.isBookmarked) {
                            bookmarkIconsRes.first
                        } else {
                            bookmarkIconsRes.second
                        }
                    )

                    setOnClickListener {
                        // The Boolean from toggle picks the new icon: true shows the first
                        // (bookmarked) drawable, false the second. The icon changes before the
                        // listener is told.
                        val isBookmarked = bookmarkModel.toggle()
                        setImageDrawable(
                            if (isBookmarked) {
                                bookmarkIconsRes.first
                            } else {
                                bookmarkIconsRes.second
                            }
                        )
                        // The listener gets the new state, the block, its index and the row view.
                        onListingItemClickListener.onBookmarkClick(
                            isBookmarked,
                            blockUIModel,
                            index,
                            itemView
                        )
                    }
                }
            }
        }
    }
}
