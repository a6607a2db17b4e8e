package fr.ixvator.locationmap.models

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlin.jvm.JvmStatic

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Represents shape information
 * to display on [GoogleMap].
 *
 * @param region to highlight.
 * @param holes inside the region.
 */
@Parcelize
data class Shape(
        val region: Polygon,
        val holes: List<Polygon>
) : Parcelable {

  /** Indicates if the shape is a point [LatLng]. */
  @IgnoredOnParcel
  val isPoint: Boolean = holes.isEmpty() && region.points.size == 1

  /**
   * A point is stored as a one-point region with no holes, which is exactly what isPoint checks.
   */
  companion object {
    /** Generates a shape from a point. */
    @JvmStatic fun generatePointShape(latitude: Double, longitude: Double): ArrayList<Shape> {
      // Returns a one-element list so callers receive the same List<Shape> form as
      // ShapeMapper.map.
      val shapes = ArrayList<Shape>(1)
      val points: MutableList<LatLng> = ArrayList(1)

      points.add(LatLng(latitude, longitude))

      val polygon = Polygon(points)
      shapes.add(Shape(polygon, ArrayList()))
      return shapes
    }
  }
}
