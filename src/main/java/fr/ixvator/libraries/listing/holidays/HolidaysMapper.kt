/*
 * Converts an ad listing block into one of two AdUiModel shapes, the default card or the paged
 * card, which read the same Ad fields. Null texts become empty strings, the subtitle depends on
 * the search category and the tag comes from the host acceptance rate badge. Click lambdas forward
 * to the shared OnListingItemListener only when invoked.
 */
package fr.ixvator.libraries.listing.holidays

import androidx.annotation.VisibleForTesting

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.listingmodel.Listing.Block
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase

class HolidaysMapper(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val holidaysHostAcceptanceRateUseCase: HolidaysHostAcceptanceRateUseCase,
    private val onListingItemListener: OnListingItemListener
) {

    /**
     * A block that is not Block.Ad throws ClassCastException, and an ad without an id throws
     * IllegalArgumentException through requireNotNull. A null isCompanyAd counts as false.
     */
    fun getDefaultAdUiModel(block: Block): AdUiModel =
        with((block as Block.Ad).ad) {
            // Shows one image, the first of imagesUrls or thumbUrl when that list is empty, along
            // with imageCount; isTop is set only on this shape.
            AdUiModel.Default(
                key = requireNotNull(id),
                isSeen = block.isSeen,
                categoryId = category?.id ?: "",
                subject = subject.orEmpty(),
                subtitle = subtitle(block.searchCategoryId),
                isCompanyAd = isCompanyAd == true,
                tag = tag(),
                rating = extractAdRating(),
                isSaved = isSaved,
                isPremium = block.isFeatured,
                isUrgentAd = isUrgent,
                city = locationLabel ?: "",
                price = toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
                onAdClicked = { onListingItemListener.onAdClick(block) },
                onBookmarkClicked = { onListingItemListener.onBookmarkClick(this, it) },
                imageUrl = imagesUrls.firstOrNull() ?: thumbUrl,
                multiImagesCount = imageCount,
                isTop = block.isTopAd
            )
        }

    fun getPagedAdUiModel(block: Block): AdUiModel =
        with((block as Block.Ad).ad) {
            // Takes the whole imagesUrls list for paging and sets no image count or top flag.
            AdUiModel.Paged(
                key = requireNotNull(id),
                isSeen = block.isSeen,
                categoryId = category?.id ?: "",
                subject = subject.orEmpty(),
                subtitle = subtitle(block.searchCategoryId),
                isCompanyAd = isCompanyAd == true,
                tag = tag(),
                rating = extractAdRating(),
                isSaved = isSaved,
                isPremium = block.isFeatured,
                isUrgentAd = isUrgent,
                city = locationLabel ?: "",
                price = toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
                onAdClicked = { onListingItemListener.onAdClick(block) },
                onBookmarkClicked = { onListingItemListener.onBookmarkClick(this, it) },
                imagesUrls = imagesUrls
            )
        }

    /**
     * In a holiday rentals search the subtitle is the category name, or empty without a category;
     * otherwise it holds the capacity and property type.
     */
    private fun Ad.subtitle(searchCategoryId: String?): TextResource =
        if (searchCategoryId == CategoryId.HolidayRentals.toString()) {
            TextResource.fromString(category?.name ?: "")
        } else {
            ListingHolidaysFormatter.formatCapacityAndRealEstateType(this)
        }

    @VisibleForTesting
    internal fun Ad.tag(): AdTag? {
        // The badge comes from the ad's parameters; toAdTag may turn it into null.
        val badge = holidaysHostAcceptanceRateUseCase.getListingCardBadge(parameters)
        return badge.toAdTag()
    }
}
