/*
 * Adapts the shared default mapping to the BlockUIModelMapper contract, holding the price use case
 * and resource provider that toDefaultAdBlockUIModel needs. Regular and featured ads produce the
 * same DefaultBlockUIModel, and the extras argument is ignored in both.
 */
package fr.ixvator.features.searchresultmainlisting.mapper.defaults

import fr.ixvator.core.ad.Ad
import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelResourcesProvider
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.listingmodel.DefaultBlockUIModel
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

class DefaultBlockUIModelMapper(
    val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    val provider: BlockUIModelResourcesProvider
) : BlockUIModelMapper() {

    override fun toAdBlockUIModel(
        ad: Ad,
        extras: BlockUIModelMapper.Extras
    ): DefaultBlockUIModel = toDefaultAdBlockUIModel(provider, adDecreasedPriceUseCase, ad)

    override fun toFeaturedAdBlockUIModel(
        ad: Ad,
        extras: BlockUIModelMapper.Extras
    ): DefaultBlockUIModel = toDefaultAdBlockUIModel(provider, adDecreasedPriceUseCase, ad)
}
