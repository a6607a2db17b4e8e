/*
 * Observes the view model's result state and shows either a loading screen or one of two
 * estimation result views. The with-pros view gets the state object plus callbacks that send
 * selection, field edits, terms clicks, estimation requests and close back to the same view model.
 * State flows down and user events flow up.
 */
package fr.ixvator.features.garnotec.ui.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import fr.ixvator.features.garnotec.presentation.LegacyGarnoTecViewModel
import fr.ixvator.features.garnotec.presentation.LegacyGarnoTecViewModel.ResultUiState
import fr.ixvator.features.garnotec.ui.GarnoTecResultWithProsView
import fr.ixvator.features.garnotec.ui.GarnoTecResultWithoutProsView
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

/**
 * Shows results of the estimation with pros or without pros.
 */
@Composable
fun GarnoTecResultView(
    viewModel: LegacyGarnoTecViewModel,
    modifier: Modifier = Modifier,
) {
    // Loading is the initial value, so the loader shows until a result is emitted.
    val estimationResultUiState by viewModel.resultUiState.observeAsState(ResultUiState.Loading)

    // Explicit casts are needed because a delegated property cannot be smart-cast. Any other state
    // renders nothing.
    when (estimationResultUiState) {
        is ResultUiState.Loading -> LoadingScreen(modifier = modifier)
        is ResultUiState.EstimationWithPros -> GarnoTecResultWithProsView(
            uiState = estimationResultUiState as ResultUiState.EstimationWithPros,
            onSelectUnselectProFirm = viewModel::onProSelectionClick,
            onUserFieldChanged = viewModel::onUserFieldChanged,
            onTermsClicked = viewModel::onTermsClicked,
            onRequestFreeProEstimation = viewModel::onRequestProEstimationClick,
            onClose = { viewModel.onClose() },
            modifier = modifier
        )
        is ResultUiState.EstimationWithoutPros -> GarnoTecResultWithoutProsView(
            uiState = estimationResultUiState as ResultUiState.EstimationWithoutPros,
            onClose = { viewModel.onClose() },
            modifier = modifier
        )
        else -> {}
    }
}
