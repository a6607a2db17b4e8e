package app.map.marker

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.corelocationmap.DrawableGeometry

data class GarvaFen(
    val geometry: DrawableGeometry,
    val ad: Ad
) : MapMarker {
    /**
     * The string uses the name ShowGarvaFen, not the class name, so logs built from it will show
     * that label.
     */
    override fun toString(): String = "ShowGarvaFen(geometry=$geometry, ad=$ad)"
}
