/*
 * Builds randomized Ad instances for tests, drawing field values from the receiving Random. nextAd
 * is the single builder: every argument defaults to a random or neutral value, it maps those
 * arguments onto the Ad constructor, then hands the result to an optional configure block. The
 * shipping and parcel helpers call nextAd with only one AdParam set, leaving every other field
 * random. The date default is formatted with RECEIVED_DATE_FORMAT, so generated dates match that
 * pattern.
 */
package fr.ixvator.core.ad

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location
import fr.ixvator.core.search.nextCategory
import fr.ixvator.core.search.nextLocation
import fr.ixvator.libraries.standardlibraryextensions.PlaceHolderExtension
import fr.ixvator.libraries.standardlibraryextensions.nextFormattedDateString
import fr.ixvator.libraries.standardlibraryextensions.nextLatitude
import fr.ixvator.libraries.standardlibraryextensions.nextLongitude
import fr.ixvator.libraries.standardlibraryextensions.nextPlaceHolderUrl
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl

import kotlin.jvm.JvmOverloads
import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

/**
 * Received date format example 2014-04-13 13:45:03
 */
public const val RECEIVED_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

/**
 * Callers override only the arguments their test depends on. formattedDate, calendar, variantId
 * and ownerType default to null and adStatus to Unknown rather than to random values. Fields with
 * no matching argument, such as body, the counters and shopInfo, always get random values, while
 * pro, hasTouristTax and hasVrTour are fixed to false and internalId to null. A parameters list
 * that is already an AdParams is passed through unchanged; any other list is wrapped in a new
 * AdParams. JvmOverloads generates Java overloads that drop trailing defaulted arguments.
 */
@TestOnly
@JvmOverloads
public fun Random.nextAd(
    id: String = nextListId(),
    category: Category? = nextCategory(),
    userId: String? = nextString(),
    zalroRenRedirect: String? = nextString(),
    adType: OldAdType = OldAdType.values().random(Random),
    isFeatured: Boolean = nextBoolean(),
    parameters: List<AdParam> = listOf(),
    location: Location = nextLocation(),
    latitude: Double = nextLatitude(),
    longitude: Double = nextLongitude(),
    isSaved: Boolean = nextBoolean(),
    isCompanyAd: Boolean = nextBoolean(),
    isShape: Boolean = nextBoolean(),
    isTopList: Boolean = nextBoolean(),
    subject: String = nextString(),
    url: String = nextStringUrl(),
    adStatus: AdStatus = AdStatus.Unknown,
    date: String = nextFormattedDateString(format = RECEIVED_DATE_FORMAT),
    formattedDate: String? = null,
    calendar: AdCalendar? = null,
    adBookingRedirect: String? = nextString(),
    price: Price? = nextPrice(),
    name: String = nextString(),
    hasPhone: Boolean = nextBoolean(),
    phone: String = nextString(),
    agencyRatesLink: String? = nextString(),
    imageCount: Int = nextInt(),
    thumbUrl: String? = nextPlaceHolderUrl(375, 300, PlaceHolderExtension.JPG),
    isPackBooster: Boolean = nextBoolean(),
    isSalesmanNotAllowed: Boolean = nextBoolean(),
    isUrgent: Boolean = nextBoolean(),
    imagesUrls: List<String> = List(nextInt(until = 10)) { nextString() },
    highQualityImagesUrls: List<String> = List(nextInt(until = 10)) { nextString() },
    variantId: String? = null,
    ownerType: String? = null,
    isImported: Boolean = nextBoolean(),
    configure: (Ad.() -> Unit) = { },
    brand: String = nextString(),

): Ad {
    // Random values are drawn in this argument order
    val ad = Ad(
        adState = AdState(),
        companyName = nextString(),
        body = nextString(),
        contactName = nextString(),
        contactEmail = nextString(),
        geoProvider = GeoProvider.values().random(Random),
        geoSource = GeoSource.values().random(Random),
        bookable = nextBoolean(),
        isActive = nextBoolean(),
        hasVideo = nextBoolean(),
        isOffer = nextBoolean(),
        public = nextBoolean(),
        contactCount = nextInt(),
        mapRadius = MapMode.values().random(Random),
        parameters = if (parameters is AdParams) parameters else AdParams(parameters),
        url = nextString(),
        favoriteCount = nextInt(),
        shareCount = nextInt(),
        shopInfo = nextShopInfo(),
        storeId = nextString(),
        companyBackLinkUrl = nextString(),
        viewCount = nextInt(),
        id = id,
        subject = subject,
        phone = phone,
        location = location,
        salesmanNotAllowed = isSalesmanNotAllowed,
        date = date,
        prettyDate = formattedDate,
        isProfessional = isCompanyAd,
        imported = isImported,
        category = category,
        name = name,
        type = adType,
        urgent = isUrgent,
        pro = false,
        topList = isTopList,
        price = price,
        calendar = calendar,
        imageCount = imageCount,
        imagesUrls = imagesUrls,
        highQualityImagesUrls = highQualityImagesUrls,
        imageUrl = thumbUrl,
        internalId = null,
        pid = variantId,
        packBooster = isPackBooster,
        brand = brand,
        saved = isSaved,
        longitude = longitude,
        latitude = latitude,
        isShape = isShape,
        featured = isFeatured,
        zalroRenRedirect = zalroRenRedirect,
        adBookingRedirect = adBookingRedirect,
        hasPhone = hasPhone,
        agencyRatesLink = agencyRatesLink,
        adUrl = url,
        hasTouristTax = false,
        userId = userId,
        adStatus = adStatus,
        ownerType = ownerType,
        hasVrTour = false
    )
    // configure runs only after the Ad is fully built and every random value has been drawn, so it
    // can change fields that have no argument of their own. The default block does nothing.
    configure(ad)
    return ad
}

/**
 * Produces an Ad whose only parameter is shipping_type. The value goes to nextAdParam unchanged,
 * including null, so tests can cover a missing shipping type.
 */
@TestOnly
public fun Random.nextAdWithShippingType(shippingType: String?): Ad {
    return nextAd(
        parameters = listOf(
            nextAdParam(key = "shipping_type", value = shippingType)
        )
    )
}

/**
 * Uses the list form of nextAdParam, so a single shipping_type key carries several values. The
 * list goes through unchanged, including when it is null.
 */
@TestOnly
public fun Random.nextAdWithShippingTypes(shippingTypes: List<String>?): Ad {
    return nextAd(
        parameters = listOf(
            nextAdParam(key = "shipping_type", values = shippingTypes)
        )
    )
}

/**
 * The cost is stored as its cents count in decimal text. For example, a Price with 1250 cents
 * becomes the shipping_cost value "1250".
 */
@TestOnly
public fun Random.nextAdWithShippingCost(shippingCost: Price): Ad {
    return nextAd(
        parameters = listOf(
            nextAdParam(key = "shipping_cost", value = shippingCost.cents.toString())
        )
    )
}

/**
 * Generate Ad with estimated_parcel_weight for testing shipping.
 */
@TestOnly
public fun Random.nextAdWithParcelWeight(parcelWeight: Int?): Ad {
    // The safe call keeps a null weight as a null value instead of turning it into text. A weight
    // of 3 becomes "3".
    return nextAd(
        parameters = listOf(
            nextAdParam(key = "estimated_parcel_weight", value = parcelWeight?.toString())
        )
    )
}
