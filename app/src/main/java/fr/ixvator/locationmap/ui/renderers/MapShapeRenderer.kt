/*
 * Draws location shapes on a Google map and then moves the camera onto them. render picks one of
 * two paths. A lone point shape becomes a fixed-radius circle with a fixed zoom. Anything else
 * becomes filled polygons with holes, and the camera is fitted to their outer points. Both paths
 * end in moveCamera, which either animates or jumps.
 */
package fr.ixvator.locationmap.ui.renderers

import android.content.Context
import androidx.core.content.ContextCompat
import com.crashlytics.android.Crashlytics
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import fr.ixvator.locationmap.R
import fr.ixvator.locationmap.models.Shape
import io.sentry.Sentry
import timber.log.Timber

/**
 * Colors are read from resources once, at construction. strokeWidth and padding default to 0 and
 * apply to every shape this instance draws.
 */
class MapShapeRenderer @JvmOverloads constructor(
    context: Context,
    private val googleMap: GoogleMap,
    private var strokeWidth: Float = 0f,
    private var padding: Int = 0
) {
    private val strokeColor = ContextCompat.getColor(context, R.color.common_blue)
    private val fillColor = ContextCompat.getColor(context, R.color.locationmap_polygon_fill_color)

    fun render(shapes: List<Shape>, withAnimation: Boolean = false) {
        // The point path needs exactly one shape. Two point shapes, or an empty list, go to
        // renderPolygons instead.
        if (shapes.size == 1 && shapes.first().let { it.isPoint }) {
            // Only the first point of the region is used as the circle's centre.
            renderPoint(shapes.first().region.points.first(), withAnimation)
        } else {
            renderPolygons(shapes, withAnimation)
        }
    }

    private fun renderPoint(point: LatLng, withAnimation: Boolean) {
        CircleOptions().apply {
            center(point)
            strokeColor(strokeColor)
            fillColor(fillColor)
            strokeWidth(strokeWidth)
            // The circle radius is in meters, so a point shows as a 500 m disc.
            radius(POINT_RADIUS)
        }.also {
            googleMap.addCircle(it)
        }

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(point, ZOOM_LEVEL.toFloat())
        moveCamera(cameraUpdate, withAnimation)
    }

    private fun renderPolygons(shapes: List<Shape>, withAnimation: Boolean) {
        // Each shape is split into its outer region and its holes. Each hole's first component is
        // added as a cut-out before the polygon is added to the map.
        shapes.forEach { (region, holes) ->

            PolygonOptions()
                .addAll(region.points)
                .strokeWidth(strokeWidth)
                .strokeColor(strokeColor)
                .fillColor(fillColor).also { polygonOptions ->
                    holes.forEach { (holeRegionPoints) -> holeRegionPoints.also { polygonOptions.addHole(it) } }
                }.also {
                    googleMap.addPolygon(it)
                }

        }
        zoomOnRegions(shapes, withAnimation)
    }

    private fun zoomOnRegions(shapes: List<Shape>, withAnimation: Boolean) {
        val boundBuilder = LatLngBounds.Builder()
        var hasPoint = false

        // Only outer region points are included in the bounds; holes are not.
        shapes.forEach { shape ->
            shape.region.points.onEach {
                boundBuilder.include(it)
                hasPoint = true
            }
        }

        // LatLngBounds.Builder.build throws when nothing was included. So an empty list, or shapes
        // with no points, is reported to Timber, Crashlytics and Sentry, and the camera stays put.
        if (hasPoint.not()) {
            Exception("No point defined in zoomOnRegions for list $shapes\nSize of shape : ${shapes.size}").let {
                Timber.e(it)
                Crashlytics.logException(it)
                Sentry.capture(it)
            }
            return
        }

        // Padding is in pixels around the fitted bounds.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), padding)
        moveCamera(cameraUpdate, withAnimation)
    }

    private fun moveCamera(cameraUpdate: CameraUpdate, withAnimation: Boolean) {
        if (withAnimation) {
            googleMap.animateCamera(cameraUpdate)
        } else {
            googleMap.moveCamera(cameraUpdate)
        }
    }

    private companion object {
        const val ZOOM_LEVEL = 15
        const val POINT_RADIUS = 500.0
    }
}
