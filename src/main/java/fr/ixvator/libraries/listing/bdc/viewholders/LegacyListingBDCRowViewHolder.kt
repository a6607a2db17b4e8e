/*
 * Binds one ad of a search listing to a card row. It checks that the block is an ad block carrying
 * a BDCBlockUIModel, then fills the cover, picture count, title, price, transaction label,
 * location, date and badges. It also drives the bookmark toggle and the already-seen mask, and
 * routes card clicks to the listener. Rows are recycled, so bind sets most visibilities and texts
 * on every call instead of relying on a fresh view. The bookmark drawables are resolved once per
 * holder and reused. Already-seen state is queried from the use case for each ad id.
 */
package fr.ixvator.libraries.listing.bdc.viewholders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.ixvator.libraries.listing.bdc.BDCBlockUIModel
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.TransactionStatus
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcRowBinding
import fr.ixvator.libraries.listing.bdc.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindListingCover
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

class LegacyListingBDCRowViewHolder(
    private val binding: ListingBdcRowBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase
) : AbstractListingViewHolder(binding.root) {

    private val context: Context = itemView.context

    /**
     * The order is fixed: first is the selected drawable and second the unselected one, and
     * setupBookmarkIcon relies on it. The value is lazy, so ListingResources is only built when a
     * bookmarkable ad is first bound.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        itemView
            .context
            .run(::ListingResources)
            .run {
                selectedBookmarkDrawable to unselectedBookmarkDrawable
            }
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Both checks throw IllegalArgumentException with the index and bindingAdapterPosition in
        // the message, so a row sent to the wrong holder fails at once.
        require(blockUIModel is SearchBlockUIModel.AdBlockUIModel) { "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition" }
        require(blockUIModel.model is BDCBlockUIModel) { "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:${bindingAdapterPosition}" }
        // The require above guarantees this cast succeeds.
        val model = blockUIModel.model as BDCBlockUIModel
        binding.adCoverImageView.bindListingCover(
            model.categoryId,
            context.getAdThumbnailPlaceHolderUrl(),
            model.coverUrl
        )
        // A null count hides the badge and also clears any text left from a previous ad.
        binding.numberOfPictures.apply {
            isVisible = model.numberOfPicturesFormatted != null
            text = model.numberOfPicturesFormatted
        }
        // set the title
        binding.floatingIconTextView.text = model.title

        // visibility of boosterPack icon
        binding.floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)

        //set the Pro badge if needed
        binding.proBadgeTextView.isVisible = model.isPro

        // set the price
        binding.priceTextView.text = context.formatPriceText(
            pageContext = PageContext.SEARCH_RESULTS,
            priceModel = model.priceModel
        )

        // set the transaction text
        binding.transactionTextView.isVisible =
                model.transactionStatus != TransactionStatus.NONE
        // The when is exhaustive over TransactionStatus. NONE yields null text, which matches the
        // hidden view set just above.
        binding.transactionTextView.text = when (model.transactionStatus) {
            TransactionStatus.NONE -> null
            TransactionStatus.SOLD -> context.getString(R.string.listing_bdc_sold)
            TransactionStatus.PENDING -> context.getString(R.string.listing_bdc_pending)
        }

        // isInvisible keeps the space of the view, so a sold ad keeps the same row height as an
        // unsold one.
        with(binding.locationTextView) {
            isInvisible =
                    model.transactionStatus == TransactionStatus.SOLD
        }
        with(binding.date) {
            isInvisible =
                    model.transactionStatus == TransactionStatus.SOLD
        }
        // fill location and date only if its not sold
        if (model.transactionStatus != TransactionStatus.SOLD) {
            binding.locationTextView.text = model.locationText
            binding.date.text = model.formattedDate
        }

        // visibility of urgent text
        binding.urgentTextView.isVisible = model.isUrgentIconVisible

        binding.setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

        // The badge needs both conditions. For example, a shippable ad with PENDING status shows
        // no badge.
        binding.shippableBadge.isVisible =
            model.isShippableBadgeVisible && model.transactionStatus == TransactionStatus.NONE

        // The result is read on every bind, so a recycled row reflects the current seen state of
        // the new ad.
        setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(model.adId))

        binding.adCardView.setOnClickListener {
            onListingItemClickListener.onContainerClick(blockUIModel, index)
        }
    }

    /**
     * The mask lives in a ViewStub. Once inflated, the stub is replaced by the real view, which is
     * then found by id. Searching first avoids inflating twice, since a stub without a parent
     * throws IllegalStateException. An ad that is not seen never triggers inflation.
     */
    private fun setupMaskAlreadySeen(isAdAlreadySeen: Boolean) {
        val maskAlreadySeenView = binding.adCardView.findViewById<View>(R.id.maskAlreadySeenView)

        if (maskAlreadySeenView != null) {
            maskAlreadySeenView.isVisible = isAdAlreadySeen
            return
        }

        if (isAdAlreadySeen) {
            binding.maskAlreadySeenViewStub.inflate().isVisible = true
        }
    }

    /**
     * The cast assumes bind has already checked the model type.
     */
    private fun ListingBdcRowBinding.setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        val model = blockUIModel.model as BDCBlockUIModel

        // bookmark button should be visible only if bookmark enable
        bookmarkImageView.isVisible = model.bookmarkModel.handleBookmark

        // bind current bookmarker state to the bookmark button and add click listener
        if (model.bookmarkModel.handleBookmark) {
            // Bind the actual bookmark state.
            bookmarkImageView.setImageDrawable(
                if (model.bookmarkModel.isBookmarked) {
                    bookmarkIconsRes.first
                } else {
                    bookmarkIconsRes.second
                }
            )
            // The listener captures the model, block and index of this bind, and each later bind
            // with bookmarks enabled replaces it.
            bookmarkImageView.setOnClickListener {
                // The value returned by toggle is treated as the new state. It drives both the
                // icon swap and the isSelected flag sent to the listener.
                val isAdBookmarked = model.bookmarkModel.toggle()
                bookmarkImageView.setImageDrawable(
                        if (isAdBookmarked) {
                            bookmarkIconsRes.first
                        } else {
                            bookmarkIconsRes.second
                        }
                    )
                onListingItemClickListener.onBookmarkClick(
                    isSelected = isAdBookmarked,
                    blockUIModel = blockUIModel,
                    index = index,
                    view = itemView
                )
            }
        }
    }

    companion object {
        /**
         * attachToParent is false because the RecyclerView adds the row itself. Passing the parent
         * still lets the layout params of the root apply.
         */
        fun getBinding(parent: ViewGroup): ListingBdcRowBinding {
            return ListingBdcRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}
