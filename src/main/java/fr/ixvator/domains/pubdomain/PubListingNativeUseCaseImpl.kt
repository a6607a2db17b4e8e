/*
 * Builds ad requests for native listing slots. Both fetchPubRequest overloads collect device,
 * consent, geodata, region and recent-keyword inputs, then pass them to
 * createListingNativePubRequest. That method applies the consent and ad-type rules, builds
 * tracking keywords, the content URL and region names, and adds a unit id computed from the
 * finished request. The AAID, geodata, regions and keywords are loaded once when the instance is
 * built and shared by every request, so only the first fetch can wait on them. Region names come
 * from addSearchedRegionInside, which relies on isLocationInsideRegion to skip names it already
 * added.
 */
package fr.ixvator.domains.pubdomain

import fr.ixvator.core.User
import fr.ixvator.core.common.LatLng
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domain.GetPubUserGeodataUseCase
import fr.ixvator.domain.IsCarouselAvailableUseCase
import fr.ixvator.domain.PubListingNativeRepository
import fr.ixvator.domain.PubListingNativeUseCase
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubSearchRequestModelMapper
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.regiondept.model.Region
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * coroutineScope, qualified with the Default dispatcher type, runs the four eager loads below and
 * the work launched by clear.
 */
class PubListingNativeUseCaseImpl @Inject constructor(
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val getRegionDeptUseCase: GetRegionDeptUseCase,
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val pubContentUrlManager: PubContentUrlManager,
    private val pubDatalayerManager: PubDatalayerManager,
    private val isCarouselAvailableUseCase: IsCarouselAvailableUseCase,
    private val pubListingNativeRepository: PubListingNativeRepository,
    private val pubListingResourcesProvider: PubListingResourcesProvider,
    private val pubSearchRequestModelMapper: PubSearchRequestModelMapper,
    private val getPubUserGeodataUseCase: GetPubUserGeodataUseCase,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val user: Provider<User>,
    @Dispatcher(type = Dispatcher.Type.Default) private val coroutineScope: CoroutineScope,
) : PubListingNativeUseCase {

    // Started once at construction and shared by every request
    private val aaid: Deferred<String> = coroutineScope.async { aaidProvider.getAaidAsync() }
    /**
     * Awaiting a completed Deferred returns the same value each time, so the two geodata awaits in
     * each fetch read one snapshot.
     */
    private val userGeodata: Deferred<PubUserGeodata> = coroutineScope.async { getPubUserGeodataUseCase() }
    /**
     * If loading fails, every later await of this Deferred throws that same failure, so every
     * fetch fails too.
     */
    private val regions: Deferred<List<Region>> = coroutineScope.async { getRegionDeptUseCase.getRegions() }
    /**
     * The keyword list is requested with a count of 5 and is never refreshed, so searches made
     * after construction do not appear in it.
     */
    private val lastSearchKeywords: Deferred<List<String>> = coroutineScope.async { searchRequestModelUseCase.getRecentSearchRequestKeywords(5) }

    /**
     * Returns at once, while the repository is cleared later in coroutineScope, so callers cannot
     * assume it is done when clear returns.
     */
    override fun clear() {
        coroutineScope.launch {
            pubListingNativeRepository.clear()
        }
    }

    /**
     * Overload for an app search model: it maps the model with pubSearchRequestModelMapper and
     * keeps the caller's listingPubType.
     */
    override suspend fun fetchPubRequest(
        position: Int,
        adManager: AdManager,
        listingPubType: PubType,
        searchRequestModel: SearchRequestModel,
        isBigNative: Boolean,
        isSelfPromotion: Boolean,
    ): PubRequest {
        val pubSearchRequest = pubSearchRequestModelMapper.map(searchRequestModel)
        val isTablet = pubListingResourcesProvider.isTablet
        // Only the first fetch can suspend here; once the Deferred has completed, this await
        // returns the cached value.
        val aaidValue = aaid.await()
        val isGeolocAllowed = consentManagementUseCase.isGeolocAllowed()
        val geolocation = userGeodata.await().geolocation
        val isGooglePersonalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed()
        val pubGeofencingModel = userGeodata.await().geofencingModel
        val allRegions = regions.await()
        val recentSearchKeyword = lastSearchKeywords.await()

        return createListingNativePubRequest(
            position,
            adManager,
            listingPubType,
            pubSearchRequest,
            isTablet,
            aaidValue,
            isGeolocAllowed,
            geolocation,
            isGooglePersonalizedAdsAllowed,
            pubGeofencingModel,
            isBigNative,
            isSelfPromotion,
            allRegions,
            recentSearchKeyword,
        )
    }

    /**
     * Overload for an already mapped model; the listing type is always NATIVE, and the other
     * inputs are gathered as in the overload above.
     */
    override suspend fun fetchPubRequest(
        position: Int,
        adManager: AdManager,
        pubSearchRequestModel: PubSearchRequestModel,
        isBigNative: Boolean,
        isSelfPromotion: Boolean,
    ): PubRequest {
        val listingPubType = PubType.NATIVE
        val isTablet = pubListingResourcesProvider.isTablet
        val aaidValue = aaid.await()
        val isGeolocAllowed = consentManagementUseCase.isGeolocAllowed()
        val geolocation = userGeodata.await().geolocation
        val isGooglePersonalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed()
        val pubGeofencingModel = userGeodata.await().geofencingModel
        val allRegions = regions.await()
        val recentSearchKeyword = lastSearchKeywords.await()

        return createListingNativePubRequest(
            position = position,
            adManager = adManager,
            listingPubType = listingPubType,
            pubSearchRequest = pubSearchRequestModel,
            isTablet = isTablet,
            aaidValue = aaidValue,
            isGeolocAllowed = isGeolocAllowed,
            userGeolocation = geolocation,
            isPersonalizedAdsAllowed = isGooglePersonalizedAdsAllowed,
            pubGeofencingModel = pubGeofencingModel,
            isBigNative = isBigNative,
            isSelfPromotion = isSelfPromotion,
            allRegions = allRegions,
            recentSearchKeyword = recentSearchKeyword,
        )
    }

    /**
     * Does no awaiting of its own, since every input arrives as a parameter, and it returns the
     * request with its unit id set.
     */
    fun createListingNativePubRequest(
        position: Int,
        adManager: AdManager,
        listingPubType: PubType,
        pubSearchRequest: PubSearchRequestModel,
        isTablet: Boolean,
        aaidValue: String,
        isGeolocAllowed: Boolean,
        userGeolocation: LatLng?,
        isPersonalizedAdsAllowed: Boolean,
        pubGeofencingModel: PubGeofencingModel?,
        isBigNative: Boolean,
        isSelfPromotion: Boolean,
        allRegions: List<Region>,
        recentSearchKeyword: List<String>,
    ): PubRequest {
        // Self-promotion overrides the listing type: VIDEO_LISTING with isSelfPromotion true gives
        // pubType SELF_PROMOTION.
        val pubType = if (isSelfPromotion) PubType.SELF_PROMOTION else listingPubType
        // Without geolocation consent, both the location and the geofencing model are dropped,
        // even if the geodata has them.
        val geolocation = if (isGeolocAllowed) userGeolocation else null
        val pubGeofencing = if (isGeolocAllowed) pubGeofencingModel else null
        // The branch is chosen on listingPubType, not pubType, so a self-promoted VIDEO_LISTING
        // still gets video keywords; that branch gets no position, pubType or isBigNative.
        val pubTrackingKeywords = if (listingPubType == PubType.VIDEO_LISTING) {
            pubDatalayerManager.createVideoListingKeywords(
                pubSearchRequest = pubSearchRequest,
                aaid = aaidValue,
                geolocation = geolocation,
                isGeolocAllowed = isGeolocAllowed,
                user = user.get(),
                pubGeofencingModel = pubGeofencing,
                recentSearchKeyword = recentSearchKeyword,
            )
        } else {
            pubDatalayerManager.createListingNativeKeywords(
                pubSearchRequest = pubSearchRequest,
                aaid = aaidValue,
                geolocation = geolocation,
                isGeolocEnabled = isGeolocAllowed,
                user = user.get(),
                position = position,
                pubType = pubType,
                geofencingModel = pubGeofencing,
                isBigNative = isBigNative,
                recentSearchKeyword = recentSearchKeyword,
            )
        }
        val contentUrl = pubContentUrlManager.getListingContentUrl(pubSearchRequest)

        // Both conditions must hold: the use case must return true for the category id and size,
        // and pubType must be NATIVE, so a self-promotion slot never requests a carousel.
        val isCarouselAvailable = isCarouselAvailableUseCase(
            pubSearchRequest.category?.id,
            isBigNative,
        ) && pubType == PubType.NATIVE

        // Maps each searched location to the name of its region, for example a city and a
        // department both in region 11 add that region's name only once.
        val requestRegions = addSearchedRegionInside(
            allRegion = allRegions,
            searchedLocations = pubSearchRequest.locations,
        )

        val pubRequest = PubRequest(
            position = position,
            pubTrackingKeywords = pubTrackingKeywords,
            pubType = pubType,
            adManager = adManager,
            isTablet = isTablet,
            category = pubSearchRequest.category?.name,
            categoryId = pubSearchRequest.category?.id,
            parentCategory = pubSearchRequest.parentCategory?.name,
            parentCategoryId = pubSearchRequest.parentCategory?.id,
            geolocation = geolocation,
            isGooglePersonalizedAdsAllowed = isPersonalizedAdsAllowed,
            listingContentUrl = contentUrl,
            requestRegions = requestRegions,
            isCarouselRequested = isCarouselAvailable,
        )

        // The unit id is computed from the request built without it and then set with copy, so
        // getFullUnitId sees every other field.
        return pubRequest.copy(
            unitId = gmaUnitIdsManager.getFullUnitId(pubRequest),
        )
    }

    /**
     * Output order follows the searched locations first, then the order of allRegion. A null or
     * empty location list gives an empty list.
     */
    override fun addSearchedRegionInside(
        allRegion: List<Region>,
        searchedLocations: List<LocationModel>?,
    ): List<String> {
        val requestRegionsName = mutableListOf<String>()
        // Locations that match no region add nothing, and duplicate locations are skipped because
        // each name is checked against the list before it is added.
        searchedLocations?.forEach { locationModel ->
            allRegion.forEach { region ->
                if (isLocationInsideRegion(requestRegionsName, region, locationModel)) {
                    requestRegionsName.add(region.name)
                }
            }
        }
        return requestRegionsName
    }

    fun isLocationInsideRegion(
        pubRequestRegionsName: List<String>,
        region: Region,
        location: LocationModel,
    ): Boolean {
        // A match fails as soon as the region's name is already listed, so two regions with the
        // same name add it only once. City, Department, Place and Region each match when their
        // regionId equals region.id, and any other location type never matches.
        return !pubRequestRegionsName.contains(region.name) && when (location) {
            is LocationModel.City -> location.regionId == region.id
            is LocationModel.Department -> location.regionId == region.id
            is LocationModel.Place -> location.regionId == region.id
            is LocationModel.Region -> location.regionId == region.id
            else -> false
        }
    }

    /**
     * A nested exception type whose message is fixed to the purpose-one opt-out text.
     */
    class PubListingNativeUseCasePurposeOneOptOutException : Exception("The purpose one is opt out")
}
