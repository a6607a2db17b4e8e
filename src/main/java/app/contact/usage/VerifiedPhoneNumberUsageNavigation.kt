/*
 * Hosts the learn-more flow in a NavHost that starts on the LearnMore route. It builds its graph
 * with LearnMoreNavGraph, which receives every callback and value this composable takes. The
 * builder is remembered, so recomposition reuses the same graph object until one of its inputs
 * changes.
 */
package app.contact.usage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.deleteaccount.ui.DeleteAccountListener

/**
 * Call this with the same navController the delete-account routes should navigate with. The
 * listener receives that controller when LearnMoreNavGraph runs.
 */
@Composable
fun LearnMoreRoute(
    navController: NavHostController,
    originalCaller: ContactOrigin,
    onLogoutClicked: () -> Unit,
    onCloseAccountClicked: () -> Unit,
    onCloseLearnMoreClicked: () -> Unit,
    isLogoutEnabled: Boolean,
    onDeleteAccountRequestCloseIconClicked: () -> Unit,
    onDeleteAccountRequestErrorButtonClicked: () -> Unit,
    onDeleteAccountRequestCancelButtonClicked: () -> Unit,
    onDeleteAccountRequestContactCustomerServiceClicked: () -> Unit,
    onDeleteAccountSuccessCloseButtonClicked: () -> Unit,
    onDeleteAccountSuccessCloseIconClicked: () -> Unit,
    deleteAccountListener: DeleteAccountListener,
    modifier: Modifier = Modifier
) {
    // The remember keys below hold every value given to LearnMoreNavGraph. Changing any callback,
    // the listener or the controller builds a new graph object. The modifier is not a key, so
    // changing it alone keeps the same builder.
    NavHost(
        navController = navController,
        // The route placeholders are filled by the arguments' default values
        startDestination = "LearnMore/{originalCaller}/{isLogoutEnabled}",
        modifier = modifier,
        builder = remember(
            onCloseAccountClicked,
            originalCaller,
            isLogoutEnabled,
            onCloseLearnMoreClicked,
            deleteAccountListener,
            navController,
            onDeleteAccountRequestCloseIconClicked,
            onDeleteAccountRequestErrorButtonClicked,
            onDeleteAccountRequestCancelButtonClicked,
            onDeleteAccountRequestContactCustomerServiceClicked,
            onDeleteAccountSuccessCloseButtonClicked,
            onDeleteAccountSuccessCloseIconClicked,
            onLogoutClicked
        ) {
            // Arguments are passed by name, so the order of parameters here need not match the
            // constructor.
            LearnMoreNavGraph(
                listener = deleteAccountListener,
                navController = navController,
                onDeleteAccountRequestCloseIconClicked = onDeleteAccountRequestCloseIconClicked,
                onDeleteAccountRequestErrorButtonClicked = onDeleteAccountRequestErrorButtonClicked,
                onDeleteAccountRequestCancelButtonClicked = onDeleteAccountRequestCancelButtonClicked,
                onDeleteAccountRequestContactCustomerServiceClicked = onDeleteAccountRequestContactCustomerServiceClicked,
                onDeleteAccountSuccessCloseButtonClicked = onDeleteAccountSuccessCloseButtonClicked,
                onDeleteAccountSuccessCloseIconClicked = onDeleteAccountSuccessCloseIconClicked,
                originalCaller = originalCaller,
                isLogoutEnabled = isLogoutEnabled,
                onCloseLearnMoreClicked = onCloseLearnMoreClicked,
                onLogoutClicked = onLogoutClicked,
                onCloseAccountClicked = onCloseAccountClicked
            )
        }
    )
}
