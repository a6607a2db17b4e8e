/*
 * Builds native ad requests for a search listing and hands them to the repository, which returns a
 * deferred result. Construction starts three background loads (advertising id, user geodata,
 * regions) in the injected scope. Each fetch first checks purpose-one consent, then awaits those
 * loads and assembles a PubRequest from the search model, consent flags, device type and user
 * data. Region names matching the searched locations are attached without duplicates. Clicks on
 * the returned ad report their click tag to the native tracker.
 */
package fr.ixvator.usecases.publistingusecase

import fr.ixvator.core.search.LocationModel
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubSearchRequestModelMapper
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.PubNativeTracker
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.regiondept.model.Region

import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PubListingNativeUseCaseImpl @Inject constructor(
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val getRegionDeptUseCase: GetRegionDeptUseCase,
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val pubContentUrlManager: PubContentUrlManager,
    private val pubDatalayerManager: PubDatalayerManager,
    private val pubListingNativeIsCarouselAvailableUseCase: PubListingNativeIsCarouselAvailableUseCase,
    private val pubListingNativeRepository: PubListingNativeRepository,
    private val pubListingResourcesProvider: PubListingResourcesProvider,
    private val pubSearchRequestModelMapper: PubSearchRequestModelMapper,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase,
    private val userRepository: UserRepository,
    @Dispatcher(Dispatcher.Type.Default) private val coroutineScope: CoroutineScope,
    private val pubNativeTracker: PubNativeTracker
) : PubListingNativeUseCase {
    /**
     * Started eagerly at construction and shared by every later fetch; each Deferred computes
     * once, so the first fetch may suspend until it finishes, and later awaits return the same
     * value.
     */
    private val aaid = coroutineScope.async { aaidProvider.getAaidAsync() }
    private val userGeodata =
        coroutineScope.async { pubUserGeodataUseCase.getUserGeodata() }

    /**
     * Loaded once up front so each request can map searched locations to region names without
     * reloading the region list.
     */
    private val regions = coroutineScope.async { getRegionDeptUseCase.getRegions() }

    override fun clear() {
        // Fire-and-forget: clear returns before the repository has finished clearing, so a fetch
        // issued right after may still run against the old repository state.
        coroutineScope.launch { pubListingNativeRepository.clear() }
    }

    override suspend fun get(
        position: Int,
        pubSearchRequestModel: PubSearchRequestModel,
        isBigNative: Boolean
    ): Deferred<ResultOf<PubListingNativeModel, Throwable>> {
        return fetchNativePub(position, pubSearchRequestModel, isBigNative)
    }

    private suspend fun fetchNativePub(
        position: Int,
        pubSearchRequestModel: PubSearchRequestModel,
        isBigNative: Boolean,
        isSelfPromotion: Boolean = false
    ): Deferred<ResultOf<PubListingNativeModel, Throwable>> {
        // Without purpose one consent no ad is requested, the result is an immediate failure
        if (!consentManagementUseCase.isConsentPurposeOneOptIn()) {
            // The failure is wrapped in a Deferred so callers await the opt-out case the same way
            // as a real ad request.
            return coroutineScope.async {
                ResultOf.Failure(PubListingNativeUseCasePurposeOneOptOutException())
            }
        }

        // aaid, userGeodata and regions are awaited here, so consent is checked before any of
        // those results are used, and the second userGeodata await returns the same finished value
        // without reloading.
        val pubRequest = createListingNativePubRequest(
            position = position,
            pubSearchRequestModel = pubSearchRequestModel,
            isTablet = pubListingResourcesProvider.isTablet(),
            aaid = aaid.await(),
            allowedGeoloc = consentManagementUseCase.isGeolocAllowed(),
            geolocation = userGeodata.await().geolocation,
            isGooglePersonalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            pubGeofencingModel = userGeodata.await().geofencingModel,
            isBigNative = isBigNative,
            isSelfPromotion = isSelfPromotion,
            allRegions = regions.await()
        )
        // Read after the request is built and passed to the repository alongside it, separate from
        // the keywords.
        val optConsent = consentManagementUseCase.getConsentString()
        // The function reference lets the repository report clicks without depending on the
        // tracker itself.
        return pubListingNativeRepository.get(pubRequest, ::onNativeCustomAdClicked, optConsent)
    }

    private fun onNativeCustomAdClicked(clickTag: String) {
        // The URL constructor throws MalformedURLException when the click tag is not a well-formed
        // URL.
        pubNativeTracker.trackOnClick(URL(clickTag))
    }

    private fun createListingNativePubRequest(
        position: Int,
        pubSearchRequestModel: PubSearchRequestModel,
        isTablet: Boolean,
        aaid: String?,
        allowedGeoloc: Boolean,
        geolocation: SimpleGeolocation?,
        isGooglePersonalizedAdsAllowed: Boolean,
        pubGeofencingModel: PubGeofencingModel?,
        isBigNative: Boolean,
        isSelfPromotion: Boolean,
        allRegions: List<Region>
    ): PubRequest {
        // Through get, isSelfPromotion keeps its default false, so the type there is always
        // NATIVE.
        val pubType = if (isSelfPromotion) PubType.SELF_PROMOTION else PubType.NATIVE
        // When geolocation is not allowed, both the position and the geofencing model are set to
        // null, in the keywords and in the request; the geoloc flag still records the refusal.
        val pubRequest = PubRequest(
            position = position,
            keywords = pubDatalayerManager.createListingNativeKeywords(
                pubSearchRequestModel = pubSearchRequestModel,
                aaid = aaid,
                geolocation = if (allowedGeoloc) geolocation else null,
                geoloc = allowedGeoloc,
                userInfos = userRepository.getUser(),
                position = position,
                type = pubType,
                pubGeofencingModel = if (allowedGeoloc) pubGeofencingModel else null,
                isBigNative = isBigNative
            ),
            pubType = pubType,
            pubManager = AdManager.GAM,
            isTablet = isTablet,
            categoryName = pubSearchRequestModel.category?.name,
            categoryId = pubSearchRequestModel.category?.id,
            parentCategoryName = pubSearchRequestModel.parentCategory?.name,
            parentCategoryId = pubSearchRequestModel.parentCategory?.id,
            geolocation = if (allowedGeoloc) geolocation else null,
            isGooglePersonalizedAdsAllowed = isGooglePersonalizedAdsAllowed,
            contentUrl = pubContentUrlManager.getListingContentUrl(pubSearchRequestModel),
            searchedRegionsName = addSearchedRegionInside(
                allRegions,
                pubSearchRequestModel.locations
            ),
            isCarouselAvailable = pubListingNativeIsCarouselAvailableUseCase
                .isCarouselAvailable(pubSearchRequestModel.category?.id, isBigNative)
        )
        // The unit id is computed from the completed request, so it is filled in afterwards with
        // copy rather than in the constructor.
        return pubRequest.copy(gmaUnitId = gmaUnitIdsManager.getFullUnitId(pubRequest))
    }

    /**
     * Returns an empty list when searchedLocations is null or nothing matches; names follow
     * location order first, then region order.
     */
    override fun addSearchedRegionInside(
        allRegion: List<Region>,
        searchedLocations: List<LocationModel>?
    ): List<String> {
        // Shared with the duplicate check, so a region matched by two locations is added once.
        // Example: a City and a Department both with regionId 11 yield that region's name a single
        // time.
        val searchedRegionsName = mutableListOf<String>()
        searchedLocations?.forEach { location ->
            allRegion.forEach {
                if (it.isLocationInsideRegion(searchedRegionsName, location)) {
                    searchedRegionsName.add(it.name)
                }
            }
        }
        return searchedRegionsName
    }

    // True when the location belongs to this region and the region is not listed yet
    private fun Region.isLocationInsideRegion(
        pubRequestRegionsName: MutableList<String>,
        it: LocationModel
    ): Boolean {
        // Inside find, it is the listed name being compared, while outside the lambda it is the
        // location; any location kind not listed in the when yields false.
        return pubRequestRegionsName.find { this.name == it } == null &&
            when (it) {
                is LocationModel.City -> it.regionId == id
                is LocationModel.Department -> it.regionId == id
                is LocationModel.Place -> it.regionId == id
                is LocationModel.Region -> it.regionId == id
                else -> false
            }
    }

    /**
     * Returned as the failure value in the opt-out case rather than being thrown.
     */
    class PubListingNativeUseCasePurposeOneOptOutException :
        Exception("The purpose one is opt out")
}
