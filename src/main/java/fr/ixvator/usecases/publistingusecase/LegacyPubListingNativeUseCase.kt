/*
 * Builds ad requests for the native and self-promotion slots of a search listing, downloads them
 * through the repository and returns one Result per slot. fetchAllNativesForIndexes turns 0-based
 * indexes into 1-based positions, and fetchAllNativesForPositions starts one fetchNativePub per
 * position and zips their results. Each fetchNativePub checks consent, then waits for the AAID,
 * user geodata and region list before choosing a layout type and building a PubRequest in
 * createListingNativePubRequest. Geodata and region failures are logged and turned into empty
 * values, and repository failures become Result.Error, so one bad slot does not drop the others.
 */
package fr.ixvator.usecases.publistingusecase

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.core.search.LocationModel
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcommon.PubListingNativePositionsUseCase
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.libraries.reactivex.extensions.zipWithToTriple
import fr.ixvator.logger.logger
import fr.ixvator.repositories.publistingrepository.repositories.LegacyPubListingNativeRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.publistingnativelayouttypeusecase.PubListingNativeLayoutTypeUseCase
import fr.ixvator.usecases.publistingusecase.exceptions.PubListingNativeUseCaseKVNullTypeException
import fr.ixvator.usecases.publistingusecase.exceptions.PubListingNativeUseCasePurposeOneOptOutException
import fr.ixvator.usecases.publistingusecase.exceptions.PubListingNativeUseCasegetRegionsRxErrorException
import fr.ixvator.usecases.publistingusecase.exceptions.PubListingNativeUseCaseSingleErrorException
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.regiondept.model.Region
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Holds no mutable state of its own; all per-listing state sits in the injected repository, which
 * clear() resets.
 */
@ActivityScope
@Deprecated("Remove after Search x AdView rewrite")
class LegacyPubListingNativeUseCase @Inject constructor(
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val getRegionDeptUseCase: GetRegionDeptUseCase,
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val pubContentUrlManager: PubContentUrlManager,
    private val pubDatalayerManager: PubDatalayerManager,
    private val pubListingNativeIsCarouselAvailableUseCase: PubListingNativeIsCarouselAvailableUseCase,
    private val pubListingNativeLayoutTypeUseCase: PubListingNativeLayoutTypeUseCase,
    private val pubListingNativePositionsUseCase: PubListingNativePositionsUseCase,
    private val legacyPubListingNativeRepository: LegacyPubListingNativeRepository,
    private val pubListingResourcesProvider: PubListingResourcesProvider,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase,
    private val userRepository: UserRepository,
) {
    /**
     * Carries each slot's outcome as a value, so a failed download is an Error element in the list
     * rather than a failed stream.
     */
    @Deprecated("Remove after Search x AdView rewrite")
    sealed class Result {
        data class Success(val pubListingNativeModel: PubListingNativeModel): Result()
        data class Error(val throwable: Throwable): Result()
    }

    // Positions in the listing are 1-based, indexes are 0-based
    fun fetchAllNativesForIndexes(
        nativesIndexesInListing: List<Int>,
        pubSearchRequestModel: PubSearchRequestModel,
        listingType: PubListingType
    ) = fetchAllNativesForPositions(
        nativesPositionsInListing = nativesIndexesInListing.map {index -> index + 1 },
        pubSearchRequestModel = pubSearchRequestModel,
        listingType = listingType
    )


    fun clear() = legacyPubListingNativeRepository.clear()

    /**
     * Single.zip subscribes to every per-position Single and emits once all have emitted, keeping
     * input order: indexes [2, 9] become positions [3, 10] and give a two-element list in that
     * order. In RxJava 3 an empty position list makes the zip signal NoSuchElementException, and
     * an error that any inner Single does not convert fails the whole zip.
     */
    @VisibleForTesting
    fun fetchAllNativesForPositions(
        nativesPositionsInListing: List<Int>,
        pubSearchRequestModel: PubSearchRequestModel,
        listingType: PubListingType
    ): Single<List<Result>> =
        Single.zip(nativesPositionsInListing.map { position ->
            fetchNativePub(position, pubSearchRequestModel, listingType)
        }) {
            // The zipper receives an Array<Any>; the cast holds because every source is the
            // Single<Result> returned by fetchNativePub.
            @Suppress("UNCHECKED_CAST")
            it.toList() as List<Result>
        }

    /**
     * Guards two failure paths: errors emitted by the regions Single are logged and replaced by an
     * empty list, and exceptions thrown while creating the Single are caught here. An empty list
     * makes addSearchedRegionInside return no region names.
     */
    @VisibleForTesting
    fun getSafeRegionsRx() = try {
        getRegionDeptUseCase.getRegionsRx()
            .doOnError { t -> logger.r(PubListingNativeUseCaseSingleErrorException(t)) }
            .onErrorReturn { emptyList() }
    } catch (e: Exception) {
        logger.r(PubListingNativeUseCasegetRegionsRxErrorException(e))
        Single.just(emptyList())
    }

    /**
     * Same two-level guard as getSafeRegionsRx, falling back to PubUserGeodata.empty, so the zip
     * in fetchNativePub never fails on geodata.
     */
    fun getSafeUserGeodata() = try {
        pubUserGeodataUseCase.getUserGeodataSingle()
            .doOnError { t -> logger.r(PubListingNativeUseCaseSingleErrorException(t)) }
            .onErrorReturn { PubUserGeodata.empty }
    } catch (e: Exception) {
        logger.r(PubListingNativeUseCasegetRegionsRxErrorException(e))
        Single.just(PubUserGeodata.empty)
    }

    /**
     * Position must be 1-based, matching the positions use case and the ad label written into the
     * request.
     */
    @VisibleForTesting
    fun fetchNativePub(
        positionInListing: Int,
        pubSearchRequestModel: PubSearchRequestModel,
        listingType: PubListingType
    ): Single<Result> {
        // Checked when fetchNativePub is called, not when the Single is subscribed; without
        // purpose-one opt-in no AAID, geodata or download is requested and the slot is a
        // ready-made Error.
        if (!consentManagementUseCase.isConsentPurposeOneOptIn()) {
            return Single.just(Result.Error(PubListingNativeUseCasePurposeOneOptOutException()))
        }

        // The three sources are combined into one triple and subscribed on the computation
        // scheduler; an AAID error is not converted here and propagates to the caller.
        return aaidProvider.getAaidSingle()
            .zipWithToTriple(getSafeUserGeodata(), getSafeRegionsRx())
            .subscribeOn(Schedulers.computation())
            .flatMap { (aaid, geodata, regions) ->
            val pubLayoutType = pubListingNativeLayoutTypeUseCase.getPubLayoutTypeForPosition(
                isListingPortrait = pubListingResourcesProvider.isOrientationPortrait(),
                positionInListing = positionInListing,
                listingType = listingType
            )

            // Download errors are mapped to Result.Error, and successes are wrapped in
            // Result.Success.
            legacyPubListingNativeRepository.downloadNativePubIfNecessary(
                pubRequest = createListingNativePubRequest(
                    positionInListing = positionInListing,
                    pubSearchRequestModel = pubSearchRequestModel,
                    isTablet = pubListingResourcesProvider.isTablet(),
                    aaid = aaid,
                    isGeolocAllowed = consentManagementUseCase.isGeolocAllowed(),
                    userGeolocation = geodata.geolocation,
                    isPersonalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
                    pubGeofencingModel = geodata.geofencingModel,
                    isBigNative = (pubLayoutType == PubListingNativeLayoutType.BIG_NATIVE),
                    isOrientationPortrait = pubListingResourcesProvider.isOrientationPortrait(),
                    listingType = listingType,
                    allRegions = regions
                )
            )
                .map<Result> { Result.Success(it) }
                .onErrorReturn { Result.Error(it) }

        }
    }

    /**
     * Combines consent flags, location data and listing context into one request.
     */
    private fun createListingNativePubRequest(
        positionInListing: Int,
        pubSearchRequestModel: PubSearchRequestModel,
        isTablet: Boolean,
        aaid: String,
        isGeolocAllowed: Boolean,
        userGeolocation: SimpleGeolocation?,
        isPersonalizedAdsAllowed: Boolean,
        pubGeofencingModel: PubGeofencingModel?,
        isBigNative: Boolean,
        isOrientationPortrait: Boolean,
        listingType: PubListingType,
        allRegions: List<Region>
    ): PubRequest {
        // Native is tested first, so a position both use cases accept is NATIVE; a position
        // neither accepts leaves pubType null.
        val pubType = when {
            pubListingNativePositionsUseCase.isNativePosition(positionInListing) -> PubType.NATIVE
            pubListingNativePositionsUseCase.isSelfPromotionPosition(positionInListing) -> PubType.SELF_PROMOTION
            else -> null
        }

        // Location data is dropped to null when geolocation is not allowed, even if geodata
        // contained it, so neither the keywords nor the request carry it.
        val geolocation = userGeolocation.takeIf { isGeolocAllowed }
        val geofencingModel = pubGeofencingModel.takeIf { isGeolocAllowed }

        // Keywords are built only for a known slot type; for a null pubType they stay null.
        val customKeywords = pubType?.let {
            pubDatalayerManager.createListingNativeOrSelfPromotionKeywords(
                pubSearchRequestModel = pubSearchRequestModel,
                aaid = aaid,
                geolocation = geolocation,
                isGeolocAllowed = isGeolocAllowed,
                user = userRepository.getUser(),
                positionInListing = positionInListing,
                pubType = pubType,
                pubGeofencingModel = geofencingModel,
                isListingPortrait = isOrientationPortrait
            )
        }
        // A null keyword set is logged with the position but does not stop the request from being
        // built.
        if (customKeywords == null) {
            logger.r(PubListingNativeUseCaseKVNullTypeException(positionInListing))
        }

        // Content URL and category come straight from the search model; a null category leaves
        // subject and category null in the request.
        val url = pubContentUrlManager.getListingContentUrl(pubSearchRequestModel)
        val category = pubSearchRequestModel.category
        val isCarouselAvailable = pubListingNativeIsCarouselAvailableUseCase.isCarouselAvailable(
            category?.id,
            isOrientationPortrait,
            listingType,
            positionInListing
        )
        // Only regions touched by the searched locations are sent, not the whole list.
        val searchedRegions = addSearchedRegionInside(allRegions, pubSearchRequestModel.locations)

        // The listing position doubles as the ad label.
        return PubRequest(
            adLabel = positionInListing,
            isTablet = isTablet,
            isPersonalizedAdsAllowed = isPersonalizedAdsAllowed,
            url = url,
            customKeywords = customKeywords,
            pubType = pubType,
            subject = category?.name,
            category = category?.id,
            parentSubject = pubSearchRequestModel.parentCategory?.name,
            parentCategory = pubSearchRequestModel.parentCategory?.id,
            geolocation = geolocation,
            regions = searchedRegions,
            isCarouselAllowed = isCarouselAvailable
        ).let {
            // The unit id is derived from the completed request, so it sees every other field
            // before being set through copy.
            it.copy(
                fullUnitId = gmaUnitIdsManager.getFullUnitId(it)
            )
        }
    }

    /**
     * Walks every searched location against every region and collects region names in order of
     * first match; null locations give an empty list.
     */
    @VisibleForTesting
    fun addSearchedRegionInside(allRegion: List<Region>, searchedLocations: List<LocationModel>?): List<String> {
        // Example: regions [id 1 "R1", id 2 "R2"] and locations [City in region 2, Department in
        // region 2, Region 1] give ["R2", "R1"], the second match for region 2 being skipped.
        val pubRequestRegionsName = mutableListOf<String>()
        searchedLocations?.forEach { location ->
            allRegion.forEach { region ->
                if (isLocationInsideRegion(pubRequestRegionsName, region, location)) {
                    pubRequestRegionsName.add(region.name)
                }
            }
        }
        return pubRequestRegionsName
    }

    /**
     * Region, Department, City and Place locations match on regionId, and only if the region's
     * name is not yet collected, which prevents duplicates; any other LocationModel type never
     * matches.
     */
    private fun isLocationInsideRegion(pubRequestRegionsName: MutableList<String>, region: Region, location: LocationModel): Boolean {
        return when (location) {
            is LocationModel.Region ->
                location.regionId == region.id && !pubRequestRegionsName.contains(region.name)
            is LocationModel.Department ->
                location.regionId == region.id && !pubRequestRegionsName.contains(region.name)
            is LocationModel.City ->
                location.regionId == region.id && !pubRequestRegionsName.contains(region.name)
            is LocationModel.Place ->
                location.regionId == region.id && !pubRequestRegionsName.contains(region.name)
            else -> false
        }
    }
}
