/*
 * Declares the setters that fill ad-targeting keywords. Each operation receives the list of
 * PubTrackingKeyword to work on plus one piece of context, such as search filters, categories,
 * user identity, location, device data, versions or pub format. No setter returns a value and the
 * list is typed as a read-only List, so any effect has to go through the keyword objects or the
 * implementing object. The companion map holds fixed labels for certain category ids.
 */
package fr.ixvator.libraries.pubtracker.datalayer

import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.common.LatLng
import app.tracking2.PubTrackingKeyword
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Location
import fr.ixvator.core.search.RangeItem
import fr.ixvator.libraries.pubcore.models.GmaNativeType
import fr.ixvator.libraries.pubcore.models.GmaPubFormat
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel

import java.util.Calendar

import kotlin.jvm.JvmField

import org.jetbrains.annotations.VisibleForTesting

/**
 * Most value parameters are nullable, so implementations have to handle a missing value for each.
 * The offer-type and login booleans, the search request model, the field map, the deposit data,
 * the SDK version, the last search keywords, the native type and the pub format are non-null.
 */
interface PubDatalayerKeywords {
    /**
     * Both flags are independent, so all four combinations can reach an implementation, including
     * the one where neither kind is included.
     */
    fun setSearchOfferType(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        partIncluded: Boolean,
        proIncluded: Boolean
    )

    /**
     * The two overloads differ only in the ad type class. A bare null argument matches both and
     * does not compile, so callers must pass a typed value.
     */
    fun setAdType(pubTrackingKeywords: List<PubTrackingKeyword>, adType: OldAdType?)
    fun setAdType(pubTrackingKeywords: List<PubTrackingKeyword>, adType: AdType?)
    /**
     * Each map key is one filter mapped to its selected values. The whole map may be null, and any
     * value list may be empty.
     */
    fun setEnumFilters(pubTrackingKeywords: List<PubTrackingKeyword>, enumFilters: Map<String, List<String>>?)

    /**
     * Define the page type.
     *
     * @param pageType the page type
     */
    fun setPageType(pubTrackingKeywords: List<PubTrackingKeyword>, pageType: String?)

    /**
     * Define if the user is logged into a professional account or not
     *
     * @param isPart
     * @param isUserLoggedIn
     */
    fun setUserLoggedProPart(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        isUserLoggedIn: Boolean,
        isPart: Boolean
    )

    /**
     * Define the hash of the user ID
     *
     * @param userId
     */
    fun setHashedUserId(pubTrackingKeywords: List<PubTrackingKeyword>, userId: String?)
    /**
     * Takes the raw search text as one nullable string, unlike the list taken by
     * setLastSearchKeywords.
     */
    fun setSearchKeywords(pubTrackingKeywords: List<PubTrackingKeyword>, keywords: String?)

    fun setAdSubject(pubTrackingKeywords: List<PubTrackingKeyword>, subject: String?)
    fun setAdPrice(pubTrackingKeywords: List<PubTrackingKeyword>, price: String?)
    /**
     * Takes category names only. The weborama variant below also takes the parent and child
     * category ids.
     */
    fun setCategories(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        parentCategoryName: String?,
        categoryName: String?
    )

    /**
     * Define categories for weborama
     *
     * @param parentCategoryName name of parent category
     * @param parentCategoryId id of parent category
     * @param categoryName name of category
     * @param categoryId id of category
     */
    fun setCategoriesForWeborama(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        parentCategoryName: String?,
        parentCategoryId: String?,
        categoryName: String?,
        categoryId: String?
    )

    fun setAdParameters(pubTrackingKeywords: List<PubTrackingKeyword>, parameters: List<AdParam>?)

    /**
     * Geolocation
     *
     * @param latitude
     * @param longitude
     * @param radiusKm
     */
    fun setGeolocation(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        latitude: Double?,
        longitude: Double?,
        radiusKm: Int?
    )

    /**
     * Takes a single LatLng, unlike setGeolocation, which takes separate nullable coordinates and
     * a radius.
     */
    fun setUserGeolocation(pubTrackingKeywords: List<PubTrackingKeyword>, userGeolocation: LatLng?)

    fun setUserId(pubTrackingKeywords: List<PubTrackingKeyword>, userId: String?)
    fun setUserType(pubTrackingKeywords: List<PubTrackingKeyword>, userIsPart: Boolean?)
    /**
     * The identifier arrives as usidh, separate from the user id given to setUserId and the id
     * given to setHashedUserId.
     */
    fun setPpid(pubTrackingKeywords: List<PubTrackingKeyword>, usidh: String?)
    /**
     * Uses the same map type as AdDepositTrackingData.zalraRixFieldMap. The map is non-null, so
     * having no fields must be passed as an empty map.
     */
    fun setAdZalraRixField(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        zalraRixFieldMap: Map<String, String>
    )

    /**
     * Platform
     *
     * @param pubTrackingKeywords
     */
    fun setPlatform(pubTrackingKeywords: List<PubTrackingKeyword>)

    /**
     * Native type
     *
     * @param pubTrackingKeywords
     * @param nativeType
     */
    fun setNativeType(pubTrackingKeywords: List<PubTrackingKeyword>, nativeType: GmaNativeType)

    /**
     * A nullable Boolean allows three states (true, false and unset); setUrgentOnly follows the
     * same pattern.
     */
    fun setTitleOnly(pubTrackingKeywords: List<PubTrackingKeyword>, titleOnly: Boolean?)
    fun setUrgentOnly(pubTrackingKeywords: List<PubTrackingKeyword>, urgentOnly: Boolean?)
    /**
     * Receives the whole search request rather than a location, so the implementation picks the
     * location data out of it. setBookable reads the same model.
     */
    fun setLocations(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        pubSearchRequestModel: PubSearchRequestModel
    )

    /**
     * A call with only a location uses a null city and resolves to this overload. The next
     * overload takes its city and zip code from the deposit data instead.
     */
    fun setAdLocation(pubTrackingKeywords: List<PubTrackingKeyword>, location: Location?, city: String? = null)
    fun setAdLocation(pubTrackingKeywords: List<PubTrackingKeyword>, adDepositTrackingData: AdDepositTrackingData)
    /**
     * Both the map and each RangeItem may be null, so a filter key can be present with no range.
     */
    fun setRangeFilters(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        rangeFilters: Map<String, RangeItem?>?
    )

    fun setBookable(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        pubSearchRequestModel: PubSearchRequestModel
    )

    /**
     * The app version here is nullable, while the SDK version given to setPubSdkVersion is
     * required.
     */
    fun setAppVersion(pubTrackingKeywords: List<PubTrackingKeyword>, version: String?)

    fun setPubSdkVersion(pubTrackingKeywords: List<PubTrackingKeyword>, sdkVersion: String)

    fun setDeviceAaid(pubTrackingKeywords: List<PubTrackingKeyword>, deviceAaid: String?)

    /**
     * The list is non-null, so having no previous searches is expressed as an empty list.
     */
    fun setLastSearchKeywords(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        lastSearchKeywords: List<String>
    )

    fun setGeofencing(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        geofencing: PubGeofencingModel?
    )

    /**
     * Pub format.
     *
     * @param gmaPubFormat
     * @param pubPosition Position of the pub in the ad listing.
     */
    fun setPubFormat(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        gmaPubFormat: GmaPubFormat,
        pubPosition: Int?
    )

    /**
     * Check in date.
     */
    fun setCheckIn(pubTrackingKeywords: List<PubTrackingKeyword>, checkIn: Calendar?)

    /**
     * Check out date.
     */
    fun setCheckOut(pubTrackingKeywords: List<PubTrackingKeyword>, checkOut: Calendar?)

    /**
     * Maps category id strings to fixed labels written in the lowercase, underscore-separated form
     * that cleanKeyValue produces. An id not in the map has no entry, and get returns null for it.
     */
    companion object {
        // @JvmField exposes the map to Java as a field with no getter, and @VisibleForTesting
        // marks it as reachable from tests.
        @JvmField
        @VisibleForTesting
        val categoryToSanitize =
            mapOf(
                "33" to "offres_emploi",
                "16" to "photo_audio_video",
                "96" to "papeterie_fournitures",
                "52" to "jardin_plantes",
                "29" to "sport_plein_air",
                "61" to "equipements_restaurants_hotels",
                "62" to "equipements_fournitures_bureau",
                "63" to "equipements_commerces_marches",
                "82" to "tablettes_liseuses"
            )
    }
}
