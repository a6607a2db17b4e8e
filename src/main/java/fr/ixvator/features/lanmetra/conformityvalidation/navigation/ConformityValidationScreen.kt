/*
 * Registers the validation destination, whose route carries the purchase id as a string path
 * argument. The NavHost's default start destination uses this same pattern unfilled, so the id
 * comes from the default value set here. ConformityValidationRoute receives only the callbacks,
 * not the id.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import fr.ixvator.features.lanmetra.conformityvalidation.composables.conformityvalidation.ConformityValidationRoute
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation

const val conformityValidationRoute = "conformity_validation_route"

internal fun NavGraphBuilder.conformityValidationScreen(
    purchaseIdArgument: String,
    onCloseConformityValidationFlow: () -> Unit,
    startQuabeZaFlow: () -> Unit,
    onNavigateToConformityContactForm: (ConformityIncidentInformation) -> Unit
) {
    composable(
        route = "$conformityValidationRoute/{$purchaseIdArg}",
        arguments = listOf(
            navArgument(purchaseIdArg) {
                type = NavType.StringType
                // The default is taken when the graph is built. For example, with
                // purchaseIdArgument "A1" and an unfilled start route, the destination reads
                // purchase_id_arg as "A1".
                defaultValue = purchaseIdArgument
            }
        )
    ) {
        ConformityValidationRoute(
            onCloseConformityValidationFlow = onCloseConformityValidationFlow,
            onNavigateToConformityContactForm = onNavigateToConformityContactForm,
            startQuabeZaFlow = startQuabeZaFlow
        )
    }
}
