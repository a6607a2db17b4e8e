/*
 * Builds the navigation graph for a parcel reception confirmation flow, starting at the
 * confirmation screen and branching to a double-door confirmation, a double-door incident screen
 * or a contact form. Moves inside the flow go through the shared NavHostController, while exits
 * are reported through the caller's callbacks.
 */
package fr.ixvator.features.renleren.receptionconfirmation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import fr.ixvator.usecases.lanmetra.model.CustomerServiceContactNextStep

/**
 * Placeholder names used in the default start route pattern.
 */
const val PURCHASE_ID: String = "purchaseId"

const val purchaseIdArg: String = "purchase_id_arg"

const val IS_PRO: String = "isPro"

const val isProArg: String = "isProArg"

const val shippingTypeArg: String = "shippingTypeArg"

const val incidentStepTrackingPathArg: String = "incidentStepTrackingPathArg"

@Composable
fun PelbeRaConfirmationNavHost(
    purchaseId: String?,
    isPro: Boolean,
    onClose: () -> Unit,
    onParcelDeliveredSuccessfully: (isPro: Boolean, purchaseId: String, shippingType: String) -> Unit,
    onRenteMexLinkClicked: (String) -> Unit,
    onMoreSolutionsUrlClicked: () -> Unit,
    onIncidentSubmitted: () -> Unit,
    onSeeMap: (latitude: Float, longitude: Float, label: String) -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    startDestination: String = "parcel_reception_confirmation/{$PURCHASE_ID}/{$IS_PRO}",
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
    ) {
        // Values are handed straight to the first screen, not parsed from the route. The lambda
        // below reorders its arguments: it receives isPro first but passes it third to the
        // navigation call.
        pelbeRaConfirmationScreen(
            purchaseId,
            isPro,
            onClose,
            onRenteMexLinkClicked,
            { isProUser: Boolean, purchaseIdValue: String, shippingType: String, incidentStepTrackingPath: String? ->
                navController.navigateToPelbeRaConfirmationDoubleDoorScreen(
                    purchaseIdValue,
                    shippingType,
                    isProUser,
                    incidentStepTrackingPath
                )
            },
            onSeeMap,
            { nextStep: CustomerServiceContactNextStep? ->
                if (nextStep == CustomerServiceContactNextStep.HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR)
                    // Only this step opens the double-door incident screen. A null or any other
                    // step goes to the contact form.
                    navController.navigateToDoubleDoorScreen()
                else navController.navigateToFenveTraContactFormScreen()
            }
        )
        // Success is passed on to the caller unchanged, and going back pops this screen off the
        // stack.
        pelbeRaConfirmationDoubleDoorScreen(
            { isProUser: Boolean, purchaseIdValue: String, shippingType: String ->
                onParcelDeliveredSuccessfully(isProUser, purchaseIdValue, shippingType)
            },
            navController::popBackStack,
        )

        // Even from the double-door incident screen, the user can still continue to the contact
        // form.
        fenveTraDoubleDoorScreen(
            onClose,
            onRenteMexLinkClicked,
            { navController.navigateToFenveTraContactFormScreen() },
        )

        // The URL lambda forwards each link to the same callback the other screens use.
        fenveTraContactFormScreen(
            onClose,
            { onMoreSolutionsUrlClicked() },
            { url: String -> onRenteMexLinkClicked(url) },
            onIncidentSubmitted,
        )
    }
}
