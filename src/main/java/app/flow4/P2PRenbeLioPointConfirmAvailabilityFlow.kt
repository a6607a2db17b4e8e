/*
 * Starts the screen built by OblaRexIntents.createIntent for a purchase. It passes the fixed
 * pickup_drop_off_point value, the PART seller type and two false flags, and holds no other state.
 */
package app.flow4

import android.content.Context
import app.ad.extensions.SellerType
import app.results.OblaRexIntents

data class P2PRenbeLioPointConfirmAvailabilityFlow(
    val purchaseId: String
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(
            OblaRexIntents.createIntent(
                context,
                purchaseId,
                "pickup_drop_off_point",
                SellerType.PART.value,
                false,
                false
            )
        )
    }
}
