/*
 * Copies the fields of an AbstractApiAd into an AdBuilder, with one extension function per group
 * of fields, so that AdFactory.builder can run them in turn on one builder. Most extractors start
 * from an optional part of the API ad (owner, location, images, vacation calendar) and leave the
 * builder's properties untouched when that part is null. Category and region lookups use lists
 * passed in by the caller and hold no state of their own. Unreadable dates and malformed calendar
 * entries are logged and dropped, so they do not fail the whole ad.
 */
package fr.ixvator.libraries.adfactory

import androidx.annotation.VisibleForTesting

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.log
import com.fenlelia.libraries.logger.logger

import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.toAdParam
import fr.ixvator.core.ad.toAdStatus
import fr.ixvator.core.ad.GeoProvider
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.City
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.findCategoryById
import fr.ixvator.core.search.Location
import fr.ixvator.libraries.adfactory.AdFactory.Companion.AD_TYPE_ATTRIBUTE_LEASE_TYPE_VALUE_LET
import fr.ixvator.libraries.adfactory.AdFactory.Companion.AD_TYPE_ATTRIBUTE_LEASE_TYPE_VALUE_RENT
import fr.ixvator.libraries.adfactory.AdFactory.Companion.AD_TYPE_DEMAND
import fr.ixvator.libraries.adfactory.AdFactory.Companion.AD_TYPE_OFFER
import fr.ixvator.libraries.adfactory.AdFactory.Companion.RECEIVED_CALENDAR_DATE_FORMAT
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Parses the receiver with the given pattern under Locale.ROOT, so the result does not depend on
 * the device language. Any failure, including a null parse result that requireNotNull turns into
 * an exception, is logged at debug level and gives null.
 */
internal fun String.extractDate(format: String): Calendar? {
    return try {
        val simpleDateFormat = SimpleDateFormat(format, Locale.ROOT)
        CalendarHelper.fromDate(requireNotNull(simpleDateFormat.parse(this)))
    } catch (exception: Exception) {
        log(Logger.Priority.DEBUG) { "${exception.javaClass.simpleName} '$this' as '$format'" }
        log(Logger.Priority.DEBUG) { exception.asLog() }
        null
    }
}

/**
 * The id is assigned before extractAdCategory runs because that function's error report includes
 * the builder's current id.
 */
internal fun AdBuilder.extractPrimaryInformation(
    categories: List<Category>,
    abstractApiAd: AbstractApiAd,
) {
    id = abstractApiAd.listId
    extractAdCategory(categories, abstractApiAd)
    subject = abstractApiAd.subject
    hasPhone = abstractApiAd.hasPhone
    body = abstractApiAd.body
    url = abstractApiAd.url
    status = abstractApiAd.status.toAdStatus()
    variantId = abstractApiAd.variantId
}

/**
 * Looks the category up by id in the caller's list. When nothing matches, it reports an
 * AdFactoryCategoryException and falls back to a Category whose id is the string form of
 * CategoryId.Unknown and whose other two values are empty, so this function never leaves category
 * null.
 */
@VisibleForTesting
internal fun AdBuilder.extractAdCategory(
    categories: List<Category>,
    abstractApiAd: AbstractApiAd,
) {
    val categoryId = abstractApiAd.categoryId
    category = categories.findCategoryById(categoryId).also {
        if (it == null) {
            logger.report(
                AdFactoryCategoryException(
                    "Retrieved Category for id $categoryId is null, something is wrong ! The ad id is $id"
                )
            )
        }
    } ?: Category(CategoryId.Unknown.toString(), "", "")
}

/**
 * Maps the raw ad type first, then lets a lease_type attribute refine it: "offer" with "let" gives
 * LET, "demand" with "rent" gives RENT, and "offer" with "rent" stays OFFER. Any other raw type
 * leaves adType as it was.
 */
internal fun AdBuilder.extractAdType(abstractApiAd: AbstractApiAd) {
    val prevAdType = abstractApiAd.adType
    if (prevAdType == AD_TYPE_DEMAND) {
        adType = OldAdType.APPLICATION
    } else if (prevAdType == AD_TYPE_OFFER) {
        adType = OldAdType.OFFER
    }

    // The attribute key is matched ignoring case, but the lease values below are compared exactly.
    val isLetOrRent = abstractApiAd.attributes
        ?.firstOrNull { it?.key.equals("lease_type", ignoreCase = true) }

    if (isLetOrRent != null) {
        val leaseTypeValue = isLetOrRent.value

        if (leaseTypeValue == AD_TYPE_ATTRIBUTE_LEASE_TYPE_VALUE_LET) {
            if (prevAdType == AD_TYPE_OFFER) {
                adType = OldAdType.LET
            }
        } else if (leaseTypeValue == AD_TYPE_ATTRIBUTE_LEASE_TYPE_VALUE_RENT) {
            if (prevAdType == AD_TYPE_DEMAND) {
                adType = OldAdType.RENT
            }
        }
    }
}

/**
 * Builds a calendar only when the ad has a vacation calendar; a missing list of dates becomes an
 * empty list.
 */
internal fun AdBuilder.extractCalendar(abstractApiAd: AbstractApiAd) {
    abstractApiAd.vacationCalendar?.let {
        calendar = AdCalendar(
            dates = it.rentalsDates.orEmpty()
                .mapNotNull { vacationRentalsDate ->
                    try {
                        AdCalendar.Date(
                            type = AdCalendar.Date.Type.entries.find {
                                it.value.equals(
                                    vacationRentalsDate?.type.orEmpty(),
                                    ignoreCase = true
                                )
                            },
                            startDate = vacationRentalsDate?.startDate?.extractDate(
                                RECEIVED_CALENDAR_DATE_FORMAT
                            ),
                            endDate = vacationRentalsDate?.endDate?.extractDate(
                                RECEIVED_CALENDAR_DATE_FORMAT
                            ),
                            price = vacationRentalsDate?.price?.toLong()?.let(::Price)
                        )
                    } catch (exception: Exception) {
                        log(Logger.Priority.WARN) { exception.asLog() }
                        null
                    }
                },
            minPrice = it.priceMinInCents?.toLong()?.takeIf { minPrice -> minPrice > 0 }?.let(::Price).orZero(),
            pricePerStay = it.pricePerStayInCents?.toLong()?.takeIf { pricePerStay -> pricePerStay > 0 }?.let(::Price).orZero()
        )
    }
}

/**
 * Copies owner fields only when the owner block is present; otherwise the builder keeps its
 * current values.
 */
internal fun AdBuilder.extractOwner(abstractApiAd: AbstractApiAd) {
    abstractApiAd.owner?.let {
        isCompanyAd = it.isProAd
        userId = it.userId
        isSalesmanNotAllowed = it.refuseSalesmen
        name = it.name
        siren = it.siren
        ownerType = it.type
    }
}

internal fun AdBuilder.extractLocalisation(
    regions: List<Region>,
    abstractApiAd: AbstractApiAd,
) {
    abstractApiAd.location?.let { apiLocation ->
        apiLocation.lat?.let { latitude = it.toDouble() }
        apiLocation.lon?.let { longitude = it.toDouble() }
        val region = apiLocation.regionId?.let { regions.getRegionById(it) }
        // The department is searched only inside the matched region, so an unknown region id
        // leaves both region and department null.
        val department = region?.getDepartmentById(apiLocation.departmentId)
        location = Location(
            region = region,
            department = department,
            zipCode = apiLocation.zipcode,
            city = if (apiLocation.cityLabel == null) {
                City.from(name = apiLocation.city, zipCode = apiLocation.zipcode)
            } else {
                City(apiLocation.cityLabel, apiLocation.city, apiLocation.zipcode)
            },
            address = apiLocation.address,
            countryId = apiLocation.countryId
        )
        apiLocation.source?.let { geoSource = GeoSource.fromValue(it) }
        apiLocation.provider?.let { geoProvider = GeoProvider.fromValue(it) }
        isShape = apiLocation.isShape
    }
}

/**
 * Returns the first region with an equal id, so duplicates resolve to the earliest one and no
 * match gives null.
 */
internal fun List<Region>.getRegionById(regionId: String): Region? =
    firstOrNull { it.id == regionId }

/**
 * Drops null URLs inside the lists and turns missing lists into empty ones.
 */
internal fun AdBuilder.extractImages(abstractApiAd: AbstractApiAd) {
    abstractApiAd.images?.let {
        imageCount = it.imageCount
        thumbUrl = it.thumbUrl
        imagesUrls = it.urls.orEmpty().filterNotNull()
        highQualityImagesUrls = it.galleryUrls.orEmpty().filterNotNull()
    }
}

internal fun AdBuilder.extractAttributes(abstractApiAd: AbstractApiAd) {
    // Replaces parameters on every call; it is empty when the ad has no attributes.
    parameters = AdParams(attributes = abstractApiAd.attributes?.filterNotNull()?.map { it.toAdParam() }.orEmpty())
    // Each link takes the valueLabel of the first attribute whose key matches exactly, case
    // included. It is null when no such attribute exists.
    agencyRatesLink = abstractApiAd.attributes
        ?.find { it?.key == "pro_rates_link" }
        ?.valueLabel
    zalroRenRedirect = abstractApiAd.attributes
        ?.find { it?.key == "zalroren_redirect" }
        ?.valueLabel
    adBookingRedirect = abstractApiAd.attributes
        ?.find { it?.key == "booking_redirect" }
        ?.valueLabel
    brand = abstractApiAd.brand
}
