package fr.ixvator.features.p2ppurchaseincident.zalnolia.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Displays the incident solved screen as a modal.
 *
 * It observes the UI state from the
 * `LanmeTraZalnoLiaViewModel` and delegates to the appropriate UI components.
 *
 * @param onClose Callback passed to the modal as its close action.
 * @param modifier The modifier to be applied to the [LanmeTraZalnoLiaModal].
 * @param model The ViewModel associated with this screen. Defaults to a Hilt-injected instance.
 */
@Composable
fun LanmeTraZalnoLiaScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    model: LanmeTraZalnoLiaViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the modal only recomposes from
    // state emitted while visible, and uiState always holds the latest value.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    LighthouseTheme(false) {
        // Surface gives the modal its theme background and content colour, so it must stay inside
        // the theme block.
        Surface {
            // The modal holds no state itself: continuing, reporting a problem and dismissing the
            // error snackbar are all forwarded to the view model.
            LanmeTraZalnoLiaModal(
                onClose = onClose,
                onContinue = { model.onCloseLitigationClicked() },
                onSnackbarDismiss = { model.onErrorSnackbarDismissed() },
                onReportAProblemClicked = { model.onCloseLitigationClicked() },
                uiState = uiState,
                modifier = modifier,
            )
        }
    }
}
