/*
 * Registers the shipping form screen in a navigation graph. Parcel id, shipping type and sender
 * address are given to it as default values of its three route arguments, so navigating to the
 * bare route still supplies them. The screen content wraps OblaRexShippingFormRoute in
 * LighthouseTheme and forwards the three flow callbacks.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.part

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.p2pavailabilityconfirmation.composables.shippingform.OblaRexShippingFormRoute
import fr.ixvator.p2pavailabilityconfirmation.models.SenderShippingAddress

internal const val oblaRexShippingFormRoute = "NavDestination::oblaRexShippingForm"

fun NavGraphBuilder.oblaRexShippingFormScreen(
    shippingType: String,
    parcelId: String,
    senderAddress: SenderShippingAddress?,
    onRefreshThenCloseFlow: () -> Unit,
    onBuyShippingLabel: () -> Unit,
    onCloseFlow: () -> Unit
) {
    // This route must match the host's start destination, which reads the same
    // NavDestination.OblaRexShippingForm value.
    composable(
        route = NavDestination.OblaRexShippingForm.route,
        arguments = listOf(
            navArgument(NavArgument.ParcelIdKey.argument) {
                type = NavArgument.ParcelIdKey.type
                defaultValue = parcelId
            },
            navArgument(NavArgument.ShippingTypeKey.argument) {
                type = NavArgument.ShippingTypeKey.type
                defaultValue = shippingType
            },
            navArgument(NavArgument.SenderAddressKey.argument) {
                type = NavArgument.SenderAddressKey.type
                defaultValue = senderAddress
                // The address may be absent. The navigation library accepts a null default only
                // when the argument is marked nullable, and the argument's type must also allow
                // nulls.
                nullable = true
            }
        )
    ) {
        LighthouseTheme(false) {
            // The back stack entry is not read in this block, and only the callbacks and a
            // full-size modifier are passed on.
            OblaRexShippingFormRoute(
                onRefreshThenCloseFlow = onRefreshThenCloseFlow,
                onBuyShippingLabel = onBuyShippingLabel,
                onCloseFlow = onCloseFlow, modifier = Modifier.fillMaxSize()
            )
        }
    }
}
