/*
 * Sets up navigation to the contact form of the purchase incident flow.
 * navigateToContactFormScreen turns a purchase id, a label and a description-required flag into
 * three path segments. dradeRixContactFormScreen registers the matching template with typed
 * arguments and shows the form route with three callbacks. The template must be registered in the
 * graph before navigation, or the built path has nothing to match.
 */
package fr.ixvator.features.p2ppurchaseincident.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import fr.ixvator.features.p2ppurchaseincident.elronix.composables.DradeRixContactFormRoute

internal const val DradeRixContactFormBase = "purchase_incident_contact_form"
/**
 * navigateToContactFormScreen fills these three placeholders in this exact order.
 */
internal const val DradeRixContactFormRoute =
    "$DradeRixContactFormBase/{purchase_id_arg}/{label_arg}/{description_required_arg}"

internal fun NavController.navigateToContactFormScreen(
    purchaseId: String,
    label: String,
    descriptionRequired: Boolean,
    navOptions: NavOptions? = null
) {
    // A Boolean becomes the text "true" or "false", which the BoolType argument parses back. For
    // example, ("p1", "Damaged", true) gives "purchase_incident_contact_form/p1/Damaged/true".
    val destination = "$DradeRixContactFormBase/$purchaseId/$label/$descriptionRequired"
    navigate(destination, navOptions)
}

internal fun NavGraphBuilder.dradeRixContactFormScreen(
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndCloseSellerReactionFlow: () -> Unit,
    onSeeDetails: () -> Unit
) {
    composable(
        route = DradeRixContactFormRoute,
        arguments = listOf(
            navArgument("purchase_id_arg") { type = NavType.StringType },
            navArgument("label_arg") { type = NavType.StringType },
            navArgument("description_required_arg") { type = NavType.BoolType }
        )
    ) {
        // All three callbacks are passed through to the form route unchanged.
        DradeRixContactFormRoute(
            onCloseSellerReactionFlow = onCloseSellerReactionFlow,
            onRefreshAndCloseSellerReactionFlow = onRefreshAndCloseSellerReactionFlow,
            onSeeDetails = onSeeDetails
        )
    }
}
