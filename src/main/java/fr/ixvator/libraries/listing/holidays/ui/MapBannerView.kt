package fr.ixvator.libraries.listing.holidays.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import fr.ixvator.libraries.listing.holidays.R
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysMapBannerViewBinding
import fr.ixvator.libraries.map.domain.GarvaFenModel
import fr.ixvator.libraries.map.utils.GarvaFenIcons

class MapBannerView : FrameLayout {

    internal val binding: ListingHolidaysMapBannerViewBinding
    private val markerIcons: GarvaFenIcons by lazy { GarvaFenIcons(context) }

    /**
     * @param context The context.
     */
    constructor(context: Context) : super(context) {
        binding = ListingHolidaysMapBannerViewBinding.inflate(LayoutInflater.from(context), this)
        // A null state bundle means no saved camera or markers are restored; the map is filled
        // only through bind/updateMap.
        binding.map.onCreate(null)
        // With clipping off, markers and the click target may draw outside this view's bounds.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * @param context The context.
     * @param attrs XML attributes as set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ListingHolidaysMapBannerViewBinding.inflate(LayoutInflater.from(context), this)
        binding.map.onCreate(null)
        clipChildren = false
        clipToPadding = false
    }

    /**
     * @param context The context.
     * @param attrs XML attributes as set.
     * @param defStyleAttr The style of the default style attributes
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ListingHolidaysMapBannerViewBinding.inflate(LayoutInflater.from(context), this)
        binding.map.onCreate(null)
        clipChildren = false
        clipToPadding = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // re-apply the current map type so the map renders again after being re-attached
        withGoogleMap {
            it.mapType = it.mapType
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Clicks go to the target child so they are not swallowed by the map view on top of this
        // layout.
        binding.target.setOnClickListener(listener)
    }

    fun bind(models: List<GarvaFenModel>) {
        updateMap(models.asSequence())
    }

    fun unbind() {
        withGoogleMap {
            it.clear()
            // Reset mapType so the tiles are rendered again when it is next re-attached.
            it.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    fun onDestroy() {
        // Needs to be called by the owner; the map view is not destroyed on detach.
        binding.map.onDestroy()
    }

    /**
     * Perform an action with the GoogleMap, handling the asynchronous nature of retrieving
     * the underlying map.
     */
    fun withGoogleMap(action: (map: GoogleMap) -> Unit) {
        // The callback may run after this returns, so each action sees the map state at that later
        // time and not at call time.
        binding.map.getMapAsync { googleMap ->
            action(googleMap)
        }
    }

    fun updateMap(sequence: Sequence<GarvaFenModel>) {
        // At most MAX_MARKER_COUNT (20) markers are drawn; later models are dropped and never read
        // from the sequence.
        val uiModels = sequence
            .take(MAX_MARKER_COUNT)
            .toList()
        withGoogleMap { map ->
            // clear the map before adding new markers
            map.clear()

            // With no models the map is only cleared: the camera stays where it was and mapType is
            // left as it was.
            if (uiModels.isEmpty()) {
                return@withGoogleMap
            }

            // Every model position is included, so the bounds cover all shown markers; this fold
            // is only reached with at least one model.
            val builder = uiModels.fold(LatLngBounds.builder()) { builder, model ->
                builder.include(model.position)
            }

            val cameraPaddingDim = resources.getDimensionPixelSize(
                R.dimen.listing_holidays_map_banner_camera_padding
            )
            val cameraPaddingPx = cameraPaddingDim

            // Reverse the list to make sure we're setting (z-index) from bottom to top for markers
            // in order to display top markers on top of lower ones.
            val orderedModels = uiModels.reversed()

            moveCameraToBoundsWithPaddingAndClamp(
                googleMap = map,
                bounds = builder.build(),
                padding = cameraPaddingPx,
                maxZoomLevel = CAMERA_ZOOM_LEVEL_MAX
            )

            orderedModels.forEach { model ->
                map.addMarker(
                    with(markerIcons) {
                        MarkerOptions().position(model.position).ui(model.ui)
                    }
                )
            }
            // Set only after markers are added; this undoes the MAP_TYPE_NONE set in unbind so
            // tiles render again.
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * Moves camera to camera position fitting [bounds] with padding picturing view taken by [MapView].
     * If computed camera has zoom higher than [maxZoomLevel], the zoom gets its value.
     */
    fun moveCameraToBoundsWithPaddingAndClamp(
        googleMap: GoogleMap,
        bounds: LatLngBounds,
        padding: Int,
        maxZoomLevel: Float,
        retry: Boolean = true
    ) {
        // the map view cannot display the camera change if its height or width is 0 (so if the
        // view was not already rendered) --> re-try after layout
        if (binding.map.width > 0 && binding.map.height > 0) {
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, padding),
            )
            // newLatLngBounds can zoom very close when all markers sit near one point; a single
            // marker gives zero-size bounds, so the zoom is capped at maxZoomLevel.
            if (googleMap.cameraPosition.zoom > maxZoomLevel) {
                googleMap.moveCamera(CameraUpdateFactory.zoomTo(maxZoomLevel))
            }
        } else if (retry) {
            // Runs once, just before the next draw, when the view has a size; retry = false stops
            // a second deferral, so if the size is still zero the camera is left unchanged.
            OneShotPreDrawListener.add(binding.map) {
                moveCameraToBoundsWithPaddingAndClamp(
                    googleMap = googleMap,
                    bounds = bounds,
                    padding = padding,
                    maxZoomLevel = maxZoomLevel,
                    retry = false
                )
            }
        }
    }

    companion object {
        const val CAMERA_ZOOM_LEVEL_MAX = 12f
        const val MAX_MARKER_COUNT = 20
    }
}
