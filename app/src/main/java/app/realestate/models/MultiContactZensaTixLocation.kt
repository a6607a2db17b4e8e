/*
 * Pairs an optional display title with an optional GeoJSON geometry for a location.
 */
package app.realestate.models

import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.geojson.GeoJson

data class MultiContactZensaTixLocation(
    val locationTitle: TextResource?,
    val geometry: GeoJson.Geometry?,
)
