package fr.ixvator.libraries.map.ui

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
import fr.ixvator.libraries.map.R
import fr.ixvator.libraries.map.databinding.MapViewBannerBinding
import fr.ixvator.libraries.map.domain.GarvaFenModel
import fr.ixvator.libraries.map.mapper.toGarvaFenModel
import fr.ixvator.libraries.map.utils.GarvaFenIcons
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.model.isFirstResult

/**
 * A map banner to display a small map near ads list to explain search polygon.
 *
 * @constructor Creates a map banner to display a small map near ads list to explain search polygon.
 */
public class MapBannerView : FrameLayout {

    private val markerIcons: GarvaFenIcons by lazy { GarvaFenIcons(context) }
    private val binding: MapViewBannerBinding

    public constructor(context: Context) : super(context) {
        binding = MapViewBannerBinding.inflate(LayoutInflater.from(context), this)
        // A null saved state creates the map fresh each time; the owner must still call onDestroy.
        binding.map.onCreate(null)

        // Children and padding are not clipped, so the map contents may draw outside the view
        // bounds.
        clipChildren = false
        clipToPadding = false
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MapViewBannerBinding.inflate(LayoutInflater.from(context), this)
        binding.map.onCreate(null)

        clipChildren = false
        clipToPadding = false
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
            binding = MapViewBannerBinding.inflate(LayoutInflater.from(context), this)
            binding.map.onCreate(null)

            clipChildren = false
            clipToPadding = false
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Force map repaint
        withGoogleMap { googleMap -> googleMap.mapType = googleMap.mapType }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // The listener goes to the target child rather than this frame, so clicks reach the view
        // that covers the map.
        binding.target.setOnClickListener(listener)
    }

    /**
     * Shows map from search answer or from a list of [GarvaFenModel].
     *
     * @param searchResults The search final answer.
     */
    public fun bind(searchResults: SearchResults) {
        // Only process the first answer
        if (!searchResults.isFirstResult) return

        // Results that are not the first page return early above, so later pages never replace the
        // markers.
        searchResults.ads.asSequence().map { searchAd -> searchAd.toGarvaFenModel() }.updateMap()
    }

    /**
     * Shows map from search answer or from a list of [GarvaFenModel].
     *
     * @param garvaFenModels The list of marker models.
     */
    public fun bind(garvaFenModels: List<GarvaFenModel>) {
        garvaFenModels.asSequence().updateMap()
    }

    /**
     * Only the first 20 markers are kept. The list is built before the asynchronous map callback
     * so the sequence is consumed once.
     */
    private fun Sequence<GarvaFenModel>.updateMap() = take(20).toList().let { markers ->
        withGoogleMap { googleMap ->
            googleMap.clear()

            // The map is cleared before this check, so an empty list leaves a blank map without
            // moving the camera.
            if (markers.isEmpty()) return@withGoogleMap

            // Build southwest & northeast of markers bounding box
            val latLngBounds = markers.fold(LatLngBounds.Builder()) { builder, model ->
                builder.include(model.position)
            }.build()

            // Center on markers bounding box
            val adsCameraPadding = resources.getDimensionPixelSize(R.dimen.map_banner_camera_padding)
            googleMap.moveCameraToBoundsWithPaddingAndClamp(
                latLngBounds,
                adsCameraPadding,
                CAMERA_ZOOM_LEVEL_MAX,
            )

            // Draw a marker for ads list bound
            markers.reversed().forEach { model ->
                googleMap.addMarker(
                    markerIcons.ui(
                        MarkerOptions().position(model.position),
                        model.ui,
                    ),
                )
            }

            // Show normal map type
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * Update GoogleMap camera using a bounds and clamp on a specific zoom level.
     * If the GoogleMap not fully draw, postpone operation on next view pre draw.
     *
     * @param cameraBounds The bounds to update camera.
     * @param padding The padding to add around bounds.
     * @param maxZoomLevel The maximum zoom level to clamp on GoogleMap.
     */
    private fun GoogleMap.moveCameraToBoundsWithPaddingAndClamp(
        cameraBounds: LatLngBounds,
        padding: Int,
        maxZoomLevel: Float,
        firstAttempt: Boolean = true,
    ) {
        when {
            // A zero-sized map view cannot fit bounds with padding, so the camera is moved only
            // once the view has a measured size.
            binding.map.width > 0 && binding.map.height > 0 -> {
                moveCamera(CameraUpdateFactory.newLatLngBounds(cameraBounds, padding))

                // Clamp camera if zoom level is too big !
                if (cameraPosition.zoom > maxZoomLevel) {
                    // Tight bounds, such as a single ad, would zoom in very far; the zoom is
                    // capped at CAMERA_ZOOM_LEVEL_MAX, which is 12.
                    moveCamera(CameraUpdateFactory.zoomTo(maxZoomLevel))
                }
            }
            // Only one retry is scheduled, on the next pre-draw. If the view is still zero-sized
            // then, the move is dropped rather than looping.
            firstAttempt -> {
                // Retry operation on next layout is complete
                OneShotPreDrawListener.add(binding.map) {
                    moveCameraToBoundsWithPaddingAndClamp(cameraBounds, padding, maxZoomLevel, firstAttempt = false)
                }
            } // else abort operation, map is not visible
        }
    }

    /**
     * Clears the map and sets [GoogleMap.MAP_TYPE_NONE].
     */
    public fun unbind() {
        // MAP_TYPE_NONE stops tiles from being drawn; updateMap switches back to MAP_TYPE_NORMAL
        // when it binds again.
        withGoogleMap { googleMap ->
            googleMap.clear()
            googleMap.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    /**
     * Required to notify map that it will be destroyed.
     */
    public fun onDestroy() {
        binding.map.onDestroy()
    }

    /**
     * Runs a map operation once the map is available.
     *
     * @param action The operation to perform once map is available.
     */
    private fun withGoogleMap(action: (googleMap: GoogleMap) -> Unit) {
        // The action runs asynchronously, only after the map is ready, so calls made early are
        // queued rather than dropped.
        binding.map.getMapAsync { action(it) }
    }

    internal companion object {
        const val CAMERA_ZOOM_LEVEL_MAX = 12F
    }
}
