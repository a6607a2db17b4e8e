/*
 * Builds a PubAdRequestModel from an ad. A null ad yields an empty request. Otherwise the ad's
 * category and its parent, looked up in the repository, are each converted through the category
 * lookup and copied along with the ad's other fields. Missing categories are logged rather than
 * thrown: the category falls back to CategoryId.All, while the parent stays null.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import app.category.repository.CategoryRepository
import logging.Logger
import app.search.category.CategoryLookup
import app.search.category.CategoryPair
import ad.model.PubAdRequestModel
import ad.model.PubCategory
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Location

class PubAdViewRequestMapper (
    private val categoryRepository: CategoryRepository,
    private val categoryMapper: CategoryLookup
) {

    /**
     * Pairs the ad's category with its parent from the repository; when the category or its id is
     * null, the repository is not called and the parent is null.
     */
    suspend fun resolveCategories(ad: Ad): CategoryPair {
        val category = ad.category
        val parentCategory = category?.id?.let { categoryRepository.getParentCategory(it) }
        return CategoryPair(
            category,
            parentCategory
        )
    }

    suspend fun toPubAdViewRequest(ad: Ad?): PubAdRequestModel {
        // With no ad, every nullable field is null, location is a default Location and isCompanyAd
        // is false, so callers always receive a model.
        if (ad == null) {
            return PubAdRequestModel(
                category = null,
                parentCategory = null,
                adId = null,
                location = Location(),
                locationLabel = null,
                parameters = null,
                price = null,
                subject = null,
                oldAdType = null,
                isCompanyAd = false
            )
        }

        val (category, parentCategory) = resolveCategories(ad)
        // Null categories are only logged, never thrown, so mapping continues and relies on the
        // fallbacks below.
        if (category == null) {
            Logger.getInstance().logException(
                PubAdViewRequestModelMapperException("We try to fill a PubRequest From Ad with a null ad.category")
            )
        }
        if (parentCategory == null) {
            Logger.getInstance().logException(
                PubAdViewRequestModelMapperException("We try to fill a PubRequest From Ad with a null ad.parentCategory")
            )
        }

        // Falls back to CategoryId.All when there is no category or it cannot be mapped
        val pubCategory = category?.let { categoryMapper.fetchCategory(it) }
            ?: PubCategory(
                id = CategoryId.All.toString(),
                localizedName = null,
                isCompanyCategory = false
            )

        // Unlike the category, the parent gets no CategoryId.All fallback, so a missing parent
        // stays null in the request.
        val pubParentCategory = when {
            parentCategory != null -> categoryMapper.fetchCategory(parentCategory)
            else -> null
        }

        // Price is unwrapped through value() only when present, and the ad's adType is carried
        // into oldAdType.
        return PubAdRequestModel(
            category = pubCategory,
            parentCategory = pubParentCategory,
            adId = ad.adId,
            location = ad.location,
            locationLabel = ad.locationLabel(),
            parameters = ad.parameters,
            price = ad.price?.value(),
            subject = ad.subject,
            oldAdType = ad.adType,
            isCompanyAd = ad.isCompanyAd
        )
    }
}
