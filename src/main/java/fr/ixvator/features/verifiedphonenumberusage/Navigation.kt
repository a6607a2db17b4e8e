/*
 * Builds one navigation graph on the given controller that holds the learn-more screen and the
 * delete-account flow. The learn-more route is the start destination. Its two path arguments take
 * their defaults from the caller and the logout flag, so the start screen opens without explicit
 * values. The screen's state comes from a Hilt view model, and logout notifies the view model
 * before the outer callback. The delete-account destinations join the same graph through the
 * navigator, which gets the cookie and callbacks as passed in.
 */
package fr.ixvator.features.verifiedphonenumberusage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.features.deleteaccount.DeleteAccountNavigator

internal const val IS_LOGOUT_ENABLED_ARGUMENT_NAME = "isLogoutEnabled"
internal const val ORIGINAL_CALLER_ARGUMENT_NAME = "originalCaller"

@Composable
fun Navigation(
    navController: NavHostController,
    originalCaller: OriginalCaller,
    onLogoutClicked: () -> Unit,
    onCloseAccountClicked: () -> Unit,
    onCloseLearnMoreClicked: () -> Unit,
    isLogoutEnabled: Boolean,
    secureLoginCookie: String?,
    onDeleteAccountRequestCloseIconClicked: () -> Unit,
    onDeleteAccountRequestErrorButtonClicked: () -> Unit,
    onDeleteAccountRequestCancelButtonClicked: () -> Unit,
    onDeleteAccountRequestContactCustomerServiceClicked: () -> Unit,
    onDeleteAccountSuccessCloseButtonClicked: () -> Unit,
    onDeleteAccountSuccessCloseIconClicked: () -> Unit,
    deleteAccountNavigator: DeleteAccountNavigator
) {
    // The placeholders must match the argument names declared below; with both constants the route
    // reads LearnMore/{originalCaller}/{isLogoutEnabled}.
    val route = "LearnMore/{$ORIGINAL_CALLER_ARGUMENT_NAME}/{$IS_LOGOUT_ENABLED_ARGUMENT_NAME}"
    NavHost(
        navController = navController,
        startDestination = route
    ) {
        composable(
            route = route,
            arguments = listOf(
                navArgument(ORIGINAL_CALLER_ARGUMENT_NAME) {
                    type = NavType.StringType
                    // The caller travels as its enum constant's name, so this argument is a plain
                    // string rather than the enum.
                    defaultValue = originalCaller.name
                },
                navArgument(IS_LOGOUT_ENABLED_ARGUMENT_NAME) {
                    type = NavType.BoolType
                    defaultValue = isLogoutEnabled
                }
            )
        ) {
            // hiltViewModel scopes the view model to this destination's back stack entry, so it
            // survives recomposition while the entry exists.
            val viewModel = hiltViewModel<VerifiedPhoneNumberUsageViewModel>()
            val state by viewModel.learnMoreState.collectAsStateWithLifecycle()
            // With no keys, the same lambda is kept across recompositions and keeps the
            // onLogoutClicked from the first composition.
            val onLogout = remember {
                {
                    // The view model is told first, then the outer callback runs.
                    viewModel.onLogout()
                    onLogoutClicked.invoke()
                }
            }
            VerifiedPhoneNumberMore(
                state = state,
                onCloseClicked = onCloseLearnMoreClicked,
                onLogoutClicked = onLogout,
                onCloseAccountClicked = onCloseAccountClicked
            )
        }

        // Registering on this same builder makes the delete-account destinations siblings of
        // learn-more, reachable through the shared navController.
        deleteAccountNavigator.registerDeleteAccountGraph(
            builder = this,
            navController = navController,
            secureLoginCookie = secureLoginCookie,
            onDeleteAccountRequestCloseIconClicked = onDeleteAccountRequestCloseIconClicked,
            onDeleteAccountRequestErrorButtonClicked = onDeleteAccountRequestErrorButtonClicked,
            onDeleteAccountRequestCancelButtonClicked = onDeleteAccountRequestCancelButtonClicked,
            onDeleteAccountRequestContactCustomerServiceClicked = onDeleteAccountRequestContactCustomerServiceClicked,
            onDeleteAccountSuccessCloseButtonClicked = onDeleteAccountSuccessCloseButtonClicked,
            onDeleteAccountSuccessCloseIconClicked = onDeleteAccountSuccessCloseIconClicked
        )
    }
}
