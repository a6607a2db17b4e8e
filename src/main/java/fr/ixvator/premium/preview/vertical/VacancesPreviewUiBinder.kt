/*
 * Renders a holiday-rental ad preview by mapping the ad through the holiday listing mapper into a
 * featured-ad block for the shared preview binding.
 */
package fr.ixvator.premium.preview.vertical

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.listing.vacances.VacancesBlockUIModelMapper
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory
import fr.ixvator.listingmodel.SearchBlockUIModel
import javax.inject.Inject

internal class VacancesPreviewUiBinder @Inject constructor(
    viewHolderRendererFactory: ViewHolderRendererFactory
) : PreviewUiBinder(viewHolderRendererFactory) {

    override fun getSearchBlockUIModel(ad: Ad) = SearchBlockUIModel.FeaturedAdBlockUIModel(
        viewType = -1,
        featuredAdBlockUIModel = VacancesBlockUIModelMapper(
            categoryId = requireNotNull(ad.category).id.toString()
        ).toFeaturedAdBlockUIModel(
            ad = ad,
            extras = BlockUIModelMapper.Extras(showFlagBanner = { false }, null)
        )
    )
}
