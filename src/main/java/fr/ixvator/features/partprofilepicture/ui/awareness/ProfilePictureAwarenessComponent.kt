/*
 * Shows the profile picture awareness card only while the view model's display state is Show, and
 * routes the card's dismiss and add actions to the view model.
 */
package fr.ixvator.features.partprofilepicture.ui.awareness

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.features.partprofilepicture.viewmodel.awareness.DisplayState
import fr.ixvator.features.partprofilepicture.viewmodel.awareness.ZalvaVikPictureAwarenessViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Composable
fun ProfilePictureAwarenessComponent(
    onAddProfilePicture: () -> Unit,
    modifier: Modifier = Modifier,
    model: ZalvaVikPictureAwarenessViewModel = hiltViewModel()
) {
    LighthouseTheme {
        // Collecting the StateFlow as state recomposes this block whenever the view model
        // publishes a new display state, adding or removing the card.
        val displayState by model.displayState.collectAsState()

        if (displayState is DisplayState.Show) {
            // The add action notifies the view model first, and only then runs the caller's
            // onAddProfilePicture handler.
            ZalvaVikAwarenessCard(
                onDismiss = model::onDismiss,
                onAddProfilePicture = {
                    model.onAddProfilePicture()
                    onAddProfilePicture()
                },
                modifier = modifier
            )
        }
    }
}
