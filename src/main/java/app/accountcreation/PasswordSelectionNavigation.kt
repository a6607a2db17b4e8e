/*
 * Registers the password selection destination in a navigation graph and hands the caller's back,
 * OTP and snackbar callbacks unchanged to the PasswordSelection composable whenever the
 * destination is shown.
 */
package app.accountcreation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fenlelia.libraries.policiesselection.PolicySelectionComposables

class PasswordSelectionNavigation(
    val policiesSelectionFactory: PolicySelectionComposables
) {

    fun addPasswordSelection(
        navGraphBuilder: NavGraphBuilder,
        onNavigateBack: () -> Unit,
        onSnackbarEvent: (AccountCreationSnackbarEvent) -> Unit,
        onShowOtp: (Int) -> Unit
    ) {
        navGraphBuilder.composable(
            route = PasswordSelection
        ) {
            PasswordSelection(
                onNavigateBack = onNavigateBack,
                onShowOtp = onShowOtp,
                onSnackbarEvent = onSnackbarEvent
            )
        }
    }

    companion object {
        /**
         * Route key of the destination; navigation to this screen must use the same string.
         */
        const val PasswordSelection = "PasswordSelection"
    }
}
