/*
 * Shows the profile report flow: it collects the view model's UI state and picks one screen per
 * state, crossfading between them. Actions on each screen go back to view model methods, while
 * closing and blocking go to the caller's callbacks.
 */
package com.fenlelia.profilereport.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.profilereport.viewmodel.ReportUiState
import com.fenlelia.profilereport.viewmodel.ReportViewModel

@Composable
fun ReportScreen(
    modifier: Modifier = Modifier,
    model: ReportViewModel =  hiltViewModel<ReportViewModel>(),
    onBlock: () -> Unit = {},
    onClose: () -> Unit,
) {
    // Recomposes whenever the view model's state flow emits; this value drives every branch below.
    val uiState by model.uiState.collectAsState()

    // The content key is the state's class, so the fade runs only when the class changes. A Loaded
    // state that gains a submit error keeps the same key, so the screen swaps without fading.
    Crossfade(
        contentKey = { it.javaClass },
        targetState = uiState,
        modifier = modifier,
        animationSpec = tween(),
        label = "Crossfade",
    ) { state ->
        when (state) {
            is ReportUiState.ReportError.LoadingError -> ProfileReportLoadingErrorScreen(
                isLoading = state.isReloading,
                onClose = onClose,
                onReloadReasons = model::reloadReasons,
            )
            // Matched by equality rather than by a type check.
            ReportUiState.ReportError.AlreadySentReportError -> ProfileReportAlreadySentScreen(
                onClose = onClose,
            )
            is ReportUiState.Loaded -> {
                // A failed submission is carried inside Loaded rather than as its own state, and
                // it takes priority over reason selection.
                if (state.submitError != null) {
                    ProfileReportFailureScreen(
                        isLoading = state.submitError.isLoading,
                        onClose = onClose,
                        onReportAgain = model::reSubmitReport,
                    )
                } else {
                    ReasonSelectionScreen(
                        state = state,
                        onCategorySelected = model::onSelectMainReason,
                        onDetailSelected = model::onSelectSubReason,
                        onConsentChange = model::onConsentChange,
                        onForward = model::selectNextStep,
                        onClose = onClose,
                        onReportProfile = model::submitReport,
                    )
                }
            }

            is ReportUiState.SubmitSuccess -> {
                // Blocking goes to the caller's callback, which does nothing by default.
                ProfileReportSuccessScreen(
                    canBlock = state.canBlock,
                    onClose = onClose,
                    onBlockUser = onBlock,
                )
            }
            else -> {}
        }
    }
}
