/*
 * Maps a generic search request into the ad search request field by field. Only the category goes
 * through PubCategoryMapper; every other field is passed through unchanged.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubCategory
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import javax.inject.Inject

internal class PubSearchRequestModelMapperImpl @Inject constructor(
    private val pubCategoryMapper: PubCategoryMapper
) : PubSearchRequestModelMapper {
    /**
     * With no category, category falls back to defaultPubCategory and parentCategory stays null; a
     * category that toPubCategory maps to null also takes the default.
     */
    override suspend fun map(searchRequestModel: SearchRequestModel): PubSearchRequestModel =
        PubSearchRequestModel(
            keywords = searchRequestModel.keywords,
            category = searchRequestModel.category?.let { pubCategoryMapper.toPubCategory(it) }
                ?: pubCategoryMapper.defaultPubCategory,
            parentCategory = searchRequestModel.category?.let { pubCategoryMapper.toParentPubCategory(it) },
            adType = searchRequestModel.adType,
            enumFilters = searchRequestModel.enumFilters,
            locations = searchRequestModel.locations,
            rangeFilters = searchRequestModel.rangeFilters,
            isPrivateAd = searchRequestModel.isPrivateAd,
            isCompanyAd = searchRequestModel.isCompanyAd,
            isUrgent = searchRequestModel.isUrgent,
            isTitleOnly = searchRequestModel.isTitleOnly,
            isGeoSearch = searchRequestModel.isGeoSearch,
            latitude = searchRequestModel.latitude,
            longitude = searchRequestModel.longitude,
            radiusKm = searchRequestModel.radiusKm
        )
}
