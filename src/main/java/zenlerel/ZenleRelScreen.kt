/*
 * Shows an animated panel with the ZenleRel content only while the saved bundle purchase state is
 * Available and the user is not logged in. The state is read from the view model's saved state
 * handle under a fixed key, defaults to Unavailable when nothing is saved, and is observed as
 * Compose state so the screen recomposes on change. A lifecycle-bound effect forwards the view
 * model's login events to the two callbacks.
 */
package zenlerel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import fr.ixvator.features.zalrevik.ui.listing.zenlerel.ZenleRelState
import fr.ixvator.features.zalrevik.ui.listing.zenlerel.ZenleRelViewModel

@Composable
public fun ZenleRelScreen(
    isLogged: Boolean,
    modifier: Modifier = Modifier,
    viewModel: ZenleRelViewModel = hiltViewModel(),
    onLogged: (ZenleRelEvents.Logged) -> Unit,
    onUnLogged: () -> Unit,
) {
    val bundleState by viewModel.savedStateHandle
        .getStateFlow(
            key = "saved_state:bundle_purchase_state",
            initialValue = ZenleRelState.Unavailable
        )
        .collectAsState()

    val owner: LifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so collection restarts if the lifecycle owner changes and is cancelled
    // when the screen leaves composition.
    LaunchedEffect(owner) {
        StartedCollector(owner, viewModel, onLogged, onUnLogged)
    }

    // Enters by sliding in from half its width while expanding from the end edge, and exits the
    // reverse way; for a 200 px wide panel the slide starts at a 100 px offset.
    AnimatedVisibility(
        modifier = modifier,
        visible = (bundleState is ZenleRelState.Available) && !isLogged,
        enter =
        slideInHorizontally { it / 2 } + expandHorizontally(expandFrom = Alignment.End),
        exit = slideOutHorizontally { it / 2 } + shrinkHorizontally(shrinkTowards = Alignment.End)
    ) {
        ZenleRelContent(viewModel, bundleState)
    }
}
