/*
 * Builds the Real estate search block model for the preview, which VerticalizationPreviewUiBinder
 * picks for REAL_ESTATE_CATEGORIES; unlike the Job binder, its mapper needs the injected
 * AdDecreasedPriceUseCase.
 */
package fr.ixvator.features.adoptions.preview.vertical

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.listing.realestate.RealEstateBlockUIModelMapper
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import javax.inject.Inject

class RealEstatePreviewUiBinder @Inject constructor(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    viewHolderRendererFactory : ViewHolderRendererFactory,

) : PreviewUiBinder(viewHolderRendererFactory) {

    override fun getSearchBlockUIModel(ad: Ad): SearchBlockUIModel.FeaturedAdBlockUIModel {
        // A new mapper is built on each call and shares only the injected use case; the extras are
        // the same constant lambda and null that the other vertical binders pass.
        val model = RealEstateBlockUIModelMapper(adDecreasedPriceUseCase)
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
