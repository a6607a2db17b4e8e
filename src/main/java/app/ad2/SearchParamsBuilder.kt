/*
 * Builds an ad request (PubRequest) for a search listing slot from targeting keywords, a search
 * URL, a carousel eligibility flag and matched region labels, then sets a unit id derived from
 * serializing that request. Five lookups start as soon as the builder is constructed and are
 * awaited only when needed. fetchSearchParams awaits them, reads consent and the tablet flag, and
 * hands everything to buildSearchParams, which also awaits locationJob itself. Geolocation and
 * geofencing data reach the keywords and the request only when geolocation consent is granted.
 */
package app.ad2

import ad.model.NativeAdLayout
import ad.model.PubCategory
import ad.model.PubGeofencingModel
import ad.model.PubRequest
import ad.model.PubSearchRequestModel
import ad.model.PubType
import ad.model.PubUserGeodata
import android.location.Location
import android.net.Uri
import app.account.serialization.EncryptedCardRequestSerializer
import app.adtracking.PubKeywordsBuilder
import app.config.Listener
import app.pipeline2.ConsentManager
import app.featureflags.FeatureSetting
import app.featureflags.PubCarouselCategoriesFlag
import app.featureflags.PubCarouselEnabledFlag
import app.mapping3.SurveyNavigator
import app.prerequisite.ItemCoordinates
import app.savedsearch5.SavedSearchRepository
import app.ads4.SearchLocationParams
import app.ads3.TaggedHandler
import fr.ixvator.core.User
import fr.ixvator.core.common.LatLng
import fr.ixvator.core.search.LocationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import regions.LabelGroup
import search.repository.SearchRequestRepositoryImpl
import strings.stripAccents
import fr.ixvator.usecases.user.GetUserUseCase
import java.util.regex.Pattern

/**
 * Builds ad requests from the current search context.
 *
 * The user, geodata, region and keyword data are loaded once in [coroutineScope]
 * and awaited for every request.
 */
class SearchParamsBuilder(
    aaidProvider: Listener,
    userSession: ConsentManager,
    consentStore: SavedSearchRepository,
    searchRequestMapper: EncryptedCardRequestSerializer,
    urlBuilder: SearchLocationParams,
    searchUseCase: PubKeywordsBuilder,
    surveyNavigator: SurveyNavigator,
    featureFlags: TaggedHandler,
    locationProvider: ItemCoordinates,
    settingsStore: SearchRequestRepositoryImpl,
    getUser: GetUserUseCase,
    coroutineScope: CoroutineScope,
) {
    val aaidProvider: Listener = aaidProvider
    val userSession: ConsentManager = userSession
    val consentStore: SavedSearchRepository = consentStore
    val searchRequestMapper: EncryptedCardRequestSerializer = searchRequestMapper
    val urlBuilder: SearchLocationParams = urlBuilder
    val searchUseCase: PubKeywordsBuilder = searchUseCase
    val featureFlags: TaggedHandler = featureFlags
    val locationProvider: ItemCoordinates = locationProvider
    val settingsStore: SearchRequestRepositoryImpl = settingsStore
    val getUser: GetUserUseCase = getUser
    /**
     * Each job starts in coroutineScope at construction, so the five loads run concurrently and
     * once per instance. Later await calls return the same stored result, or rethrow the job's
     * exception if it failed.
     */
    val userJob: Deferred<String?> = coroutineScope.async { this@SearchParamsBuilder.aaidProvider.getAaid() }
    val settingsJob: Deferred<PubUserGeodata> = coroutineScope.async { this@SearchParamsBuilder.locationProvider.getUserGeodata() }
    val regionJob: Deferred<List<LabelGroup>> = coroutineScope.async { this@SearchParamsBuilder.settingsStore.getAllRegions() }
    val locationJob: Deferred<User?> = coroutineScope.async { this@SearchParamsBuilder.getUser() }
    val flagsJob: Deferred<List<String>?> = coroutineScope.async { this@SearchParamsBuilder.consentStore.getGamChannels() }

    /**
     * Assembles the request from already-resolved inputs, but still awaits locationJob for the
     * user passed to the keyword builder, so it suspends until that load has finished.
     */
    suspend fun buildSearchParams(
        position: Int,
        pubType: PubType?,
        searchModel: PubSearchRequestModel,
        isTablet: Boolean,
        query: String?,
        hasGeolocationConsent: Boolean,
        location: LatLng?,
        isPersonalizedAdsAllowed: Boolean,
        geofencingModel: PubGeofencingModel?,
        nativeType: NativeAdLayout,
        allRegion: List<LabelGroup>,
        extraKeywords: List<String>?,
        isPromoted: Boolean,
    ): PubRequest {
        // Without consent both the coordinates and the geofencing model are dropped, so they
        // appear neither in the keywords nor in the request's location field.
        val locationForRequest = if (hasGeolocationConsent) location else null
        val locationForGeofencing = if (hasGeolocationConsent) geofencingModel else null
        // A null pubType is not VIDEO_LISTING, so it takes the listing, native or self-promotion
        // branch along with every other type.
        val baseKeywords =
            if (pubType != PubType.VIDEO_LISTING) {
                searchUseCase.createListingNativeOrSelfPromotionKeywords(
                    searchRequestModel = searchModel,
                    query = query,
                    userGeolocation = locationForRequest,
                    hasGeolocationConsent = hasGeolocationConsent,
                    user = locationJob.await(),
                    position = position,
                    pubType = pubType,
                    userGeofencingModel = locationForGeofencing,
                    nativeAdLayout = nativeType,
                    gamChannel = extraKeywords,
                    adSensIntegration = isPromoted,
                )
            } else {
                // This branch reads consent again from userSession rather than using the
                // hasGeolocationConsent parameter, although location and geofencing were already
                // filtered by the parameter above.
                val geolocationConsent: Boolean = userSession.hasGeolocationConsent()
                searchUseCase.createVideoListingKeywords(
                    searchRequestModel = searchModel,
                    query = query,
                    userGeolocation = locationForRequest,
                    hasGeolocationConsent = geolocationConsent,
                    user = locationJob.await(),
                    userGeofencingModel = locationForGeofencing,
                    gamChannel = extraKeywords,
                    adSensIntegration = isPromoted,
                )
            }
        val mcId = searchModel.category
        // The search URL uses https with the host taken from the literal after removing any scheme
        // prefix and the path "recherche". It then gets the optional category, text, locations and
        // coordinate parameters in that order.
        val regionSegment = Uri.Builder()
        regionSegment.scheme("https")
        regionSegment.authority(
            "https://www.classifieds.example"
                .removePrefix("https://")
                .removePrefix("http://"),
        )
        regionSegment.appendPath("recherche")
        val categoryId = mcId?.id
        if (categoryId != null) {
            regionSegment.appendQueryParameter("category", categoryId)
        }
        val keywords = searchModel.keywords
        if (keywords != null) {
            // Keywords are trimmed, passed through stripAccents and lowercased, and every run of
            // characters that are not ASCII letters, digits or whitespace becomes one underscore;
            // for example "Sofa 3-seat!" becomes "sofa 3_seat_". Uri.Builder then percent-encodes
            // the result.
            regionSegment.appendQueryParameter(
                "text",
                Pattern
                    .compile("[^0-9a-zA-Z\\s]+")
                    .matcher(
                        keywords
                            .trim()
                            .toString()
                            .stripAccents()
                            .lowercase(),
                    ).replaceAll("_"),
            )
        }
        // Only a non-empty location list takes this branch; an empty or null list falls through to
        // the geo-search branch below.
        val locationModels = searchModel.locations
        if (locationModels != null && locationModels.isNotEmpty()) {
            // Bounding boxes are handled separately below and Place entries yield no key, so only
            // cities, departments and regions contribute to the "locations" parameter.
            val filteredLocationModels: List<LocationModel> =
                locationModels.filterNot { it is LocationModel.BoundingBox }
            val searchRegionKeys = mutableListOf<String>()
            for (locationModel in filteredLocationModels) {
                val geoId =
                    when (locationModel) {
                        is LocationModel.City ->
                            locationModel.locationId

                        is LocationModel.Department -> {
                            // Departments and regions with includesNeighbours get an "n" added to
                            // their prefix. Department 13 with neighbours gives "dn_13" and region
                            // 5 without gives "r_5", and the two together join as "dn_13,r_5".
                            val region = locationModel.includesNeighbours
                            val modelId = locationModel.departmentId
                            if (region) "dn_$modelId" else "d_$modelId"
                        }

                        is LocationModel.Region -> {
                            val region = locationModel.includesNeighbours
                            val modelId = locationModel.regionId
                            if (region) "rn_$modelId" else "r_$modelId"
                        }

                        is LocationModel.BoundingBox, is LocationModel.Place -> null
                    }
                if (geoId != null) {
                    searchRegionKeys.add(geoId)
                }
            }
            // If no key was produced, the parameter is left out rather than sent empty.
            if (searchRegionKeys.isNotEmpty()) {
                regionSegment.appendQueryParameter("locations", searchRegionKeys.joinToString(","))
            }
            val boundingBoxes: List<LocationModel.BoundingBox> =
                locationModels.filterIsInstance<LocationModel.BoundingBox>()
            // Only the first bounding box is used; any others are ignored.
            val rawBoundingBoxModel: LocationModel.BoundingBox? =
                boundingBoxes.firstOrNull()
            if (rawBoundingBoxModel != null) {
                // Whatever their names suggest, these four values are the box's north latitude,
                // east longitude, south latitude and west longitude, in that order.
                val searchRadiusKm = rawBoundingBoxModel.northLatitude
                val searchCityKey = rawBoundingBoxModel.eastLongitude
                val searchDepartmentName = rawBoundingBoxModel.southLatitude
                val kParam = rawBoundingBoxModel.westLongitude
                // The centre is the midpoint of the edges. For west 170 and east -170 the east
                // edge is shifted to 190, which gives a centre longitude of (190 + 170) / 2 = 180.
                val centerLat = (searchDepartmentName + searchRadiusKm) / 2.0
                // An east edge below the west edge means the box crosses the antimeridian.
                val centerLng =
                    (
                        (if (searchCityKey >= kParam) searchCityKey else searchCityKey + 360.0) + kParam
                    ) / 2.0
                val locationA = Location("north-east")
                locationA.setLatitude(searchRadiusKm)
                locationA.setLongitude(searchCityKey)
                val locationB = Location("south-west")
                locationB.setLatitude(searchDepartmentName)
                locationB.setLongitude(kParam)
                // Location.distanceTo returns metres, so the radius is half the north-east to
                // south-west diagonal in metres, truncated to an Int; a 20,000 m diagonal gives
                // 10000.
                val radius = (locationA.distanceTo(locationB).toDouble() / 2).toInt()
                SearchLocationParams.appendLatLngToBuilder(
                    builder = regionSegment,
                    lat = centerLat.toString(),
                    lng = centerLng.toString(),
                    searchRadius = radius.toString(),
                )
            }
        } else
            if (searchModel.isGeoSearch) {
                // With no location models, a geo search uses the model's user coordinates.
                // searchRadiusKm is scaled by 1000, which puts it in metres like the bounding-box
                // radius, and a null radius passes the empty result of orEmpty.
                SearchLocationParams.appendLatLngToBuilder(
                    builder = regionSegment,
                    lat = searchModel.userLatitude.toString(),
                    lng = searchModel.userLongitude.toString(),
                    searchRadius =
                        searchModel.searchRadiusKm?.let {
                            (it * 1000).toString()
                        }.orEmpty(),
                )
            }
        // The URL is capped at 512 characters by keeping its prefix, so long keyword or location
        // lists can be cut off partway through a parameter.
        var searchRequestUrl: String = regionSegment.build().toString()
        if (searchRequestUrl.length > 512) {
            searchRequestUrl = searchRequestUrl.substring(0, 512)
        }
        // True only when the category id appears as an exact entry in the comma-separated
        // PubCarouselCategoriesFlag value. Blank entries are dropped, and a missing category
        // always gives false. With the value "12,34", category "34" matches and "3" does not.
        val gson =
            if (categoryId != null) {
                (
                    FeatureSetting.provider.getValue(
                        featureKey = PubCarouselCategoriesFlag,
                    ) as CharSequence
                )
                    .split(",")
                    .filterNot { it.isBlank() }
                    .contains(categoryId)
            } else {
                false
            }
        // The carousel needs all four conditions: the enabled flag, a listed category, the
        // BIG_NATIVE layout and the NATIVE type. The flag value is cast to Boolean here and to
        // CharSequence above, so a value of another type throws ClassCastException.
        val hasAnyItem =
            FeatureSetting.provider.getValue(
                featureKey = PubCarouselEnabledFlag,
            ) as Boolean && gson &&
                nativeType == NativeAdLayout.BIG_NATIVE && pubType == PubType.NATIVE
        // Collects the labels of regions in allRegion whose regionId equals the regionId of any
        // searched city, department, region or place; bounding boxes never match. Each label is
        // added once, in the order it is first matched.
        val payloadFavoriteLocations: MutableList<String> = mutableListOf()
        if (locationModels != null) {
            for (searchLatitude in locationModels) {
                for (searchLongitude in allRegion) {
                    val strId = searchLongitude.label
                    val long = searchLongitude.regionId
                    val searchCityName: Boolean =
                        when (searchLatitude) {
                            is LocationModel.City ->
                                searchLatitude.regionId == long

                            is LocationModel.Department ->
                                searchLatitude.regionId == long

                            is LocationModel.Region ->
                                searchLatitude.regionId == long

                            is LocationModel.Place ->
                                searchLatitude.regionId == long

                            else ->
                                false
                        }
                    // Duplicates are checked by label, so two regions that share a label
                    // contribute it only once.
                    if (!payloadFavoriteLocations.contains(strId) && searchCityName) {
                        payloadFavoriteLocations.add(searchLongitude.label)
                    }
                }
            }
        }
        val searchDepartmentId: String? = mcId?.id
        val nonNullValue: String? = mcId?.name
        val searchParentCategoryId: PubCategory? = searchModel.parentCategory
        val searchLatitude: String? = searchParentCategoryId?.name
        // Category name and id and parent category name and id come from the search model, the
        // location is the consent-filtered one, and the first argument is passed as null.
        val pubRequest =
            PubRequest(
                null,
                position,
                baseKeywords,
                pubType,
                isTablet,
                nonNullValue,
                searchDepartmentId,
                searchLatitude,
                searchParentCategoryId?.id,
                locationForRequest,
                isPersonalizedAdsAllowed,
                searchRequestUrl,
                payloadFavoriteLocations,
                hasAnyItem,
            )
        // The request is serialized by searchRequestMapper before any unit id is set, and that
        // serialized form becomes the unit id of the request returned by withUnitId.
        return PubRequest.withUnitId(
            pubRequest = pubRequest,
            unitId = searchRequestMapper.serialize(pubRequest),
        )
    }

    /**
     * Builds the ad request for a search listing slot from the loaded user, geodata and region data.
     *
     * @param position listing position of the ad.
     * @param pubType ad format requested by the caller.
     * @param searchModel current search context used to build the targeting.
     * @param nativeType native layout variant for native requests.
     * @param isPromoted whether the request targets promoted ads.
     * @return the request with its unit id set.
     */
    suspend fun fetchSearchParams(
        position: Int,
        pubType: PubType?,
        searchModel: PubSearchRequestModel,
        nativeType: NativeAdLayout,
        isPromoted: Boolean,
    ): PubRequest {
        // Inputs are gathered here in order, and each await suspends only until its job, started
        // at construction, has finished. The value from userJob, which is the aaidProvider result,
        // is passed as query.
        val isTablet: Boolean = featureFlags.isEnabled()
        val query: String? = userJob.await()
        val hasGeolocationConsent: Boolean = userSession.hasGeolocationConsent()
        // settingsJob is awaited twice, once for the geolocation here and once for the
        // geofencingModel below; the second await returns the same result without loading again.
        val location: LatLng? = settingsJob.await().geolocation
        val isPersonalizedAdsAllowed: Boolean = userSession.isGooglePersonalizedAdsAllowed()
        return buildSearchParams(
            position = position,
            pubType = pubType,
            searchModel = searchModel,
            isTablet = isTablet,
            query = query,
            hasGeolocationConsent = hasGeolocationConsent,
            location = location,
            isPersonalizedAdsAllowed = isPersonalizedAdsAllowed,
            geofencingModel =
                settingsJob.await().geofencingModel,
            nativeType = nativeType,
            allRegion =
                regionJob.await(),
            extraKeywords =
                flagsJob.await(),
            isPromoted = isPromoted,
        )
    }
}
