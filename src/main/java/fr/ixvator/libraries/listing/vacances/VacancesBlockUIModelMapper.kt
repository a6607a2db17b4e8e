/*
 * Turns search-result ads into holiday-rental block models. Ordinary results become
 * VacancesBlockUIModel.Default, with one thumbnail and an image count, and featured ones become
 * Paged, with every image URL. Both builders share one field mapping, a subtitle chosen by the
 * search category and a date-label flag read from Extras.
 */
package fr.ixvator.libraries.listing.vacances

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.isBookable
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.getDates
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

class VacancesBlockUIModelMapper(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val searchCategoryId: String
) : BlockUIModelMapper() {

    /**
     * thumbUrl takes the first entry of imagesUrls and falls back to ad.thumbUrl when that list is
     * empty; a null id makes requireNotNull throw IllegalArgumentException.
     */
    override fun toAdBlockUIModel(ad: Ad, extras: Extras) =
        VacancesBlockUIModel.Default(
            id = ad.id ?: requireNotNull(ad.id),
            categoryId = ad.category?.id.orEmpty(),
            title = ad.subject.orEmpty(),
            subtitle = ad.subtitle(),
            isPro = ad.isCompanyAd,
            bookableDates = ad.parameters.isBookable(),
            isSaved = ad.isSaved,
            isFeatured = ad.isFeatured,
            isUrgent = ad.isUrgent,
            locationLabel = ad.locationLabel.orEmpty(),
            price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
            showDateLabel = extras.showPrice(),
            thumbUrl = ad.imagesUrls.firstOrNull() ?: ad.thumbUrl,
            imagesNb = ad.imageCount,
        )

    override fun toFeaturedAdBlockUIModel(ad: Ad, extras: Extras) =
        VacancesBlockUIModel.Paged(
            id = ad.id ?: requireNotNull(ad.id),
            categoryId = ad.category?.id.orEmpty(),
            title = ad.subject.orEmpty(),
            subtitle = ad.subtitle(),
            isPro = ad.isCompanyAd,
            bookableDates = ad.parameters.isBookable(),
            isSaved = ad.isSaved,
            isFeatured = ad.isFeatured,
            isUrgent = ad.isUrgent,
            locationLabel = ad.locationLabel.orEmpty(),
            price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
            showDateLabel = extras.showPrice(),
            thumbUrls = ad.imagesUrls,
        )

    /**
     * In a search on CategoryId.Vacances itself the subtitle is the ad's category name (empty if
     * absent), while any other search category gets capacity and property type from
     * ListingVacancesFormatter.
     */
    private fun Ad.subtitle() = when (searchCategoryId) {
        CategoryId.Vacances.toString() -> TextResource.fromString(category?.name.orEmpty())
        else -> ListingVacancesFormatter.formatCapacityAndRealEstateType(this)
    }

    /**
     * True only when Extras holds a search request whose getDates() is non-null; the result drives
     * showDateLabel in both builders.
     */
    @VisibleForTesting
    fun Extras.showPrice() = searchRequestModel?.getDates() != null
}
