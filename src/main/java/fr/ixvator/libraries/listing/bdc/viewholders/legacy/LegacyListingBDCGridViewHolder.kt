package fr.ixvator.libraries.listing.bdc.viewholders.legacy

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.ixvator.libraries.listing.bdc.BDCBlockUIModel
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.TransactionStatus
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcGridLegacyBinding
import fr.ixvator.libraries.listing.bdc.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

/**
 * Legacy grid view holder for BDC ads.
 */
public class LegacyListingBDCGridViewHolder(
    private val binding: ListingBdcGridLegacyBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase,
) : AbstractListingViewHolder(binding.root) {

    /**
     * Cached once per holder from the item view; used for the placeholder URL, price formatting
     * and the transaction status strings.
     */
    private val context: Context = itemView.context
    /**
     * Built lazily on the first bookmark render and then reused on every rebind; first holds the
     * selected drawable and second the unselected one.
     */
    private val bookmarkIconsRes: Pair<Drawable?, Drawable?> by lazy {
        ListingResources(itemView.context).run {
            selectedBookmarkDrawable to unselectedBookmarkDrawable
        }
    }

    /**
     * Only ad blocks whose model is a BDCBlockUIModel are accepted; anything else throws an
     * IllegalStateException through error, with the index and bindingAdapterPosition in the
     * message.
     */
    override fun bind(blockUIModel: BlockUIModel, index: Int, onListingItemClickListener: OnListingItemClickListener) {
        if (blockUIModel !is SearchBlockUIModel.AdBlockUIModel) {
            error("Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition")
        }

        if (blockUIModel.model !is BDCBlockUIModel) {
            error("Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:$bindingAdapterPosition")
        }
        // This cast cannot fail here, because error never returns when the check above fails.
        val bdc = blockUIModel.model as BDCBlockUIModel
        binding.apply {
            simpleDraweeViewAd.bindGalleryCover(
                getAdThumbnailPlaceHolderUrl(context),
                bdc.coverUrl
            )
            numberOfPhotosTextView.apply {
                // When the formatted count is null the view is GONE and its text is set to null,
                // so a recycled holder shows no stale count.
                visibility = if (bdc.numberOfPicturesFormatted != null) View.VISIBLE else View.GONE
                text = bdc.numberOfPicturesFormatted
            }
            floatingIconTextView.apply {
                text = bdc.title
                setIconVisible(bdc.isBoosterPackIconVisible)
            }
            priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, bdc.priceModel)
            // INVISIBLE rather than GONE keeps the label's layout space when the status is NONE.
            // For example, PENDING shows the pending string, SOLD shows the sold string, and NONE
            // clears the text.
            transactionTextView.visibility = if (bdc.transactionStatus != TransactionStatus.NONE) View.VISIBLE else View.INVISIBLE
            transactionTextView.text = when (bdc.transactionStatus) {
                TransactionStatus.PENDING -> context.getString(R.string.listing_bdc_pending)
                TransactionStatus.SOLD -> context.getString(R.string.listing_bdc_sold)
                TransactionStatus.NONE -> null
            }
            // Location and date are hidden only for SOLD ads, again with INVISIBLE so the grid
            // cell keeps its size.
            locationTextView.visibility = if (bdc.transactionStatus != TransactionStatus.SOLD) View.VISIBLE else View.INVISIBLE
            date.visibility = if (bdc.transactionStatus != TransactionStatus.SOLD) View.VISIBLE else View.INVISIBLE

            // Text is written only when the views are visible; for a SOLD ad any earlier text
            // stays in the views but cannot be seen.
            if (bdc.transactionStatus != TransactionStatus.SOLD) {
                locationTextView.text = bdc.locationText
                date.text = bdc.formattedDate
            }
            proBadgeTextView.visibility = if (bdc.isPro) View.VISIBLE else View.GONE
            isUrgentTextView.visibility = if (bdc.isUrgentIconVisible) View.VISIBLE else View.GONE
            setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)
            // The badge shows only when the flag is true and the status is NONE. For example, a
            // shippable ad with status PENDING gets INVISIBLE.
            shippableBadge.visibility = if (
                (bdc.isShippableBadgeVisible && bdc.transactionStatus == TransactionStatus.NONE).not()
            ) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // The mask state is looked up by adId on every bind, so it follows the current ad
            // rather than the recycled view.
            container.setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(bdc.adId))

            // The listener is replaced on each bind, so the click reports the model and index from
            // the latest bind.
            root.setOnClickListener {
                onListingItemClickListener.onContainerClick(blockUIModel, index)
            }
        }
    }

    fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel.AdBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // The model is cast without a check; callers are expected to pass a model that bind has
        // already verified.
        val bdc = blockUIModel.model as BDCBlockUIModel
        binding.bookmarkImageView.apply {
            visibility = if (bdc.bookmarkModel.handleBookmark) View.VISIBLE else View.GONE
            if (bdc.bookmarkModel.handleBookmark) {
                setImageDrawable(
                    if (bdc.bookmarkModel.isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second
                )
                setOnClickListener {
                    // toggle changes the bookmark model and returns the new state. The icon is
                    // updated before the listener is notified, and the listener receives that new
                    // state.
                    val isBookmarked = bdc.bookmarkModel.toggle()
                    setImageDrawable(
                        if (isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second
                    )
                    onListingItemClickListener.onBookmarkClick(isBookmarked, blockUIModel, index, itemView)
                }
            }
        }
    }

    public companion object {
        public fun getBinding(parent: ViewGroup): ListingBdcGridLegacyBinding {
            // attachToRoot is false because the RecyclerView adds item views to the parent itself;
            // the parent is passed only so the layout params are resolved.
            return ListingBdcGridLegacyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }
}
