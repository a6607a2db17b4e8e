/*
 * Builds ad-targeting keyword lists. PubTrackingKeywords holds the key names, and each extension
 * function appends zero or more key-to-values pairs to a MutableList that the caller owns. A
 * caller creates one list and calls whichever setters apply, so pairs land in call order. Nothing
 * merges or removes duplicates, so a key such as SELLER, CITY or REGION appears twice if two
 * setters both write it. Most setters add nothing on null input, but setUrgentOnly and
 * setTitleOnly always add a pair.
 */
package fr.ixvator.entities.pub

import com.oblera.domain.messaging.utils.isNotEmpty
import fr.ixvator.dalrotix.entities.DepositLocation
import fr.ixvator.common.extensions.toIntString
import fr.ixvator.common.android.utils.LBCStringUtil
import fr.ixvator.common.utils.PubTrackingUtils
import fr.ixvator.core.ad.AdDetailFeature
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.common.Location
import fr.ixvator.core.references.City
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.RangeItem
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Holds only key names; the setters below build the values, and several keys are written by more
 * than one setter.
 */
object PubTrackingKeywords {
    // :::::::::::::::::::::::::::::::::::
    // //////////// PUB KEYWORDS ////////////
    // :::::::::::::::::::::::::::::::::::
    const val LAT = "latitude"
    const val LON = "longitude"
    const val RADIUS = "rayonkm"
    const val CAT = "cat"
    const val SUB_CAT = "subcat"
    const val ZIP_CODE = "zipcode"
    const val PRICE = "price"
    const val TITLE = "title"
    const val PAGE_TYPE = "pagetype"
    const val CITY = "city"
    /**
     * Written as a single value by setAdLocation(Location) and as a list of distinct formatted
     * regions by setLocations.
     */
    const val REGION = "R"
    const val DEPARTMENT = "D"
    const val DEVICE_ID = "device_id"
    const val PT1 = "pt1"
    const val CHECK_IN = "datemin"
    const val CHECK_OUT = "datemax"
    const val AD_TYPE = "ad_type"
    /**
     * Shared by setUser, which writes one of two values from a Boolean, and setSearchOfferType,
     * which can also write a third value when both seller kinds are included.
     */
    const val SELLER = "offer"
    const val URGENT_ONLY = "urgent_only"
    const val TITLE_ONLY = "title_only"
    const val TRUE_RESOLUTION = "trueresolution"
}

/**
 * Maps the four OldAdType constants onto two values. The when is used as an expression, so it must
 * stay exhaustive. Null adds nothing.
 */
fun MutableList<Pair<String, List<String>>>.setAdType(adType: OldAdType?) {
    if (adType != null) {
        val adTypeString = when (adType) {
            OldAdType.APPLICATION -> "demande"
            OldAdType.LET -> "offre"
            OldAdType.RENT -> "demande"
            OldAdType.OFFER -> "offre"
        }
        add(PubTrackingKeywords.AD_TYPE to listOf(adTypeString))
    }
}

/**
 * Applies the same two-value mapping to AdType, matched by subtype.
 */
fun MutableList<Pair<String, List<String>>>.setAdType(adType: AdType?) {
    if (adType != null) {
        val adTypeString = when (adType) {
            is AdType.Buy -> "demande"
            is AdType.Sell -> "offre"
            is AdType.Let -> "offre"
            is AdType.Rent -> "demande"
        }
        add(PubTrackingKeywords.AD_TYPE to listOf(adTypeString))
    }
}

/**
 * Null adds nothing. Otherwise getFormattedPrice normalises the price, and text it cannot parse is
 * kept as it is.
 */
fun MutableList<Pair<String, List<String>>>.setAdPrice(price: String?) {
    price?.let {
        add(
            PubTrackingKeywords.PRICE to listOf(
                getFormattedPrice(it)
            )
        )
    }
}

fun MutableList<Pair<String, List<String>>>.setAdSubject(subject: String?) {
    subject?.let {
        // A non-null subject is still skipped when the cleaner returns null.
        LBCStringUtil.cleanStringForTracking(it)?.let { cleanedSubject ->
            add(
                PubTrackingKeywords.TITLE to listOf(
                    cleanedSubject
                )
            )
        }
    }
}

/**
 * Each Location field is added only when it is set. City does not depend on location and is added
 * even when location is null. For example, a location with only a zip code plus a city yields
 * zipcode and then city.
 */
fun MutableList<Pair<String, List<String>>>.setAdLocation(location: Location?, city: String? = null) {
    location?.let {
        it.department?.let {
            add(
                PubTrackingKeywords.DEPARTMENT to listOf(
                    PubTrackingUtils.getFormattedDepartment(it)
                )
            )
        }

        it.region?.let {
            add(
                PubTrackingKeywords.REGION to listOf(
                    PubTrackingUtils.getFormattedRegion(it)
                )
            )
        }
        it.zipCode?.let { zipCode ->
            add(
                PubTrackingKeywords.ZIP_CODE to listOf(
                    zipCode
                )
            )
        }
    }
    city?.let {
        add(
            PubTrackingKeywords.CITY to listOf(
                it
            )
        )
    }
}

/**
 * Unlike the Location overload, this adds both zip code and city whenever the location is
 * non-null, without checking either field.
 */
fun MutableList<Pair<String, List<String>>>.setAdLocation(location: DepositLocation?) {
    location?.let {
        add(
                PubTrackingKeywords.ZIP_CODE to listOf(
                        it.zipcode
                )
        )
        add(
                PubTrackingKeywords.CITY to listOf(it.city)
        )
    }
}

/**
 * Each feature supplies its own keyword name. Features whose key or value is null or empty are
 * dropped, and the rest are added in list order.
 */
fun MutableList<Pair<String, List<String>>>.setAdParameters(parameters: List<AdDetailFeature>?) {
    parameters?.forEach { (key, value) ->
        if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
            add(key to listOf(value))
        }
    }
}

/**
 * Nothing is added without a category name, even when a parent is given. With both names, the
 * parent goes under cat and the category under subcat. With only the category, it goes under cat.
 */
fun MutableList<Pair<String, List<String>>>.setCategories(parentCategoryName: String?, categoryName: String?) {
    if (categoryName != null) {
        if (parentCategoryName != null) {
            add(
                PubTrackingKeywords.CAT to listOf(
                    parentCategoryName
                )
            )
            add(
                PubTrackingKeywords.SUB_CAT to listOf(
                    categoryName
                )
            )
        } else {
            add(
                PubTrackingKeywords.CAT to listOf(
                    categoryName
                )
            )
        }
    }
}

fun MutableList<Pair<String, List<String>>>.setCheckIn(checkIn: Calendar?) {
    checkIn?.let {
        // Creates a new formatter on each call and writes the date as eight digits: year, month,
        // day.
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(it.time)?.let { checkInDate ->
            add(PubTrackingKeywords.CHECK_IN to listOf(checkInDate))
        }
    }
}

fun MutableList<Pair<String, List<String>>>.setCheckOut(checkOut: Calendar?) {
    checkOut?.let {
        // Uses the same format as setCheckIn, stored under the checkout key.
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(it.time)?.let { checkOutDate ->
            add(PubTrackingKeywords.CHECK_OUT to listOf(checkOutDate))
        }
    }
}

fun MutableList<Pair<String, List<String>>>.setDeviceAaid(deviceAaid: String?) {
    deviceAaid?.let {
        add(
            PubTrackingKeywords.DEVICE_ID to listOf(
                deviceAaid
            )
        )
    }
}

/**
 * Each map entry becomes one pair: the map key is the keyword name and the value is a list copy of
 * its array.
 */
fun MutableList<Pair<String, List<String>>>.setEnumFilters(enumFilters: Map<String, Array<String>>?) {
    enumFilters?.forEach { enumFilter ->
        add(enumFilter.key to enumFilter.value.toList())
    }
}

/**
 * Empty lists are treated like null, so no key is written with an empty value list. Regions and
 * departments are formatted and then de-duplicated. Cities are de-duplicated as objects before
 * their labels are taken, and zip codes skip cities that have none, so the CITY and ZIP_CODE lists
 * can differ in length.
 */
fun MutableList<Pair<String, List<String>>>.setLocations(
    regions: List<Region>?,
    departments: List<Department>?,
    citiesZipCodes: List<City>?
) {
    // Set regions
    regions
        ?.let { if (it.isNotEmpty()) it else null }
        ?.also { add(PubTrackingKeywords.REGION to PubTrackingUtils.getFormattedRegions(it).distinct()) }

    // Set departments
    departments
        ?.let { if (it.isNotEmpty()) it else null }
        ?.also { add(PubTrackingKeywords.DEPARTMENT to PubTrackingUtils.getFormattedDepartments(it).distinct()) }

    // Set cities and zip codes
    citiesZipCodes?.let { if (it.isNotEmpty()) it else null }?.also {
        add(PubTrackingKeywords.CITY to it.distinct().map { city -> city.label })
    }

    citiesZipCodes?.let { if (it.isNotEmpty()) it else null }?.also {
        add(PubTrackingKeywords.ZIP_CODE to it.mapNotNull { city -> city.zipCode })
    }
}

/**
 * Each bound is added on its own, with the range name suffixed. For example, price with min 100
 * and max null gives only (pricemin, [100]).
 */
fun MutableList<Pair<String, List<String>>>.setRangeFilters(rangeFilters: Map<String, RangeItem>?) {
    rangeFilters?.forEach { (rangeName, rangeItem) ->
        rangeItem.min?.let { min ->
            add(
                rangeName + "min" to
                    listOf(
                        min.toString()
                    )
            )
        }
        rangeItem.max?.let { max ->
            add(
                rangeName + "max" to
                    listOf(
                        max.toString()
                    )
            )
        }
    }
}

/**
 * Free-text search is cleaned by PubTrackingUtils.cleanString before it is stored under pt1.
 */
fun MutableList<Pair<String, List<String>>>.setKeywords(keywords: String?) {
    keywords?.let {
        add(
            PubTrackingKeywords.PT1 to listOf(
                PubTrackingUtils.cleanString(it)
            )
        )
    }
}

fun MutableList<Pair<String, List<String>>>.setTrueResolution(trueResolution: String?) {
    trueResolution?.let {
        add(
            PubTrackingKeywords.TRUE_RESOLUTION to listOf(
                it
            )
        )
    }
}

/**
 * True writes part, false writes pro, and null adds nothing.
 */
fun MutableList<Pair<String, List<String>>>.setUser(userIsPart: Boolean?) {
    userIsPart?.let {
        add(
            PubTrackingKeywords.SELLER to listOf(
                if (it) "part" else "pro"
            )
        )
    }
}

fun MutableList<Pair<String, List<String>>>.setPageType(pageType: String?) {
    pageType?.let {
        add(
            PubTrackingKeywords.PAGE_TYPE to listOf(
                it
            )
        )
    }
}

/**
 * All three values are required; if any is null, nothing is added. The radius is multiplied by
 * 1000, so 10 becomes 10000. It is added before latitude and longitude.
 */
fun MutableList<Pair<String, List<String>>>.setGeolocation(latitude: Double?, longitude: Double?, radiusKm: Int?) {
    if (latitude != null && longitude != null && radiusKm != null) {
        add(
            PubTrackingKeywords.RADIUS to listOf(
                (radiusKm * 1000).toString()
            )
        )
        add(
            PubTrackingKeywords.LAT to listOf(
                latitude.toString()
            )
        )
        add(
            PubTrackingKeywords.LON to listOf(
                longitude.toString()
            )
        )
    }
}

/**
 * Both flags true gives toutes, a single true flag gives its own value, and no true flag gives
 * null, so nothing is added.
 */
fun MutableList<Pair<String, List<String>>>.setSearchOfferType(partIncluded: Boolean, proIncluded: Boolean) {
    val sellerSearched = when {
        partIncluded && proIncluded -> "toutes"
        partIncluded -> "part"
        proIncluded -> "pro"
        else -> null
    }
    sellerSearched?.let {
        add(
            PubTrackingKeywords.SELLER to listOf(
                it
            )
        )
    }
}

/**
 * Always adds a pair, even for null; the stored text comes from toIntString.
 */
fun MutableList<Pair<String, List<String>>>.setUrgentOnly(urgentOnly: Boolean?) {
    add(
        PubTrackingKeywords.URGENT_ONLY to listOf(
            urgentOnly.toIntString()
        )
    )
}

/**
 * Always adds a pair, in the same way as setUrgentOnly.
 */
fun MutableList<Pair<String, List<String>>>.setTitleOnly(titleOnly: Boolean?) {
    add(
        PubTrackingKeywords.TITLE_ONLY to listOf(
            titleOnly.toIntString()
        )
    )
}

/**
 * Parses with the default locale's NumberFormat and returns the resulting Number's text, so 1500
 * stays 1500. Parsing stops at the first character it cannot read, so 12abc gives 12. A failed
 * parse is logged and the raw input is returned, so callers always get a string.
 */
private fun getFormattedPrice(price: String): String {
    return try {
        NumberFormat.getInstance(Locale.getDefault()).parse(price).toString()
    } catch (e: NumberFormatException) {
        Timber.e(e)
        price
    } catch (e: ParseException) {
        Timber.e(e)
        price
    }
}
