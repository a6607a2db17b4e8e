/*
 * Binds one featured ad row of a search listing from a BDCBlockUIModel wrapped in a
 * FeaturedAdBlockUIModel. Each bind first sets the row height, collapsing it to zero when the
 * block has no model and stopping there. Otherwise it fills the cover, picture count, title,
 * price, transaction status, location, date, badges and already-seen mask, then wires the row and
 * bookmark clicks to the listener. The bookmark icon switches between two drawables loaded once
 * per holder.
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
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcRowFeaturedLegacyBinding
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

class LegacyListingBDCRowFeaturedViewHolder (
    val binding: ListingBdcRowFeaturedLegacyBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase
) : AbstractListingViewHolder(binding.root) {

    /**
     * Cached once, since the holder's itemView keeps the same context across binds.
     */
    private val context: Context = itemView.context

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {

        // A different block type throws IllegalArgumentException, with the index and adapter
        // position in the message.
        require(blockUIModel is SearchBlockUIModel.FeaturedAdBlockUIModel){
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        // Runs before the null check so that a recycled row gets its height back on every bind:
        // zero for an empty model, WRAP_CONTENT otherwise.
        updateViewHolderHeight(blockUIModel.model == null)

        // With no model the other views keep whatever an earlier bind set, but the row has zero
        // height.
        if (blockUIModel.model == null) return

        require(blockUIModel.model is BDCBlockUIModel){
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        val ad = blockUIModel.model as BDCBlockUIModel

        binding.adCoverImageView.bindGalleryCover(
            context.getAdThumbnailPlaceHolderUrl(),
            imagePath = ad.coverUrl,
        )

        binding.badgeTextView.let {
            // A null formatted picture count hides the badge.
            it.isVisible = ad.numberOfPicturesFormatted != null
            it.text = ad.numberOfPicturesFormatted
        }
        binding.floatingIconTextView.text = ad.title
        binding.floatingIconTextView.setIconVisible(ad.isBoosterPackIconVisible)
        binding.proBadgeTextView.isVisible = ad.isPro
        binding.priceTextView.text = formatPriceText(
            context = context,
            pageContext = PageContext.SEARCH_RESULTS,
            price = ad.priceModel
        )
        // Only NONE hides the label; PENDING and SOLD show their own string.
        binding.transactionTextView.isVisible = ad.transactionStatus != TransactionStatus.NONE
        binding.transactionTextView.text = when (ad.transactionStatus) {
            TransactionStatus.PENDING -> context.getString(R.string.listing_bdc_pending)
            TransactionStatus.SOLD -> context.getString(R.string.listing_bdc_sold)
            TransactionStatus.NONE -> null
        }

        // isInvisible keeps the views' layout space for sold ads. Their text is only rewritten
        // when the ad is not sold, so sold rows keep the old hidden text.
        binding.locationTextView.isInvisible= ad.transactionStatus == TransactionStatus.SOLD
        binding.date.isInvisible= ad.transactionStatus == TransactionStatus.SOLD
        if (ad.transactionStatus != TransactionStatus.SOLD) {
            binding.locationTextView.text = ad.locationText
            binding.date.text = ad.formattedDate
        }

        binding.urgentTextView.isVisible = ad.isUrgentIconVisible

        setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

        // Shown only when the ad allows it and has no pending or sold transaction.
        binding.shippableBadge.isVisible =
            ad.isShippableBadgeVisible && ad.transactionStatus == TransactionStatus.NONE

        // The mask depends on the seen-ad history lookup by ad id.
        binding.adCardView.setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(ad.adId))

        binding.root.setOnClickListener {
            onListingItemClickListener.onContainerClick(blockUIModel, index)
        }
    }

    fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel.FeaturedAdBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        val ad = (blockUIModel.model as BDCBlockUIModel)

        // When handleBookmark is false, the icon is hidden and no click listener is set.
        val shouldDisplayBookmarkIcon = ad.bookmarkModel.handleBookmark

        binding.bookmarkImageView.apply {
            isVisible = shouldDisplayBookmarkIcon

            // non-bookmarkable cells don't have a bookmark icon
            if (!shouldDisplayBookmarkIcon) return@apply

            setImageDrawable(getBookmarkIcon(isBookmarked = ad.bookmarkModel.isBookmarked))
            setOnClickListener {
                // toggle() flips the model's own state and returns the new value. The icon updates
                // at once, then the listener gets that value with the block and index captured at
                // bind time.
                val toggledBookmark = ad.bookmarkModel.toggle()
                setImageDrawable(getBookmarkIcon(toggledBookmark))
                onListingItemClickListener.onBookmarkClick(
                    /* isBookmarked = */ toggledBookmark,
                    /* blockUIModel = */ blockUIModel,
                    /* position = */ index,
                    /* adCard = */ this@LegacyListingBDCRowFeaturedViewHolder.itemView
                )
            }
        }
    }

    /**
     * first is the selected drawable and second the unselected one. They are built on first use
     * and reused for every later bind of this holder.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        val resources = ListingResources(itemView.context)
        resources.selectedBookmarkDrawable to resources.unselectedBookmarkDrawable
    }

    private fun getBookmarkIcon(isBookmarked: Boolean): Drawable =
        bookmarkIconsRes.run { if (isBookmarked) first else second }

    /*
     * Collapses the row to zero height when there is no model to show
     * */
    fun updateViewHolderHeight(hideViewHolder: Boolean) {
        // Assigning layoutParams back goes through setLayoutParams, which requests a new layout so
        // the height change takes effect.
        binding.root.layoutParams.let {
            it.height = if (hideViewHolder) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = it
        }
    }

    companion object {
        /**
         * attachToRoot is false because the parent attaches the row itself.
         */
        fun getBinding(parent: ViewGroup) = ListingBdcRowFeaturedLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
