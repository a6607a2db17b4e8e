/*
 * Builds the details screen as a full-size scaffold with a bottom bar for the estimation request
 * and legal mentions, and a content area for the form fields. It holds no state: every user action
 * goes back to the caller through the lambdas.
 */
package fr.ixvator.features.garnotec.ui.details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.garnotec.ui.GarnoTecDetailsBottomBar
import fr.ixvator.features.garnotec.ui.GarnoTecDetailsContent
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel

/**
 * Tag string that identifies the estimation request button; any lookup by this tag must use the
 * same value.
 */
internal const val REQUEST_ESTIMATION_BUTTON_TEST_TAG = "RequestEstimationButton"

/**
 * The caller's modifier comes first and fillMaxSize is appended, so the screen always fills the
 * space it is given.
 */
@Composable
internal fun GarnoTecDetailsView(
    detailsUiState: DetailsUiState,
    onSearchLocation: (String) -> Unit,
    onSelectAutocompleteSuggestion: (String) -> Unit,
    onPropertyTypeSelected: (PropertyTypeModel) -> Unit,
    onRoomCountSelected: (Int) -> Unit,
    onSurfaceChanged: (Int) -> Unit,
    onTemporalitySelected: (TemporalityModel) -> Unit,
    onLegalMentionsClick: () -> Unit,
    onRequestEstimationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button's enabled flag is read straight from detailsUiState, so it updates on each
    // recomposition with new state. innerPadding is passed to the content so it can keep clear of
    // the bottom bar.
    Scaffold(
        bottomBar = {
            GarnoTecDetailsBottomBar(
                enabled = detailsUiState.requestEstimationEnabled,
                onClick = onRequestEstimationClick,
                onLegalMentionsClick = onLegalMentionsClick,
            )
        },
        modifier = modifier.fillMaxSize(),
    ) { innerPadding ->
        GarnoTecDetailsContent(
            state = detailsUiState,
            onSearchLocation = onSearchLocation,
            onSelectAutocompleteSuggestion = onSelectAutocompleteSuggestion,
            onPropertyTypeSelected = onPropertyTypeSelected,
            onRoomCountSelected = onRoomCountSelected,
            onSurfaceChanged = onSurfaceChanged,
            onTemporalitySelected = onTemporalitySelected,
            innerPadding = innerPadding,
        )
    }
}
