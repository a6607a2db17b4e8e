/*
 * Shows search-filter snackbars. A host draws each queued snackbar with the Spark Snackbar. When
 * the location state is Show, a handler queues one long snackbar with a localized message and
 * action label, and the returned result picks which callback runs. Both functions must share the
 * same SnackbarHostState so the handler's snackbar appears in the host.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.libraries.searchfilterscompose.R
import fr.ixvator.libraries.searchfilterscompose.ui.state.LocationSnackbarState

@Composable
internal fun SearchFiltersSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    SnackbarHost(snackbarHostState) { data ->
        Snackbar(data)
    }
}

@Composable
internal fun HandleLocationSnackbar(
    snackbarHostState: SnackbarHostState,
    locationSnackbarState: LocationSnackbarState,
    onDismiss: () -> Unit,
    onActionPerformed: () -> Unit
) {
    when (locationSnackbarState) {
        LocationSnackbarState.None -> { /* Do nothing */ }
        LocationSnackbarState.Show -> {
            val message = stringResource(R.string.searchfilters_search_delivery_chip_shippable_choice_delivery_only_message)
            val actionLabel = stringResource(R.string.searchfilters_search_delivery_chip_shippable_choice_delivery_only_action_text)

            // Keyed on Unit, the effect launches once each time Show enters composition and is not
            // restarted on recomposition. Switching to None removes it and cancels its coroutine.
            LaunchedEffect(Unit) {
                when (
                    snackbarHostState.showSnackbar(
                        message = message,
                        actionLabel = actionLabel,
                        duration = SnackbarDuration.Long
                    )
                ) {
                    SnackbarResult.Dismissed -> onDismiss()
                    SnackbarResult.ActionPerformed -> onActionPerformed()
                }
            }
        }
    }
}
