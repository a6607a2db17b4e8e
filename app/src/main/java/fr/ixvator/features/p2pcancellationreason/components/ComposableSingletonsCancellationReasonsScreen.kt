/*
 * Holds a reusable snackbar lambda that renders each SnackbarData's message through ErrorSnackbar.
 */
package fr.ixvator.features.p2pcancellationreason.components

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal val cancellationReasonsErrorSnackbar: @Composable (SnackbarData) -> Unit = { data ->
    ErrorSnackbar(data.visuals.message)
}
