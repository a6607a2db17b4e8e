/*
 * Holds the state of a location map screen, built from navigation arguments that are read lazily
 * through safeArgs. geometryFlow turns those arguments into a single marker choice, emitted only
 * when Google Maps is available. Points of interest arrive through pointsOfInterestLiveData, which
 * is seeded once in init for a static strategy and otherwise written from outside, for example by
 * PointsOfInterestFetcher. They are exposed after mapping through an ActionHandler. Each new
 * search request model reruns a category check that sets isFetchingPoi.
 */
package app.map.ui2

import Nf0.E_2
import Nf0.s_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.O_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bridge3.DelegateBridge
import app.category.repository.CategoryRepository
import app.holder2.StateHolder
import app.location.model.PointsOfInterestResult
import app.map.marker.GarvaFen
import app.map.marker.GeometryMarker
import app.map.marker.LocationMapGeometry
import app.map.marker.NoMarker
import app.p2p.warranty.ActionHandler
import com.google.maps.android.compose.MapType
import search.repository.SearchRequestRepositoryImpl
import app.featureflags.MapSearchSatelliteViewRealEstateAdDetailFlag
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.locationmap.MapNavigator
import fr.ixvator.features.locationmap.PointOfInterestFetchingStrategy
import fr.ixvator.libraries.corelocationmap.DrawableGeometry
import googlemaps.IsGoogleMapsAvailable
import job.JobDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation3.ScreenFactory

/**
 * State of the location map screen: the marker to draw, the points of interest
 * and the display options of the map.
 */
public class LocationMapViewModel internal constructor(
    internal val handle: SavedStateHandle,
    internal val poiRepository: DelegateBridge,
    private val dispatcher: SearchRequestRepositoryImpl,
    private val categoryRepository: CategoryRepository,
    isGoogleMapsAvailableUseCase: IsGoogleMapsAvailable,
    stateHolder: StateHolder,
) : ViewModel() {

    private val parentJob: s_2 = E_2.a()

    private val safeArgs by lazy(ScreenFactory(navigatorScreen = 24, viewModel = this))

    /**
     * Reads the lazily created safeArgs. The result may be null, so every use below goes through
     * safe calls.
     */
    private val navArgs: MapNavigator.Args?
        get() = safeArgs

    /**
     * Declared before isGoogleMapsAvailable, but the liveData block runs only once the LiveData
     * becomes active, after construction has finished, so that field is already set.
     */
    public val geometryFlow: LiveData<LocationMapGeometry> = liveData {
        // When Google Maps is unavailable nothing is emitted, so observers never receive a marker.
        if (isGoogleMapsAvailable) {
            val ad = navArgs?.ad
            val geometry = navArgs?.geometry
            // Example: a Point geometry with an ad in HolidayRentals or RealEstate gives GarvaFen.
            // A Point with no ad, or any other geometry, gives GeometryMarker. A null geometry
            // gives NoMarker whatever the ad.
            val markerState = when {
                geometry == null -> NoMarker
                ad != null && geometry is DrawableGeometry.Point && (
                    CategoryId.HolidayRentals.contains(
                        ad
                            .category
                            ?.id,
                    ) || CategoryId.RealEstate
                        .contains(ad.category?.id)
                    ) -> GarvaFen(
                    geometry = geometry,
                    ad = ad,
                )
                else -> GeometryMarker(geometry)
            }
            emit(markerState)
        }
    }

    private var fetchPointsOfInterestJob: Job? by JobDelegate(0)

    public val isGoogleMapsAvailable: Boolean = isGoogleMapsAvailableUseCase()

    /**
     * The writable source. pointsOfInterest below is its mapped view, recomputed for each new
     * value.
     */
    public val pointsOfInterestLiveData: O_2<PointsOfInterestResult> = O_2()
    public val pointsOfInterest: LiveData<PointsOfInterestResult> = pointsOfInterestLiveData.map(
        ActionHandler(19, stateHolder),
    )

    /**
     * Starts false and is written only by checkCategoryForPoi; isFetchingPoi exposes it as a
     * read-only StateFlow.
     */
    private val mutableIsFetchingPoi: MutableStateFlow<Boolean> = MutableStateFlow(false)

    internal val isFetchingPoi: StateFlow<Boolean> = mutableIsFetchingPoi

    /**
     * Starts as NORMAL; nothing in this class changes it afterwards.
     */
    private val mutableMapType: MutableStateFlow<MapType> =
        MutableStateFlow(MapType.NORMAL)
    internal val mapType: StateFlow<MapType> = mutableMapType

    init {
        // Collects for the lifetime of viewModelScope, so each emitted search request model
        // re-evaluates isFetchingPoi until the view model is cleared.
        viewModelScope.launch {
            dispatcher.searchRequestModel.collect { checkCategoryForPoi(it) }
        }
        // With no arguments or no strategy nothing is seeded. Dynamic and None do nothing here;
        // only Static wraps its fixed list in Success and passes it to pointsOfInterestLiveData.
        navArgs?.pointOfInterestFetchingStrategy?.let { strategy ->
            when (strategy) {
                is PointOfInterestFetchingStrategy.Dynamic -> Unit
                is PointOfInterestFetchingStrategy.Static -> {
                    pointsOfInterestLiveData.l(PointsOfInterestResult.Success(strategy.list))
                }
                PointOfInterestFetchingStrategy.None -> Unit
            }
        }
    }

    /**
     * Check if the search request model is related to a real estate category.
     * It is only used when the remote feature flag is enabled. Otherwise this logic,
     * etc the value of the [isFetchingPoi] Flow is always false.
     *
     * @param searchRequestModel The incoming search request model to be analyzed.
     */
    internal suspend fun checkCategoryForPoi(searchRequestModel: SearchRequestModel) {
        // Example: with the flag on, a categoryId equal to RealEstate or whose parent is
        // RealEstate gives true, and a null categoryId gives false.
        val flow = mutableIsFetchingPoi
        if (MapSearchSatelliteViewRealEstateAdDetailFlag.isEnabled()) {
            val categoryId = searchRequestModel.categoryId
            val isRealEstate = isRealEstateCategory(categoryId)
            flow.value = isRealEstate
        } else {
            flow.value = false
        }
    }

    /**
     * Check if the category is a real estate category.
     *
     * @param categoryId The category id to check
     * @return True if the category is real estate, false otherwise.
     */
    private suspend fun isRealEstateCategory(categoryId: String?): Boolean {
        // A null id returns false without any repository call.
        categoryId ?: return false
        val realEstate = CategoryId.RealEstate.toString()
        // A direct match skips the repository lookup. Otherwise only the immediate parent is
        // compared, so a deeper descendant whose parent is not RealEstate gives false.
        if (categoryId == realEstate) {
            return true
        }
        // A null parent yields false through the safe call on id.
        val category = categoryRepository.getParentCategory(categoryId)
        return category?.id == realEstate
    }
}
