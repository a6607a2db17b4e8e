/*
 * Test double for PubDatalayerKeywords that never writes to the keyword list it is given. Most
 * setters do nothing. A few copy their arguments into public fields that a test reads after
 * running the code under test. The fields are never reset, so each holds the value from the most
 * recent call until the test clears it.
 */
package fr.ixvator.libraries.pubtracker.datalayer.fakes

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
import fr.ixvator.libraries.pubtracker.datalayer.AdDepositTrackingData
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerKeywords
import java.util.Calendar

class FakePubDatalayerKeywords : PubDatalayerKeywords {

    /**
     * Set by both setAdType overloads to "offre", whatever ad type is passed, null included.
     */
    var adTypeParams: String? = null
    /**
     * Holds parent category name first and category name second; the ids are not recorded.
     */
    var adCategoriesForWeboramaParams: Pair<String, String>? = null
    /**
     * Holds city first and zip code second, from the AdDepositTrackingData overload only.
     */
    var adAdLocationParams: Pair<String, String>? = null
    /**
     * Holds the raw device id passed in, so a null argument overwrites an earlier value with null.
     */
    var isDeviceAaidParam: String? = null
    var isPageTypeParam: String? = null
    /**
     * Holds the userIsPart flag as given, null included.
     */
    var userTypeParam: Boolean? = null
    var userIdParam: String? = null

    override fun setAdType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, adType: OldAdType?) {
        // The adType argument is ignored, so a test cannot tell old and new ad types apart through
        // this field.
        adTypeParams = "offre"
    }

    override fun setAdType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, adType: AdType?) {
        adTypeParams = "offre"
    }

    override fun setAppVersion(pubTrackingKeywords: MutableList<PubTrackingKeyword>, version: String?) {}
    override fun setGeofencing(pubTrackingKeywords: MutableList<PubTrackingKeyword>, geofencing: PubGeofencingModel?) {}
    override fun setAdSubject(pubTrackingKeywords: MutableList<PubTrackingKeyword>, subject: String?) {}

    override fun setAdZalraRixField(
        pubTrackingKeywords: MutableList<PubTrackingKeyword>,
        zalraRixFieldMap: Map<String, String?>,
    ) = Unit

    override fun setCategories(
        pubTrackingKeywords: MutableList<PubTrackingKeyword>,
        parentCategoryName: String?,
        categoryName: String?,
    ) {}

    override fun setCategoriesForWeborama(
        pubTrackingKeywords: MutableList<PubTrackingKeyword>,
        parentCategoryName: String?,
        parentCategoryId: String?,
        categoryName: String?,
        categoryId: String?,
    ) {
        // Throws NullPointerException when either name is null, so tests calling this path must
        // provide both names.
        adCategoriesForWeboramaParams = Pair(parentCategoryName!!, categoryName!!)
    }

    override fun setBookable(pubTrackingKeywords: MutableList<PubTrackingKeyword>, pubSearchRequestModel: PubSearchRequestModel) {}
    override fun setPlatform(pubTrackingKeywords: MutableList<PubTrackingKeyword>) {}
    override fun setAdPrice(pubTrackingKeywords: MutableList<PubTrackingKeyword>, price: String?) {}
    override fun setAdParameters(pubTrackingKeywords: MutableList<PubTrackingKeyword>, parameters: List<AdParam>?) {}
    override fun setTitleOnly(pubTrackingKeywords: MutableList<PubTrackingKeyword>, titleOnly: Boolean?) {}

    override fun setAdLocation(pubTrackingKeywords: MutableList<PubTrackingKeyword>, adDepositTrackingData: AdDepositTrackingData) {
        // Throws NullPointerException when city or zipCode is null; a test can build valid data
        // with Random.nextAdDepositTrackingData.
        adAdLocationParams = Pair(adDepositTrackingData.city!!, adDepositTrackingData.zipCode!!)
    }

    /**
     * The Location overload records nothing, so adAdLocationParams only reflects calls made with
     * AdDepositTrackingData.
     */
    override fun setAdLocation(
        pubTrackingKeywords: MutableList<PubTrackingKeyword>,
        location: Location?,
        city: String?,
    ) = Unit

    override fun setLocations(
        pubTrackingKeywords: MutableList<PubTrackingKeyword>,
        pubSearchRequestModel: PubSearchRequestModel,
    ) = Unit

    /**
     * The no-op setters from here on leave no trace, so tests cannot check whether they were
     * called.
     */
    override fun setSearchKeywords(pubTrackingKeywords: MutableList<PubTrackingKeyword>, keywords: String?) {}
    override fun setSearchOfferType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, partIncluded: Boolean, proIncluded: Boolean) {}
    override fun setUrgentOnly(pubTrackingKeywords: MutableList<PubTrackingKeyword>, urgentOnly: Boolean?) {}
    override fun setPubFormat(pubTrackingKeywords: MutableList<PubTrackingKeyword>, gmaPubFormat: GmaPubFormat, pubPosition: Int?) {}
    override fun setNativeType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, nativeType: GmaNativeType) {}
    override fun setGeolocation(pubTrackingKeywords: MutableList<PubTrackingKeyword>, latitude: Double?, longitude: Double?, radiusKm: Int?) {}
    override fun setEnumFilters(pubTrackingKeywords: MutableList<PubTrackingKeyword>, enumFilters: Map<String?, List<String>?>?) {}
    override fun setRangeFilters(pubTrackingKeywords: MutableList<PubTrackingKeyword>, rangeFilters: Map<String?, RangeItem?>?) {}
    /**
     * Unlike the no-op setters, the next four record their argument without any check or change.
     */
    override fun setDeviceAaid(pubTrackingKeywords: MutableList<PubTrackingKeyword>, deviceAaid: String?) {
        isDeviceAaidParam = deviceAaid
    }

    override fun setPageType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, pageType: String?) {
        isPageTypeParam = pageType
    }

    override fun setUserType(pubTrackingKeywords: MutableList<PubTrackingKeyword>, userIsPart: Boolean?) {
        userTypeParam = userIsPart
    }

    override fun setUserId(pubTrackingKeywords: MutableList<PubTrackingKeyword>, userId: String?) {
        userIdParam = userId
    }

    /**
     * The remaining setters are no-ops, so tests cannot see PPID, SDK version, login, last-search,
     * check-in and check-out, hashed id or user position values.
     */
    override fun setPpid(pubTrackingKeywords: MutableList<PubTrackingKeyword>, usidh: String?) = Unit
    override fun setPubSdkVersion(pubTrackingKeywords: MutableList<PubTrackingKeyword>, sdkVersion: String) = Unit
    override fun setUserLoggedProPart(pubTrackingKeywords: MutableList<PubTrackingKeyword>, isUserLoggedIn: Boolean, isPart: Boolean) = Unit
    override fun setLastSearchKeywords(pubTrackingKeywords: MutableList<PubTrackingKeyword>, lastSearchKeywords: List<String>) = Unit
    override fun setCheckIn(pubTrackingKeywords: MutableList<PubTrackingKeyword>, checkIn: Calendar?) = Unit
    override fun setCheckOut(pubTrackingKeywords: MutableList<PubTrackingKeyword>, checkOut: Calendar?) = Unit
    override fun setHashedUserId(pubTrackingKeywords: MutableList<PubTrackingKeyword>, userId: String?) = Unit
    override fun setUserGeolocation(pubTrackingKeywords: MutableList<PubTrackingKeyword>, userGeolocation: LatLng?) = Unit
}
