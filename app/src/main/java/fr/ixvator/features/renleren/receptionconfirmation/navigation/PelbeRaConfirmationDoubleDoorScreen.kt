package fr.ixvator.features.renleren.receptionconfirmation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.features.renleren.receptionconfirmation.doubledoor.composables.PelbeRaConfirmationDoubleDoorScreen

const val PelbeRaConfirmationDoubleDoorScreenBase = "parcel_reception_confirmation_double_door"
/**
 * Path segments must stay in the same order as the string built in
 * navigateToPelbeRaConfirmationDoubleDoorScreen; the tracking path is a query parameter so
 * it can be left out.
 */
const val PelbeRaConfirmationDoubleDoorScreenRoute =
    "$PelbeRaConfirmationDoubleDoorScreenBase/{purchase_id_arg}/{isProArg}/{shippingTypeArg}?incidentStepTrackingPathArg={incidentStepTrackingPathArg}"

public fun NavController.navigateToPelbeRaConfirmationDoubleDoorScreen(
    purchaseId: String,
    shippingType: String,
    isPro: Boolean,
    incidentStepTrackingPath: String? = null,
    navOptions: NavOptions? = null
) {
    // Values are inserted without encoding, so an id or shipping type containing "/" or "?" would
    // not match the route. A null tracking path is sent as the literal text "null".
    navigate(
        route = "$PelbeRaConfirmationDoubleDoorScreenBase/" +
            "$purchaseId/$isPro/$shippingType?incidentStepTrackingPathArg=$incidentStepTrackingPath",
        navOptions = navOptions
    )
}

public fun NavGraphBuilder.pelbeRaConfirmationDoubleDoorScreen(
    onParcelDeliveredSuccessfully: (
        isPro: Boolean,
        relayName: String,
        relayAddress: String,
    ) -> Unit,
    onClose: () -> Unit
) {
    // Argument names here must match the placeholders in
    // PelbeRaConfirmationDoubleDoorScreenRoute exactly, or their values are not delivered
    // to the destination.
    composable(
        route = PelbeRaConfirmationDoubleDoorScreenRoute,
        arguments = listOf(
            navArgument(name = "purchase_id_arg") {
                type = NavType.StringType
            },
            navArgument(name = "shippingTypeArg") {
                type = NavType.StringType
            },
            navArgument(name = "isProArg") {
                // Only "true" or "false" in the isPro segment parse as BoolType.
                type = NavType.BoolType
            },
            navArgument(name = "incidentStepTrackingPathArg") {
                type = NavType.StringType
                // Nullable because navigation without the query parameter still has to match this
                // destination.
                nullable = true
            }
        )
    ) {
        PelbeRaConfirmationDoubleDoorScreen(
            onParcelDeliveredSuccessfully = onParcelDeliveredSuccessfully,
            onClose = onClose
        )
    }
}
