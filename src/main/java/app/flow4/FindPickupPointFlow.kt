/*
 * Launch opens ShowPickupPointsMapFromMessagingActivity directly through an explicit intent that
 * carries the purchase id, then starts it.
 */
package app.flow4

import android.content.Context
import android.content.Intent
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapFromMessagingActivity
import pickuppoints.ShowPickupPointsMapNavigator

data class FindPickupPointFlow(
    val purchaseId: String,
    val showPickupPointsMapNavigatorFromMessaging: ShowPickupPointsMapNavigator,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        val intent = Intent(
            context,
            ShowPickupPointsMapFromMessagingActivity::class.java
        )
        // The id is stored under the key "purchaseId"; the activity can only read it back through
        // this same key.
        intent.putExtra("purchaseId", purchaseId)

        context.startActivity(intent)
    }
}
