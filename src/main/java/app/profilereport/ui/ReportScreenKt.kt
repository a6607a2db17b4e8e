/*
 * Observes the view model's UI state and crossfades whenever the kind of state changes. Each
 * state's content is delegated to ReportStateContent along with the same view model and the back
 * and close callbacks.
 */
package app.profilereport.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.compose.ReportStateContent
import com.fenlelia.profilereport.viewmodel.ReportViewModel

@Composable
fun reportScreen(
    modifier: Modifier = Modifier,
    viewModel: ReportViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    onClose: () -> Unit,
) {
    // The value is read on every recomposition, so each new emission becomes the transition's new
    // target.
    val uiState = viewModel.uiState.collectAsState().value
    val transition = updateTransition(targetState = uiState, label = "Crossfade")
    // Content is keyed by the state's class, so only a change of state type fades. Updates within
    // the same type recompose the current content without animating.
    transition.Crossfade(
        modifier = modifier,
        animationSpec = tween(),
        contentKey = { it::class },
        content = { state ->
            ReportStateContent(
                state = state,
                viewModel = viewModel,
                onBack = onBack,
                onClose = onClose
            )
        }
    )
}
