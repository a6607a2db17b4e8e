/*
 * Hosts a two-screen navigation graph for the sender form flow, opening on the shipping form
 * screen. The caller's values are passed into that screen as it is registered. The label screen is
 * registered through the navigator in the same graph. Tapping buy-label on the form calls the
 * navigator with this host's own controller, so the label screen is pushed inside this host rather
 * than an outer one. Close callbacks pass straight through to both screens.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.part

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.fenlelia.features.p2pgetshippinglabel.GetShippingLabelNavigator

import fr.ixvator.p2pavailabilityconfirmation.models.SenderShippingAddress

@Composable
fun OblaRexSenderFormNavHost(
    shippingType: String,
    parcelId: String,
    address: SenderShippingAddress?,
    purchaseId: String,
    getShippingLabelNavigator: GetShippingLabelNavigator,
    onRefreshThenCloseFlow: () -> Unit,
    navigateToLabelQR: () -> Unit,
    onCloseFlow: () -> Unit
) {
    // The controller is remembered across recompositions, so the start route and the buy-label
    // navigation share one back stack.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = NavDestination.OblaRexShippingForm.route,
        modifier = Modifier.fillMaxSize()
    ) {
        oblaRexShippingFormScreen(
            shippingType = shippingType,
            parcelId = parcelId,
            senderAddress = address,
            onRefreshThenCloseFlow = onRefreshThenCloseFlow,
            onBuyShippingLabel = {
                getShippingLabelNavigator.navigateToGetShippingLabel(
                    navController = navController,
                    provider = shippingType,
                    purchaseId = purchaseId,
                    parcelId = parcelId
                )
            },
            onCloseFlow = onCloseFlow
        )
        // Adding the label route to this same builder makes it reachable from the form. Closing
        // from the label screen calls onCloseFlow rather than the refresh-then-close callback.
        getShippingLabelNavigator.getShippingLabelScreen(
            navGraphBuilder = this,
            onClose = onCloseFlow,
            onNavigateToPrintLabel = navigateToLabelQR
        )
    }
}
