/*
 * Shows this feature's snackbars through the design library's host, and turns a location snackbar
 * state into a one-off message. HandleLocationSnackbar does nothing for None. For Show, it
 * resolves both strings during composition, then launches a long snackbar with an action. It
 * passes the user's outcome on to onDismiss or onActionPerformed.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

import fr.ixvator.libraries.searchfilters.R
import fr.ixvator.libraries.searchfilters.ui.state.LocationSnackbarState

@Composable
internal fun SearchFiltersSnackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackbarHostState) {
        SearchFiltersSnackbar(
            snackbarData = it,
        )
    }
}

@Composable
internal fun HandleLocationSnackbar(
    snackbarHostState: SnackbarHostState,
    locationSnackbarState: LocationSnackbarState,
    onDismiss: () -> Unit,
    onActionPerformed: () -> Unit,
) {
    when (locationSnackbarState) {
        LocationSnackbarState.None -> Unit
        LocationSnackbarState.Show -> {
            val snackbarText = stringResource(id = R.string.searchfilters_search_delivery_chip_shippable_choice_delivery_only_message)
            val actionLabel = stringResource(id = R.string.searchfilters_search_delivery_chip_shippable_choice_delivery_only_action_text)
            // Keyed on Unit, the effect starts once while Show stays composed, and recompositions
            // do not relaunch it. Leaving Show removes it from composition and cancels the
            // coroutine waiting on the snackbar.
            LaunchedEffect(key1 = Unit) {
                // This suspends until the snackbar ends, then yields a SnackbarResult whose two
                // values are both handled below.
                val result = snackbarHostState.showSnackbar(
                    message = snackbarText,
                    actionLabel = actionLabel,
                    duration = SnackbarDuration.Long,
                )
                @Suppress("IMPLICIT_CAST_TO_ANY")
                when (result) {
                    SnackbarResult.Dismissed -> onDismiss()
                    SnackbarResult.ActionPerformed -> onActionPerformed()
                }
            }
        }
    }
}
