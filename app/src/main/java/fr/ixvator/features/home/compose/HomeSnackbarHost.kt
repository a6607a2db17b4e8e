/*
 * Renders snackbars with the Spark components and turns a SnackbarState into one shown message.
 * HandleSnackbar resolves the message string, shows it through the shared host state and calls
 * back on dismissal, so the caller can clear the state.
 */
package fr.ixvator.features.home.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.snackbars.Snackbar
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.home.bottomnavigation.models.SnackbarState

val snackbarHostLambda: @Composable (SnackbarData) -> Unit = { snackbarData -> Snackbar(snackbarData) }

@Composable
fun HomeSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier,
    ) { snackbarData ->
        Snackbar(snackbarData)
    }
}

@Composable
fun HandleSnackbar(
    snackbarHostState: SnackbarHostState,
    snackbarState: SnackbarState,
    onSnackbarDismiss: () -> Unit
) {
    if (snackbarState != SnackbarState.None && snackbarState is SnackbarState.SnackbarMessage) {
        val message = stringResource(id = snackbarState.messageId)
        // Keyed on the state, so each distinct state shows its snackbar once rather than on every
        // recomposition, and a new state cancels the pending show and starts another.
        LaunchedEffect(snackbarState) {
            val result = snackbarHostState.showSnackbar(message)
            when (result) {
                SnackbarResult.Dismissed -> onSnackbarDismiss()
                // Nothing happens when the action is used, so onSnackbarDismiss fires only on
                // dismissal.
                SnackbarResult.ActionPerformed -> {
                }
            }
        }
    }
}
