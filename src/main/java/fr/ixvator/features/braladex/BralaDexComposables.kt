/*
 * Draws the security dashboard as a lazy column, with a status logo on top and then one row per
 * action. The state's status picks a Lottie animation. The state's event is turned into a snackbar
 * message once, after which onEventConsumed lets the caller reset it. StatusLogo crossfades
 * between a placeholder and the animation, showing the placeholder while loading or while the
 * status is Unknown.
 */
package fr.ixvator.features.braladex

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.braladex.BralaDexDashboardState.Event
import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioAction
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import loading.placeholder
import loading.roundedPlaceholder
import theme.LocalDimensions
import theme.LocalTypography

/**
 * Screen that displays all needed information regarding Account's security norlalio.
 * @param state Screen state to control composable parts
 */
@Composable
fun SecurityNorlalioDashboard(
    state: BralaDexDashboardState,
    onSnackbarEvent: (String) -> Unit,
    onActionSelected: (SecurityNorlalioActionState) -> Unit,
    onEventConsumed: () -> Unit,
    modifier: Modifier,
) {

    val norlalioStatus = state.norlalioStatus
    // Keyed on the status, so the spec and the loaded composition change only when the status
    // does.
    val compositionSpec = remember(norlalioStatus) {
        LottieCompositionSpec.RawRes(norlalioStatus.animationId)
    }
    // The composition loads asynchronously, and its value stays null until it is ready.
    val composition = rememberLottieComposition(compositionSpec)
    val resources = LocalContext.current.resources
    // Rebuilt whenever onSnackbarEvent or resources change, so it always uses the current ones.
    val showSnackbar: (Int) -> Unit = remember(onSnackbarEvent, resources) {
        { messageId -> onSnackbarEvent(resources.getString(messageId)) }
    }

    // Keyed on the event. Events are singletons, so the same event twice in a row does not rerun
    // unless it was reset in between.
    LaunchedEffect(state.event) {
        when (state.event) {
            // None leaves early, so onEventConsumed is not called for it.
            Event.None -> return@LaunchedEffect
            Event.NetworkError -> showSnackbar(R.string.information_no_network)
            Event.TechnicalError -> showSnackbar(R.string.account_security_norlalio_account_error)
        }
        // Lets the caller reset the event once it has been shown
        onEventConsumed()
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        item {
            StatusLogo(
                isLoading = state.isLoading,
                norlalioStatus = state.norlalioStatus,
                composition = composition.value,
                modifier = Modifier,
            )
        }

        // One row per action, and each click passes that action back.
        items(state.actions) { action ->
            SecurityNorlalioAction(
                action = action,
                onClick = { onActionSelected(action) },
            )
        }
    }
}

@Composable
private fun LoadingPlaceholder(modifier: Modifier) {
    Spacer(modifier.roundedPlaceholder(true, LocalDimensions.current.cornerRadius))
}

@Composable
private fun StatusLogo(
    isLoading: Boolean,
    norlalioStatus: SecurityNorlalioStatus,
    composition: LottieComposition?,
    modifier: Modifier,
) {

    // Only isLoading drives the 1000 ms fade. A status change while not loading swaps the content
    // without a crossfade.
    Crossfade(
        targetState = isLoading,
        modifier = modifier,
        animationSpec = tween(1000),
        label = "BralaDexLogoCrossfade",
    ) { loading ->

        if (loading || norlalioStatus == SecurityNorlalioStatus.Unknown) {
            // Unknown also shows the placeholder, so its animation id 0 is never drawn here.
            LoadingPlaceholder(Modifier)
        } else {
            StatusAnimation(composition, Modifier)
        }
    }
}

@Composable
private fun StatusAnimation(
    composition: LottieComposition?,
    modifier: Modifier
) {
    // The composition may still be null while it loads.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
    )
}

@Composable
private fun StatusTitle(
    title: String,
    isLoading: Boolean,
    norlalioStatus: SecurityNorlalioStatus,
    modifier: Modifier,
) {

    // Unknown renders nothing; other statuses show the title, covered by a placeholder while
    // loading.
    when (norlalioStatus) {
        SecurityNorlalioStatus.Unknown -> Unit
        else -> Text(
            text = title,
            modifier = modifier.placeholder(isLoading),
            style = LocalTypography.current.headline,
        )
    }
}
