package fr.ixvator.libraries.pubtracker.datalayer

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.common.LatLng
import app.tracking2.PubTrackingKeyword
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubType

/**
 * Each method assembles the full keyword list for one ad placement, combining the setters with
 * context such as user, location and geofencing.
 */
interface PubDatalayerManager {
    /**
     * Builds list of tracking keywords containing the Listing information.
     *
     * @param pubSearchRequestModel the search request
     * @param deviceAaid the device aaid
     * @param userGeolocation the [LatLng] of the user
     * @param isGeolocAllowed boolean to check if localisation is allowed
     * @param user the current user
     * @param pubPositionInListing the placement of the pub in the listing
     * @param pubType the pub type
     * @param pubGeofencingModel the geofencing information
     * @param isBigNative whether the native is a big one
     * @param lastSearchKeywords the last search keywords of the user
     * @return list of keywords
     */
    fun createListingNativeKeywords(
        pubSearchRequestModel: PubSearchRequestModel,
        deviceAaid: String,
        userGeolocation: LatLng?,
        isGeolocAllowed: Boolean,
        user: User,
        pubPositionInListing: Int,
        pubType: PubType,
        pubGeofencingModel: PubGeofencingModel?,
        isBigNative: Boolean,
        lastSearchKeywords: List<String>
    ): List<PubTrackingKeyword>

    /**
     * Builds list of tracking keywords containing the video Listing information.
     *
     * @param pubSearchRequestModel the search request
     * @param deviceAaid the device aaid
     * @param userGeolocation the [LatLng] of the user
     * @param isGeolocAllowed boolean to check if localisation is allowed
     * @param user the current user
     * @param pubGeofencingModel the geofencing information
     * @param lastSearchKeywords the last search keywords of the user
     * @return list of keywords
     */
    fun createVideoListingKeywords(
        pubSearchRequestModel: PubSearchRequestModel,
        deviceAaid: String,
        userGeolocation: LatLng?,
        isGeolocAllowed: Boolean,
        user: User,
        pubGeofencingModel: PubGeofencingModel?,
        lastSearchKeywords: List<String>
    ): List<PubTrackingKeyword>

    /**
     * Builds list of pub keywords containing the AdView information.
     *
     * @param ad the ad
     * @param parentCategory the parent category of the ad
     * @param deviceAaid the device aaid
     * @param user the current user
     * @param userGeolocation the [LatLng] of the user
     * @param pubGeofencingModel the geofencing information
     * @param lastSearchKeywords the last search keywords of the user
     * @return list of keywords
     */
    fun createBannerAdViewKeywords(
        ad: Ad,
        parentCategory: Category?,
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
        lastSearchKeywords: List<String>
    ): List<PubTrackingKeyword>

    /**
     * Create button text keywords.
     */
    fun createButtonTextKeywords(
        ad: Ad,
        parentCategory: Category?,
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
        lastSearchKeywords: List<String>
    ): List<PubTrackingKeyword>

    /**
     * Interstitials carry no ad or search context, only device, user, location and geofencing.
     */
    fun createInterstitialKeywords(
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?
    ): List<PubTrackingKeyword>

    /**
     * Build the home header keywords.
     *
     * @param deviceAaid The device id
     * @param user  The current user
     * @param userGeolocation The user latitude and longitude
     * @param pubGeofencingModel The geofencing information
     * @return List of keywords
     */
    fun createHomeHeaderKeywords(
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?
    ): List<PubTrackingKeyword>

    /**
     * Fill the keywords during the category tracking.
     *
     * @param deviceAaid The device id
     * @param user  The current user
     * @param userGeolocation The user latitude and longitude
     * @param pubGeofencingModel The geofencing information
     * @return List of keywords
     */
    fun createSponsoredTopCatKeywords(
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?
    ): List<PubTrackingKeyword>

    /**
     * Build the sponsored content video keywords
     *
     * @param deviceAaid The device id
     * @param user  The current user
     * @param userGeolocation The user latitude and longitude
     * @param pubGeofencingModel The geofencing information
     * @return List of keywords
     */
    fun createSponsoredContentTeaserVideoKeywords(
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?
    ): List<PubTrackingKeyword>

    /**
     * Build the sponsored content video keywords
     *
     * @param videoSectionIndex The video section index
     * @param deviceAaid The device id
     * @param user  The current user
     * @param userGeolocation The user latitude and longitude
     * @param pubGeofencingModel The geofencing information
     * @return List of keywords
     */
    fun createValraRenVideoSectionKeywords(
        videoSectionIndex: Int,
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?
    ): List<PubTrackingKeyword>
}
