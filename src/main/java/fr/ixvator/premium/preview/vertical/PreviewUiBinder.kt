/*
 * Fills the ad-option preview screen with a one-item search listing that shows the given ad as it
 * would look in results. bind builds the layout manager and adapter from a renderer chosen by the
 * ad's category. It then submits the single block that each subclass builds in
 * getSearchBlockUIModel.
 */
package fr.ixvator.premium.preview.vertical

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import fr.ixvator.common.android.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.SearchListingAdapter
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.premium.databinding.FragmentAdOptionPreviewBinding
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.libraries.standardlibraryextensions.doNothing

internal abstract class PreviewUiBinder(
    private val viewHolderRendererFactory: ViewHolderRendererFactory
) {

    fun bind(
        binding: FragmentAdOptionPreviewBinding,
        ad: Ad
    ) = with(binding) {
        // Throws IllegalArgumentException when the ad has no category, so callers must pass an ad
        // that has one.
        val adCategoryId = requireNotNull(ad.category).id
        val context = this.root.context
        // The factory picks the renderer from the category id, and the renderer's column count for
        // the list layout sets the grid width.
        val viewHolderRenderer = viewHolderRendererFactory(adCategoryId)
        val listingType = ListingType.LIST
        val gridLayoutManager = GridLayoutManager(
            context,
            viewHolderRenderer.getColumns(listingType),
            GridLayoutManager.VERTICAL,
            false,
        )
        with(searchPreview) {
            layoutManager = gridLayoutManager
        }

        val isTablet = context.resources.getBoolean(R.bool.commonandroid_isTablet)
        val searchListingAdapter = SearchListingAdapter(
            viewHolderRenderer = viewHolderRenderer,
            categoryId = adCategoryId,
            listingType = listingType,
            spanCount = 1,
            isTablet = isTablet,
            onListingItemClickListener = object : OnListingItemClickListener {
                // Both click callbacks do nothing, so the preview does not react to taps.
                override fun onContainerClick(data: BlockUIModel, index: Int) {
                    doNothing()
                }

                override fun onBookmarkClick(isToggled: Boolean, data: BlockUIModel, index: Int, view: View) {
                    doNothing()
                }
            }
        )
        with(searchPreview) {
            adapter = searchListingAdapter
        }
        // The adapter receives exactly one block, and the illustration is then hidden so only the
        // listing shows.
        searchListingAdapter.submitList(listOf(getSearchBlockUIModel(ad)))
        previewIllustration.isVisible = false
    }

    abstract fun getSearchBlockUIModel(ad: Ad): SearchBlockUIModel.FeaturedAdBlockUIModel
}
