/*
 * Shows followed-seller ads in a RecyclerView as clickable cards with a bookmark toggle, built on
 * LoaderRecyclerAdapter, which receives the same list. addDataAndNotify replaces the list's
 * contents and triggers a full rebind. onCreateItemViewHolder inflates one card binding, and
 * onBindItemViewHolder fills it from dataSet at that position. Card and favourite clicks pass the
 * ad id to the caller's lambdas.
 */
package fr.ixvator.features.bookmarks.ui.mivavan

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import fr.ixvator.common.ui.recyclerviews.LoaderRecyclerAdapter
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.databinding.BookmarksMivaVanAdListingItemBinding
import fr.ixvator.features.bookmarks.ui.mivavan.models.FollowedSellerAdUIModel
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText

internal class FollowedSellerAdsRecyclerViewAdapter(
    val dataSet: MutableList<FollowedSellerAdUIModel> = mutableListOf(),
    private val onAdClickedAction: (id: String) -> Unit,
    private val onAdFavoriteToggledAction: (id: String) -> Unit
) : LoaderRecyclerAdapter(dataSet) {

    inner class MivaVanAdsViewHolder(private val itemBinding: BookmarksMivaVanAdListingItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(adPosition: Int) {
            // Reads the ad straight from dataSet by position, so the position must be a valid
            // index into the current list.
            dataSet[adPosition].apply {
                itemBinding.title.text = title

                itemBinding.pictureCount.text = photoCount.toString()
                // The count badge is hidden at zero: 0 photos shows nothing, 3 shows "3".
                itemBinding.pictureCount.isVisible = photoCount > 0

                itemBinding.sellerInfo.setupInfo(sellerInfo)

                itemBinding.time.text = timeAdded

                itemBinding.price.text = formatPriceText(
                    itemView.context,
                    PageContext.SEARCH_RESULTS,
                    priceModel
                )

                itemBinding.address.text = location

                itemBinding.picture.load(imageUrl) {
                    // If the image fails to load, the placeholder drawable is shown instead.
                    error(R.drawable.bookmarks_listing_image_placeholder)
                }

                itemBinding.proTag.isVisible = sellerIsPro

                // Listeners are set again on every bind, so a reused holder forwards the id of the
                // ad it now shows.
                itemBinding.root.setOnClickListener { onAdClickedAction.invoke(id) }
                setIsBookmarkedIconActivation(itemBinding, isBookmarked)
                itemBinding.favoriteIcon.setOnClickListener {
                    onAdFavoriteToggledAction.invoke(id)
                    // The icon flips to the opposite of the bound value right away, without
                    // waiting for the caller to update the model.
                    setIsBookmarkedIconActivation(itemBinding, !isBookmarked)
                }
            }
        }

        private fun setIsBookmarkedIconActivation(itemBinding: BookmarksMivaVanAdListingItemBinding, isBookmarked: Boolean) {
            itemBinding.favoriteIcon.isActivated = isBookmarked
            // Skips any state-transition animation, so the drawable shows the activated state at
            // once.
            itemBinding.favoriteIcon.drawable.jumpToCurrentState()
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BookmarksMivaVanAdListingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MivaVanAdsViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MivaVanAdsViewHolder).bind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDataAndNotify(ads: List<FollowedSellerAdUIModel>) {
        dataSet.apply {
            // Clearing before addAll makes the new list replace the old one rather than append to
            // it, and notifyDataSetChanged then rebinds every row.
            clear()
            addAll(ads)
        }
        notifyDataSetChanged()
    }
}
