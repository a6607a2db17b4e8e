package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.renleren.receptionconfirmation.RenleRenReceptionConfirmationNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior

/**
 * P2PRenbeLioPointConfirmDeliveryFlowV2 contains all the parameters needed to navigate to the parcel reception confirmation screen.
 */
data class P2PRenbeLioPointConfirmDeliveryFlowV2(
    val purchaseId: String,
    val isPart: Boolean,
    val shippingType: String,
    val navigator: RenleRenReceptionConfirmationNavigator
) : NavigationFlow(), ActivityBehavior {
    /**
     * Start the parcel reception confirmation screen
     */
    override fun startActivity(context: Context) {
        // Unlike the dialog variant, this forwards the shippingType field, and isInBuyerView is
        // the inverse of isPart.
        context.startActivity(
            navigator.newIntent(
                context = context,
                purchaseId = purchaseId,
                isInBuyerView = !isPart,
                shippingType = shippingType
            )
        )
    }
}
