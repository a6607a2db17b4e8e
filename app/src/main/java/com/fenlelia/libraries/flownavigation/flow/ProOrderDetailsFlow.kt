/*
 * Opens the pro order details screen for one order by wrapping the order id as
 * OrderDetailsArgs.ById, letting the navigator build the intent and starting it with the caller's
 * context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import com.fenlelia.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorderdetails.ProOrderDetailsNavigator

data class ProOrderDetailsFlow(
    private val orderId: String,
    private val navigator: ProOrderDetailsNavigator
) : NavigationFlow(), ActivityBehavior {

    override fun startActivity(context: Context) {
        val intent = navigator.newIntent(context, OrderDetailsArgs.ById(orderId))
        context.startActivity(intent)
    }
}
