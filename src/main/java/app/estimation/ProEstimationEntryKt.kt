/*
 * Wires up the estimation result screen. The route reads state from a Hilt-provided view model,
 * starts event handling once, and passes the state and the view-model callbacks to ResultScreen.
 * ResultScreen wraps the content in a Scaffold whose top bar is ProEstimationFrame. It picks the
 * pro-contact layout or the plain range layout from the state's type. Clicks flow back up as
 * lambdas to the view model or to the caller's onClose.
 */
package app.estimation

import app.estimation.EstimationCallback as EstimationResultUiState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.callbacks6.CallbackDispatcher
import app.realestateprocontact.usercontactform.model.UserInfoField
import app.ui.components.EstimationTopBar
import app.ui.disclaimer.FeedbackCallback
import app.navigation.handlers.UiActionRunner

@Composable
fun ResultScreen(
    resultUiState: EstimationResultUiState,
    onClose: () -> Unit,
    uiActionRunner: UiActionRunner,
    feedbackCallback: FeedbackCallback,
    onProSelectionClick: (Int) -> Unit,
    onUserFieldChanged: (UserInfoField, String) -> Unit,
    onRequestProEstimationClick: () -> Unit,
    modifier: Modifier,
) {
    // The Scaffold's padding is handed to each content as a Modifier, so the content is laid out
    // below the top bar instead of under it.
    Scaffold(
        modifier = modifier,
        topBar = {
            ProEstimationFrame(
                uiActionRunner,
                onClose,
            )
        },
    ) { padding ->
        when (resultUiState) {
            is EstimationWithPros -> ProEstimationContent(
                resultUiState,
                onProSelectionClick,
                onUserFieldChanged,
                feedbackCallback,
                onRequestProEstimationClick,
                onClose,
                Modifier.padding(padding),
            )
            is EstimationWithoutPros -> EstimationRangeContent(
                resultUiState,
                onClose,
                Modifier.padding(padding),
            )
        }
    }
}

@Composable
fun ProEstimationRoute(
    onClose: () -> Unit,
    uiActionRunner: UiActionRunner,
    feedbackCallback: FeedbackCallback,
    dispatcher: CallbackDispatcher,
    submitCallback: FeedbackCallback,
    modifier: Modifier,
    viewModel: EstimationResultViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new state recomposes ResultScreen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, this effect starts once when the route enters composition and is cancelled
    // when it leaves, so a single coroutine handles events.
    LaunchedEffect(Unit) {
        handleEstimationEvents(viewModel, dispatcher, submitCallback)
    }
    ResultScreen(
        resultUiState = uiState,
        onProSelectionClick = viewModel::onProSelected,
        onUserFieldChanged = viewModel::onUserFieldChanged,
        onRequestProEstimationClick = viewModel::onRequestProEstimation,
        feedbackCallback = feedbackCallback,
        onClose = onClose,
        uiActionRunner = uiActionRunner,
        modifier = modifier,
    )
}

@Composable
fun ProEstimationFrame(
    uiActionRunner: UiActionRunner,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The arguments are positional: the title, the modifier, then two slots holding ContentGroup
    // and CloseButton, so their order must match EstimationTopBar's parameters.
    EstimationTopBar(
        {
            Text(stringResource(id = R.string.estimation_title))
        },
        modifier,
        {
            ContentGroup(
                uiActionRunner = uiActionRunner,
            )
        },
        {
            CloseButton(
                onClick = onClose,
            )
        },
    )
}
