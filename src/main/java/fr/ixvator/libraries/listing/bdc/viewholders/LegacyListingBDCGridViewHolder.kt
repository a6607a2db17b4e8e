/*
 * Binds one search-result ad into a grid cell from a BDCBlockUIModel, filling the cover image,
 * photo count, title, price, transaction label, location, date, badges, bookmark icon and an
 * already-seen mask. bind first checks the block and model types, then sets each view, and calls
 * two private helpers at the end: one for the bookmark and one for the mask. The bookmark state
 * lives on the model's bookmarkModel and is toggled in place on click. getBinding inflates the
 * layout that the constructor expects.
 */
package fr.ixvator.libraries.listing.bdc.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import fr.ixvator.libraries.listing.bdc.BDCBlockUIModel
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.TransactionStatus
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcGridBinding
import fr.ixvator.libraries.listing.bdc.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

/**
 * The use case is asked on every bind whether the ad has already been seen, so a rebind shows the
 * current seen state.
 */
class LegacyListingBDCGridViewHolder(
    private val binding: ListingBdcGridBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase
) : AbstractListingViewHolder(binding.root) {

    /*region logic*/
    private val context = itemView.context
    /**
     * Pair of bookmark drawables: first is selected, second is unselected. It is built once per
     * holder, on first access, and reused across rebinds.
     */
    private val bookmarkIconsRes by lazy {
        ListingResources(itemView.context).let {
            it.selectedBookmarkDrawable to
                it.unselectedBookmarkDrawable
        }
    }
    /*endregion*/

    /*region view holder implementation*/
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // A failed require throws IllegalArgumentException with the index and adapter position in
        // the message, so a wrong item type fails at bind time instead of showing a half-filled
        // cell.
        require(blockUIModel is SearchBlockUIModel.AdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index " +
                "and bindingAdapterPosition:$bindingAdapterPosition"
        }
        require(blockUIModel.model is BDCBlockUIModel) {
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index " +
                "and bindingAdapterPosition:$bindingAdapterPosition"
        }
        // The explicit cast repeats the type the second require has already checked.
        val model = blockUIModel.model as BDCBlockUIModel
        with(binding) {
            simpleDraweeViewAd.bindGalleryCover(
                placeHolderUrl = context.getAdThumbnailPlaceHolderUrl(),
                imageUrl = model.coverUrl
            )

            // GONE frees the space when there is no photo count.
            numberOfPhotosTextView.apply {
                visibility = if (model.numberOfPicturesFormatted == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = model.numberOfPicturesFormatted
            }

            floatingIconTextView.text = model.title
            floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)
            priceTextView.text = context.formatPriceText(PageContext.SEARCH_RESULTS, model.priceModel)
            // NONE uses INVISIBLE rather than GONE, so the row keeps its height whether or not a
            // status label is shown.
            transactionTextView.visibility =
                if (model.transactionStatus == TransactionStatus.NONE) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            // NONE maps to null text, which clears any label left over from an earlier bind.
            transactionTextView.text = when (model.transactionStatus) {
                TransactionStatus.PENDING -> context.getString(R.string.listing_bdc_pending)
                TransactionStatus.SOLD -> context.getString(R.string.listing_bdc_sold)
                TransactionStatus.NONE -> null
            }

            locationTextView.visibility = if (model.transactionStatus == TransactionStatus.SOLD) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            date.visibility = if (model.transactionStatus == TransactionStatus.SOLD) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // For SOLD the text is not set; the views are only hidden, so whatever text they held
            // before stays behind INVISIBLE.
            if (model.transactionStatus != TransactionStatus.SOLD) {
                locationTextView.text = model.locationText
                date.text = model.formattedDate
            }
            proBadgeTextView.visibility = if (model.isPro) {
                View.VISIBLE
            } else {
                View.GONE
            }
            isUrgentTextView.visibility = if (model.isUrgentIconVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)
            // The badge needs both the flag and no transaction: for example, flag true with
            // PENDING gives false, and the badge turns INVISIBLE.
            val isShippable = (
                model.isShippableBadgeVisible &&
                        (model.transactionStatus == TransactionStatus.NONE)
                    )
            shippableBadge.visibility = if (isShippable) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            setupMaskAlreadySeen(isAdAlreadySeen = adObreRiaUseCase.isAdAlreadySeen(adId = model.adId))

            // The whole cell reports clicks with the same block and index given to bind.
            root.setOnClickListener { onListingItemClickListener.onContainerClick(blockUIModel, index) }
        }
    }

    /**
     * Set up the bookmark icon and its selected state.
     */
    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel.AdBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        val model = blockUIModel.model as BDCBlockUIModel
        binding.bookmarkImageView.apply {
            // When handleBookmark is false the icon is GONE and no listener is set in this call.
            visibility = if (model.bookmarkModel.handleBookmark) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (model.bookmarkModel.handleBookmark) {
                setImageDrawable(
                    when (model.bookmarkModel.isBookmarked) {
                        true -> bookmarkIconsRes.first
                        else -> bookmarkIconsRes.second
                    }
                )

                setOnClickListener {
                    // toggle returns the new state. The icon is redrawn at once, and the listener
                    // then receives that same state along with the item view.
                    model.bookmarkModel.toggle().also {
                        setImageDrawable(
                            when (it) {
                                true -> bookmarkIconsRes.first
                                else -> bookmarkIconsRes.second
                            }
                        )
                        onListingItemClickListener.onBookmarkClick(it, blockUIModel, index, itemView)
                    }
                }
            }
        }
    }

    /**
     * Set up mask already seen
     */
    private fun setupMaskAlreadySeen(isAdAlreadySeen: Boolean) {
        with(binding) {
            // The mask is looked up first because a ViewStub can be inflated only once; after the
            // first inflation the stub is replaced and the mask view is found here on later binds.
            val maskAlreadySeenView = container.findViewById<View>(R.id.maskAlreadySeenView)
            if (maskAlreadySeenView != null) {
                maskAlreadySeenView.visibility = if (isAdAlreadySeen) View.VISIBLE else View.GONE
            } else if (isAdAlreadySeen) {
                // The stub is inflated only when the ad has been seen, so cells for unseen ads
                // never create the mask view.
                maskAlreadySeenViewStub.inflate().visibility = View.VISIBLE
            }
        }
    }
    /*endregion*/

    companion object {
        /**
         * Inflate binding
         */
        fun getBinding(parent: ViewGroup): ListingBdcGridBinding = ListingBdcGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}
