/*
 * Renders a dashboard screen in Compose and turns one-shot events from the state into callbacks.
 * RalneraDashboard watches state.event in a LaunchedEffect. It maps each event either to
 * onOtpCodeVerification or to onSnackbarEvent with a localized message, then reports the event as
 * consumed. Below a fixed logo and body text, the list shows two placeholder rows while loading,
 * or otherwise one clickable row per action. Each click forwards that action's OnActionSelected to
 * onActionClicked.
 */
package fr.ixvator.features.ralnera

import android.content.res.Resources
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.ralnera.views.RalneraActionItemCompose
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun RalneraDashboard(
    state: RalneraDashboardState,
    onEventConsumed: () -> Unit,
    onSnackbarEvent: (SnackbarEvent) -> Unit,
    onOtpCodeVerification: (requestId: String) -> Unit,
    onActionClicked: (RalneraDashboardState.Action.OnActionSelected) -> Unit,
    modifier: Modifier = Modifier
) {
    // Resources is read once during composition because the effect body below is not composable
    // and cannot call stringResource.
    val resources: Resources = resources()
    // The effect is keyed on state.event, so it restarts only when a different event arrives;
    // recomposing with an equal event does not repeat the snackbar or the navigation.
    LaunchedEffect(state.event) {
        // Only None returns early, so onEventConsumed is skipped for it, while every other branch
        // falls through to that call.
        when (val event = state.event) {
            is RalneraDashboardState.Event.None -> return@LaunchedEffect
            is RalneraDashboardState.Event.OtpCodeVerification -> onOtpCodeVerification(
                event.requestId
            )
            is RalneraDashboardState.Event.TooManyAttemptsError -> onSnackbarEvent(
                SnackbarEvent.Error(resources.getString(R.string.account_2fa_rate_limiting_error))
            )
            is RalneraDashboardState.Event.NetworkError -> onSnackbarEvent(
                SnackbarEvent.Error(resources.getString(R.string.account_2fa_network_error_message))
            )
            is RalneraDashboardState.Event.TechnicalError -> onSnackbarEvent(
                SnackbarEvent.Error(resources.getString(R.string.account_2fa_technical_error_message))
            )
            is RalneraDashboardState.Event.TwoFactorAuthDisabled -> onSnackbarEvent(
                SnackbarEvent.Success(
                    resources.getString(R.string.account_2fa_deactivation_success_message)
                )
            )
            is RalneraDashboardState.Event.TwoFactoAuthEnabled -> onSnackbarEvent(
                SnackbarEvent.Success(
                    resources.getString(R.string.account_2fa_activation_success_message)
                )
            )
        }
        // This lets the caller reset the event after it is handled, so the same branch does not
        // fire again if the effect is later relaunched with a new key.
        onEventConsumed()
    }
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo and body stay as the first items in both states, so only the rows below them
        // swap between placeholders and actions.
        item { Logo() }
        item { Body() }

        // While loading, two placeholder rows fill the space that the actions will take; once
        // loading ends, one row is drawn per entry in state.actions.
        if (state.isLoading) {
            return@LazyColumn placeholders(listOf(1, 2))
        } else if (!state.isLoading) {
            return@LazyColumn actions(state.actions, onActionClicked)
        }
    }
}

@Composable
private fun Logo(modifier: Modifier = Modifier) {
    Illustration(
        drawableResId = R.drawable.account_2fa_logo,
        contentDescription = stringResource(id = R.string.account_2fa_logo_content_description),
        modifier = modifier
    )
}

@Composable
private fun Body(modifier: Modifier = Modifier) {
    Text(text = stringResource(id = R.string.account_2fa_body), modifier = modifier)
}

/**
 * Keys come from Int::hashCode, so 1 and 2 become keys 1 and 2. The list values only need to be
 * distinct, because duplicate keys make LazyColumn throw.
 */
private fun LazyListScope.placeholders(list: List<Int>) = items(list, Int::hashCode) {
    Box(
        Modifier
            .height(80.dp)
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .defaultPlaceholder(true)
    )
}

/**
 * The opt-in is needed for combinedClickable. Rows are keyed by each action's hashCode, so two
 * actions with equal hash codes would clash as duplicate keys.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.actions(
    list: List<RalneraDashboardState.Action>,
    onActionClicked: (RalneraDashboardState.Action.OnActionSelected) -> Unit
) = items(list, RalneraDashboardState.Action::hashCode) { action ->
    RalneraActionItemCompose(
        title = action.titleText.toStringOrEmpty(),
        description = action.bodyText.toStringOrEmpty(),
        modifier = Modifier
            .background(
                color = SparkTheme.colors.neutralContainer,
                shape = SparkTheme.shapes.extraSmall
            )
            .padding(16.dp)
            .clip(SparkTheme.shapes.extraSmall)
            .combinedClickable(
                onClick = { onActionClicked(action.onActionSelected) }
            )
    )
}
