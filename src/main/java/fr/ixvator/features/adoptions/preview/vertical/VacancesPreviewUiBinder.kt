/*
 * Builds the Holiday search block model for the preview, which VerticalizationPreviewUiBinder
 * picks for HOLIDAYS_CATEGORIES; its mapper needs both the injected AdDecreasedPriceUseCase and
 * the ad's category id.
 */
package fr.ixvator.features.adoptions.preview.vertical

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.listing.vacances.VacancesBlockUIModelMapper
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import javax.inject.Inject

class VacancesPreviewUiBinder @Inject constructor(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    viewHolderRendererFactory : ViewHolderRendererFactory,
) : PreviewUiBinder(viewHolderRendererFactory) {

    override fun getSearchBlockUIModel(ad: Ad): SearchBlockUIModel.FeaturedAdBlockUIModel {
        // requireNotNull throws IllegalArgumentException when the ad has no category, so callers
        // must pass ads that have one; the id goes in as a string, the same form
        // VerticalizationPreviewUiBinder matches against HOLIDAYS_CATEGORIES.
        val model = VacancesBlockUIModelMapper(
            adDecreasedPriceUseCase = adDecreasedPriceUseCase,
            traceabilityCategoryId = requireNotNull(ad.category).id.toString(),
        )
            .toFeaturedAdBlockUIModel(
                ad = ad,
                extras = BlockUIModelMapper.Extras(
                    { false },
                    null,
                ),
            )
        return SearchBlockUIModel.FeaturedAdBlockUIModel(-1L, model)
    }
}
