/*
 * Registers the account deletion flow as a nested navigation graph with two destinations: a
 * deletion request screen and a success screen. The request screen gets a Hilt view model,
 * collects its state and events with lifecycle awareness, and passes them to the DeleteAccount
 * composable along with the view model's actions and the caller's exit callbacks. The success
 * screen is reached only through the lambda given to that composable. The injected DAC7 navigator
 * supplies the intent that opens its form.
 */
package fr.ixvator.features.deleteaccount.navigator

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.fenlelia.libraries.dac7.navigation.Dac7Navigator
import fr.ixvator.features.deleteaccount.DeleteAccountNavigator
import fr.ixvator.features.deleteaccount.DeleteAccountViewModel
import fr.ixvator.features.deleteaccount.Screen
import fr.ixvator.features.deleteaccount.composable.DeleteAccount
import fr.ixvator.features.deleteaccount.composable.DeleteAccountSuccess
import fr.ixvator.features.deleteaccount.entity.DeleteAccountEvent
import javax.inject.Inject

class DeleteAccountNavigatorImpl @Inject constructor(
    private val dac7Navigator: Dac7Navigator
) : DeleteAccountNavigator {

    override val route: String = DELETE_ACCOUNT_GRAPH_ROUTE

    override fun registerDeleteAccountGraph(
        navGraphBuilder: NavGraphBuilder,
        navHostController: NavHostController,
        secureLoginCookieIfAny: String?,
        onDeleteAccountRequestCloseIconClicked: () -> Unit,
        onDeleteAccountRequestErrorButtonClicked: () -> Unit,
        onDeleteAccountRequestCancelButtonClicked: () -> Unit,
        onDeleteAccountRequestContactCustomerServiceClicked: (() -> Unit)?,
        onDeleteAccountSuccessCloseButtonClicked: () -> Unit,
        onDeleteAccountSuccessCloseIconClicked: () -> Unit,
    ) {
        // The start destination must be the exact route template of the first composable,
        // placeholder included, so navigating to the graph route lands on the request screen.
        navGraphBuilder.navigation(
            startDestination = "${Screen.DeleteAccountRequest.route}/{$SECURE_LOGIN_COOKIE_IF_ANY}",
            route = DELETE_ACCOUNT_GRAPH_ROUTE
        ) {
            composable(
                route = "${Screen.DeleteAccountRequest.route}/{$SECURE_LOGIN_COOKIE_IF_ANY}",
                arguments = listOf(
                    navArgument(SECURE_LOGIN_COOKIE_IF_ANY) {
                        // Nullable is required because the default comes from a nullable
                        // parameter.
                        nullable = true
                        type = NavType.StringType
                        // The default is captured when the graph is registered, so entering the
                        // graph without a cookie segment yields the value given to
                        // registerDeleteAccountGraph. That value may be null.
                        defaultValue = secureLoginCookieIfAny
                    },
                )
            ) {
                // Scoped to this back stack entry, so the view model survives recomposition and
                // sees the entry's navigation arguments.
                val deleteAccountViewModel = hiltViewModel<DeleteAccountViewModel>()
                val deleteAccountState by deleteAccountViewModel.state.collectAsStateWithLifecycle()
                // Until the first emission the screen receives None, so it starts with no event to
                // react to.
                val deleteAccountEvent by deleteAccountViewModel.event.collectAsStateWithLifecycle(
                    initialValue = DeleteAccountEvent.None
                )
                // Read during composition because the DAC7 lambda runs later, from a click, where
                // LocalContext cannot be read.
                val context = LocalContext.current
                DeleteAccount(
                    deleteAccountState = deleteAccountState,
                    deleteAccountEvent = deleteAccountEvent,
                    onAccountDeletionRequested = deleteAccountViewModel::onAccountDeletionRequested,
                    navigateToDeleteAccountSuccess = {
                        navHostController.navigate(route = Screen.DeleteAccountSuccess.route)
                    },
                    onDeleteAccountRequestCloseIconClicked = onDeleteAccountRequestCloseIconClicked,
                    onDeleteAccountRequestErrorButtonClicked = onDeleteAccountRequestErrorButtonClicked,
                    onDeleteAccountRequestCancelButtonClicked = onDeleteAccountRequestCancelButtonClicked,
                    onDeleteAccountRequestContactCustomerServiceClicked = onDeleteAccountRequestContactCustomerServiceClicked,
                    newDac7FormIntent = { context.startActivity(dac7Navigator.newDac7FormIntent(context)) },
                    onConsumeEvent = deleteAccountViewModel::onConsumeEvent,
                    checkForAccountDeletion = deleteAccountViewModel::checkForAccountDeletion,
                )
            }
            // Reached by a plain navigate call with no popUpTo, so the request screen stays below
            // it on the back stack.
            composable(
                route = Screen.DeleteAccountSuccess.route,
            ) {
                DeleteAccountSuccess(
                    onDeleteAccountSuccessCloseIconClicked = onDeleteAccountSuccessCloseIconClicked,
                    onDeleteAccountSuccessCloseButtonClicked = onDeleteAccountSuccessCloseButtonClicked,
                )
            }
        }
    }

    companion object {
        /**
         * The argument key, used both in the route placeholder and in navArgument. Both must match
         * for the argument to resolve.
         */
        const val SECURE_LOGIN_COOKIE_IF_ANY = "secure_login_cookie"
        const val DELETE_ACCOUNT_GRAPH_ROUTE = "delete_account"
    }
}
