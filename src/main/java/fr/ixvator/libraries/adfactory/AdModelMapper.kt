/*
 * Turns an API ad into a filled AdBuilder, copying identity, text, status, type, vacation
 * calendar, owner, location, images, attributes, documents, videos, entitlements and counters.
 * Category and region are resolved against the lists passed to the constructor. An unmatched
 * category does not stop mapping: a placeholder is used and an AdFactoryCategoryException is sent
 * to the crash reporter instead of being thrown. Nullable sections of the API ad are applied only
 * when present, so absent sections leave those builder fields untouched.
 */
package fr.ixvator.libraries.adfactory

import ad.metadata.AdState
import app.ad.AdBuilder
import app.ad.parseDateToCalendar
import app.welletra.crashReporter
import app.welletra.logTag
import app.welletra.toLogMessage
import app.logging.LogLevel
import app.logging.Logging
import app.price.withDefaultValue
import app.ui.info.toAdParam
import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.core.ad.AdDocument
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.core.ad.AdVideo
import fr.ixvator.core.ad.Counters
import fr.ixvator.core.ad.GeoProvider
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.City
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location
import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd
import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd.Status

abstract class AdModelMapper(
    private val regions: List<Region>,
    private val categories: List<Category>
) {
    /**
     * Maps an API ad to an [AdBuilder].
     */
    public fun toAd(abstractApiAd: AbstractApiAd): AdBuilder = AdBuilder().apply {
        id = abstractApiAd.listId
        val categoryId = abstractApiAd.categoryId
        // Takes the first category with an equal id; with no match it uses an Unknown placeholder
        // with two empty strings and only logs the exception. The message can name the ad because
        // id is set first.
        category = categories.find { category -> category.id == categoryId } ?: Category(
            CategoryId.Unknown.toString(),
            "",
            ""
        ).also {
            crashReporter().logException(
                AdFactoryCategoryException("Retrieved Category for id $categoryId is null, something is wrong ! The ad id is $id")
            )
        }
        subject = abstractApiAd.subject
        hasPhone = abstractApiAd.hasPhone
        body = abstractApiAd.body
        url = abstractApiAd.url
        // Each API status maps to one AdState, and a null status maps to Unknown.
        status = when (abstractApiAd.status) {
            Status.ACTIVE -> AdState.Active
            Status.INACTIVE -> AdState.Inactive
            Status.PAUSED -> AdState.Paused
            Status.REFUSED -> AdState.Refused
            Status.DELETED -> AdState.Deleted
            Status.OUT_OF_STOCK -> AdState.OutOfStock
            null -> AdState.Unknown
        }
        variantId = abstractApiAd.variantId
        val apiAdType = abstractApiAd.adType
        // Only "demand" and "offer" set adType here; any other value, including null, leaves it
        // unset.
        when (apiAdType) {
            "demand" -> adType = OldAdType.APPLICATION
            "offer" -> adType = OldAdType.OFFER
        }
        // The lease_type key is matched ignoring case, and its value refines the type: "let" on an
        // offer becomes LET, "rent" on a demand becomes RENT, and other pairs keep the type set
        // just above.
        abstractApiAd.attributes
            ?.find { it?.key.equals("lease_type", ignoreCase = true) }
            ?.value?.let { leaseType ->
                when (leaseType) {
                    "let" -> {
                        if (apiAdType == "offer") {
                            adType = OldAdType.LET
                        }
                    }

                    "rent" -> {
                        if (apiAdType == "demand") {
                            adType = OldAdType.RENT
                        }
                    }
                }
            }

        abstractApiAd.vacationCalendar?.let { vacationCalendar ->
            val dates: List<AdCalendar.Date> = vacationCalendar.rentalsDates.orEmpty()
                .mapNotNull {
                    // Each rental date is built inside its own try. An entry whose "yyyy-MM-dd"
                    // parsing throws is logged at WARN and mapped to null, so mapNotNull drops it
                    // without losing the other dates. The type is matched against AdStatus values
                    // ignoring case, and no match gives a null status.
                    try {
                        AdCalendar.Date(
                            status = AdStatus.entries.find { status ->
                                status.value.equals(
                                    it?.type.orEmpty(), ignoreCase = true
                                )
                            },
                            startDate = it?.startDate?.parseDateToCalendar("yyyy-MM-dd"),
                            endDate = it?.endDate?.parseDateToCalendar("yyyy-MM-dd"),
                            priceInCents = it?.price?.let { Price(it.toLong()) },
                        )
                    } catch (e: Exception) {
                        val logger = Logging.logger
                        if (logger.isLoggable(LogLevel.WARN)) {
                            logger.log(LogLevel.WARN, this.logTag(), e.toLogMessage())
                        }
                        null
                    }
                }
            // An absent price or one of zero or below becomes null before withDefaultValue. For
            // example, priceMinInCents 0 is handled the same way as a missing value.
            calendar = AdCalendar(
                pricePerStayInCents = vacationCalendar.pricePerStayInCents?.takeIf { it > 0 }
                    ?.let { Price(it.toLong()) }.withDefaultValue(),
                priceMinInCents = vacationCalendar.priceMinInCents?.takeIf { it > 0 }
                    ?.let { Price(it.toLong()) }.withDefaultValue(),
                rentalsDates = dates
            )
        }

        abstractApiAd.owner?.let {
            isCompanyAd = it.isProAd
            userId = it.userId
            isSalesmanNotAllowed = it.refuseSalesmen
            name = it.name
            siren = it.siren
            ownerType = it.type
        }

        // Latitude and longitude are converted to Double only when present.
        abstractApiAd.location?.let { apiLocation ->
            apiLocation.lat?.let { latitude = it.toDouble() }
            apiLocation.lon?.let { longitude = it.toDouble() }

            val region: Region? =
                apiLocation.regionId?.let { id -> regions.find { region -> region.id == id } }
            // The department is looked up through the matched region, so it is null whenever the
            // region id is absent or unknown.
            val district = region?.getDepartmentById(apiLocation.departmentId)
            location = Location(
                region = region,
                department = district,
                zipCode = apiLocation.zipcode,
                city = if (apiLocation.cityLabel == null) {
                    // Without a cityLabel, City gets only the city and zipcode. With a label, the
                    // label is passed first.
                    City(apiLocation.city, apiLocation.zipcode)
                } else {
                    City(
                        apiLocation.cityLabel!!,
                        apiLocation.city, apiLocation.zipcode
                    )
                },
                address = apiLocation.address,
                countryId = apiLocation.countryId,
                district = apiLocation.district
            )

            // A source or provider string matching no enum value sets the field to null.
            apiLocation.source?.let { source ->
                geoSource = GeoSource.entries.find { it.value == source }
            }
            apiLocation.provider?.let { provider ->
                geoProvider = GeoProvider.entries.find { it.value == provider }
            }
            isShape = apiLocation.isShape
        }

        abstractApiAd.images?.let {
            imageCount = it.imageCount
            thumbUrl = it.thumbUrl
            // Null entries are removed, and a missing list becomes an empty list. Gallery URLs go
            // into parameters.
            imagesUrls = it.urls?.filterNotNull() ?: emptyList()
            parameters = it.galleryUrls?.filterNotNull() ?: emptyList()
        }

        // Every non-null attribute is converted with toAdParam, and no attributes at all gives an
        // empty AdParams.
        adParams = AdParams(
            abstractApiAd.attributes?.filterNotNull()?.map { it.toAdParam() }.orEmpty()
        )
        // These keys are matched exactly, with case significant, unlike lease_type, and the
        // valueLabel is read rather than the value.
        agencyRatesLink =
            abstractApiAd.attributes?.find { it?.key == "pro_rates_link" }?.valueLabel
        zalroRenRedirect =
            abstractApiAd.attributes?.find { it?.key == "zalroren_redirect" }?.valueLabel
        adBookingRedirect =
            abstractApiAd.attributes?.find { it?.key == "booking_redirect" }?.valueLabel
        brand = abstractApiAd.brand
        jobCustomerName =
            abstractApiAd.attributes?.find { it?.key == "job_customer_name" }?.valueLabel

        // With no extended attributes or no documents, the result is an empty list. The same holds
        // for videos below.
        adDocuments = (abstractApiAd.extendedAttributes?.documents ?: emptyList()).map { apiAdDocument ->
            AdDocument(
                id = apiAdDocument.id,
                url = apiAdDocument.url,
                displayName = apiAdDocument.displayName,
                contentType = apiAdDocument.contentType
            )
        }

        adVideos = (abstractApiAd.extendedAttributes?.videos ?: emptyList()).map { apiAdVideo ->
            AdVideo(
                url = apiAdVideo.url,
                providerId = apiAdVideo.providerId,
                providerName = apiAdVideo.providerName
            )
        }

        entitlements = abstractApiAd.entitlements ?: listOf()

        // Counters are replaced only when the API sends them, and only favorites is copied.
        abstractApiAd.counters?.let {
            counters = Counters(
                favorites = it.favorites
            )
        }
    }
}
