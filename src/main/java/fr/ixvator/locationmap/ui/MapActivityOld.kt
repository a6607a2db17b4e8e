/*
 * Shows an ad's location on a Google map, together with points of interest, in an activity driven
 * entirely by the view model. onCreate first asks the view model whether Google Maps is available
 * and closes the screen if it is not; otherwise it subscribes to the map state, style and
 * points-of-interest streams and then inflates the layout. Each handler launches a coroutine on
 * the lifecycle scope that waits for the map fragment's map before drawing. Handlers that move the
 * camera or add markers also wait for the map view to be laid out first. When the camera stops
 * moving, the visible bounds are sent back to the view model.
 */
package fr.ixvator.locationmap.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.views.awaitLayout
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.corelocationmap.extensions.moveTo
import fr.ixvator.libraries.corelocationmap.extensions.render
import fr.ixvator.libraries.corelocationmap.extensions.renderCircles
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.map.domain.GarvaFenUi
import fr.ixvator.libraries.map.extensions.addGarvaFen
import fr.ixvator.libraries.map.style.MapStyle
import fr.ixvator.libraries.map.style.setMapStyle
import fr.ixvator.libraries.map.utils.GarvaFenIcons
import fr.ixvator.libraries.map.utils.MarkerCollection
import fr.ixvator.libraries.pointofinterest.MarkerManager
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.libraries.pointofinterest.PointOfInterestCollection
import fr.ixvator.locationmap.databinding.LocationmapActivityGoogleMapBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
class MapActivityOld : Hilt_MapActivityOld() {

    companion object {
        const val BUNDLE_KEY_AD = "ad"
        const val BUNDLE_KEY_GEOMETRY = "geometry"
        const val BUNDLE_KEY_SEARCH_REQUEST_MODEL = "search_request_model"
        /**
         * Zoom used with PARIS when the state asks for the default position; it is converted to a
         * float before being passed to the camera factory.
         */
        const val INITIAL_ZOOM_LEVEL = 4

        @JvmField
        val PARIS = LatLng(48.833, 2.333)

        @JvmStatic
        fun newIntent(
            context: Context,
            ad: Ad,
            geometry: GeoJson.Geometry?,
            searchRequestModel: SearchRequestModel?
        ): Intent {
            // Only the search request model's id is stored, so a null model puts a null extra
            // under its key.
            return Intent(context, MapActivityOld::class.java).apply {
                putExtra(BUNDLE_KEY_AD, ad)
                putExtra(BUNDLE_KEY_GEOMETRY, geometry)
                putExtra(BUNDLE_KEY_SEARCH_REQUEST_MODEL, searchRequestModel?.id)
            }
        }
    }

    /**
     * Assigned in initUi; awaitGoogleMap and withGoogleMapLaidOut read it, so they must not run
     * before initUi.
     */
    lateinit var binding: LocationmapActivityGoogleMapBinding
    private val viewModel: MapViewModel by viewModels()

    val garvaFenIcons: GarvaFenIcons by lazy { GarvaFenIcons(this) }
    /**
     * Created on first use, which happens while the map is being set up; clicks on its markers are
     * forwarded to the view model.
     */
    val poiMarkerManager: MarkerManager by lazy {
        MarkerManager(
            context = this,
            onMarkerClick = viewModel::onPoiClicked,
        )
    }

    /**
     * Keeps the markers currently on the map for each point of interest, so each update can be
     * applied to the existing set.
     */
    val poiMarkers = MarkerCollection<PointOfInterest, MarkerOptions>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar's up button is also routed here, so both paths finish with any pending
        // activity transition.
        onBackPressedDispatcher.addCallback(this, true) {
            supportFinishAfterTransition()
        }

        // When Maps is unavailable the activity finishes without inflating any layout, so binding
        // stays unassigned.
        if (initViewModel()) {
            initUi()
        } else {
            finish()
        }
    }

    /**
     * The binding is stored before any map work, because the map helpers look up the fragment
     * through binding.map.
     */
    fun initUi() = LocationmapActivityGoogleMapBinding.inflate(layoutInflater).apply {
        binding = this

        setContentView(root)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        withGoogleMap {
            it.uiSettings.apply {
                isMyLocationButtonEnabled = false
                isZoomControlsEnabled = true
                isMapToolbarEnabled = false
            }
            // Attached once, on the first map delivery, before any points-of-interest update can
            // create markers through it.
            poiMarkerManager.bind(it)
            // Reports the visible region to the view model whenever the camera stops moving
            it.setOnCameraIdleListener {
                viewModel.onCameraIdle(it.projection.visibleRegion.latLngBounds)
            }
        }
    }

    private fun initViewModel(): Boolean {
        if (!viewModel.isGoogleMapsAvailable()) {
            return false
        }

        // Subscriptions are registered before initUi runs; each handler reaches the map only
        // through a launched coroutine.
        observeNotNull(viewModel.mapState, this, ::handleMapState)
        observeNotNull(viewModel.mapStyle, this, ::handleMapStyle)
        observeNotNull(viewModel.pointsOfInterest, this, ::handlePointsOfInterest)

        return true
    }

    fun handleMapState(mapState: MapViewModel.MapState) {
        when (mapState) {
            MapViewModel.MapState.ShowDefaultPosition -> showDefaultPosition()
            is MapViewModel.MapState.ShowGeometry -> showGeometry(mapState)
            is MapViewModel.MapState.ShowGarvaFen -> showGarvaFen(mapState)
        }
    }

    /**
     * Styling does not need a laid-out view, so it uses the plain map accessor.
     */
    fun handleMapStyle(mapStyle: MapStyle) = withGoogleMap {
        it.setMapStyle(mapStyle, this@MapActivityOld)
    }

    fun handlePointsOfInterest(collection: PointOfInterestCollection) =
        withGoogleMapLaidOut { googleMap ->
            val options = poiMarkerManager.prepare(collection)
            // Markers whose info window is currently shown are flagged by the available predicate;
            // new markers are created on this map through the manager.
            poiMarkers.update(
                collection = options,
                available = { (_, marker) -> marker.isInfoWindowShown },
                create = { poiMarkerManager.create(googleMap, it) },
            )
        }

    /**
     * With no ad geometry or location to show, the camera jumps to PARIS at zoom 4, without
     * animation.
     */
    fun showDefaultPosition() = withGoogleMapLaidOut {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(PARIS, INITIAL_ZOOM_LEVEL.toFloat())
        it.moveCamera(cameraUpdate)
    }

    /**
     * Adds the ad's marker with an icon at scale 1, draws one circle centred on the ad's
     * coordinates, then moves the camera there at the state's zoom level.
     */
    fun showGarvaFen(mapState: MapViewModel.MapState.ShowGarvaFen) =
        withGoogleMapLaidOut { googleMap ->
            googleMap.addGarvaFen(
                geoEntity = mapState.ad,
                markerOptionsFactory = {
                    garvaFenIcons.update(this, GarvaFenUi.Icon(), scale = 1f)
                },
            )

            val location = LatLng(mapState.ad.latitude, mapState.ad.longitude)

            googleMap.renderCircles(
                context = this@MapActivityOld,
                center = location,
                circleCount = 1,
            )

            googleMap.moveTo(
                context = this@MapActivityOld,
                location = location,
                zoom = mapState.zoomLevel,
                animated = false,
            )
        }

    /**
     * Draws the geometry first, then fits the camera to that geometry's bounds, which is why it
     * waits for layout.
     */
    fun showGeometry(mapState: MapViewModel.MapState.ShowGeometry) =
        withGoogleMapLaidOut { googleMap ->
            googleMap.render(
                context = this@MapActivityOld,
                geometry = mapState.geometry,
            )

            googleMap.moveTo(
                context = this@MapActivityOld,
                bounds = mapState.geometry.geometry,
                animated = false,
            )
        }

    /**
     * Returns null when the container holds no SupportMapFragment; otherwise it suspends until
     * getMapAsync delivers the map.
     */
    private suspend fun awaitGoogleMap(): GoogleMap? =
        (supportFragmentManager.findFragmentById(binding.map.id) as? SupportMapFragment)?.run {
            suspendCancellableCoroutine { continuation ->
                getMapAsync { continuation.resume(it) }
            }
        }

    private fun withGoogleMap(block: suspend (GoogleMap) -> Unit) = lifecycleScope.launch {
        // With no map fragment, the block is skipped silently.
        val googleMap = awaitGoogleMap() ?: return@launch
        block(googleMap)
    }

    // Waits for the map container to be laid out before handing over the map
    private fun withGoogleMapLaidOut(block: suspend (GoogleMap) -> Unit) = lifecycleScope.launch {
        // Suspends until binding.map has been laid out, then fetches the map exactly as
        // withGoogleMap does.
        binding.map.awaitLayout(true)
        val googleMap = awaitGoogleMap() ?: return@launch
        block(googleMap)
    }
}
