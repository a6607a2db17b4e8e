/*
 * Composable callable object that shows the fragment's view-model state in a bottom sheet. Mode 0
 * wraps a new instance in AppTheme, and that instance is created with mode 1. Any other mode
 * collects the state in a lifecycle-aware way and renders EvdeVoContent, and dismissing the sheet
 * dismisses the fragment.
 */
package app.evdevo

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.legals.EvdeVoViewModel
import app.theme.AppTheme
import app.ui.bottomsheet.BottomSheet
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment

class EvdeVoScreenLambda(
    val fragment: EvdeVoFragment,
    val mode: Int
) {

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> AppTheme {
                // Mode 1 takes the else branch, so this re-invocation happens only once.
                EvdeVoScreenLambda(fragment, 1)()
            }
            else -> {
                // The viewModels delegate scopes the view model to the fragment.
                val viewModel: EvdeVoViewModel by fragment.viewModels()
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                BottomSheet(
                    onDismissRequest = fragment::dismiss,
                    title = null,
                    subtitle = null
                ) {
                    EvdeVoContent(uiState, fragment)
                }
            }
        }
    }
}
