/*
 * Converts API shapes into map Shape models: a null shape yields an empty list, a multi-polygon
 * yields one Shape per polygon, and a single polygon yields a one-element list. Both paths end in
 * createShapeForPolygon, which turns rings into a region plus holes.
 */
package fr.ixvator.locationmap.mappers

import com.google.android.gms.maps.model.LatLng

import fr.ixvator.locationmap.models.Polygon
import fr.ixvator.locationmap.models.Shape
import fr.ixvator.repositories.shape.result.AbstractApiShape
import fr.ixvator.repositories.shape.result.MultiPolygonApiShape
import fr.ixvator.repositories.shape.result.PolygonApiShape

/**
 * Mapper [ShapeMapper] is used to map
 * from [AbstractApiShape] to [Shape] models.
 */
object ShapeMapper {
  @JvmStatic
  fun map(shape: AbstractApiShape?): List<Shape> {
    return if (shape == null) {
      emptyList()
    } else {
      (if (shape is MultiPolygonApiShape) map(shape) else map(shape as PolygonApiShape))
    }
  }

  @JvmStatic
  private fun map(multiPolygonApiShape: MultiPolygonApiShape): List<Shape> {
    val polygons = multiPolygonApiShape.polygons
    // Throws IllegalArgumentException when the polygon list is null or empty.
    require(polygons?.isNotEmpty() == true)

    return polygons.map { createShapeForPolygon(it) }
  }

  @JvmStatic
  private fun map(polygonApiShape: PolygonApiShape): List<Shape> {
    val polygons = polygonApiShape.polygons
    require(polygons != null && polygons.isNotEmpty())

    val result: MutableList<Shape> = ArrayList(1)
    result.add(createShapeForPolygon(polygons))
    return result
  }

  /** The first ring of [apiPolygon] is the region, the following ones are its holes. */
  private fun createShapeForPolygon(apiPolygon: Array<Array<DoubleArray>>): Shape {
    // Stays an empty region if the polygon has no rings.
    var region = Polygon(emptyList())
    val holes = mutableListOf<Polygon>()

    apiPolygon.forEachIndexed { index, element ->
      val points = element.map { LatLng(it.last(), it.first()) }
      val polygon = Polygon(points)

      if (index == 0) {
        region = polygon
      } else {
        holes.add(polygon)
      }
    }

    return Shape(region, holes)
  }
}
