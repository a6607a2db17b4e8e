package fr.ixvator.features.dallatra.code

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import codecallback.CodeCallbackAction
import fr.ixvator.features.dallano.args.DallaNoArgs
import javax.inject.Inject
import navigationdeps.NavigationDeps
import snackbar.SnackbarSemanticColor
import app.snackbar.SnackbarVisualsImpl

/**
 * Navigator to the account creation code screen
 *
 * @property navigationDeps [NavigationDeps]
 */
public class CodeNavigator @Inject constructor(
    private val navigationDeps: NavigationDeps,
) {

    /**
     * Add the code screen to the NavGraphBuilder.
     *
     * @param route the route of the code screen.
     * @param bundle the [Bundle] to pass to the code screen.
     * @param navGraphBuilder the [NavGraphBuilder] to add the code screen to.
     * @param codeCallbackAction [CodeCallbackAction]
     * @param onCertifySuccess [Function1]
     * @param onSnackBarEvent [Function1] function passed on error state to display [SnackbarVisualsImpl]
     * */
    public fun addCodeDestination(
        route: String,
        bundle: Bundle,
        navGraphBuilder: NavGraphBuilder,
        codeCallbackAction: CodeCallbackAction,
        onCertifySuccess: ((String) -> Unit),
        onSnackBarEvent: (SnackbarVisualsImpl) -> Unit,
    ) {
        // The bundle passed here is captured once and reused for every entry to this route.
        navGraphBuilder.composable(route = route) {
            DallaTraCodeDestination(
                onSnackBarEvent = onSnackBarEvent,
                onCertifySuccess = onCertifySuccess,
                navigator = this@CodeNavigator,
                bundle = bundle,
                codeCallbackAction = codeCallbackAction,
            )
        }
    }

    public companion object {
        /**
         * All error snackbars use the Error semantic color, and the message is shown as given.
         */
        public fun CodeNavigator.createErrorSnackbar(
            errorMessage: String,
        ): SnackbarVisualsImpl = SnackbarVisualsImpl(
            message = errorMessage,
            semanticColor = SnackbarSemanticColor.Error,
        )

        /**
         * Registers the destination with an empty Bundle, for callers that have no extra
         * arguments.
         */
        public fun CodeNavigator.addCodeDestinationWithDefaultBundle(
            route: String,
            navGraphBuilder: NavGraphBuilder,
            codeCallbackAction: CodeCallbackAction,
            onCertifySuccess: ((String) -> Unit),
            onSnackBarEvent: (SnackbarVisualsImpl) -> Unit,
        ) {
            addCodeDestination(
                route = route,
                bundle = bundleOf(),
                navGraphBuilder = navGraphBuilder,
                codeCallbackAction = codeCallbackAction,
                onCertifySuccess = onCertifySuccess,
                onSnackBarEvent = onSnackBarEvent
            )
        }

        /**
         * The arguments go in under fixed keys. The code screen must read these same keys.
         */
        public fun navigateToCode(
            route: String,
            credentialId: String,
            dallaNoArgs: DallaNoArgs,
            navHostController: NavHostController,
        ) {
            // Throws if the route is not in the current graph, rather than navigating to a missing
            // destination.
            val routeId = requireNotNull(navHostController.graph.findNode(route)?.id)
            // Navigation uses no NavOptions, so the default back stack behaviour applies.
            navHostController.navigate(
                routeId,
                bundleOf(
                    "arguments:dallaNoArgs" to dallaNoArgs,
                    "arguments:credentialId" to credentialId,
                ),
                null,
            )
        }
    }
}
