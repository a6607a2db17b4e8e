/*
 * Turns search-result ads into holiday block models and then into card UI models, in two steps.
 * The mapper class builds a `VacancesBlockUIModel.Default` for regular ads and a
 * `VacancesBlockUIModel.Paged` for featured ads. Both fill their fields the same way and share the
 * subtitle and tag helpers, which read the search category and the host acceptance-rate use case.
 * The top-level extension functions then copy a block model into the matching
 * `FenneZoCardUiModel`. At that point the already-seen callback is applied to the ad id.
 */
package fr.ixvator.libraries.listing.holidays

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase

@Deprecated("Remove after Search x AdView rewrite")
public class VacancesBlockUIModelMapper(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val holidaysHostAcceptanceRateUseCase: HolidaysHostAcceptanceRateUseCase,
    private val searchCategoryId: String
) : BlockUIModelMapper() {

    /**
     * Throws IllegalArgumentException through `requireNotNull` when the ad has no id. A missing
     * category id or location label becomes an empty string. The single image is the first of
     * `imagesUrls`, or `thumbUrl` when that list is empty.
     */
    override fun toAdBlockUIModel(
        ad: Ad,
        extras: Extras
    ) = VacancesBlockUIModel.Default(
        adId = requireNotNull(ad.id),
        categoryId = ad.category?.id ?: "",
        title = ad.subject.orEmpty(),
        subtitle = ad.subtitle(),
        isCompanyAd = ad.isCompanyAd,
        tag = ad.tag(),
        rating = ad.extractAdRating(),
        isBookmarked = ad.isSaved,
        isFeatured = ad.isFeatured,
        isUrgent = ad.isUrgent,
        location = ad.locationLabel ?: "",
        price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
        image = ad.imagesUrls.firstOrNull() ?: ad.thumbUrl,
        pictures = ad.imageCount
    )

    /**
     * Same field mapping as the default block, except the whole `imagesUrls` list is kept for
     * paging and no separate picture count is set.
     */
    override fun toFeaturedAdBlockUIModel(
        ad: Ad,
        extras: Extras
    ) = VacancesBlockUIModel.Paged(
        adId = requireNotNull(ad.id),
        categoryId = ad.category?.id ?: "",
        title = ad.subject.orEmpty(),
        subtitle = ad.subtitle(),
        isCompanyAd = ad.isCompanyAd,
        tag = ad.tag(),
        rating = ad.extractAdRating(),
        isBookmarked = ad.isSaved,
        isFeatured = ad.isFeatured,
        isUrgent = ad.isUrgent,
        location = ad.locationLabel ?: "",
        price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
        images = ad.imagesUrls
    )

    /**
     * When the current search is in the holiday-rentals category, the category name is shown, or
     * an empty string if the ad has none. Otherwise the subtitle is the capacity and real-estate
     * type built by the formatter.
     */
    private fun Ad.subtitle(): TextResource {
        return if (searchCategoryId == CategoryId.HolidayRentals.toString()) {
            TextResource.fromString(category?.name ?: "")
        } else {
            ListingHolidaysFormatter.formatCapacityAndRealEstateType(this)
        }
    }

    /**
     * Asks the acceptance-rate use case for a listing-card badge from the ad's parameters and
     * converts it to an `AdTag`. The result may be null, meaning no tag.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun Ad.tag(): AdTag? {
        return holidaysHostAcceptanceRateUseCase.getListingCardBadge(parameters).toAdTag()
    }
}

/**
 * Dispatches to the subtype-specific converter. The default callback reports every ad as unseen.
 */
@Deprecated("Remove after Search x AdView rewrite")
fun VacancesBlockUIModel.toVacancesAdCardUiModel(isAlreadySeen: (String) -> Boolean = { false }) = when (this) {
    is VacancesBlockUIModel.Default -> this.toVacancesAdCardUiModel(isAlreadySeen)
    is VacancesBlockUIModel.Paged -> this.toVacancesAdCardUiModel(isAlreadySeen)
}

/**
 * `isAlreadySeen` is called once, with `adId`, while the card is built. The card keeps that
 * boolean and is not updated if the seen state changes later.
 */
@Deprecated("Remove after Search x AdView rewrite")
fun VacancesBlockUIModel.Default.toVacancesAdCardUiModel(
    isAlreadySeen: (String) -> Boolean = { false }
) = FenneZoCardUiModel.Default(
    title = title,
    subtitle = subtitle,
    isCompanyAd = isCompanyAd,
    tag = tag,
    rating = rating,
    isFeatured = isFeatured,
    isUrgent = isUrgent,
    price = price,
    location = location,
    isBookmarked = isBookmarked,
    isAlreadySeen = isAlreadySeen(adId),
    image = image,
    pictures = pictures
)

@Deprecated("Remove after Search x AdView rewrite")
fun VacancesBlockUIModel.Paged.toVacancesAdCardUiModel(
    isAlreadySeen: (String) -> Boolean = { false }
) = FenneZoCardUiModel.Featured(
    title = title,
    subtitle = subtitle,
    isCompanyAd = isCompanyAd,
    tag = tag,
    rating = rating,
    isFeatured = isFeatured,
    isUrgent = isUrgent,
    price = price,
    location = location,
    isBookmarked = isBookmarked,
    isAlreadySeen = isAlreadySeen(adId),
    images = images
)
