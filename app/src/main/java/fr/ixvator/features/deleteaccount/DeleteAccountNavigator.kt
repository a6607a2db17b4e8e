/*
 * Contract for adding the account-deletion screens to a navigation graph under a route. The caller
 * supplies the nav controller, an optional secure login cookie and the click callbacks for the
 * request and success screens.
 */
package fr.ixvator.features.deleteaccount

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

interface DeleteAccountNavigator {
    val route: String

    fun registerDeleteAccountGraph(
        navGraphBuilder: NavGraphBuilder,
        navHostController: NavHostController,
        secureLoginCookieIfAny: String?,
        onDeleteAccountRequestCloseIconClicked: () -> Unit,
        onDeleteAccountRequestErrorButtonClicked: () -> Unit,
        onDeleteAccountRequestCancelButtonClicked: () -> Unit,
        onDeleteAccountRequestContactCustomerServiceClicked: (() -> Unit)?,
        onDeleteAccountSuccessCloseButtonClicked: () -> Unit,
        onDeleteAccountSuccessCloseIconClicked: () -> Unit,
    )
}
