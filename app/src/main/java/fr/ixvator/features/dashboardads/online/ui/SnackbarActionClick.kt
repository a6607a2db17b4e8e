/*
 * Runs the snackbar's action through performAction on the held SnackbarData each time it is
 * invoked.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.material3.SnackbarData

private class SnackbarActionClick(
    private val data: SnackbarData,
) : () -> Unit {
    override fun invoke() {
        data.performAction()
    }
}
