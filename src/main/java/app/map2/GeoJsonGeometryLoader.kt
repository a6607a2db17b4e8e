/*
 * Holds map state, context, geometry and padding, and when invoked as a suspend function passes
 * the last three to getCameraUpdateDefault on the map state.
 */
package app.map2

import android.content.Context
import app.camera.getCameraUpdateDefault
import com.google.maps.android.compose.j_2
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.coroutines.CoroutineScope

class GeoJsonGeometryLoader(
    private val mapState: j_2,
    private val context: Context,
    private val geometry: GeoJson.Geometry,
    private val padding: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing runs at construction; the call happens only when invoke is called.
        mapState.getCameraUpdateDefault(
            context = context,
            geoJson = geometry,
            padding = padding
        )
    }
}
