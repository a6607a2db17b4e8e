/*
 * Shows the cancellation-reason screen inside AdOptionsScaffold. The top bar gets only onDismiss,
 * the bottom bar gets onDismiss and the navigation callback, and the body renders
 * CancellationReasonScreenContent from isVisible while ignoring the lambda parameter the scaffold
 * passes.
 */
package app.compose8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import insets.currentInsetsHolder
import scaffold.AdOptionsScaffold

@Composable
fun CancellationReasonScreen(
    onNavigateToCancellationReasonScreen: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    isVisible: Boolean
) {
    AdOptionsScaffold(
        topBar = {
            CancellationReasonTopBar(onDismiss)
        },
        bottomBar = {
            CancellationReasonBottomBar(onDismiss, onNavigateToCancellationReasonScreen)
        },
        contentWindowInsets = currentInsetsHolder().contentWindowInsets,
        modifier = modifier,
    ) { _ ->
        CancellationReasonScreenContent(
            isVisible = isVisible,
        )
    }
}
