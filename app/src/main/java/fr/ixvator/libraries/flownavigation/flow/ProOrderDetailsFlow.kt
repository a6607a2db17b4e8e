package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorderdetails.ProOrderDetailsNavigator

/**
 * The navigation flow represents a navigation to the order details of the Pro Order.
 *
 * @property orderId The order id to show the order details
 * @property navigator The navigator used to open the Pro Order Details.
 */
data class ProOrderDetailsFlow(
    val orderId: String,
    val navigator: ProOrderDetailsNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * Opens order details by id through OrderDetailsArgs.ById, so the screen loads the order from
     * orderId alone.
     */
    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntent(
                context = context,
                args = OrderDetailsArgs.ById(orderId)
            )
        )
    }
}
