/*
 * Copies a search request into the ad-targeting request model field by field. Only the two
 * category fields are converted, through PubCategory.fromCategory; the parent category is supplied
 * by the caller because the search request does not carry it. It is deprecated in favour of
 * PubSearchRequestModelMapper.
 */
package fr.ixvator.libraries.pub.mappers

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubCategory
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel

@Deprecated(
    message = "Don't use me 🤷",
    replaceWith = ReplaceWith(expression = "PubSearchRequestModelMapper")
)
/**
 * A null category or parentCategory gives a null field, because fromCategory runs only on a
 * non-null value.
 */
fun SearchRequestModel.toPubSearchRequestModel(parentCategory: Category?) =
    PubSearchRequestModel(
        keywords = keywords,
        category = category?.run { PubCategory.fromCategory(this) },
        topLevelCategory = parentCategory?.run { PubCategory.fromCategory(this) },
        adType = adType,
        enumFilters = enumFilters,
        locations = locations,
        rangeFilters = rangeFilters,
        isPrivateAd = isPrivateAd,
        isCompanyAd = isCompanyAd,
        isUrgent = isUrgent,
        isTitleOnly = isTitleOnly,
        isGeoSearch = isGeoSearch,
        latitude = latitude,
        longitude = longitude,
        radiusKm = radiusKm
    )
