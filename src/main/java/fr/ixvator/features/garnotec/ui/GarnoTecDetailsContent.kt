/*
 * Lays out a property details form as one vertically scrolling column: a headline, a location
 * autocomplete, then property type, surface, room count and temporality inputs, ending with a
 * caption. Each input reads its current value from the passed DetailsUiState and reports changes
 * only through its matching callback, so the caller must update that state before a new value
 * appears. The autocomplete reads autocompleteState, while the other four inputs share
 * propertyTypeState. The function keeps no state of its own beyond the scroll position.
 */
package fr.ixvator.features.garnotec.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.ui.details.DetailsUiState
import fr.ixvator.features.garnotec.ui.views.autocomplete.AutocompleteComposeView
import fr.ixvator.features.garnotec.ui.views.propertytype.PropertyTypeRow
import fr.ixvator.features.garnotec.ui.views.roomcountselector.RoomCountView
import fr.ixvator.features.garnotec.ui.views.surface.SurfaceTextField
import fr.ixvator.features.garnotec.ui.views.temporality.TemporalityView
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel

/**
 * contentPadding is added on top of the fixed 24.dp top and bottom margins instead of replacing
 * them, and its start and end sides are ignored.
 */
@Composable
internal fun GarnoTecDetailsContent(
    detailsUiState: DetailsUiState,
    onSearchLocation: (String) -> Unit,
    onSelectAutocompleteSuggestion: (String) -> Unit,
    onPropertyTypeSelected: (PropertyTypeModel) -> Unit,
    onRoomCountSelected: (Int) -> Unit,
    onSurfaceChanged: (Int) -> Unit,
    onTemporalitySelected: (TemporalityModel) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Padding comes after verticalScroll, so it lies inside the scrolled content and scrolls away
    // with it; for example, a top contentPadding of 56.dp leaves 80.dp above the headline.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 18.dp,
                top = 24.dp.plus(contentPadding.calculateTopPadding()),
                end = 18.dp,
                bottom = 24.dp.plus(contentPadding.calculateBottomPadding())
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.garnotec_caption),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(height = SpaceSize.xlarge)
        // Gets the whole autocomplete state and passes typed text and chosen suggestions up as
        // plain strings, with no filtering or checks in this column.
        AutocompleteComposeView(
            autocompleteState = detailsUiState.autocompleteState,
            onSearchLocation = onSearchLocation,
            onSelectAutocompleteSuggestion = onSelectAutocompleteSuggestion
        )

        VerticalSpacer(height = SpaceSize.xlarge)
        Divider()
        VerticalSpacer(height = SpaceSize.xlarge)
        Text(
            text = stringResource(R.string.garnotec_details_property_type_label),
            style = SparkTheme.typography.body1.highlight
        )
        VerticalSpacer(height = SpaceSize.medium)
        // Property type, surface, room count and temporality all read from
        // detailsUiState.propertyTypeState, so one new instance of that object can change all four
        // controls at once.
        PropertyTypeRow(
            propertyTypeModel = detailsUiState.propertyTypeState.propertyType,
            onPropertyTypeSelected = onPropertyTypeSelected
        )
        VerticalSpacer(height = SpaceSize.xlarge)
        // Surface edits reach the caller only as an Int through onSurfaceChanged.
        SurfaceTextField(
            surface = detailsUiState.propertyTypeState.surface,
            onSurfaceChanged = onSurfaceChanged
        )
        VerticalSpacer(height = SpaceSize.xlarge)
        Text(
            text = stringResource(R.string.garnotec_room_selector_title),
            style = SparkTheme.typography.body1.highlight
        )
        VerticalSpacer(height = SpaceSize.medium)
        RoomCountView(
            roomCount = detailsUiState.propertyTypeState.roomCount,
            onRoomCountSelected = onRoomCountSelected
        )

        VerticalSpacer(height = SpaceSize.xlarge)
        Divider()
        VerticalSpacer(height = SpaceSize.xlarge)
        Text(
            text = stringResource(R.string.garnotec_temporality_title),
            style = SparkTheme.typography.body1.highlight
        )
        // This gap uses the large spacer, while the other two section labels use medium.
        VerticalSpacer(height = SpaceSize.large)
        TemporalityView(
            temporalityModel = detailsUiState.propertyTypeState.temporalityModel,
            onTemporalitySelected = onTemporalitySelected
        )
        VerticalSpacer(height = SpaceSize.xlarge)
        // The caption sits inside EmphasizeDim1 with the caption style, after the last xlarge
        // spacer, so it is the final item to scroll into view.
        EmphasizeDim1 {
            Text(
                text = "\$XX \$YY".repeat(18).trim(),
                style = SparkTheme.typography.caption
            )
        }
    }
}
