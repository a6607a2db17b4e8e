/*
 * Collects the screen-state flow and the external-info flow as lifecycle-aware Compose state. It
 * then passes both values and the event callback to InfoScreenContent, which is shown through
 * ExternalInfoUi.showExternalInfo with the default config and the given dismiss callback.
 */
package app.info

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.external.ExternalInfoConfig
import app.ui.external.ExternalInfoUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun infoScreenContent(
    screenStateFlow: StateFlow<ScreenState>,
    externalInfoStateFlow: MutableStateFlow<ExternalInfo>,
    onDismiss: () -> Unit,
    onEvent: (ScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = screenStateFlow.collectAsStateWithLifecycle()
    val collect = externalInfoStateFlow.collectAsStateWithLifecycle()
    ExternalInfoUi.showExternalInfo(
        ExternalInfoConfig.Default,
        onDismiss = onDismiss,
        content = { InfoScreenContent(state.value, collect.value, onEvent) }
    )
}
