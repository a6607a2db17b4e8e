package app.financing.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.KeyboardType
import app.carousel.Dimens
import app.form.fields.InputFields
import app.tags.IntentTone
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.compose12.Icon2
import app.ui.lambdas.ContainedTextButton
import app.ui.resources.integerResourceAsFloat
import app.ui.sheet.DragHandle
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.slider.Slider
import ui.slider.SliderVariant
import ui.theme.AppTheme
import ui.theme.tokens.bold
import ui.theme.tokens.subdued

/**
 * Sets the content for the financing screen.
 *
 * @param maxDuration The currently selected duration, shown on the slider.
 * @param price The current price value.
 * @param sliderStep The upper bound of the duration range.
 * @param durationMonths The number of steps of the duration slider.
 * @param enabled When true, the simulation button is disabled and shown as loading.
 * @param updateMaxValue Callback invoked after each price change.
 * @param updatePriceValue Callback to update the price value.
 * @param onSimulationClick Callback invoked when the simulation button is clicked.
 * @param onDurationChange Callback invoked when the slider value changes.
 * @param modifier The modifier applied to the content column.
 */
@Suppress("LongMethod", "LongParameterList", "FunctionNaming")
@Composable
internal fun FinancingContent(
    maxDuration: Int,
    price: String,
    sliderStep: Float,
    durationMonths: Int,
    enabled: Boolean,
    updateMaxValue: () -> Unit,
    updatePriceValue: (String) -> Unit,
    onSimulationClick: () -> Unit,
    onDurationChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        DragHandle()
        Text(
            text = stringResource(R.string.ad_view_mileage_info_title),
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.headline,
        )
        VerticalSpacer(Dimens.medium)
        Text(
            text = stringResource(R.string.ad_view_mileage_info_description),
            color = AppTheme.colors.primary,
            style = AppTheme.typography.title,
        )
        VerticalSpacer(Dimens.medium)
        ButtonIntent.apply(text = stringResource(R.string.ad_view_mileage_info_button), intent = IntentTone.Neutral)
        VerticalSpacer(Dimens.medium)
        Text(
            text = stringResource(R.string.ad_view_mileage_maximum_input_description),
            color = subdued(AppTheme.colors.onBackground),
            style = AppTheme.typography.body,
        )
        VerticalSpacer(Dimens.medium)
        Text(
            text = stringResource(R.string.ad_view_mileage_actual_mileage_button),
            modifier = Modifier.semantics { heading() },
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.subtitle,
        )
        VerticalSpacer(Dimens.large)
        // Descendants are merged so the label and the icon description are read as one element.
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.ad_view_mileage_future_input_description),
                color = AppTheme.colors.onBackground,
                style = AppTheme.typography.body,
            )
            HorizontalSpacer(Dimens.xSmall)
            Icon2.show(
                R.drawable.mtrl_ic_cancel,
                contentDescription = stringResource(R.string.ad_view_mileage_maximum_input_hint),
            )
        }
        VerticalSpacer(Dimens.small)
        InputFields.filledField(
            value = price,
            onValueChange = {
                updatePriceValue(it)
                updateMaxValue()
            },
            modifier = Modifier
                .fillMaxWidth()
                .semantics {}
                .testTag("financing_text_field_test_tag"),
            label = stringResource(R.string.ad_view_mileage_future_input_hint),
            trailingContent = { Text(text = "€") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        VerticalSpacer(Dimens.small)
        // The lower bound comes from an integer resource read as a Float. The upper bound comes
        // from the saved-state value passed in as sliderStep.
        DurationRangeRow(
            maxDuration = maxDuration,
            minValue = integerResourceAsFloat(2131492869),
            maxValue = sliderStep,
            durationMonths = durationMonths,
            onDurationChange = onDurationChange,
        )
        VerticalSpacer(Dimens.small)
        ContainedTextButton(
            onClick = onSimulationClick,
            text = stringResource(R.string.ad_view_simulations_button),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Support,
            enabled = !enabled,
            isLoading = enabled,
        )
        VerticalSpacer(Dimens.small)
        Text(
            text = stringResource(R.string.ad_view_mileage_disclaimer_description),
            color = subdued(AppTheme.colors.onBackground),
            style = AppTheme.typography.caption,
        )
    }
}

/**
 * Binds the ViewModel state to the [FinancingContent].
 *
 * @param viewModel The ViewModel that holds the state.
 * @param onDurationChange Callback invoked whenever the UI state changes.
 */
@Suppress("LongMethod", "REDUNDANT_ELSE_IN_WHEN")
@Composable
internal fun BindFinancingState(
    viewModel: AdViewDurationViewModel,
    onDurationChange: (AdViewDurationState) -> Unit,
) {
    // If the saved state holds no value for this key, the slider gets 12 steps.
    val stepState = viewModel.savedStateHandle.getStateFlow("handle_step_key", 12).collectAsState()
    // The price is held only in remember, so it starts empty and is not restored from
    // savedStateHandle. The view model receives each edit through updatePrice.
    val priceState = remember { mutableStateOf("") }
    // If the saved state holds no value for this key, the upper bound of the range defaults to
    // 84.0.
    val durationMaxState = viewModel.savedStateHandle.getStateFlow("handle_duration_max_key", 84.0F).collectAsState()
    val maxDurationState = viewModel.getDurationInMonthFlow().collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    // The effect is keyed on the state value. It runs again only when the state is not equal to
    // the previous one, so an equal state emitted twice reaches onDurationChange once.
    LaunchedEffect(uiState.value) {
        onDurationChange(uiState.value)
    }
    FinancingContent(
        maxDuration = maxDurationState.value,
        price = priceState.value,
        sliderStep = durationMaxState.value,
        durationMonths = stepState.value,
        enabled = uiState.value is AdViewDurationState.PriceInput,
        updateMaxValue = { viewModel.updateMaxValue() },
        updatePriceValue = {
            priceState.value = it
            viewModel.updatePrice(it)
        },
        onSimulationClick = { viewModel.onSimulationClick() },
        onDurationChange = { viewModel.setDurationInMonths(it) },
    )
}

/**
 * Displays the duration title and value, a duration slider and the bounds of its range.
 *
 * @param maxDuration The current duration value of the slider.
 * @param minValue The minimum value of the slider range.
 * @param maxValue The maximum value of the slider range.
 * @param durationMonths The number of steps of the slider.
 * @param onDurationChange Callback invoked when the slider value changes.
 */
@Suppress("FunctionNaming")
@Composable
internal fun DurationRangeRow(
    maxDuration: Int,
    minValue: Float,
    maxValue: Float,
    durationMonths: Int,
    onDurationChange: (Int) -> Unit,
) {
    // These strings are resolved here because the semantics block below is not composable and
    // cannot call stringResource.
    val durationTitle = stringResource(R.string.ad_view_duration_input_description)
    val durationValue = stringResource(R.string.font_size_market_suggested, maxDuration)
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.ad_view_duration_input_description),
            modifier = Modifier.weight(1.0F),
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.body,
        )
        HorizontalSpacer(Dimens.xSmall)
        // Semantics are cleared so a screen reader does not read the value twice. The slider
        // already reports it as its stateDescription.
        Text(
            text = stringResource(R.string.font_size_market_suggested, maxDuration),
            modifier = Modifier.clearAndSetSemantics {},
            color = AppTheme.colors.secondary,
            style = AppTheme.typography.bodyStrong.bold(),
        )
    }
    // The slider receives the duration as an Int and passes it straight to onDurationChange. The
    // range bounds are Floats.
    Slider(
        value = maxDuration,
        onValueChange = onDurationChange,
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                // The slider is announced with the title as its description and the formatted
                // current duration as its state.
                contentDescription = durationTitle
                stateDescription = durationValue
            },
        valueRange = minValue..maxValue,
        steps = durationMonths,
        variant = SliderVariant.Basic,
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bound labels use toInt, which truncates any fractional part. For example, 84.0F is
        // shown as 84. The labels are hidden from accessibility, so only the slider is announced.
        Text(
            text = stringResource(R.string.font_size_market_suggested, minValue.toInt()),
            modifier = Modifier.clearAndSetSemantics {},
            color = subdued(AppTheme.colors.onBackground),
            style = AppTheme.typography.caption,
        )
        Spacer(modifier = Modifier.weight(1.0F))
        // The test tag is placed after clearAndSetSemantics and remains in the semantics tree, so
        // tests can still find this label while accessibility ignores its text.
        Text(
            text = stringResource(R.string.font_size_market_suggested, maxValue.toInt()),
            modifier = Modifier
                .clearAndSetSemantics {}
                .testTag("financing_max_test_tag"),
            color = subdued(AppTheme.colors.onBackground),
            style = AppTheme.typography.caption,
        )
    }
}
