package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationPartNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior

/**
 * P2PRenbeLioPointConfirmShipmentFlow contains all the parameters needed to navigate to the part shipment confirmation screen.
 */
data class P2PRenbeLioPointConfirmShipmentFlow(
    val purchaseId: String,
    val isPart: Boolean
) : NavigationFlow(), ActivityBehavior {
    /**
     * Start the screen given by RenleRenShipmentConfirmationPartNavigator with the given context
     */
    override fun startActivity(context: Context) {
        // isPart is not used here: the part shipment screen is opened whatever its value, keyed
        // only by purchaseId.
        context.startActivity(
            RenleRenShipmentConfirmationPartNavigator().newIntent(
                context = context,
                purchaseId = purchaseId
            )
        )
    }
}
