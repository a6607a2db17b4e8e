/*
 * Builds the navigation graph for the learn-more flow. It adds one LearnMore destination whose two
 * route arguments default to the values given at construction. It then lets the delete-account
 * listener add its own destinations to the same builder.
 */
package app.contact.usage

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.deleteaccount.ui.DeleteAccountListener

/**
 * Implements (NavGraphBuilder) -> Unit so that an instance can be passed directly as a NavHost
 * builder. Its fields are callbacks and initial values forwarded to the destinations.
 */
class LearnMoreNavGraph(
    private val listener: DeleteAccountListener,
    private val navController: NavHostController,
    private val onDeleteAccountRequestCloseIconClicked: () -> Unit,
    private val onDeleteAccountRequestErrorButtonClicked: () -> Unit,
    private val onDeleteAccountRequestCancelButtonClicked: () -> Unit,
    private val onDeleteAccountRequestContactCustomerServiceClicked: () -> Unit,
    private val onDeleteAccountSuccessCloseButtonClicked: () -> Unit,
    private val onDeleteAccountSuccessCloseIconClicked: () -> Unit,
    private val originalCaller: ContactOrigin,
    private val isLogoutEnabled: Boolean,
    private val onCloseLearnMoreClicked: () -> Unit,
    private val onCloseAccountClicked: () -> Unit,
    private val onLogoutClicked: () -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navHost: NavGraphBuilder) {
        navHost.composable(
            route = "LearnMore/{originalCaller}/{isLogoutEnabled}",
            arguments = listOf(
                navArgument("originalCaller") {
                    type = NavType.StringType
                    // Stored as the enum's name string. The view model turns it back into an enum
                    // with ContactOrigin.valueOf, so the two must stay the same.
                    defaultValue = originalCaller.name
                },
                navArgument("isLogoutEnabled") {
                    type = NavType.BoolType
                    // When the route is opened without a value, this default becomes the
                    // isLogoutEnabled entry the view model reads.
                    defaultValue = isLogoutEnabled
                }
            )
        ) {
            LearnMoreScreen(
                onCloseClicked = onCloseLearnMoreClicked,
                onLogoutClicked = onLogoutClicked,
                onCloseAccountClicked = onCloseAccountClicked
            )
        }

        // Registered after LearnMore, in the same graph and with the same controller, so the
        // LearnMore screen can navigate to these routes.
        listener.addDeleteAccountRoutes(
            navHost,
            navController,
            onDeleteAccountRequestCloseIconClicked,
            onDeleteAccountRequestErrorButtonClicked,
            onDeleteAccountRequestCancelButtonClicked,
            onDeleteAccountRequestContactCustomerServiceClicked,
            onDeleteAccountSuccessCloseButtonClicked,
            onDeleteAccountSuccessCloseIconClicked
        )
    }
}
