/*
 * Binds a featured search-result block to a row in a listing RecyclerView. bind checks the block
 * type and collapses the row to zero height while the block has no ad model. Otherwise it fills
 * pictures, title, price, transaction state, location, badges and the pro flag from the
 * DefaultBlockUIModel. Bookmark and row clicks go to the OnListingItemClickListener together with
 * the block and its index, and AdObreRiaUseCase drives the already-seen mask. The companion object
 * supplies the layout id used as view type and inflates the binding the constructor takes.
 */
package fr.ixvator.libraries.listing.classic.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowFeaturedBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.featured.images.ListingImagesInterface
import fr.ixvator.listing.ui.featured.images.toImagesModel
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.DefaultBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.TransactionStatus
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.listing.R as ListingR

/**
 * View holder for row featured layout.
 * @param binding : The binding to inject into the view holder.
 * @param adObreRiaUseCase : Tells whether an ad was already seen.
 */
class ListingDefaultRowFeaturedViewHolder(
    private val binding: ListingDefaultRowFeaturedBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase
) : AbstractListingViewHolder(binding.root) {

    /**
     * Read once from itemView and used for strings, dimensions and price formatting in bind.
     */
    private val context = itemView.context

    /**
     * Bind the view holder.
     * @param blockUIModel : The view data bind to the view holder.
     * @param index : The index of the view holder.
     * @param onListingItemClickListener : The listener to handle click on listing item.
     */
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Binding any other block type is a programming error, and the message carries index and
        // bindingAdapterPosition to locate the row.
        require(blockUIModel is SearchBlockUIModel.FeaturedAdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:" +
                "$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // This runs before the early return, so a recycled row that showed an ad collapses to zero
        // height when reused for an unloaded block, and a loaded block gets WRAP_CONTENT back.
        updateViewHolderHeight(blockUIModel.model == null)
        // Ad not loaded yet
        if (blockUIModel.model == null) return

        // A non-null model of another type fails here with a readable message instead of a
        // ClassCastException on the next line.
        require(blockUIModel.model is DefaultBlockUIModel) {
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:" +
                "$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        val model = blockUIModel.model as DefaultBlockUIModel

        (binding.images as? ListingImagesInterface)?.bind(
            container = binding.root,
            pictures = model.toImagesModel(
                dimension = context.resources.getDimensionPixelSize(
                    ListingR.dimen.listing_list_cell_row_cover_size
                )
            ) { isAlreadyAdded, position, view ->
                onListingItemClickListener.onBookmarkClick(
                    isAdded = isAlreadyAdded,
                    blockUIModel = blockUIModel,
                    blockIndex = position,
                    view = view
                )
            }
        )

        binding.floatingIconTextView.text = model.title
        binding.floatingIconTextView.setIconVisible(visible = model.isBoosterPackIconVisible)
        binding.priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.priceModel)
        // The transaction label shows only for PENDING or SOLD, and NONE clears its text as well
        // as hiding the view.
        binding.transactionTextView.isVisible = model.transactionStatus != TransactionStatus.NONE
        binding.transactionTextView.text = when (model.transactionStatus) {
            TransactionStatus.NONE -> null
            TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
            TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
        }
        val isSold = model.transactionStatus == TransactionStatus.SOLD
        // Sold ads hide location and multi-contents as INVISIBLE, so they keep their space and the
        // row height stays the same; their texts are refreshed only for unsold ads.
        binding.locationTextView.isInvisible = isSold
        binding.multiContentsTextView.isInvisible = isSold
        if (!isSold) {
            binding.locationTextView.text = model.locationText
            binding.multiContentsTextView.text = model.multiContentText
        }

        val isShippableBadgeVisible = model.isShippableBadgeVisible
        val isRecentUsedVehicleBadgeVisible = model.isRecentUsedVehicleBadgeVisible
        val isP2PVehicleBadgeVisible = model.isP2PVehicleBadgeVisible
        val isSerenityPackBadgeVisible = model.isSerenityPackBadgeVisible
        // The container shows only when there is no transaction and at least one badge flag is
        // set; for example, a PENDING ad with isShippableBadgeVisible true keeps the container
        // hidden.
        val bagdesContainerVisible = (
            model.transactionStatus == TransactionStatus.NONE &&
                (
                    isShippableBadgeVisible ||
                        isRecentUsedVehicleBadgeVisible ||
                        isP2PVehicleBadgeVisible ||
                        isSerenityPackBadgeVisible
                    )
            )

        binding.badgesContainer.isVisible = bagdesContainerVisible
        // Only one label is shown, chosen by priority: serenity pack, then P2P, then recent used
        // vehicle, then shippable. With serenity and shippable both true, the text is the serenity
        // label.
        val text = when {
            isSerenityPackBadgeVisible -> R.string.listing_default_serenity_pack
            isP2PVehicleBadgeVisible -> R.string.listing_default_recent_secure_payment
            isRecentUsedVehicleBadgeVisible -> R.string.listing_default_ad_recent_used_vehicle
            isShippableBadgeVisible -> R.string.listing_default_ad_delivery
            else -> null
        }
        binding.badgeView.text = text?.let(context.resources::getString)
        // The box icon depends only on isShippableBadgeVisible, not on the chosen text, so in the
        // serenity plus shippable case the serenity label is drawn with the box icon.
        binding.badgeView.setIconResId(
            if (isShippableBadgeVisible) {
                CommonAndroidR.drawable.commonandroid_ic_box_outline_16dp
            } else {
                0
            }
        )

        // Non-shippable rows also pass null to setIcon after giving resource id 0, so the badge
        // icon is cleared through both calls.
        if (isShippableBadgeVisible.not()) {
            binding.badgeView.setIcon(null)
        }

        binding.proBadgeTextView.isVisible = model.isPro
        // set if ad is seen or not
        binding.root.setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(model.adId))
        // The listener is replaced on every bind so a recycled row reports the block and index it
        // currently shows.
        binding.root.setOnClickListener {
            onListingItemClickListener.onContainerClick(blockUIModel, index)
        }
    }

    /**
     * Edits the existing layout params in place and assigns them back so the view requests a new
     * layout. It relies on layoutParams being non-null, which inflating with a parent provides.
     */
    private fun updateViewHolderHeight(hideViewHolder: Boolean) {
        binding.root.layoutParams = binding.root.layoutParams.apply {
            height = if (hideViewHolder) {
                0
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    companion object {
        /**
         * The layout resource id also serves as the adapter view type for this holder.
         */
        val viewType = R.layout.listing_default_row_featured

        /**
         * Inflate the binding used by the view holder.
         * @param parent : The parent view group.
         * @return The inflated binding.
         */
        fun getBinding(parent: ViewGroup): ListingDefaultRowFeaturedBinding {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view itself, while passing
            // parent still gives the view its layout params.
            return ListingDefaultRowFeaturedBinding.inflate(inflater, parent, false)
        }
    }
}
