/*
 * Renders the property-details form that leads to an estimation request. Every value shown comes
 * from DetailsUiState, and every user edit goes straight out through a callback, so these
 * functions keep no form values of their own; the screen only changes when the caller passes in a
 * new state. GarnoTecDetailsView puts the scrolling form in a Scaffold's content slot and the
 * continue button in its bottom bar. The button's enabled flag is read from
 * requestEstimationEnabled, so whatever decides that the form is complete lives with the state
 * holder, not here.
 */
package fr.ixvator.features.garnotec.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.design.R as DesignR
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.presentation.GarnoTecViewModel.DetailsUiState
import fr.ixvator.features.garnotec.ui.views.autocomplete.AutocompleteComposeView
import fr.ixvator.features.garnotec.ui.views.propertytype.PropertyTypeRow
import fr.ixvator.features.garnotec.ui.views.roomcountselector.RoomCountView
import fr.ixvator.features.garnotec.ui.views.surface.SurfaceTextField
import fr.ixvator.features.garnotec.ui.views.temporality.TemporalityView
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel

/**
 * Entry point for the screen. It forwards each callback unchanged to the child that uses it. Only
 * onRequestEstimationClick goes to the bottom bar; the other six go to the content.
 */
@Composable
fun GarnoTecDetailsView(
    detailsUiState: DetailsUiState,
    onSearchLocation: (query: String) -> Unit,
    onSelectAutocompleteSuggestion: (locationName: String) -> Unit,
    onPropertyTypeSelected: (propertyType: PropertyTypeModel) -> Unit,
    onRoomCountSelected: (roomCount: Int) -> Unit,
    onSurfaceChanged: (surface: Int) -> Unit,
    onTemporalitySelected: (temporality: TemporalityModel) -> Unit,
    onRequestEstimationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The Scaffold's innerPadding is handed to the content, which uses only its bottom value to
    // stay clear of the bottom bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        content = { innerPadding: PaddingValues ->
            GarnoTecDetailsContent(
                state = detailsUiState,
                onSearchLocation = onSearchLocation,
                onSelectAutocompleteSuggestion = onSelectAutocompleteSuggestion,
                onPropertyTypeSelected = onPropertyTypeSelected,
                onRoomCountSelected = onRoomCountSelected,
                onSurfaceChanged = onSurfaceChanged,
                onTemporalitySelected = onTemporalitySelected,
                contentPadding = innerPadding,
            )
        },
        bottomBar = {
            GarnoTecDetailsBottomBar(
                estimationButtonEnabled = detailsUiState.requestEstimationEnabled,
                onRequestEstimationClick = onRequestEstimationClick,
            )
        },
    )
}

/**
 * Public and separate from the form, so the button can be shown or tested with just a flag and a
 * click handler.
 */
@Composable
fun GarnoTecDetailsBottomBar(
    estimationButtonEnabled: Boolean,
    onRequestEstimationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(SparkTheme.colors.background),
        elevation = 6.dp,
    ) {
        // When estimationButtonEnabled is false, clicks are not delivered, so
        // onRequestEstimationClick only runs once the state allows it.
        ButtonFilled(
            onClick = onRequestEstimationClick,
            text = stringResource(id = R.string.garnotec_continue_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .testTag(REQUEST_ESTIMATION_BUTTON_TEST_TAG),
            enabled = estimationButtonEnabled,
        )
    }
}

/**
 * Lays the form out top to bottom: title, location search, property type, surface, room count and
 * hint, temporality, then the required-fields note. Sections are separated by 24.dp gaps and
 * dividers.
 */
@Composable
fun GarnoTecDetailsContent(
    state: DetailsUiState,
    onSearchLocation: (query: String) -> Unit,
    onSelectAutocompleteSuggestion: (locationName: String) -> Unit,
    onPropertyTypeSelected: (propertyType: PropertyTypeModel) -> Unit,
    onRoomCountSelected: (roomCount: Int) -> Unit,
    onSurfaceChanged: (surface: Int) -> Unit,
    onTemporalitySelected: (temporality: TemporalityModel) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {

    // The modifier order matters. Because padding comes after verticalScroll, it sits inside the
    // scrolled content rather than around the viewport. The Scaffold's bottom padding is added to
    // the base 24.dp: if it reports 80.dp, the bottom padding becomes 104.dp, so the last text can
    // scroll above the bar. The top, start and end values of contentPadding are not applied.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 18.dp,
                top = 24.dp,
                end = 18.dp,
                bottom = 24.dp + contentPadding.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(id = R.string.garnotec_caption),
            style = SparkTheme.typography.display3,
        )
        VerticalSpacer(height = 24.dp)
        // The only section fed from autocompleteState. Typing is reported through onSearchLocation
        // and picking a result through onSelectSuggestion.
        AutocompleteComposeView(
            state = state.autocompleteState,
            onSearchLocation = onSearchLocation,
            onSelectSuggestion = onSelectAutocompleteSuggestion,
        )
        VerticalSpacer(height = 24.dp)

        Divider(
            color = colorResource(id = DesignR.color.design_background_grey_medium),
        )
        VerticalSpacer(height = 24.dp)

        Text(
            text = stringResource(id = R.string.garnotec_details_property_type_label),
            style = SparkTheme.typography.body2.highlight,
        )
        VerticalSpacer(height = 8.dp)

        // This and the surface, room-count and temporality sections all read from the single
        // propertyTypeState, so one update to that object refreshes all four.
        PropertyTypeRow(
            propertyType = state.propertyTypeState.propertyType,
            onPropertyTypeSelected = onPropertyTypeSelected,
        )
        VerticalSpacer(height = 8.dp)

        // Reports the surface as an Int, so any parsing of typed text happens inside
        // SurfaceTextField.
        SurfaceTextField(
            surface = state.propertyTypeState.surface,
            onSurfaceChanged = onSurfaceChanged,
        )
        VerticalSpacer(height = 24.dp)

        Text(
            text = stringResource(id = R.string.garnotec_room_selector_title),
            style = SparkTheme.typography.body2.highlight,
        )
        // Unlike the other labelled sections, there is no spacer between this title and its
        // selector.
        RoomCountView(
            roomCount = state.propertyTypeState.roomCount,
            onRoomCountSelected = onRoomCountSelected,
        )
        VerticalSpacer(height = 8.dp)

        Text(
            text = stringResource(id = R.string.garnotec_room_selector_message),
            color = colorResource(id = DesignR.color.design_background_grey_dark),
            style = SparkTheme.typography.small,
        )
        VerticalSpacer(height = 24.dp)

        Divider(
            color = colorResource(id = DesignR.color.design_background_grey_medium),
        )
        VerticalSpacer(height = 24.dp)

        Text(
            text = stringResource(id = R.string.garnotec_temporality_title),
            style = SparkTheme.typography.body2.highlight,
        )
        VerticalSpacer(height = 24.dp)

        // The current temporalityModel is passed in so the selector can show the chosen option.
        // The new choice only appears after the caller updates the state.
        TemporalityView(
            temporality = state.propertyTypeState.temporalityModel,
            onTemporalitySelected = onTemporalitySelected,
        )
        VerticalSpacer(height = 24.dp)

        // A closing note with no spacer after it. The bottom padding of the Column supplies the
        // final gap.
        Text(
            text = stringResource(id = R.string.garnotec_required_fields),
            color = colorResource(id = DesignR.color.design_background_grey_dark),
            style = SparkTheme.typography.small,
        )
    }
}

/**
 * A public top-level constant, so UI tests can find the button by the same tag string that the
 * bottom bar sets.
 */
const val REQUEST_ESTIMATION_BUTTON_TEST_TAG = "RequestEstimationButton"
