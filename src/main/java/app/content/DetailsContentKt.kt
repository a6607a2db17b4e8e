/*
 * Wires up the details screen. DetailsScreen collects the view model's UI state and event stream,
 * then gives DetailsLayout that state plus view model method references as callbacks.
 * DetailsLayout puts ValueBlock in the top bar, DetailsBottomBar at the bottom and DetailsContent
 * in between. State flows down as one DetailsUiState, and user actions flow back up through the
 * callbacks to the view model. ValueBlock shows the close button above an animated progress bar.
 */
package app.content

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.callbacks.CallbackDispatcher
import app.designsystem.AnimationSpecs
import app.designsystem.CloseButton
import app.designsystem.ProgressBar
import app.designsystem.TopBar
import app.designsystem.elevation
import app.ui.disclaimer.FeedbackCallback
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel

/**
 * Stateless: everything it draws comes from detailsUiState and every interaction leaves through a
 * callback, so it can be driven without a view model.
 */
@Composable
internal fun DetailsLayout(
    detailsUiState: DetailsUiState,
    onClose: () -> Unit,
    onLegalsClick: () -> Unit,
    onRequestEstimationClick: () -> Unit,
    onAddressQueried: (String) -> Unit,
    onAddressSuggestionSelected: (String) -> Unit,
    onPropertyTypeChanged: (PropertyTypeModel?) -> Unit,
    onRoomCountSelected: (Int) -> Unit,
    onSurfaceChanged: (String) -> Unit,
    onTemporalitySelected: (TemporalityModel?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar sees only the progress value and the close action, while the content gets the
    // Scaffold's inner padding so it is not laid out beneath either bar.
    Scaffold(
            modifier = modifier,
            topBar = {
                ValueBlock(
                        value = detailsUiState.progress,
                        onClick = onClose,
                        modifier = Modifier,
                )
            },
            bottomBar = {
                DetailsBottomBar(
                        detailsUiState = detailsUiState,
                        onRequestEstimationClick = onRequestEstimationClick,
                        onLegalsClick = onLegalsClick,
                )
            },
    ) { innerPadding ->
        DetailsContent(
                detailsUiState = detailsUiState,
                onAddressQueried = onAddressQueried,
                onAddressSuggestionSelected = onAddressSuggestionSelected,
                onPropertyTypeChanged = onPropertyTypeChanged,
                onRoomCountSelected = onRoomCountSelected,
                onSurfaceChanged = onSurfaceChanged,
                onTemporalitySelected = onTemporalitySelected,
                modifier = Modifier.padding(innerPadding),
        )
    }
}

@Composable
internal fun DetailsScreen(
    detailsViewModel: RealEstateDetailsViewModel,
    onClose: () -> Unit,
    onLegalsClick: FeedbackCallback,
    callbackDispatcher: CallbackDispatcher,
    onNavigate: FeedbackCallback,
    modifier: Modifier,
) {
    // Collected only while the lifecycle is at least started, so state updates are not processed
    // while the screen is in the background.
    val uiState by detailsViewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once on entering composition, survives recompositions
    // and is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        detailsViewModel.events.collect { event ->
            callbackDispatcher.dispatch(event, onNavigate)
        }
    }

    // onClose and onLegalsClick come from the caller; the rest are view model methods, with room
    // selection routed to onRoomChanged.
    DetailsLayout(
            detailsUiState = uiState,
            onClose = onClose,
            onLegalsClick = onLegalsClick,
            onRequestEstimationClick = detailsViewModel::onRequestEstimation,
            onAddressQueried = detailsViewModel::onAddressQueried,
            onAddressSuggestionSelected = detailsViewModel::onAddressSuggestionSelected,
            onPropertyTypeChanged = detailsViewModel::onPropertyTypeChanged,
            onRoomCountSelected = detailsViewModel::onRoomChanged,
            onSurfaceChanged = detailsViewModel::onSurfaceChanged,
            onTemporalitySelected = detailsViewModel::onTemporalitySelected,
            modifier = modifier,
    )
}

@Composable
internal fun ValueBlock(
    value: Float,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.elevation(4)) {
        TopBar(
                title = { DetailsTopBarTitle() },
                navigationIcon = { CloseButton(onClick = onClick) },
        )
        // Animates the progress bar towards the new value
        val animatedValue by animateFloatAsState(
                targetValue = value,
                animationSpec = AnimationSpecs.progress,
        )
        // The lambda reads animatedValue each time it is invoked, so the bar gets the latest
        // animated value rather than one captured when this line runs.
        ProgressBar(
                modifier = Modifier.fillMaxWidth(),
                progress = { animatedValue },
        )
    }
}
