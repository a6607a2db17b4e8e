/*
 * Renders a real-estate ad preview by mapping the ad through the real-estate listing mapper into a
 * featured-ad block for the shared preview binding.
 */
package fr.ixvator.premium.preview.vertical

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.listing.realestate.RealEstateBlockUIModelMapper
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory
import fr.ixvator.listingmodel.SearchBlockUIModel
import javax.inject.Inject

internal class RealEstatePreviewUiBinder @Inject constructor(
    viewHolderRendererFactory: ViewHolderRendererFactory
) : PreviewUiBinder(viewHolderRendererFactory) {

    /**
     * A new mapper is built on each call, with extras whose flag-banner lambda always returns
     * false.
     */
    override fun getSearchBlockUIModel(ad: Ad) = SearchBlockUIModel.FeaturedAdBlockUIModel(
        viewType = -1,
        featuredAdBlockUIModel = RealEstateBlockUIModelMapper().toFeaturedAdBlockUIModel(
            ad = ad,
            extras = BlockUIModelMapper.Extras(showFlagBanner = { false }, null)
        )
    )
}
