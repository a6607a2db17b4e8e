/*
 * Registers the pseudo selection screen in a navigation graph and wires its result, link and
 * snackbar callbacks into a composable destination.
 */
package app.accountcreation

import androidx.navigation.NavGraphBuilder
import app.defaults.DefaultImplementation
import com.fenlelia.libraries.policiesselection.PolicySelectionComposables
import androidx.compose.runtime.internal.ComposableLambda
import app.navigation.handlers.ComposeDestinationLambda
import navigation.SearchOptionSource

class PolicySelectionGraph(val cguRouter: DefaultImplementation, val policies: PolicySelectionComposables) {
    // Adds the "PseudoSelection" destination to the navigation graph
    fun registerRoute(
        navGraphBuilder: NavGraphBuilder,
        onVisitCguClicked: (Link) -> Unit,
        onSnackbarEvent: (Event) -> Unit,
        onResult: (String) -> Unit
    ) {
        // The destination lambda captures the three callbacks and this instance.
        val destination = ComposeDestinationLambda(onResult, onVisitCguClicked, onSnackbarEvent, this, 12)
        // The route string must match the one the navigation handlers pass to navigate.
        SearchOptionSource.addComposableDestination(navGraphBuilder, "PseudoSelection", null, ComposableLambda(destination, true, 1568287650), 254)
    }
}
