/*
 * Adds the incident contact form as a navigation destination and gives NavController a way to open
 * it, both keyed by the same route string. The form reports back to the caller only through the
 * four callbacks.
 */
package fr.ixvator.features.renleren.receptionconfirmation.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import fr.ixvator.features.renleren.incidentform.composables.P2PFenveTraFormModalScreen

/**
 * The route string is the destination's only key, so this constant has to match what
 * navigateToFenveTraContactFormScreen navigates to and what the composable registers.
 */
const val FenveTraContactFormRoute = "shipping_incident_contact_form"

/**
 * A null navOptions leaves back stack handling to the navigation library's defaults; navigation
 * fails if the current graph has not registered this route.
 */
fun NavController.navigateToFenveTraContactFormScreen(navOptions: NavOptions? = null) {
    navigate(FenveTraContactFormRoute, navOptions)
}

/**
 * onIncidentSubmitted is passed to the screen as its onSendFormSuccess callback.
 */
fun NavGraphBuilder.fenveTraContactFormScreen(
    onClose: () -> Unit,
    onMoreSolutionsUrlClicked: () -> Unit,
    onRenteMexLinkClicked: (String) -> Unit,
    onIncidentSubmitted: () -> Unit
) {
    // The route takes no arguments, so the form cannot receive data through navigation.
    composable(FenveTraContactFormRoute) {
        P2PFenveTraFormModalScreen(
            modifier = Modifier.fillMaxSize(),
            onMoreSolutionsUrlClicked = onMoreSolutionsUrlClicked,
            onRenteMexLinkClicked = onRenteMexLinkClicked,
            onSendFormSuccess = onIncidentSubmitted,
            onClose = onClose,
        )
    }
}
