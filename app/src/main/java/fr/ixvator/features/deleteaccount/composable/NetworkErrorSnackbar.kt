/*
 * Shows a snackbar with the localized network-error message for account deletion on the given
 * host.
 */
package fr.ixvator.features.deleteaccount.composable

import android.content.res.Resources

import com.fenlelia.spark.components.snackbars.SnackbarHostState

import fr.ixvator.features.deleteaccount.R

internal suspend fun showNetworkErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    resources: Resources
) {
    // The text is resolved from resources on each call, so it follows the current locale.
    snackbarHostState.showSnackbar(
        resources.getString(R.string.delete_account_request_network_error_message)
    )
}
