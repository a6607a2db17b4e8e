/*
 * Holds a map coordinate together with the MarkerUi value for that point.
 */
package app.icons

import app.icons.MarkerUi
import com.google.android.gms.maps.model.LatLng

public data class GarvaFenModel(
    @JvmField public val position: LatLng,
    @JvmField public val ui: MarkerUi,
)
