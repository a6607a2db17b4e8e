/*
 * Builds a RecyclerView adapter for a list of shippable ads, each shown as an ad block. Views come
 * from the injected renderer using the constructor's category, listing type, orientation and
 * tablet flag. Each Ad is turned into a SearchBlockUIModel.AdBlockUIModel at bind time. Container
 * and bookmark taps are sent to optional callbacks along with the original Ad.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.noresults

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.searchresultmainlistinglegacy.mapper.BlockUIModelResourcesProvider
import fr.ixvator.features.searchresultmainlistinglegacy.mapper.defaults.toDefaultAdBlockUIModel
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

class ShippableAdsAdapter(
    private val viewHolderRenderer: AbstractViewHolderRenderer,
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val resourcesProvider: BlockUIModelResourcesProvider,
    private val categoryId: String,
    var listingType: ListingType,
    private val orientation: Int,
    private val isTablet: Boolean
) : RecyclerView.Adapter<AbstractListingViewHolder>() {

    /**
     * Both callbacks are optional; while they are null, taps are ignored.
     */
    var onItemClicked: ((ad: Ad, offset: Int, adapterPosition: Int) -> Unit)? = null
    var onItemBookmarkClicked: ((ad: Ad, isToggled: Boolean) -> Unit)? = null

    /**
     * The adapter keeps its own list, so later changes to the list passed to setData are not seen.
     */
    private val ads = ArrayList<Ad>()

    /**
     * The list is replaced wholesale and every row is rebound; an empty input leaves no rows.
     */
    internal fun setData(shippableAds: List<Ad>) {
        ads.clear()
        ads.addAll(shippableAds)
        notifyDataSetChanged()
    }

    /**
     * viewType is used as an index into BlockViewType.values(), so it must be an ordinal;
     * getItemViewType only ever returns AD_BLOCK_TYPE's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractListingViewHolder {
        return viewHolderRenderer.createViewHolder(
            parent = parent,
            categoryId = categoryId,
            listingType = listingType,
            orientation = orientation,
            isTablet = isTablet,
            blockViewType = BlockViewType.values()[viewType]
        )
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: AbstractListingViewHolder, position: Int) {
        val ad = ads[position]
        // The listener captures the Ad and the position from this bind, and passes them to the
        // callbacks together with the index the holder reports.
        holder.bind(createAdBlockUiModel(ad), position, object : OnListingItemClickListener {
            override fun onContainerClick(data: BlockUIModel, index: Int) {
                onItemClicked?.invoke(ad, index, position)
            }

            override fun onBookmarkClick(isToggled: Boolean, data: BlockUIModel, index: Int, view: View) {
                onItemBookmarkClicked?.invoke(ad, isToggled)
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        return BlockViewType.AD_BLOCK_TYPE.ordinal
    }

    /**
     * The id becomes the block's Long identifier; a null id throws IllegalArgumentException.
     */
    private fun createAdBlockUiModel(ad: Ad): SearchBlockUIModel.AdBlockUIModel {
        return SearchBlockUIModel.AdBlockUIModel(
            requireNotNull(ad.id).toLong(),
            toDefaultAdBlockUIModel(adDecreasedPriceUseCase, resourcesProvider, ad)
        )
    }

    override fun getItemCount(): Int {
        return ads.size
    }
}
