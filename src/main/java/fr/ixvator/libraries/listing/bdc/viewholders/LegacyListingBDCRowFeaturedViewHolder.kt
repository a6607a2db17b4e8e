/*
 * Binds one featured ad row in a search listing to its views. If the featured block carries no ad,
 * the row collapses to zero height; otherwise it fills the cover, badges, title, price,
 * transaction state, location and date from a BDCBlockUIModel. bind is the only entry point: it
 * sets the row height first, then configures the bookmark and the already-seen mask. Both click
 * handlers pass the same block and index to the OnListingItemClickListener. The bookmark drawables
 * are loaded once per holder and reused across binds.
 */
package fr.ixvator.libraries.listing.bdc.viewholders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import fr.ixvator.libraries.listing.bdc.BDCBlockUIModel
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.TransactionStatus
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcRowFeaturedBinding
import fr.ixvator.libraries.listing.bdc.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel.FeaturedAdBlockUIModel
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

/**
 * Holder for a single featured row; adObreRiaUseCase is queried on every bind with a model to
 * decide whether the already-seen mask shows.
 */
class LegacyListingBDCRowFeaturedViewHolder(
    private val binding: ListingBdcRowFeaturedBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase,
) : AbstractListingViewHolder(binding.root) {

    private val context = itemView.context
    /**
     * Built on first use. The first drawable is the selected icon and the second is the unselected
     * one, and getBookmarkIcon relies on that order.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        with(ListingResources(itemView.context)) { selectedBookmarkDrawable to unselectedBookmarkDrawable }
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener,
    ) {
        // Throws IllegalArgumentException if any other block type is routed here, reporting both
        // the index and the adapter position.
        require(blockUIModel is FeaturedAdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // Runs before the null check so a recycled holder is always resized. A row that hid an
        // empty block gets WRAP_CONTENT back, and a row that showed an ad collapses to 0.
        updateViewHolderHeight(hideViewHolder = blockUIModel.model == null)

        if (blockUIModel.model == null) return

        require(blockUIModel.model is BDCBlockUIModel) {
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // The require above guarantees this cast succeeds.
        val model = blockUIModel.model as BDCBlockUIModel

        with(binding) {
            adCoverImageView.bindGalleryCover(
                placeHolderUrl = context.getAdThumbnailPlaceHolderUrl(),
                coverUrl = model.coverUrl,
            )
            badgeTextView.run {
                // The badge is GONE when there is no formatted picture count.
                visibility = if (model.numberOfPicturesFormatted != null) View.VISIBLE else View.GONE
                text = model.numberOfPicturesFormatted
            }
            floatingIconTextView.run {
                text = model.title
                setIconVisible(model.isBoosterPackIconVisible)
            }
            proBadgeTextView.visibility = when (model.isPro) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            priceTextView.text = formatPriceText(context = context, pageContext = PageContext.SEARCH_RESULTS, priceModel = model.priceModel)
            transactionTextView.run {
                // Shown for PENDING and SOLD. For NONE the view is GONE and its text is set to
                // null.
                visibility = when (model.transactionStatus != TransactionStatus.NONE) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                text = when (model.transactionStatus) {
                    TransactionStatus.PENDING -> context.getString(R.string.listing_bdc_pending)
                    TransactionStatus.SOLD -> context.getString(R.string.listing_bdc_sold)
                    TransactionStatus.NONE -> null
                }
            }
            // SOLD uses INVISIBLE rather than GONE, so location and date keep their space and the
            // row layout does not shift.
            locationTextView.visibility = when (model.transactionStatus == TransactionStatus.SOLD) {
                true -> View.INVISIBLE
                false -> View.VISIBLE
            }
            date.visibility = when (model.transactionStatus == TransactionStatus.SOLD) {
                true -> View.INVISIBLE
                false -> View.VISIBLE
            }
            // For SOLD the text is left untouched, because those views are invisible anyway.
            if (model.transactionStatus != TransactionStatus.SOLD) {
                locationTextView.text = model.locationText
                date.text = model.formattedDate
            }
            urgentTextView.apply { visibility = if (model.isUrgentIconVisible) View.VISIBLE else View.GONE }
            setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)
            shippableBadge.run {
                // Needs both the flag and status NONE. For example, a shippable PENDING ad hides
                // the badge.
                visibility = when (model.isShippableBadgeVisible && model.transactionStatus == TransactionStatus.NONE) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
            setupMaskAlreadySeen(isAdAlreadySeen = adObreRiaUseCase.isAdAlreadySeen(model.adId))

            // Re-registered on each bind so the handler captures the current block and index.
            root.setOnClickListener {
                onListingItemClickListener.onContainerClick(blockUIModel, index)
            }
        }
    }

    private fun setupBookmarkIcon(blockUIModel: FeaturedAdBlockUIModel, index: Int, onListingItemClickListener: OnListingItemClickListener) {
        val bdcBlockUIModel = blockUIModel.model as BDCBlockUIModel
        with(binding.bookmarkImageView) {
            isVisible = bdcBlockUIModel.bookmarkModel.handleBookmark
            if (bdcBlockUIModel.bookmarkModel.handleBookmark) {
                setImageDrawable(getBookmarkIcon(bdcBlockUIModel.bookmarkModel.isBookmarked))
                setOnClickListener {
                    // The value returned by toggle is taken as the new state. The icon is swapped
                    // before the listener is called, so the row shows the change without a rebind.
                    val bookmarkValue = bdcBlockUIModel.bookmarkModel.toggle()
                    setImageDrawable(getBookmarkIcon(bookmarkValue))
                    onListingItemClickListener.onBookmarkClick(
                        isBookmarked = bookmarkValue,
                        blockUIModel = blockUIModel,
                        index = index,
                        itemView = itemView,
                    )
                }
            }
        }
    }

    private fun updateViewHolderHeight(hideViewHolder: Boolean) {
        with(binding.root) {
            val params = binding.root.layoutParams
            params.height = if (hideViewHolder) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning layoutParams, not only mutating the object, makes the view request a new
            // layout so the height change takes effect.
            layoutParams = params
        }
    }

    private fun getBookmarkIcon(isBookmarked: Boolean): Drawable {
        return when (isBookmarked) {
            true -> bookmarkIconsRes.first
            false -> bookmarkIconsRes.second
        }
    }

    private fun setupMaskAlreadySeen(isAdAlreadySeen: Boolean) = with(binding) {
        // Returns null until the stub has been inflated. After that the mask is found here and
        // only toggled, since a ViewStub can be inflated only once.
        val viewCard = adCardView.findViewById<View?>(R.id.maskAlreadySeenView)
        if (viewCard != null) {
            viewCard.visibility = if (isAdAlreadySeen) View.VISIBLE else View.GONE
        } else {
            // The stub is inflated only when the ad has been seen. An unseen ad with no mask yet
            // needs no view at all.
            if (isAdAlreadySeen) maskAlreadySeenViewStub.inflate().apply { visibility = View.VISIBLE }
        }
    }

    companion object {
        /**
         * attachToParent is false because the RecyclerView attaches item views itself.
         */
        fun getBinding(parent: ViewGroup): ListingBdcRowFeaturedBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ListingBdcRowFeaturedBinding.inflate(layoutInflater, parent, false)
        }
    }
}
