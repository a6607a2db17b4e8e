/*
 * Builds the navigation host for the learn-more flow, which opens on the learn-more screen and
 * also holds the delete-account destinations. The caller owns the NavHostController and supplies
 * every click callback, and this composable only routes them. Learn-more callbacks go to the start
 * screen. The delete-account callbacks and the secure login cookie are handed unchanged to the
 * DeleteAccountNavigator.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import fr.ixvator.features.deleteaccount.DeleteAccountNavigator

/**
 * Keeps no state of its own; the undocumented parameters are forwarded as they are to the
 * delete-account graph.
 */
@Composable
fun Navigation(
    navController: NavHostController,
    /**
     * Callback trigger of the user click the logout button
     */
    onLogoutClicked: () -> Unit,
    /**
     * Callback trigger of the user click the close account button
     */
    onCloseAccountClicked: () -> Unit,
    /**
     * Callback trigger of the user click the close button in the learn more item
     */
    onCloseLearnMoreClicked: () -> Unit,
    /**
     * Whether the user can log out
     */
    canUserLogout: Boolean,
    secureLoginCookie: String?,

    onDeleteAccountRequestCloseIconClicked: () -> Unit,
    onDeleteAccountRequestErrorButtonClicked: () -> Unit,
    onDeleteAccountRequestCancelButtonClicked: () -> Unit,
    onDeleteAccountRequestContactCustomerServiceClicked: () -> Unit,
    onDeleteAccountSuccessCloseButtonClicked: () -> Unit,
    onDeleteAccountSuccessCloseIconClicked: () -> Unit,
    deleteAccountNavigator: DeleteAccountNavigator
) {
    // The start route has to match a destination registered in this builder, here the learn-more
    // composable below.
    NavHost(
        navController = navController,
        startDestination = Screen.LearnMore.route
    ) {
        composable(Screen.LearnMore.route) {
            // canUserLogout is passed through unchanged to the screen.
            VerifiedPhoneNumberUsageLearnMore(
                canUserLogout = canUserLogout,
                onCloseClicked = onCloseLearnMoreClicked,
                onLogoutClicked = onLogoutClicked,
                onCloseAccountClicked = onCloseAccountClicked
            )
        }

        // Registered inside the same builder so that the delete-account destinations share this
        // graph and navController with the learn-more screen.
        deleteAccountNavigator.registerDeleteAccountGraph(
            navGraphBuilder = this,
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
