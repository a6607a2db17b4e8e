/*
 * Collects the values of an ad in a mutable holder and turns them into an `Ad` with `build()`. A
 * caller sets any of the `var` properties, through the constructor or afterwards, and then calls
 * `build()`, which reads each property at that moment and passes it to `Ad`. No call order is
 * needed, and properties that are never set keep their defaults. Most properties keep their name
 * in `Ad`, but `brand` is passed as `carBrand`.
 */
package fr.ixvator.libraries.adfactory

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.core.ad.GeoProvider
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location

/**
 * Some defaults are not empty values: `isSalesmanNotAllowed` starts as true, `status` as
 * `AdStatus.Unknown`, and `location` and `parameters` as freshly built objects, so callers must
 * clear them on purpose. Because the class is a data class, `copy()` gives an independent builder
 * that starts from the same values, and equality compares every property. In `build()`, `id`,
 * `subject` and `body` are passed by position, so they depend on those being the first three
 * parameters of `Ad`. Each `build()` call makes a new `Ad`, and setting a property afterwards does
 * not change an ad already built.
 */
data class AdBuilder(
    var id: String? = null,
    var subject: String? = null,
    var body: String? = null,
    var location: Location = Location(),
    var isSalesmanNotAllowed: Boolean = true,
    var date: String? = null,
    var formattedDate: String? = null,
    var isCompanyAd: Boolean = false,
    var siren: String? = null,
    var category: Category? = null,
    var name: String? = null,
    var adType: OldAdType? = null,
    var isUrgent: Boolean = false,
    var isOptionFeatured: Boolean = false,
    var isTopList: Boolean = false,
    var price: Price? = null,
    var calendar: AdCalendar? = null,
    var imageCount: Int = 0,
    var imagesUrls: List<String> = listOf(),
    var highQualityImagesUrls: List<String> = listOf(),
    var thumbUrl: String? = null,
    var parameters: AdParams = AdParams(),
    var variantId: String? = null,
    var isPackBooster: Boolean = false,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var geoSource: GeoSource? = null,
    var geoProvider: GeoProvider? = null,
    var isShape: Boolean = false,
    var viewStat: Int = 0,
    var mailStat: Int = 0,
    var phoneStat: Int = 0,
    var proRedirectionStat: Int = 0,
    var isFeatured: Boolean = false,
    var zalroRenRedirect: String? = null,
    var adBookingRedirect: String? = null,
    var hasPhotosup: Boolean = false,
    var hasPhone: Boolean = false,
    var agencyRatesLink: String? = null,
    var url: String? = null,
    var isEligibleToUrgentOption: Boolean = false,
    var isEligibleToBumpOption: Boolean = false,
    var isEligibleToPhotoSupOption: Boolean = false,
    var isEligibleToAluOption: Boolean = false,
    var userId: String? = null,
    var status: AdStatus = AdStatus.Unknown,
    var ownerType: String? = null,
    var hasOption: Boolean = false,
    var brand: String? = null
) {
    // Fields not held by the builder keep the defaults of Ad
    fun build() = Ad(
        id,
        subject,
        body,
        location = location,
        isSalesmanNotAllowed = isSalesmanNotAllowed,
        date = date,
        formattedDate = formattedDate,
        isCompanyAd = isCompanyAd,
        siren = siren,
        category = category,
        name = name,
        adType = adType,
        isUrgent = isUrgent,
        isOptionFeatured = isOptionFeatured,
        isTopList = isTopList,
        price = price,
        calendar = calendar,
        imageCount = imageCount,
        imagesUrls = imagesUrls,
        highQualityImagesUrls = highQualityImagesUrls,
        thumbUrl = thumbUrl,
        parameters = parameters,
        variantId = variantId,
        isPackBooster = isPackBooster,
        carBrand = brand,
        latitude = latitude,
        longitude = longitude,
        geoSource = geoSource,
        geoProvider = geoProvider,
        isShape = isShape,
        viewStat = viewStat,
        mailStat = mailStat,
        phoneStat = phoneStat,
        proRedirectionStat = proRedirectionStat,
        isFeatured = isFeatured,
        zalroRenRedirect = zalroRenRedirect,
        adBookingRedirect = adBookingRedirect,
        hasPhotosup = hasPhotosup,
        hasPhone = hasPhone,
        agencyRatesLink = agencyRatesLink,
        url = url,
        isEligibleToUrgentOption = isEligibleToUrgentOption,
        isEligibleToBumpOption = isEligibleToBumpOption,
        isEligibleToPhotoSupOption = isEligibleToPhotoSupOption,
        isEligibleToAluOption = isEligibleToAluOption,
        userId = userId,
        status = status,
        ownerType = ownerType,
        hasOption = hasOption
    )
}
