/*
 * Runs ad searches around coordinates, over stored locations or with no area, and turns non-empty
 * results into TalneRexData tagged with where the search was made. An empty ad list becomes
 * Failure(EmptyAdsException), and failures pass through unchanged. loadSearchResults reads the
 * stored search request model and picks one of the three search paths. The class also keeps a seen
 * counter in a DataStore and exposes a flow that is true while that counter stays below a
 * threshold. It is its own CoroutineScope, whose context comes from a scope built on the injected
 * dispatcher.
 */
package app.nearby

import android.content.Context
import app.discovery.search.DiscoveryAdSearchResults
import app.category.repository.CategoryRepository
import com.fenlelia.usecases.adsaroundmeusecase.TalneRexUseCase.EmptyAdsException
import androidx.datastore.core.DataStore
import fr.ixvator.core.common.LatLng
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.ShippableType
import keys.AdsAroundMeSeen
import app.preferences.keys.SoftDisablingThresholdValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.search.location.SearchLocationMapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.toOutcome
import preferences.observe
import preferences.observeOrDefault
import preferences.put
import app.savedsearch5.SavedSearchRepository
import search.repository.SearchRequestRepositoryImpl
import searchresult.SearchRequestResult
import shippable.ShippableTypeUseCase
import startup.DataStores
import app.background.BannerTracker
import fr.ixvator.usecases.user.GetUserUseCase
/**
 * The dispatcher both backs the scope and runs every search through withContext.
 */
class TalneRexSearchRepository(
    private val context: Context,
    repository: CategoryRepository,
    savedSearchRepository: SavedSearchRepository,
    private val searchRequestRepository: SearchRequestRepositoryImpl,
    private val getShippableTypeUseCase: ShippableTypeUseCase,
    private val bannerTracker: BannerTracker,
    private val getUser: GetUserUseCase,
    private val recommendationDataStore: DataStore,
    private val dispatcher: Uf0.e_2,
) : CoroutineScope {

    /**
     * This is declared before job because launch on the next line reads coroutineContext, which
     * delegates here; declared later, it would still be null during construction.
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * Launched once at construction with the saved-search and category repositories, and the Job
     * is kept in this field.
     */
    private val job: Job = launch(block = DataStores(this, savedSearchRepository, repository, null))

    /**
     * Each search calls this with a pivot and a limit, then adjusts the location filter of the
     * returned request before running it.
     */
    private val searchRequestFactory = TalneRexSearchFunction(this, null)

    private val counterMutex = Mutex()

    /**
     * The area filter takes metres, so the radius is multiplied by 1000: radiusInKms 3 gives 3000
     * and null gives 10000.
     */
    suspend fun searchWithRequest(
        latitude: Double,
        longitude: Double,
        radiusInKms: Int?,
        pivot: String?,
        limit: Int,
    ): Outcome<*> {
        val searchRequest = searchRequestFactory(pivot, limit)
        // Radius in km, 10 when not set
        searchRequest.filters.locationFilter.area =
            searchRequest.filters.locationFilter.area.copy(latitude, longitude, (radiusInKms ?: 10) * 1000)
        // The search runs on the dispatcher and gets this repository as its scope.
        return withContext(dispatcher) {
            DiscoveryAdSearchResults(
                scope = this@TalneRexSearchRepository,
                searchRequest = searchRequest
            )
        }
    }

    /**
     * The limit is fixed at 6 and there is no pivot. GeoLocalized keeps the caller's radiusInKms
     * as given, so a null radius stays null even though the search itself used 10 km.
     */
    suspend fun searchAroundLocation(latLng: LatLng, radiusInKms: Int?): Outcome<*> {
        val searchRequest = searchWithRequest(latLng.latitude, latLng.longitude, radiusInKms, null, 6)
        return if (searchRequest is Success<*>) {
            with(searchRequest.value as SearchRequestResult) {
                if (ads.isEmpty()) {
                    Failure(EmptyAdsException)
                } else {
                    Success(
                        TalneRexData(
                            ads = ads,
                            pivot = pivot,
                            total = total,
                            referrerId = referrerId,
                            geoLocalized = GeoLocalized(
                                latitude = latLng.latitude,
                                longitude = latLng.longitude,
                                radiusInKms = radiusInKms
                            )
                        )
                    )
                }
            }
        } else {
            // Any outcome that is not a Success is returned as the same Failure.
            searchRequest as Failure<*>
        }
    }

    /**
     * Unlike searchWithRequest, this sets a list of mapped locations instead of a centre and
     * radius.
     */
    suspend fun searchWithLocations(locations: List<LocationModel>, pivot: String?, limit: Int): Outcome<*> {
        val searchLocations = locations.map { SearchLocationMapper.map(it) }
        val searchRequest = searchRequestFactory(pivot, limit).apply {
            filters.locationFilter.locations = searchLocations
        }
        return withContext(dispatcher) {
            DiscoveryAdSearchResults(this@TalneRexSearchRepository, searchRequest)
        }
    }

    /**
     * The shippable type is computed only when ads were found. shipToHand is true only when that
     * type equals ShippingByHandOrDelivery.
     */
    suspend fun buildSearchResult(
        locations: List<LocationModel>,
        categoryId: String?,
        isUberEats: Boolean,
        shippingByHandOrDelivery: Boolean,
    ): Outcome<*> {
        val searchRequest = searchWithLocations(locations, null, 6)
        if (searchRequest is Success<*>) {
            with(searchRequest.value as SearchRequestResult) {
                return if (ads.isEmpty()) {
                    Failure(EmptyAdsException)
                } else {
                    val shippableType = getShippableTypeUseCase(categoryId, isUberEats, shippingByHandOrDelivery)
                    Success(
                        TalneRexData(
                            ads = ads,
                            pivot = pivot,
                            total = total,
                            referrerId = referrerId,
                            geoLocalized = Localized(
                                locations = locations,
                                shipToHand = shippableType == ShippableType.ShippingByHandOrDelivery
                            )
                        )
                    )
                }
            }
        }
        // A failed search is returned unchanged.
        if (searchRequest is Failure<*>) {
            return searchRequest
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * The request is run exactly as the factory builds it, with no location filter set.
     */
    suspend fun searchWithoutArea(limit: Int, pivot: String?): Outcome<*> {
        val searchRequest = searchRequestFactory(pivot, limit)
        return withContext(dispatcher) {
            DiscoveryAdSearchResults(this@TalneRexSearchRepository, searchRequest)
        }
    }

    /**
     * The stored model is read first, so a failure to read it is returned without any search being
     * made.
     */
    suspend fun loadSearchResults(): Outcome<*> {
        val outcome = searchRequestRepository.getSearchRequestModel().toOutcome()
        return if (outcome is Success<*>) {
            val model = (outcome as Success<*>).value as SearchRequestModel?
            // No stored request: search with default values
            val safeModel = model ?: SearchRequestModel()

            searchAfterLoad(Success(safeModel))
        } else {
            outcome as Failure<*>
        }
    }

    /**
     * The checks run in order: stored locations win over coordinates, and coordinates win over no
     * location. A model holding both locations and coordinates therefore goes through
     * buildSearchResult, and its coordinates are ignored.
     */
    private suspend fun searchAfterLoad(outcome: Outcome<*>): Outcome<*> {
        val searchRequestModel = (outcome as Success<*>).value as SearchRequestModel

        return when {
            searchRequestModel.locations.isNotEmpty() -> {
                buildSearchResult(
                    locations = searchRequestModel.locations,
                    categoryId = searchRequestModel.getCategoryId(),
                    isUberEats = searchRequestModel.isUberEats,
                    shippingByHandOrDelivery = searchRequestModel.shippingByHandOrDelivery
                )
            }
            searchRequestModel.hasCoordinates() -> {
                val latLng = LatLng(
                    searchRequestModel.latitude,
                    searchRequestModel.longitude
                )
                searchAroundLocation(latLng, searchRequestModel.radiusInKms)
            }
            else -> searchWithoutLocation()
        }
    }

    /**
     * This uses the same limit of 6 as the other fallback searches and tags its results with
     * DefaultLocation.
     */
    suspend fun searchWithoutLocation(): Outcome<*> {
        val outcome = searchWithoutArea(6, null)
        return loadResultsFrom(outcome)
    }

    private suspend fun loadResultsFrom(outcome: Outcome<*>): Outcome<*> {
        return if (outcome is Success<*>) {
            with(outcome.value as SearchRequestResult) {
                if (ads.isEmpty()) {
                    Failure(EmptyAdsException)
                } else {
                    Success(
                        TalneRexData(
                            ads = ads,
                            pivot = pivot,
                            total = total,
                            referrerId = referrerId,
                            geoLocalized = DefaultLocation
                        )
                    )
                }
            }
        } else {
            outcome as Failure<*>
        }
    }

    /**
     * With no user id the flow emits false once and stops. Otherwise it is true while the seen
     * count is below the threshold. A stored threshold replaces the integer resource default.
     */
    suspend fun loadUserLocation(): Flow<Boolean> {
        if (getUser().id == null) return flowOf(false)
        val seenCountFlow =
            recommendationDataStore.observe(AdsAroundMeSeen)

        // Default threshold from an integer resource
        val threshold = context.resources.getInteger(2131492866)
        val thresholdFlow =
            recommendationDataStore.observeOrDefault(SoftDisablingThresholdValue, threshold)

        // With a threshold of 5, counts 3 and 4 both map to true, so distinctUntilChanged emits
        // only once. A count of 5 then emits false.
        val combinedFlow = combine(seenCountFlow, thresholdFlow) { seenCount, maxCount -> seenCount < maxCount }
        return combinedFlow.distinctUntilChanged()
    }

    /**
     * The mutex makes the read and the write one step, so two concurrent calls that both read n
     * cannot both write n + 1 and lose an increment.
     */
    suspend fun incrementCounter() {
        counterMutex.withLock {
            // first() takes the current stored value from the observed flow before writing it back
            // plus one.
            recommendationDataStore.observe(AdsAroundMeSeen).first().let {
                recommendationDataStore.put(AdsAroundMeSeen, it + 1)
            }
        }
    }

    /**
     * Setting the count to 0 puts it below any positive threshold, so loadUserLocation emits true
     * again.
     */
    suspend fun resetCounter() {
        recommendationDataStore.put(AdsAroundMeSeen, 0)
    }

    /**
     * Coroutines launched through this class, including the job above and the searches, inherit
     * the dispatcher-based context.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
