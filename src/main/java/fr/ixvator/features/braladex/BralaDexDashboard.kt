/*
 * Renders a scrolling dashboard with a header item (status animation and title) followed by one
 * row per security action. BralaDexDashboard reads the state, shows any pending one-shot event as
 * an error snackbar, and then calls onEventConsumed. It passes the loading flag, status and loaded
 * Lottie composition to the header and body builders. While isLoading is true, the logo becomes a
 * placeholder shape and the title and rows are drawn under placeholders. Clicking a row forwards
 * that action's destination to onActionSelected.
 */
package fr.ixvator.features.braladex

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.braladex.BralaDexDashboardState.Event
import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus
import fr.ixvator.features.braladex.R
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioAction
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import fr.ixvator.features.braladex.destinationresolver.Destination
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import kotlinx.collections.immutable.ImmutableList

@Composable
fun BralaDexDashboard(
    state: BralaDexDashboardState,
    onSnackbarEvent: (SnackbarEvent) -> Unit,
    onActionSelected: (Destination) -> Unit,
    onEventConsumed: () -> Unit,
    modifier: Modifier = Modifier
) {
    val norlalioStatus = state.norlalioStatus
    // The spec is remembered with the status as its key, so a new animation is loaded only when
    // the status changes. Any other state update reuses the same spec, and the composition stays
    // null until loading finishes.
    val composition by rememberLottieComposition(
        remember(norlalioStatus) {
            LottieCompositionSpec.RawRes(state.norlalioStatus.animationId)
        }
    )

    // Both messages are resolved here in composition because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine below.
    val networkErrorMessage =
        stringResource(id = R.string.account_security_norlalio_network_error_message)
    val technicalErrorMessage =
        stringResource(id = R.string.account_security_norlalio_technical_error_message)

    // The effect restarts each time the event value changes. A new event therefore produces one
    // snackbar, and a recomposition with the same event does not show it again.
    LaunchedEffect(state.event) {
        when (state.event) {
            Event.NetworkError -> onSnackbarEvent(
                SnackbarEvent.Error(
                    message = networkErrorMessage
                )
            )

            Event.TechnicalError -> onSnackbarEvent(
                SnackbarEvent.Error(
                    message = technicalErrorMessage
                )
            )

            Event.None -> Unit
        }

        // Consumption is reported only after a snackbar was actually sent, so a None event never
        // triggers the callback.
        if (state.event !is Event.None) onEventConsumed()
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        header(
            title = state.norlalioStatus.title,
            isLoading = state.isLoading,
            norlalioStatus = state.norlalioStatus,
            lottieComposition = composition,
        )
        body(
            isLoading = state.isLoading,
            actions = state.actions,
            onClick = onActionSelected,
        )
    }
}

@Composable
private fun SecurityNorlalioLogo(
    lottieComposition: LottieComposition?,
    modifier: Modifier = Modifier,
) {
    LottieAnimation(
        composition = lottieComposition,
        modifier = modifier,
    )
}

@Composable
private fun Logos(
    isLoading: Boolean,
    status: SecurityNorlalioStatus,
    lottieComposition: LottieComposition?,
    modifier: Modifier = Modifier,
) {
    // Switching isLoading cross-fades over 1000 ms with no delay. The inner AnimatedContent then
    // picks between the loading logo and the status logo.
    Crossfade(
        targetState = isLoading,
        modifier = modifier,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 0,
        )
    ) { loading ->
        AnimatedContent(
            targetState = loading,
            transitionSpec = { fadeIn() with fadeOut() }
        ) { contentLoading ->
            when {
                contentLoading -> LoadingLogo(
                    modifier = Modifier
                        .size(64.dp)
                )

                // When loading is false and the status is Unknown, neither branch matches, so the
                // logo area stays empty.
                !contentLoading && status != SecurityNorlalioStatus.Unknown -> SecurityNorlalioLogo(
                    lottieComposition = lottieComposition,
                    modifier = Modifier.size(64.dp)
                )
            }
        }
    }
}

@Composable
private fun Title(
    text: String,
    isLoading: Boolean,
    status: SecurityNorlalioStatus,
    modifier: Modifier = Modifier,
) {
    // An Unknown status hides the title completely, even while loading, so no placeholder is drawn
    // for it either.
    if (status != SecurityNorlalioStatus.Unknown) {
        Text(
            text = text,
            modifier = modifier.textPlaceholder(visible = isLoading),
            style = SparkTheme.typography.headline2,
        )
    }
}

@Composable
private fun LoadingLogo(
    modifier: Modifier = Modifier
) {
    // An empty box whose placeholder is always visible, clipped to the theme's full shape. Its
    // size comes from the caller's modifier.
    Box(
        modifier = modifier
            .illustrationPlaceholder(
                visible = true,
                SparkTheme.shapes.full
            )
    )
}

private fun LazyListScope.header(
    title: TextResource,
    isLoading: Boolean,
    norlalioStatus: SecurityNorlalioStatus,
    lottieComposition: LottieComposition?,
) {
    // Logo and title share one lazy item, so they scroll and recycle together as the first entry
    // of the list.
    item {
        Logos(
            isLoading = isLoading,
            status = norlalioStatus,
            lottieComposition = lottieComposition,
            modifier = Modifier
                .padding(top = 8.dp)
        )
        Title(
            text = title.toStringOrEmpty(),
            isLoading = isLoading,
            status = norlalioStatus,
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    bottom = 8.dp,
                )
        )
    }
}

private fun LazyListScope.body(
    isLoading: Boolean,
    actions: ImmutableList<SecurityNorlalioActionState>,
    onClick: (Destination) -> Unit,
) {
    items(
        count = actions.size,
        key = { "$it-${actions[it].hashCode()}" },
        contentType = { null }
    ) { index ->
        val action = actions[index]

        // The click is wired both through the modifier and through the component's onClick. Both
        // paths send the same destination.
        SecurityNorlalioAction(
            notification = action,
            modifier = Modifier
                .defaultPlaceholder(visible = isLoading)
                .clickable { onClick(action.destination) }
                .border(
                    width = 2.dp,
                    color = SparkTheme.colors.neutralContainer,
                    shape = SparkTheme.shapes.small,
                )
                .padding(16.dp),
            onClick = { onClick(action.destination) },
        )
    }
}
