/*
 * Builds a Modifier that pins content to a map coordinate. The LatLng is turned into a screen
 * offset by the MapProjector's toOffset extension, then rounded to whole pixels.
 */
package map

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.round
import com.google.android.gms.maps.model.LatLng

class MarkerPositionModifier(
    private val mapProjector: MapProjector,
) {
    fun positionModifier(position: LatLng): Modifier =
        Modifier
            .composed { Modifier.wrapContentSize(unbounded = true) }
            .offset {
                val offset =
                    with(mapProjector) {
                        position.toOffset()
                    }

                // round() turns the float offset into an IntOffset, e.g. (12.6, 3.4) becomes (13,
                // 3).
                offset.round()
            }
}
