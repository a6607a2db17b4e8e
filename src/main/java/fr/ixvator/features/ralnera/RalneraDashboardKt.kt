/*
 * Compose screens for the dashboard: DashboardScreen lists items in a lazy column and hands the
 * state's pending event to a shared handler, passing navigation, snackbar and consumption
 * callbacks, while LoadingScreen and EmptyScreen show fixed placeholder content.
 */
package fr.ixvator.features.ralnera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iconlabel.IconText
import app.navigation.handlers.NavigationHandler
import app.notificationpreferences.ui.TextComponent

@Composable
internal fun DashboardScreen(
    state: RalneraDashboardState,
    onEventConsumed: () -> Unit,
    onSnackbarEvent: (ShowSnackbarEvent) -> Unit,
    navigationHandler: NavigationHandler,
    onActionClicked: (DashboardViewAction) -> Unit,
    modifier: Modifier,
) {
    // Resources are read here during composition because the effect body runs as a coroutine,
    // where LocalContext cannot be read.
    val resources = LocalContext.current.resources
    val event = state.event
    // Handles the pending one-shot event each time it changes
    LaunchedEffect(event) {
        // The handler receives the state captured when the effect started, and onEventConsumed
        // lets it report the event as handled.
        handleDashboardEvent(
            state = state,
            navigationHandler = navigationHandler,
            onSnackbarEvent = onSnackbarEvent,
            resources = resources,
            onEventConsumed = onEventConsumed,
        )
    }
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // dashboardItems builds the rows for this state and forwards their clicks to
        // onActionClicked.
        dashboardItems(state, onActionClicked)
    }
}

@Composable
internal fun LoadingScreen(modifier: Modifier) {
    TextComponent(
        label = stringResource(R.string.account_2fa_loading_title),
        modifier = modifier,
    )
}

@Composable
internal fun EmptyScreen(modifier: Modifier) {
    IconText(
        iconRes = 2131230934,
        text = stringResource(R.string.account_2fa_empty_entry_point_button),
        modifier = modifier,
    )
}
