/*
 * Converts a core Ad into either RealEstateBlockUIModel variant, with one override per variant
 * that fills the shared fields identically. Missing text fields become empty strings, the price is
 * built through the decreased-price use case, and an ad without an id makes either mapping throw
 * IllegalArgumentException from requireNotNull.
 */
package fr.ixvator.libraries.listing.realestate

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import java.text.DecimalFormat

/**
 * This mapper provides [RealEstateBlockUIModel.DefaultAd] and [RealEstateBlockUIModel.FeaturedAd] objects
 */
@Deprecated("Remove after Search x AdView rewrite")
class RealEstateBlockUIModelMapper(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase
) : BlockUIModelMapper() {

    /**
     * Map the Ad to a DefaultAd
     */
    override fun toAdBlockUIModel(
        ad: Ad,
        extras: Extras
    ): RealEstateBlockUIModel.DefaultAd = RealEstateBlockUIModel.DefaultAd(
        adId = requireNotNull(ad.id),
        cover = ad.thumbUrl.orEmpty(),
        isUrgent = ad.isUrgent,
        numberOfPictures = ad.imageCount,
        title = ad.subject.orEmpty(),
        price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
        pricePerSquareMeters = ad.parameters.pricePerSquareMeter?.toFormattedPricePerSquareMeter(),
        isPro = ad.isCompanyAd,
        isNew = ad.parameters.isNewPropertySale,
        location = ad.locationLabel.orEmpty(),
        publicationDate = ad.formattedDate.orEmpty(),
        isBookmarked = ad.isSaved
    )

    /**
     * Keeps at most two fraction digits, drops trailing zeros and uses DecimalFormat's default
     * HALF_EVEN rounding and default-locale separator, so 3456.789f gives "3456.79" ("3456,79" in
     * a French locale) and 2500f gives "2500". A new formatter is created on every call, and it is
     * only reached for a non-null price per square meter.
     */
    fun Float.toFormattedPricePerSquareMeter(): String = DecimalFormat("#.##").format(this)

    /**
     * Map the Ad to a FeaturedAd
     */
    override fun toFeaturedAdBlockUIModel(
        ad: Ad,
        extras: Extras
    ): RealEstateBlockUIModel.FeaturedAd = RealEstateBlockUIModel.FeaturedAd(
        adId = requireNotNull(ad.id),
        images = ad.imagesUrls,
        isUrgent = ad.isUrgent,
        title = ad.subject.orEmpty(),
        price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
        pricePerSquareMeters = ad.parameters.pricePerSquareMeter?.toFormattedPricePerSquareMeter(),
        isPro = ad.isCompanyAd,
        isNew = ad.parameters.isNewPropertySale,
        location = ad.locationLabel.orEmpty(),
        publicationDate = ad.formattedDate.orEmpty(),
        isBookmarked = ad.isSaved
    )
}
