/*
 * Builds the estimate details form as one scrolling column: address search, property type,
 * surface, room count and temporality, then a content section. Data flows one way. DetailsScreen
 * reads DetailsUiState and gives each control its current value plus a callback that reports the
 * user's change. It keeps no state of its own except the scroll position. EstimationFooter
 * separately wraps the estimation button in a full-width elevated surface.
 */
package app.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.estimation.ui.EstimationButtonContent
import app.focus.showSearchBar
import app.welletra.ContentSection
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import app.property.PropertyType
import app.ui.selector.PropertyTypeSelector
import app.ui.selector.RoomCountSelector
import app.ui.selector.TemporalitySelector
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.support.ContactActions
import tortenia.ui.field.SurfaceTextField
import ui.theme.LocalAppTypography
import ui.theme.copyWithNormalWeight

// Content shown in the section at the end of the details form.
val contentLambda: @Composable () -> Unit = @Composable {
}

val footerLambda: @Composable () -> Unit = @Composable {
}

/**
 * Passes enabled and both click callbacks unchanged to EstimationButtonContent; this function only
 * adds the surrounding full-width surface.
 */
@Composable
fun EstimationFooter(
  enabled: Boolean,
  onRequestEstimationClick: Function0<Unit>,
  onLegalMentionsClick: Function0<Unit>,
  modifier: Modifier = Modifier,
) {
  Surface(modifier = modifier.fillMaxWidth(), elevation = 6) @Composable {
    EstimationButtonContent(
      onRequestEstimationClick = onRequestEstimationClick,
      onLegalMentionsClick = onLegalMentionsClick,
      enabled = enabled,
    )
  }
}

/**
 * The screen never changes state itself: each callback is forwarded as is, so the caller must
 * supply a new DetailsUiState for any edit to appear. Only the top and bottom of contentPadding
 * are used; the horizontal sides are fixed at 18dp.
 */
@Composable
fun DetailsScreen(
  detailsUiState: DetailsUiState,
  onSearchLocation: Function1<String, Unit>,
  onSelectAutocompleteSuggestion: Function1<String, Unit>,
  onPropertyTypeSelected: Function1<PropertyType, Unit>,
  onRoomCountSelected: Function1<Int, Unit>,
  onSurfaceChanged: Function1<String, Unit>,
  onTemporalitySelected: Function1<TemporalityModel, Unit>,
  contentPadding: PaddingValues,
  modifier: Modifier = Modifier,
) {
  // Short alias for the property-type state, read by the four controls below.
  val pt = detailsUiState.propertyTypeState
  // Padding comes before verticalScroll, so it stays outside the scrolling area while the content
  // scrolls inside it.
  Column(
    modifier = modifier.fillMaxWidth()
      .padding(
        start = 18.dp,
        top = contentPadding.calculateTopPadding(),
        end = 18.dp,
        bottom = contentPadding.calculateBottomPadding(),
      )
      .verticalScroll(rememberScrollState()),
  ) {
    VerticalSpacer(height = Dimens.spacingLarge)
    Text(
      text = stringResource(R.string.label_address),
      style = LocalAppTypography.current.headline,
    )
    VerticalSpacer(height = Dimens.spacingLarge)
    // Receives the whole autocomplete state; typed text goes to onSearchLocation and a picked
    // suggestion to onSelectAutocompleteSuggestion.
    showSearchBar(
      autocompleteState = detailsUiState.autocompleteState,
      onSearchLocation = onSearchLocation,
      onSelectAutocompleteSuggestion = onSelectAutocompleteSuggestion,
    )
    VerticalSpacer(height = Dimens.spacingLarge)
    // ContactActions is placed here and again after the room count, with no arguments either time.
    ContactActions()
    VerticalSpacer(height = Dimens.spacingLarge)
    Text(
      text = stringResource(R.string.label_propertyType),
      style = copyWithNormalWeight(LocalAppTypography.current.label),
    )
    VerticalSpacer(height = Dimens.spacingSmall)
    // The current selection may be null and is passed through as is.
    PropertyTypeSelector(pt.propertyType, onPropertyTypeSelected)
    VerticalSpacer(height = Dimens.spacingLarge)
    // Surface stays a raw String here, so any parsing falls to whoever handles onSurfaceChanged.
    SurfaceTextField(pt.surface, onSurfaceChanged)
    VerticalSpacer(height = Dimens.spacingLarge)
    Text(
      text = stringResource(R.string.room),
      style = copyWithNormalWeight(LocalAppTypography.current.label),
    )
    VerticalSpacer(height = Dimens.spacingSmall)
    RoomCountSelector(pt.roomCount, onRoomCountSelected)
    VerticalSpacer(height = Dimens.spacingLarge)
    ContactActions()
    VerticalSpacer(height = Dimens.spacingLarge)
    Text(
      text = stringResource(R.string.temporality),
      style = copyWithNormalWeight(LocalAppTypography.current.label),
    )
    VerticalSpacer(height = Dimens.spacingMedium)
    TemporalitySelector(pt.temporalityModel, onTemporalitySelected)
    VerticalSpacer(height = Dimens.spacingLarge)
    // contentLambda emits nothing, so this section adds only what ContentSection draws itself.
    ContentSection(content = contentLambda)
    VerticalSpacer(height = Dimens.spacingLarge)
  }
}
