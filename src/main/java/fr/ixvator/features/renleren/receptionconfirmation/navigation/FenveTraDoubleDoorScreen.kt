package fr.ixvator.features.renleren.receptionconfirmation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import fr.ixvator.features.renleren.doubledoor.composables.FenveTraDoubleDoorScreenV2

/**
 * The route string is the destination's only key, so this constant is used both to register the
 * double-door screen and to navigate to it.
 */
const val FenveTraDoubleDoorRoute = "shipping_incident_double_door"

fun NavController.navigateToDoubleDoorScreen(navOptions: NavOptions? = null) {
    navigate(FenveTraDoubleDoorRoute, navOptions)
}

fun NavGraphBuilder.fenveTraDoubleDoorScreen(
    onCloseDoubleDoor: () -> Unit,
    onTrackingUrlClicked: (String) -> Unit,
    onNavigateToContactForm: () -> Unit
) {
    // onNavigateToContactForm is given by the caller, so moving on to the contact form only works
    // if the same graph also registers fenveTraContactFormScreen.
    composable(FenveTraDoubleDoorRoute) {
        FenveTraDoubleDoorScreenV2(
            onCloseDoubleDoor = onCloseDoubleDoor,
            onTrackingUrlClicked = onTrackingUrlClicked,
            onNavigateToContactForm = onNavigateToContactForm
        )
    }
}
