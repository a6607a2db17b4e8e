package fr.ixvator.feature.deposit.entities

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.ad.AdDetailFeature
import fr.ixvator.core.ad.AdState
import fr.ixvator.core.ad.GeoProvider
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.ad.MapMode
import fr.ixvator.core.ad.Reverse
import fr.ixvator.core.ad.ShopInfo
import fr.ixvator.core.common.Location
import fr.ixvator.core.references.City
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.references.ReferenceRepository
import kotlinx.android.parcel.Parcelize

/**
 * AdDeposit object
 *
 * @param id The ad listId
 * @param subject The ad subject
 * @param body The ad body
 * @param phone The phone number
 * @param location The ad location
 * @param phonePrivate The phone is publicly displayed or not
 * @param isSalesmanNotAllowed The salesman are allowed or not
 * @param date The ad date
 * @param formattedDate The formatted ad date
 * @param isCompanyAd The ad is company ad or not
 * @param siren The ad siren
 * @param storeId The ad store id
 * @param isImported The ad is imported ad or not
 * @param category The ad category
 * @param name The ad username
 * @param city The ad city
 * @param zipcode The ad zipcode
 * @param formattedLocationLabel The formatted label of the ad's location
 * @param formattedLocationValue The formatted value of the ad's location
 * @param adType the ad type
 * @param isUrgent Is the ad urgent or not
 * @param price ad price
 * @param priceRangeFormatted The price range
 * @param imageCount The ad Image count
 * @param imagesUrls the ad list of image's urls
 * @param highQualityImagesUrls The ad list of high quality image's urls
 * @param imagesIdsFromServer The list of the ad images uuids
 * @param thumbUrl The thumbnail's url
 * @param thumbHdUrl The hd thumbnail's url
 * @param parameters the ad parameters
 * @param password the ad password
 * @param adId the ad adId
 * @param isPackBooster true if the ad boosted with the pack booster
 * @param isSaved true if the ad is saved
 * @param latitude The ad latitude
 * @param longitude The ad longitude
 * @param isShape True if the geolocation comes from a correction
 */
@Parcelize
data class AdDeposit(
    @SerializedName("id") var id: String? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("body") var body: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("location") var location: Location = Location(),
    @SerializedName("phonePrivate") var phonePrivate: Boolean = false,
    @SerializedName("isSalesmanNotAllowed") var isSalesmanNotAllowed: Boolean = true,
    @SerializedName("date") var date: String? = null,
    @SerializedName("formattedDate") var formattedDate: String? = null,
    @SerializedName("isCompanyAd") var isCompanyAd: Boolean = false,
    @SerializedName("siren") var siren: String? = null,
    @SerializedName("storeId") var storeId: String? = null,
    @SerializedName("isImported") var isImported: Boolean = false,
    @SerializedName("category") var category: OldCategory? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("zipcode") var zipcode: String? = null,
    @SerializedName("formattedLocationLabel") var formattedLocationLabel: String? = null,
    @SerializedName("formattedLocationValue") var formattedLocationValue: String? = null,
    @SerializedName("adType") var adType: OldAdType? = null,
    @SerializedName("isUrgent") var isUrgent: Boolean = false,
    @SerializedName("isSubTopList") var isTopList: Boolean = false,
    @SerializedName("price") var price: String? = null,
    @SerializedName("priceRangeFormatted") var priceRangeFormatted: String? = null,
    @SerializedName("imageCount") var imageCount: Int = 0,
    @SerializedName("imagesUrls") var imagesUrls: MutableList<String?> = arrayListOf(),
    @SerializedName("highQualityImagesUrls") var highQualityImagesUrls: MutableList<String?> = arrayListOf(),
    @SerializedName("imagesIdsFromServer") var imagesIdsFromServer: MutableList<String?> = arrayListOf(),
    @SerializedName("thumbUrl") var thumbUrl: String? = null,
    @SerializedName("thumbHdUrl") var thumbHdUrl: String? = null,
    @SerializedName("parameters") var parameters: MutableList<AdDetailFeature> = arrayListOf(),
    @SerializedName("password") var password: String? = null,
    @SerializedName("adId") var adId: String? = null,
    @SerializedName("isPackBooster") var isPackBooster: Boolean = false,
    @SerializedName("isSaved") var isSaved: Boolean = false,
    @SerializedName("latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") var longitude: Double = 0.0,
    @SerializedName("geoSource") var geoSource: GeoSource? = null,
    @SerializedName("geoProvider") var geoProvider: GeoProvider? = null,
    @SerializedName("isShape") var isShape: Boolean = false,
    @SerializedName("address") var address: String? = null,
    @SerializedName("softAddress") var softAddress: String? = null,
    @SerializedName("mapMode") var mapMode: MapMode? = null,
    @SerializedName("viewStat") var viewStat: Int = 0,
    @SerializedName("mailStat") var mailStat: Int = 0,
    @SerializedName("phoneStat") var phoneStat: Int = 0,
    @SerializedName("proRedirectionStat") var proRedirectionStat: Int = 0,
    @SerializedName("isAlu") var isFeatured: Boolean = false,
    @SerializedName("zalroRenRedirect") var zalroRenRedirect: String? = null,
    @SerializedName("hasPhotoSup") var hasPhotoSup: Boolean = false,
    @SerializedName("adState") var adState: AdState = AdState(),
    @SerializedName("isInShop") var isInShop: Boolean = false,
    @SerializedName("shopInfo") var shopInfo: ShopInfo = ShopInfo(),
    @SerializedName("hasPhone") var hasPhone: Boolean = false,
    @SerializedName("agencyRatesLink") var agencyRatesLink: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("draftId") var draftId: Long? = null,
    @SerializedName("localPictureIds") var localPictureIds: MutableList<String?> = arrayListOf()
) : Parcelable {

    /**
     * Check if there are any data for the ad
     */
    fun isEmpty(): Boolean {
        // The ad counts as empty only when every listed field is unset. The adType check requires
        // OFFER, so an ad whose adType is null is never empty. Phone, location, coordinates,
        // password and the image id lists are not checked at all.
        return (subject.isNullOrEmpty()
                && body.isNullOrEmpty()
                && date.isNullOrEmpty()
                && formattedDate.isNullOrEmpty()
                && isCompanyAd == false
                && siren.isNullOrEmpty()
                && storeId.isNullOrEmpty()
                && category == null
                && name.isNullOrEmpty()
                && city.isNullOrEmpty()
                && zipcode.isNullOrEmpty()
                && formattedLocationLabel.isNullOrEmpty()
                && formattedLocationValue.isNullOrEmpty()
                && adType == OldAdType.OFFER
                && price.isNullOrEmpty()
                && priceRangeFormatted.isNullOrEmpty()
                && imagesUrls.isEmpty()
                && parameters.isEmpty())
    }

    /**
     * Add the ad parameter to the feature list.
     */
    fun addParameter(parameter: AdDetailFeature) {
        // The null-or-empty branch and the add-at-end branch do the same thing; either way a
        // parameter whose id is not already present is appended after the existing ones.
        if (!parameters.isNullOrEmpty()) {
            var isReplace = false
            var index = 0

            // Only the first entry with a matching id is remembered, because isReplace is set on
            // the first hit and blocks later ones. If duplicates already exist, only the earliest
            // one is overwritten and the rest are kept.
            parameters.forEachIndexed { i, adDetailFeature ->
                if (!isReplace && adDetailFeature.id == parameter.id) {
                    index = i
                    isReplace = true
                }
            }

            if (isReplace) {
                // Replacing in place keeps the parameter at its original position in the list
                // instead of moving it to the end.
                parameters[index] = parameter
            } else {
                parameters.add(parameter)
            }
        } else {
            parameters.add(parameter)
        }
    }

    /**
     * Check if a parameters is set for an ad
     */
    fun isParameterAvailable(paramName: String): Boolean {
        // This check compares ids exactly, unlike getAdParameterById.
        return parameters.any { p -> p.id == paramName }
    }

    /**
     * Set the geolocation of the ad
     */
    fun setCompleteGeolocation(
        referenceRepository: ReferenceRepository,
        reverse: Reverse,
        latLng: LatLng?,
        mapMode: MapMode,
        geoSource: GeoSource,
        geoProvider: GeoProvider
    ) {
        // mapMode is stored first and then passed to both address builders below. A change to the
        // mode therefore changes the address text that is saved.
        this.mapMode = mapMode
        // The zip code is written both inside the City and directly on the location, so the two
        // values start out equal.
        this.location.city = City(reverse.city, reverse.zipCode)
        this.location.zipCode = reverse.zipCode
        // The region must be looked up before the department, because the department is resolved
        // from the region returned here.
        this.location.region = referenceRepository.getRegionById(reverse.region)
        // The department id is searched only inside the region just assigned, so a department is
        // found only when it belongs to reverse.region.
        this.location.department = this.location.region.getDepartmentByAdInsertionId(reverse.department)

        // When latLng is null, latitude and longitude keep their previous values rather than being
        // reset. With the default of 0.0, an ad that never received coordinates stays at 0.0, 0.0.
        latLng?.let {
            latitude = it.latitude
            longitude = it.longitude
        }

        this.geoSource = geoSource
        this.geoProvider = geoProvider

        // address and softAddress are always overwritten from the reverse result, even when latLng
        // is null.
        address = reverse.getConcatAddress(mapMode)
        softAddress = reverse.getConcatAddressSoft(mapMode)
    }

    fun getAdParameterById(id: String): AdDetailFeature? {
        // Comparison ignores case, and the first match in list order is returned. The result is
        // null when no parameter has this id.
        return parameters.firstOrNull { it.id.equals(id, true) }
    }
}
