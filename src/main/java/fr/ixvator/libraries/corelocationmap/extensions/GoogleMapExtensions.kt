/*
 * Draws GeoJson geometries on a GoogleMap and moves its camera to them. The render functions
 * choose by geometry type: points become one circle or concentric circles, polygons and
 * multipolygons become filled polygons, and the masked variants tint everything outside the shape.
 * Every drawing function wraps the map objects it adds as a Removable, and the multi-object ones
 * return a group so a single removal clears them all. Colours, radii, stroke widths, zoom and
 * padding come from resource ids, read through small Context helpers that turn a null id into
 * zero. Each moveTo overload builds a CameraUpdate and hands it to the one that captures failures
 * in a Result.
 */
package fr.ixvator.libraries.corelocationmap.extensions

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import fr.ixvator.libraries.corelocationmap.DrawableGeometry
import fr.ixvator.libraries.corelocationmap.R
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.map.utils.Removable
import fr.ixvator.libraries.map.utils.asRemovable

public const val DELTA: Double = 0.01
/**
 * Closed nine-point ring that stops 0.01 degrees short of the poles and of ±180 longitude. It runs
 * down the western edge, along the southern edge, up the eastern edge and back along the northern
 * edge, passing through points on the equator and the prime meridian. The first and last points
 * are equal. It is the mask's outer ring when no bounds are given.
 */
internal val BOUNDS_OF_THE_WORLD: List<LatLng> =
    listOf(
        89.99 to -179.99,
        0.00 to -179.99,
        -89.99 to -179.99,
        -89.99 to 0.0,
        -89.99 to 179.99,
        0.0 to 179.99,
        89.99 to 179.99,
        89.99 to 0.0,
        89.99 to -179.99
    ).map {
        LatLng(it.first, it.second)
    }

/**
 * A Point becomes concentric circles when isCoarseLocation is true and a single circle otherwise.
 * Polygon and MultiPolygon go to their own renderers.
 */
public fun GoogleMap.render(
    context: Context,
    geometry: GeoJson.Geometry,
    isCoarseLocation: Boolean
): Removable? {
    return when (geometry) {
        is GeoJson.Geometry.Point -> {
            if (isCoarseLocation) this.renderCircles(context, geometry.toLatLng())
            else this.renderCircle(context, geometry.toLatLng())
        }

        is GeoJson.Geometry.Polygon -> renderPolygon(context, geometry)

        is GeoJson.Geometry.MultiPolygon -> renderMultiPolygon(context, geometry)

        else -> null.also {
            // Any other geometry type returns null and draws nothing. The error is logged only
            // when the logger accepts ERROR priority.
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(Logger.Priority.ERROR, tag(), "Unsupported Geometry")
            }
        }
    }
}

/**
 * The radius is an integer resource in metres, converted to Double. The stroke width is a dimen
 * converted to pixels, and a null strokeWidthRes gives a width of 0.
 */
public fun GoogleMap.renderCircle(
    context: Context,
    center: LatLng,
    @IntegerRes radiusInMetersRes: Int = R.integer.corelocationmap_circle_radius_in_meters,
    @ColorRes fillColorRes: Int = R.color.corelocationmap_geometry_fill,
    @ColorRes strokeColorRes: Int = R.color.corelocationmap_geometry_stroke,
    @DimenRes strokeWidthRes: Int? = R.dimen.corelocationmap_stroke_width
): Removable.Circle = addCircle(
    CircleOptions()
        .center(center)
        .radius(context.getDouble(radiusInMetersRes))
        .fillColor(ContextCompat.getColor(context, fillColorRes))
        .strokeColor(ContextCompat.getColor(context, strokeColorRes))
        .strokeWidth(context.getDimensionPixelSize(strokeWidthRes))
).asRemovable()

/**
 * Each value of sequence becomes one circle sharing the same centre. The default sequence starts
 * at the resource radius and applies next, keeping count values. For a resource of 400 that gives
 * 400, 200 and 100. Passing sequence directly makes radiusInMetersRes, next and count irrelevant,
 * and count 0 yields an empty group. The default null stroke width means the rings are drawn with
 * a width of 0.
 */
public fun GoogleMap.renderCircles(
    context: Context,
    center: LatLng,
    @IntegerRes radiusInMetersRes: Int = R.integer.corelocationmap_circles_radius_in_meters,
    @ColorRes fillColorRes: Int = R.color.corelocationmap_geometry_fill,
    @ColorRes strokeColorRes: Int = R.color.corelocationmap_geometry_stroke,
    @DimenRes strokeWidthRes: Int? = null,
    next: (Double) -> Double = { radius -> radius / 2 },
    count: Int = 3,
    sequence: Sequence<Double> =
        generateSequence(context.getDouble(radiusInMetersRes)) { next(it) }.take(count)
): Removable.Group {
    // toList forces the lazy sequence here, so every circle is added to the map before the group
    // is returned.
    return sequence
        .map { radius ->
            addCircle(
                CircleOptions()
                    .center(center)
                    .radius(radius)
                    .fillColor(ContextCompat.getColor(context, fillColorRes))
                    .strokeColor(ContextCompat.getColor(context, strokeColorRes))
                    .strokeWidth(context.getDimensionPixelSize(strokeWidthRes))
            ).asRemovable()
        }
        .toList()
        .asRemovable()
}

/**
 * The exterior ring becomes the outline, and each interior ring is added as a hole in the same
 * polygon.
 */
internal fun GoogleMap.renderPolygonSurface(
    context: Context,
    surface: GeoJson.Surface,
    @ColorRes fillColorRes: Int = R.color.corelocationmap_geometry_fill,
    @ColorRes strokeColorRes: Int = R.color.corelocationmap_geometry_stroke,
    @DimenRes strokeWidthRes: Int? = R.dimen.corelocationmap_stroke_width
): Removable.Polygon {
    return addPolygon(
        PolygonOptions()
            .addAll(surface.exterior.toLatLngList())
            .also { polygonOptions ->
                surface.interior.forEach { linearRing ->
                    polygonOptions.addHole(linearRing.toLatLngList())
                }
            }
            .fillColor(ContextCompat.getColor(context, fillColorRes))
            .strokeColor(ContextCompat.getColor(context, strokeColorRes))
            .strokeWidth(context.getDimensionPixelSize(strokeWidthRes))
    ).asRemovable()
}

/**
 * Draws the polygon's single surface with the given styling.
 */
public fun GoogleMap.renderPolygon(
    context: Context,
    polygon: GeoJson.Geometry.Polygon,
    @ColorRes fillColorRes: Int = R.color.corelocationmap_geometry_fill,
    @ColorRes strokeColorRes: Int = R.color.corelocationmap_geometry_stroke,
    @DimenRes strokeWidthRes: Int? = R.dimen.corelocationmap_stroke_width
): Removable.Polygon = renderPolygonSurface(
    context = context,
    surface = polygon.surface,
    fillColorRes = fillColorRes,
    strokeColorRes = strokeColorRes,
    strokeWidthRes = strokeWidthRes
)

/**
 * Adds one polygon per surface and groups them. A multipolygon with no surfaces gives an empty
 * group.
 */
public fun GoogleMap.renderMultiPolygon(
    context: Context,
    multiPolygon: GeoJson.Geometry.MultiPolygon,
    @ColorRes fillColorRes: Int = R.color.corelocationmap_geometry_fill,
    @ColorRes strokeColorRes: Int = R.color.corelocationmap_geometry_stroke,
    @DimenRes strokeWidthRes: Int? = R.dimen.corelocationmap_stroke_width
): Removable.Group {
    return multiPolygon.surfaces.map { surface ->
        renderPolygonSurface(context, surface, fillColorRes, strokeColorRes, strokeWidthRes)
    }.asRemovable()
}

/**
 * Points always become concentric circles. Polygons and multipolygons are masked or plain
 * depending on drawable.masked. bounds is only used on the masked paths, where null falls back to
 * the world ring. Unsupported geometries log their class name and return null.
 */
public fun GoogleMap.render(
    context: Context,
    drawable: DrawableGeometry,
    bounds: LatLngBounds? = null
): Removable? {
    return when (drawable) {
        is DrawableGeometry.Point -> renderCircles(
            context,
            drawable.geometry.toLatLng()
        )

        is DrawableGeometry.Polygon -> {
            if (drawable.masked) renderMaskedPolygon(
                context = context,
                polygon = drawable.geometry,
                bounds = bounds
            )
            else renderPolygon(context, drawable.geometry)
        }

        is DrawableGeometry.MultiPolygon -> {
            if (drawable.masked) renderMaskedMultiPolygon(
                context = context,
                multiPolygon = drawable.geometry,
                bounds = bounds
            )
            else renderMultiPolygon(context, drawable.geometry)
        }

        is DrawableGeometry.Unsupported -> null.also {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(
                    Logger.Priority.ERROR,
                    tag(),
                    "Unable to render unsupported Geometry [${drawable.geometry::class.java.simpleName}]"
                )
            }
        }
    }
}

internal fun GoogleMap.renderMaskedPolygon(
    context: Context,
    polygon: GeoJson.Geometry.Polygon,
    bounds: LatLngBounds?,
    @ColorRes maskColorRes: Int = R.color.corelocationmap_geometry_mask,
    @ColorRes strokeColorRes: Int = R.color.corelocationmap_geometry_stroke,
    @DimenRes strokeWidthRes: Int? = R.dimen.corelocationmap_stroke_width
): Removable.Group {
    // Rings are converted once because each one feeds more than one polygon below.
    val geometryExterior = polygon.surface.exterior.toLatLngList()
    val geometryHoles = polygon.surface.interior.map { it.toLatLngList() }
    // The mask covers the outer ring with the shape's exterior cut out as a hole, so only the area
    // outside the shape is tinted. The outer ring is the bounds rectangle, or the world ring when
    // bounds is null.
    val mask = addPolygon(
        PolygonOptions()
            .addAll(bounds?.toLatLngList() ?: BOUNDS_OF_THE_WORLD)
            .addHole(geometryExterior)
            .fillColor(ContextCompat.getColor(context, maskColorRes))
            .strokeColor(Color.TRANSPARENT)
            .strokeWidth(0f)
    ).asRemovable()
    // Interior rings lie inside the mask's hole and would otherwise stay untinted. Each one is
    // filled separately with the mask colour so it reads as outside the shape.
    val holeMasks = geometryHoles.map { emptyArea ->
        addPolygon(
            PolygonOptions()
                .addAll(emptyArea)
                .fillColor(ContextCompat.getColor(context, maskColorRes))
                .strokeColor(Color.TRANSPARENT)
                .strokeWidth(0f)
        ).asRemovable()
    }
    // Outline only: a transparent fill with the same holes, so the stroke traces both the exterior
    // and every interior ring.
    val border = addPolygon(
        PolygonOptions()
            .addAll(geometryExterior)
            .fillColor(Color.TRANSPARENT)
            .also { polygonOptions ->
                geometryHoles.forEach { linearRing ->
                    polygonOptions.addHole(linearRing)
                }
            }
            .strokeColor(ContextCompat.getColor(context, strokeColorRes))
            .strokeWidth(context.getDimensionPixelSize(strokeWidthRes))
    ).asRemovable()
    // Hole masks, border and mask go into one group, so removing it clears everything this call
    // added.
    return (holeMasks + border + mask).asRemovable()
}

/**
 * Multipolygon form of the masked rendering. One mask gets every surface's exterior as a hole.
 * Every interior ring of every surface becomes its own filled mask polygon, and each surface gets
 * its own border.
 */
internal fun GoogleMap.renderMaskedMultiPolygon(
    context: Context,
    multiPolygon: GeoJson.Geometry.MultiPolygon,
    bounds: LatLngBounds?,
    @ColorRes maskColorRes: Int = R.color.corelocationmap_geometry_mask,
    @ColorRes strokeColorRes: Int = R.color.corelocationmap_geometry_stroke,
    @DimenRes strokeWidthRes: Int? = R.dimen.corelocationmap_stroke_width
): Removable.Group {
    // Each surface becomes a pair of its exterior ring and its list of interior rings, converted
    // once for reuse by all three steps.
    val surfaces = multiPolygon.surfaces.map {
        it.exterior.toLatLngList() to it.interior.map { it.toLatLngList() }
    }
    val mask = addPolygon(
        PolygonOptions()
            .addAll(bounds?.toLatLngList() ?: BOUNDS_OF_THE_WORLD)
            .also { polygonOptions ->
                surfaces.map { it.first }.forEach { linearRing ->
                    polygonOptions.addHole(linearRing)
                }
            }
            .fillColor(ContextCompat.getColor(context, maskColorRes))
            .strokeColor(Color.TRANSPARENT)
            .strokeWidth(0f)
    ).asRemovable()
    // flatMap merges the interior rings of all surfaces, so holes from different surfaces are
    // masked alike.
    val holeMasks = surfaces.flatMap { it.second }.map { emptyArea ->
        addPolygon(
            PolygonOptions()
                .addAll(emptyArea)
                .fillColor(ContextCompat.getColor(context, maskColorRes))
                .strokeColor(Color.TRANSPARENT)
                .strokeWidth(0f)
        ).asRemovable()
    }
    // One outline per surface, carrying only that surface's interior rings as holes.
    val borders = surfaces.map { surface ->
        val exterior = surface.first
        val interiors = surface.second
        addPolygon(
            PolygonOptions()
                .addAll(exterior)
                .fillColor(Color.TRANSPARENT)
                .also { polygonOptions ->
                    interiors.forEach { linearRing ->
                        polygonOptions.addHole(linearRing)
                    }
                }
                .strokeColor(ContextCompat.getColor(context, strokeColorRes))
                .strokeWidth(context.getDimensionPixelSize(strokeWidthRes))
        ).asRemovable()
    }
    // Borders, mask and hole masks form one group, so a single removal clears everything this call
    // added.
    return (borders + mask + holeMasks).asRemovable()
}

/**
 * A Point centres the camera at a zoom read as a float from a dimen resource. Every other listed
 * type fits the camera to the geometry's bounds, with padding in pixels. When toLatLngBounds
 * returns null, no update is built, the camera is left alone and the function returns null.
 */
public fun GoogleMap.moveTo(
    context: Context,
    geometry: GeoJson.Geometry,
    @DimenRes zoomLevel: Int = R.dimen.corelocationmap_zoom_level,
    @DimenRes padding: Int = R.dimen.corelocationmap_polygon_camera_padding,
    animate: Boolean = false
): Result<Unit>? {
    val cameraUpdate = when (geometry) {
        is GeoJson.Geometry.Point -> {
            CameraUpdateFactory.newLatLngZoom(
                /* latLng = */
                geometry.toLatLng(),
                /* zoom = */
                context.getFloat(zoomLevel)
            )
        }

        is GeoJson.Geometry.Polygon,
        is GeoJson.Geometry.MultiPolygon,
        is GeoJson.Geometry.MultiPoint,
        is GeoJson.Geometry.LineString,
        is GeoJson.Geometry.MultiLineString,
        is GeoJson.Geometry.GeometryCollection -> {
            geometry.toLatLngBounds()?.let { bounds ->
                CameraUpdateFactory.newLatLngBounds(
                    /* bounds = */
                    bounds,
                    /* padding = */
                    context.resources.getDimensionPixelSize(padding)
                )
            }
        }
    }

    // A non-null result is the success or failure Result from applying the update.
    return cameraUpdate?.let { moveTo(it, animate) }
}

public fun GoogleMap.moveTo(
    context: Context,
    latLng: LatLng,
    @DimenRes zoomLevel: Int? = R.dimen.corelocationmap_zoom_level,
    animate: Boolean = false
): Result<Unit> {
    // A null zoomLevel recentres the camera and keeps the current zoom. Otherwise the zoom is read
    // from the resource.
    val cameraUpdate = when (zoomLevel) {
        null -> CameraUpdateFactory.newLatLng(latLng)
        else -> CameraUpdateFactory.newLatLngZoom(latLng, context.getFloat(zoomLevel))
    }
    return moveTo(cameraUpdate, animate)
}

/**
 * runCatching turns any exception from moveCamera or animateCamera into a failed Result instead of
 * throwing. One example is the Maps SDK rejecting a padded bounds update before the map view has
 * been laid out.
 */
public fun GoogleMap.moveTo(cameraUpdate: CameraUpdate, animate: Boolean = false): Result<Unit> {
    return runCatching {
        if (animate) animateCamera(cameraUpdate) else moveCamera(cameraUpdate)
    }
}

/**
 * Reads an integer resource as a Double, with a null id giving 0.0. For example, an integer of 500
 * gives 500.0.
 */
internal fun Context.getDouble(@IntegerRes id: Int?): Double {
    return id?.let { resources.getInteger(it) }?.toDouble() ?: 0.toDouble()
}

/**
 * ResourcesCompat.getFloat reads a dimen item declared as a float. A null id gives 0f.
 */
public fun Context.getFloat(@DimenRes id: Int?): Float {
    return id?.let { ResourcesCompat.getFloat(resources, it) } ?: 0f
}

/**
 * The dimension is converted to whole pixels by getDimensionPixelSize, then widened to Float for
 * strokeWidth. A null id gives 0f, which is how the shapes without an outline are drawn.
 */
@Px
internal fun Context.getDimensionPixelSize(@DimenRes id: Int?): Float {
    return id?.let { resources.getDimensionPixelSize(it) }?.toFloat() ?: 0f
}

/**
 * Returns the bounds' corners as a closed ring: north-west, south-west, south-east, north-east,
 * then north-west again. For southwest (10, 20) and northeast (30, 40) that gives (30, 20), (10,
 * 20), (10, 40), (30, 40), (30, 20).
 */
internal fun LatLngBounds.toLatLngList(): List<LatLng> {
    return listOf(
        northeast.latitude to southwest.longitude,
        southwest.latitude to southwest.longitude,
        southwest.latitude to northeast.longitude,
        northeast.latitude to northeast.longitude,
        northeast.latitude to southwest.longitude
    ).map {
        LatLng(it.first, it.second)
    }
}
