/*
 * Registers a navigation destination that shows the parcel reception confirmation modal and hands
 * the caller's callbacks straight to it. The purchase id and pro flag are route arguments whose
 * defaults are taken from the values passed when the graph is built.
 */
package fr.ixvator.features.renleren.receptionconfirmation.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.usecases.lanmetra.model.CustomerServiceContactNextStep
import fr.ixvator.features.renleren.receptionconfirmation.composables.PelbeRaConfirmationModalScreen

const val PelbeRaConfirmationScreenRoute = "parcel_reception_confirmation/{purchaseId}/{isPro}"

public fun NavGraphBuilder.pelbeRaConfirmationScreen(
    purchaseId: String?,
    isPro: Boolean,
    onClose: () -> Unit,
    onRenteMexLinkClicked: (url: String) -> Unit,
    onConfirmDeliveryClicked: (
        isPro: Boolean,
        relayName: String,
        relayAddress: String,
        flowId: String
    ) -> Unit,
    onSeeMap: (latitude: Float, longitude: Float, relayName: String) -> Unit,
    onParcelNotDelivered: (nextStep: CustomerServiceContactNextStep) -> Unit
) {
    // The argument names must match the purchaseId and isPro placeholders in the route exactly.
    composable(
        route = PelbeRaConfirmationScreenRoute,
        arguments = listOf(
            navArgument(name = "purchaseId") {
                type = NavType.StringType
                nullable = true
                // This default is read once, when the graph is built, so it may be null.
                defaultValue = purchaseId
            },
            navArgument(name = "isPro") {
                type = NavType.BoolType
                defaultValue = isPro
            }
        )
    ) {
        // No back stack arguments are read here; fillMaxSize lets the modal fill the destination.
        PelbeRaConfirmationModalScreen(
            onClose = onClose,
            onRenteMexLinkClicked = onRenteMexLinkClicked,
            onConfirmDeliveryClicked = onConfirmDeliveryClicked,
            onSeeMap = onSeeMap,
            modifier = Modifier.fillMaxSize(),
            onParcelNotDelivered = onParcelNotDelivered
        )
    }
}
