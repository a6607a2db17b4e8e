/*
 * Renders the background removal page from the state it is given. Each event is turned into a
 * boolean callback, so the caller can show or hide a loading indicator outside this content.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import components.BackgroundRemovalContent
import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalViewModel.BackgroundRemovalEvent
import app.deposit.state.BackgroundRemovalState

@Composable
internal fun BackgroundRemovalScreen(
    state: BackgroundRemovalState,
    event: BackgroundRemovalEvent,
    onRemovePictureBackground: (String) -> Unit,
    onCancelRemoveBackground: () -> Unit,
    onBackGroundRemovalLoading: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on the event, so the effect runs again only when a different event arrives. Loading
    // reports true and Ready reports false.
    LaunchedEffect(event) {
        when (event) {
            BackgroundRemovalEvent.Loading -> {
                onBackGroundRemovalLoading(true)
            }

            BackgroundRemovalEvent.Ready -> {
                onBackGroundRemovalLoading(false)
            }
        }
    }
    BackgroundRemovalContent(
        pageState = state,
        onRemovePictureBackground = { onRemovePictureBackground(it) },
        onCancelRemoveBackground = { onCancelRemoveBackground() },
        onDismiss = onDismiss
    )
}
