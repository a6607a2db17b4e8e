/*
 * Builds the key/value targeting keywords attached to ad requests from search criteria, ad
 * details, device data and user data. Every method takes a caller-owned mutable list of
 * PubTrackingKeyword and appends zero or more entries to it; nothing is returned or read back. The
 * list passed in is the only shared state, so entries keep the order of the calls, and a key such
 * as "offer", "cat", "city" or "zipcode" appears more than once when several setters write it.
 * Most setters add nothing for null or blank input, but a few always append an entry.
 */
package fr.ixvator.libraries.pubtracker.datalayer

import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.common.LatLng
import app.tracking2.PubTrackingKeyword
import fr.ixvator.core.pub.to
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Location
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.libraries.pubcore.models.GmaNativeType
import fr.ixvator.libraries.pubcore.models.GmaPubFormat
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import fr.ixvator.libraries.standardlibraryextensions.toIntString
import fr.ixvator.tracking.extensions.StringExtensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import okio.ByteString.Companion.encode

/**
 * Injected through a no-argument constructor and holds only a constant pattern, so one instance
 * can serve any number of lists and its setters can be called in any order.
 */
class PubDatalayerKeywordsImpl @Inject constructor() : PubDatalayerKeywords {

    /**
     * Pattern shared by setCheckIn and setCheckOut, producing an eight-digit year, month and day
     * string with no separators.
     */
    private val PUB_DATALAYER_DATE_FORMAT = "yyyyMMdd"

    /**
     * Each map entry becomes one keyword under its own key, with every value passed through
     * cleanKeyValue. A null map adds nothing, while an entry holding an empty list still adds a
     * keyword with an empty value list.
     */
    override fun setEnumFilters(pubTrackingKeywords: MutableList<PubTrackingKeyword>, enumFilters: Map<String, List<String>>?) {
        enumFilters?.forEach { pair ->
            val key = pair.key
            val value = pair.value
            val cleanedValue = value.map { it.cleanKeyValue() }
            pubTrackingKeywords += key.to(cleanedValue)
        }
    }

    /**
     * Each range adds up to two keywords, named by suffixing the filter key. For example, key
     * "price" with min 100 and max unset gives only "pricemin" = ["100"]. Bounds are converted
     * with toInt before being turned into text.
     */
    override fun setRangeFilters(pubTrackingKeywords: MutableList<PubTrackingKeyword>, rangeFilters: Map<String, RangeItem>?) {
        rangeFilters?.forEach { entry ->
            entry.value.min?.let {
                pubTrackingKeywords += (entry.key + "min").to(listOf(it.toInt().toString()))
            }
            entry.value.max?.let {
                pubTrackingKeywords += (entry.key + "max").to(listOf(it.toInt().toString()))
            }
        }
    }

    /**
     * Null or blank keywords are skipped, so the non-null assertion below cannot fail.
     */
    override fun setSearchKeywords(pubTrackingKeywords: MutableList<PubTrackingKeyword>, keywords: String?) {
        if (keywords.isNullOrBlank().not()) {
            pubTrackingKeywords += "search".to(listOf(keywords!!.cleanKeyValue()))
        }
    }

    /**
     * Always appends "lsk", even when the list is empty, which gives a keyword with no values.
     */
    override fun setLastSearchKeywords(pubTrackingKeywords: MutableList<PubTrackingKeyword>, lastSearchKeywords: List<String>) {
        pubTrackingKeywords += "lsk".to(lastSearchKeywords.map { it.cleanKeyValue() })
    }

    /**
     * The version is sent as given, without cleaning, and only when it is not blank.
     */
    override fun setAppVersion(pubTrackingKeywords: MutableList<PubTrackingKeyword>, version: String?) {
        if (version.isNullOrBlank().not()) {
            pubTrackingKeywords += PubTrackingKeyword("lbcver", listOf(version!!))
        }
    }

    override fun setPubSdkVersion(pubTrackingKeywords: MutableList<PubTrackingKeyword>, sdkVersion: String) {
        pubTrackingKeywords += PubTrackingKeyword("sdkver", listOf(sdkVersion))
    }

    /**
     * The when is used as an expression, so it must cover every OldAdType constant; null returns
     * before anything is added.
     */
    override fun setAdType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, adType: OldAdType?) {
        val type = when (adType) {
            null -> return
            OldAdType.OFFER, OldAdType.LET -> "offre"
            OldAdType.APPLICATION, OldAdType.RENT -> "demande"
        }
        pubTrackingKeywords += "ad_type".to(listOf(type))
    }

    /**
     * Same keyword as the OldAdType overload: Let and Sell map to "offre", and Buy and Rent map to
     * "demande".
     */
    override fun setAdType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, adType: AdType?) {
        val type = when (adType) {
            null -> return
            is AdType.Buy, is AdType.Rent -> "demande"
            is AdType.Let, is AdType.Sell -> "offre"
        }
        pubTrackingKeywords += "ad_type".to(listOf(type))
    }

    /**
     * Blank prices are skipped; the text sent is whatever PubDatalayerUtils.getFormattedPrice
     * returns for the raw string.
     */
    override fun setAdPrice(pubTrackingKeywords: MutableList<PubTrackingKeyword>, price: String?) {
        if (price.isNullOrBlank().not()) {
            pubTrackingKeywords += "price".to(listOf(PubDatalayerUtils.getFormattedPrice(price!!)))
        }
    }

    /**
     * A blank categoryName suppresses both keys, even when a parent is given. With a parent, "cat"
     * holds the parent and "subcat" holds the child; without one, the child alone goes under
     * "cat". Each name is first replaced by the categoryToSanitize entry for its id, if there is
     * one.
     */
    override fun setCategoriesForWeborama(pubTrackingKeywords: MutableList<PubTrackingKeyword>, parentCategoryName: String?, parentCategoryId: String?, categoryName: String?, categoryId: String?) {
        if (categoryName.isNullOrBlank()) return

        if (parentCategoryName != null) {
            val parentCategoryNameSanitized = parentCategoryId.sanitizeCategoryNameForWeborama(categoryName = parentCategoryName)
            val categoryNameSanitized = categoryId.sanitizeCategoryNameForWeborama(categoryName = categoryName)

            pubTrackingKeywords += "cat".to(listOf(parentCategoryNameSanitized))
            pubTrackingKeywords += "subcat".to(listOf(categoryNameSanitized))
        } else {
            val parentCategoryNameSanitized = categoryId.sanitizeCategoryNameForWeborama(categoryName = categoryName)
            pubTrackingKeywords += "cat".to(listOf(parentCategoryNameSanitized))
        }
    }

    /**
     * The receiver is the category id used as the lookup key; the display name is returned only
     * when the map has no entry for that id.
     */
    private fun String?.sanitizeCategoryNameForWeborama(categoryName: String): String {
        return PubDatalayerKeywords.categoryToSanitize[this] ?: categoryName
    }

    /**
     * Same layout as setCategoriesForWeborama but sends the names unchanged; a blank categoryName
     * returns before the parent is checked.
     */
    override fun setCategories(
        pubTrackingKeywords: MutableList<PubTrackingKeyword>,
        parentCategoryName: String?,
        categoryName: String?
    ) {
        when {
            categoryName.isNullOrBlank() -> return
            parentCategoryName != null -> {
                pubTrackingKeywords += "cat".to(listOf(parentCategoryName))
                pubTrackingKeywords += "subcat".to(listOf(categoryName))
            }
            else -> {
                pubTrackingKeywords += "cat".to(listOf(categoryName))
            }
        }
    }

    /**
     * Blank subjects are skipped; non-blank ones are cleaned by
     * StringExtensions.cleanStringForTracking before being sent as "title".
     */
    override fun setAdSubject(pubTrackingKeywords: MutableList<PubTrackingKeyword>, subject: String?) {
        if (subject.isNullOrBlank().not()) {
            pubTrackingKeywords += "title".to(listOf(StringExtensions.cleanStringForTracking(subject!!)))
        }
    }

    /**
     * Each remaining field is sent under its own key with the value unchanged; entries with blank
     * values are dropped.
     */
    override fun setAdZalraRixField(pubTrackingKeywords: MutableList<PubTrackingKeyword>, zalraRixFieldMap: Map<String, String>) {
        zalraRixFieldMap.forEach { (key, value) ->
            if (!isSensibleGDPRData(key) && value.isNotBlank()) {
                pubTrackingKeywords += key.to(listOf(value))
            }
        }
    }

    /**
     * Exact, case-sensitive match against two keys, so "Email" or "phone_number" would not be
     * filtered.
     */
    private fun isSensibleGDPRData(key: String): Boolean =
        listOf("email", "phone").contains(key)

    /**
     * Department and region go through PubDatalayerUtils formatting, while zip code and city are
     * sent raw. Each one is added only when it is non-null, and city does not depend on location
     * being present.
     */
    override fun setAdLocation(
        pubTrackingKeywords: MutableList<PubTrackingKeyword>,
        location: Location?,
        city: String?
    ) {
        location?.let {
            it.department?.let {
                pubTrackingKeywords += "D".to(listOf(PubDatalayerUtils.getFormattedDepartment(it)))
            }
            it.region?.let {
                pubTrackingKeywords += "R".to(listOf(PubDatalayerUtils.getFormattedRegion(it)))
            }
            it.zipCode?.let {
                pubTrackingKeywords += "zipcode".to(listOf(it))
            }
        }
        if (city != null) {
            pubTrackingKeywords += "city".to(listOf(city))
        }
    }

    /**
     * Locations are split by subtype, and each group adds a keyword only if it is non-empty.
     * Region and department values are formatted and then de-duplicated, while city names and zip
     * codes drop nulls and blanks but are not de-duplicated.
     */
    override fun setLocations(pubTrackingKeywords: MutableList<PubTrackingKeyword>, pubSearchRequestModel: PubSearchRequestModel) {
        pubSearchRequestModel.locations?.filterIsInstance<LocationModel.Region>()?.takeIf { it.isNotEmpty() }?.let { regions ->
            pubTrackingKeywords += "R".to(PubDatalayerUtils.getFormattedRegions(regions).distinct())
        }
        pubSearchRequestModel.locations?.filterIsInstance<LocationModel.Department>()?.takeIf { it.isNotEmpty() }?.let { departments ->
            pubTrackingKeywords += "D".to(PubDatalayerUtils.getFormattedDepartments(departments).distinct())
        }
        pubSearchRequestModel.locations?.filterIsInstance<LocationModel.City>()?.mapNotNull { it.city }?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.let { cities ->
            pubTrackingKeywords += "city".to(cities)
        }
        // City zip codes and Place zip codes are appended as two separate "zipcode" keywords
        // rather than merged into one.
        pubSearchRequestModel.locations?.filterIsInstance<LocationModel.City>()?.mapNotNull { it.zipCode }?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.let { zipCodes ->
            pubTrackingKeywords += "zipcode".to(zipCodes)
        }
        pubSearchRequestModel.locations?.filterIsInstance<LocationModel.Place>()?.mapNotNull { it.zipCode }?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.let { zipCodes ->
            pubTrackingKeywords += "zipcode".to(zipCodes)
        }
    }

    /**
     * Parameters with an empty key, or with a null or empty value, are skipped; the rest are sent
     * with cleaned values under their own key.
     */
    override fun setAdParameters(pubTrackingKeywords: MutableList<PubTrackingKeyword>, parameters: List<AdParam>?) {
        parameters?.forEach { (key, value) ->
            if (key.isNotEmpty() && value != null && value.isNotEmpty()) {
                pubTrackingKeywords += key.to(listOf(value.cleanKeyValue()))
                // "car_licence" is also sent as "vehicle_vsp"
                if (key == "car_licence") {
                    pubTrackingKeywords += "vehicle_vsp".to(listOf(value.cleanKeyValue()))
                }
            }
        }
    }

    /**
     * The device id is sent unhashed, and only when it is not blank.
     */
    override fun setDeviceAaid(pubTrackingKeywords: MutableList<PubTrackingKeyword>, deviceAaid: String?) {
        if (deviceAaid.isNullOrBlank().not()) {
            pubTrackingKeywords += "device_id".to(listOf(deviceAaid!!))
        }
    }

    /**
     * All three values are required; if any is null, nothing is added. The radius is sent in
     * metres, so radiusKm 5 becomes "5000", and the coordinates use Double.toString.
     */
    override fun setGeolocation(pubTrackingKeywords: MutableList<PubTrackingKeyword>, latitude: Double?, longitude: Double?, radiusKm: Int?) {
        if (latitude == null || longitude == null || radiusKm == null) {
            return
        }

        pubTrackingKeywords += "rayonkm".to(listOf((radiusKm * 1000).toString()))
        pubTrackingKeywords += "latitude".to(listOf(latitude.toString()))
        pubTrackingKeywords += "longitude".to(listOf(longitude.toString()))
    }

    /**
     * A null location adds nothing; otherwise the latitude and longitude are sent as two separate
     * keywords.
     */
    override fun setUserGeolocation(pubTrackingKeywords: MutableList<PubTrackingKeyword>, userGeolocation: LatLng?) {
        if (userGeolocation == null) {
            return
        }
        pubTrackingKeywords += "lat_user".to(listOf(userGeolocation.latitude.toString()))
        pubTrackingKeywords += "long_user".to(listOf(userGeolocation.longitude.toString()))
    }

    /**
     * Each geofencing field is independent, so only its non-null fields are sent. The poi list is
     * passed whole and skipped when it is empty; every other field becomes a single-value list.
     */
    override fun setGeofencing(pubTrackingKeywords: MutableList<PubTrackingKeyword>, geofencing: PubGeofencingModel?) {
        if (geofencing == null) {
            return
        }

        geofencing.iris?.let {
            pubTrackingKeywords += "gps_iris".to(listOf(it))
        }

        geofencing.zipcode?.let {
            pubTrackingKeywords += "gps_zipcode".to(listOf(it))
        }

        geofencing.poi?.takeIf { it.isNotEmpty() }?.let {
            pubTrackingKeywords += "gps_poi".to(it)
        }

        geofencing.region?.let {
            pubTrackingKeywords += "gps_region".to(listOf(it))
        }

        geofencing.department?.let {
            pubTrackingKeywords += "gps_departement".to(listOf(it))
        }

        geofencing.country?.let {
            pubTrackingKeywords += "gps_pays".to(listOf(it))
        }
    }

    /**
     * The page type is sent unchanged, and only when it is not blank.
     */
    override fun setPageType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, pageType: String?) {
        if (pageType.isNullOrBlank().not()) {
            pubTrackingKeywords += "pagetype".to(listOf(pageType!!))
        }
    }

    /**
     * When both flags are false, offer is null and no keyword is added.
     */
    override fun setSearchOfferType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, partIncluded: Boolean, proIncluded: Boolean) {
        val offer = when {
            partIncluded && proIncluded -> "toutes"
            partIncluded -> "part"
            proIncluded -> "pro"
            else -> null
        }

        if (offer != null) {
            pubTrackingKeywords += "offer".to(listOf(offer))
        }
    }

    /**
     * Always appends a keyword; its value is whatever toIntString gives, including for null.
     */
    override fun setUrgentOnly(pubTrackingKeywords: MutableList<PubTrackingKeyword>, urgentOnly: Boolean?) {
        pubTrackingKeywords += "urgent_only".to(listOf(urgentOnly.toIntString()))
    }

    override fun setTitleOnly(pubTrackingKeywords: MutableList<PubTrackingKeyword>, titleOnly: Boolean?) {
        pubTrackingKeywords += "title_only".to(listOf(titleOnly.toIntString()))
    }

    /**
     * Adds "bookable" = "0" only when the search has no "bookable" enum filter; when that filter
     * is present, nothing is added here.
     */
    override fun setBookable(pubTrackingKeywords: MutableList<PubTrackingKeyword>, pubSearchRequestModel: PubSearchRequestModel) {
        if (pubSearchRequestModel.enumFilters.containsKey("bookable").not()) {
            pubTrackingKeywords += "bookable".to(listOf("0"))
        }
    }

    /**
     * Logged-out users give "0"; logged-in users give "1" when isPart is true and "2" otherwise.
     */
    override fun setUserLoggedProPart(
        pubTrackingKeywords: MutableList<PubTrackingKeyword>,
        isUserLoggedIn: Boolean,
        isPart: Boolean
    ) {
        pubTrackingKeywords += "compte".to(
            listOf(
                when {
                    isUserLoggedIn.not() -> "0"
                    isUserLoggedIn -> if (isPart) "1" else "2"
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
    }

    override fun setHashedUserId(pubTrackingKeywords: MutableList<PubTrackingKeyword>, userId: String?) {
        setEncryptedUserId(pubTrackingKeywords, "usidh", userId)
    }

    override fun setPpid(pubTrackingKeywords: MutableList<PubTrackingKeyword>, usidh: String?) {
        setEncryptedUserId(pubTrackingKeywords, "ppid", usidh)
    }

    /**
     * Shared by setHashedUserId and setPpid. A non-blank input is encoded to UTF-8 bytes by okio,
     * hashed with SHA-256, and sent as 64 lowercase hex characters. Null or blank input adds
     * nothing.
     */
    private fun setEncryptedUserId(pubTrackingKeywords: MutableList<PubTrackingKeyword>, key: String, userId: String?) {
        if (userId.isNullOrBlank().not()) {
            pubTrackingKeywords += key.to(
                listOf(
                    userId!!
                        .encode()
                        .sha256()
                        .hex()
                )
            )
        }
    }

    /**
     * Adds a constant value that does not depend on any input.
     */
    override fun setPlatform(pubTrackingKeywords: MutableList<PubTrackingKeyword>) {
        pubTrackingKeywords += "device".to(listOf("app_android"))
    }

    /**
     * Only NATIVE and SPONSORED_ARTICLE_VIDEO_SECTION append the position to the format value, for
     * example value plus "3" for position 3, or the bare value when the position is null. The
     * other formats ignore pubPosition.
     */
    override fun setPubFormat(
        pubTrackingKeywords: MutableList<PubTrackingKeyword>,
        gmaPubFormat: GmaPubFormat,
        pubPosition: Int?
    ) {
        val pubFormat: String = when (gmaPubFormat) {
            GmaPubFormat.NATIVE -> {
                "${gmaPubFormat.value}${pubPosition ?: ""}"
            }

            GmaPubFormat.SPONSORED_ARTICLE_VIDEO_SECTION -> {
                "${gmaPubFormat.value}${pubPosition ?: ""}"
            }

            else -> gmaPubFormat.value
        }

        pubTrackingKeywords += "format".to(listOf(pubFormat))
    }

    override fun setNativeType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, nativeType: GmaNativeType) {
        pubTrackingKeywords += "native_type".to(listOf(nativeType.value))
    }

    /**
     * Sends the city and zip code raw, each only when it is non-null.
     */
    override fun setAdLocation(pubTrackingKeywords: MutableList<PubTrackingKeyword>, adDepositTrackingData: AdDepositTrackingData) {
        adDepositTrackingData.city?.let {
            pubTrackingKeywords += "city".to(listOf(it))
        }

        adDepositTrackingData.zipCode?.let {
            pubTrackingKeywords += "zipcode".to(listOf(it))
        }
    }

    /**
     * A new formatter is built on each call, so no instance is shared between calls. It formats in
     * the default time zone rather than the Calendar's own time zone.
     */
    override fun setCheckIn(pubTrackingKeywords: MutableList<PubTrackingKeyword>, checkIn: Calendar?) {
        if (checkIn == null) return

        val date = SimpleDateFormat(PUB_DATALAYER_DATE_FORMAT, Locale.getDefault())
            .format(checkIn.time)
        pubTrackingKeywords += "datemin".to(listOf(date))
    }

    /**
     * Mirrors setCheckIn but writes "datemax".
     */
    override fun setCheckOut(pubTrackingKeywords: MutableList<PubTrackingKeyword>, checkOut: Calendar?) {
        if (checkOut == null) return

        val date = SimpleDateFormat(PUB_DATALAYER_DATE_FORMAT, Locale.getDefault())
            .format(checkOut.time)
        pubTrackingKeywords += "datemax".to(listOf(date))
    }

    /**
     * Writes the same "offer" key as setSearchOfferType, so calling both adds two "offer" entries.
     */
    override fun setUserType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, userIsPart: Boolean?) {
        if (userIsPart != null) {
            pubTrackingKeywords += "offer".to(listOf(if (userIsPart) "part" else "pro"))
        }
    }

    /**
     * Unlike the hashed variants, this sends the id unchanged and skips only null, so a blank id
     * is still sent.
     */
    override fun setUserId(pubTrackingKeywords: MutableList<PubTrackingKeyword>, userId: String?) {
        if (userId == null) return

        pubTrackingKeywords += "userid".to(listOf(userId))
    }
}
