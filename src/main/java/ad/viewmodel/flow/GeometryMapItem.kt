package ad.viewmodel.flow

import fr.ixvator.libraries.corelocationmap.DrawableGeometry

/**
 * A geometry map item.
 *
 * @property geometry the [DrawableGeometry] to draw on the map.
 */
internal data class GeometryMapItem(override val geometry: DrawableGeometry) : GeometryProvider() {
  /**
   * Keeps log output short by naming the item "Geometry" instead of the class name.
   */
  override fun toString(): String = "Geometry(geometry=$geometry)"
}
