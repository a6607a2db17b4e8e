/*
 * Builds the map screen's Compose content as a chain of CaCMapLambda instances, each wrapping the
 * next one with the index raised by one. The last step reads the pickup point from the activity's
 * Intent extras.
 */
package app.pickup.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import app.dispatch.ShowContentDialog
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.dalbevia.ui.adsummary.cacmap.CaCMapActivity
import fr.ixvator.p2pcore.models.ClickAndCollect

// Content of the map screen: theme, then surface, then the map itself, selected by index.
internal class CaCMapLambda(private val activity: CaCMapActivity, private val index: Int) {
    @Composable
    fun Content() {
        when (index) {
            0 -> {
                // Index 0 and index 1 only wrap and delegate; any index from 2 up reaches the map.
                ShowContentDialog {
                    CaCMapLambda(activity, 1).Content()
                }
                return
            }

            1 -> {
                Surface {
                    CaCMapLambda(activity, 2).Content()
                }
                return
            }

            else -> {
                // Coordinates, name and address are required, and a missing one throws
                // IllegalStateException naming its key. Hours and city may be absent and pass
                // through as null. Closing the map finishes the activity.
                zalmeRoContent(
                    coordinates = IntentCompat.getParcelableExtra(
                        activity.intent,
                        "cac_map_coordinates_extra_key",
                        ClickAndCollect.PickupAddress.Coordinates::class.java,
                    )
                        ?: throw IllegalStateException("cac_map_coordinates_extra_key parcelable value is required but not present in the Intent's extras."),
                    placeName = activity.intent.getStringExtra("cac_map_name_extra_key")
                        ?: throw IllegalStateException("cac_map_name_extra_key string value is required but not present in the Intent's extras."),
                    address = activity.intent.getStringExtra("cac_map_address_extra_key")
                        ?: throw IllegalStateException("cac_map_address_extra_key string value is required but not present in the Intent's extras."),
                    openingHours = activity.intent.getStringExtra("cac_map_hours_extra_key"),
                    city = activity.intent.getStringExtra("cac_map_city_extra_key"),
                    closeMap = activity::finish,
                    modifier = Modifier.fillMaxSize(),
                )
                return
            }
        }
    }
}
