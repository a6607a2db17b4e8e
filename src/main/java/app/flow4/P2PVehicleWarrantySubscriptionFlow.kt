package app.flow4

import android.content.Context
import app.utils.WarrantySubscriptionIntents

/**
 * Launches the warranty subscription screen
 *
 * @param agreementId ID of the agreement
 * @param navigator the navigator used to create the intent.
 */
data class P2PVehicleWarrantySubscriptionFlow(
    private val agreementId: String,
    private val navigator: WarrantySubscriptionIntents,
) : NavigationFlow(), ActivityFlow {
    /**
     * Only the agreement ID is passed; the first and third optional arguments are always null.
     */
    override fun launch(context: Context) {
        context.startActivity(navigator.createIntent(context, null, agreementId, null))
    }
}
