/*
 * Hosts the conformity validation flow as a NavHost that starts on the validation screen and can
 * move on to the contact form. When the validation screen asks for the form, the request goes
 * through navController with the incident information. Close and other actions go straight to the
 * caller's lambdas. Both destination builders share the argument keys declared at the end.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The default startDestination is the route pattern with its placeholder left unfilled. It matches
 * the validation destination exactly, and that destination then takes the purchase id from its
 * argument default.
 */
@Composable
fun ConformityValidationNavHost(
    purchaseIdArgument: String,
    navController: NavHostController,
    onCloseConformityValidationFlow: () -> Unit,
    startQuabeZaFlow: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    modifier: Modifier = Modifier,
    startDestination: String = "$conformityValidationRoute/{$purchaseIdArg}"
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        conformityValidationScreen(
            purchaseIdArgument = purchaseIdArgument,
            onCloseConformityValidationFlow = onCloseConformityValidationFlow,
            startQuabeZaFlow = startQuabeZaFlow,
            onNavigateToConformityContactForm = { conformityIncidentInfo ->
                navController.navigateToConformityContactForm(
                    conformityIncidentInfo = conformityIncidentInfo
                )
            }
        )
        conformityContactFormScreen(
            onCloseConformityValidationFlow = onCloseConformityValidationFlow,
            onMoreSolutionsClicked = onMoreSolutionsClicked
        )
    }
}

internal const val purchaseIdArg = "purchase_id_arg"
/**
 * This is the bundle key under which the incident information is passed to the contact form.
 */
internal const val conformityIncidentInformationIdArg = "conformity_incident_info_arg"
