/*
 * Map marker that holds one drawable geometry; its toString prints it under the ShowGeometry
 * label.
 */
package app.map.marker

import fr.ixvator.libraries.corelocationmap.DrawableGeometry

data class GeometryMarker(
    val geometry: DrawableGeometry
) : MapMarker {
    override fun toString(): String = "ShowGeometry(geometry=$geometry)"
}
