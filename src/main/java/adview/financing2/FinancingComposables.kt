/*
 * Renders a financing simulator from a SimulatorSuccess state: a down-payment text field, a
 * duration slider over the available rates, and a contact call to action, plus a separate card for
 * result texts. FinancingSection keeps the edited down payment and chosen duration in saveable
 * state and passes them down to DownPaymentField and DurationSelector. Each child change updates
 * that local copy first and is then forwarded to the caller's callback. Error messages, the hint
 * flag and the list of rates are read only from the simulator state. Accessibility semantics are
 * merged or cleared so each control is announced once.
 */
package adview.financing2

import adview.b2cfinancing.simulator.FieldError
import adview.b2cfinancing.simulator.InvalidAmountError
import adview.b2cfinancing.simulator.MaxPriceError
import adview.b2cfinancing.simulator.NoRateError
import adview.b2cfinancing.simulator.SimulatorSuccess
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.carousel.Dimens
import app.form.fields.ErrorLevel
import app.form.fields.TextField
import app.ui.border.borderStroke
import app.ui.card.Card
import app.ui.lambdas.Button
import com.fenlelia.spark.components.buttons.ButtonIntent
import ui.slider.Slider
import app.ui.spacer.VerticalSpacer
import app.ui.text.Text
import app.ui.theme.AppShapesLocal
import app.ui.theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal
import app.ui.theme.dimmed
import app.ui.theme.emphasized
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import kotlin.math.roundToInt

/**
 * These composable slots render nothing; durationSliderLambda fills the text field's trailing slot
 * and contactButtonLambda the contact button's content.
 */
val financingSectionLambda: @Composable () -> Unit = {}

val contactButtonLambda: @Composable () -> Unit = {}

val durationSliderLambda: @Composable () -> Unit = {}

@Composable
fun FinancingSection(
    state: SimulatorSuccess,
    inputFiltering: (String) -> String,
    onDownPaymentChanged: (String) -> Unit,
    onDurationChanged: (FinancingDuration) -> Unit,
    onContactCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept across configuration changes, seeded from the simulator state
    var downPayment by rememberSaveable { mutableStateOf(state.downPayment) }
    // rememberSaveable without keys reads the state only on first composition, so a later
    // SimulatorSuccess with another downPayment or selectedDuration does not reset these values;
    // they change only through the callbacks below.
    var duration by rememberSaveable { mutableStateOf(state.selectedDuration) }
    Card(
        shape = AppShapesLocal.current.medium,
        containerColor = ThemeColorsLocal.current.surface,
        border = borderStroke(1, ThemeColorsLocal.current.outline),
    ) {
        Column {
            // Writing the local value before calling the caller's callback makes the field
            // recompose with the new text without waiting for a new simulator state.
            DownPaymentField(
                state = state,
                downPayment = downPayment,
                inputFiltering = inputFiltering,
                onDownPaymentChanged = {
                    downPayment = it
                    onDownPaymentChanged(it)
                },
            )
            DurationSelector(
                state = state,
                duration = duration,
                onDurationChanged = {
                    duration = it
                    onDurationChanged(it)
                },
            )
            ContactSection(onContactCtaClick = onContactCtaClick)
        }
    }
}

@Composable
fun DurationSelector(
    state: SimulatorSuccess,
    duration: FinancingDuration,
    onDurationChanged: (FinancingDuration) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The slider's positions are indices into this list rather than month counts.
    val durations = state.rates
    val title = stringResource(2132084198)
    val selectedLabel = stringResource(2132084197, duration.months.toInt())
    Column {
        Row {
            Text(
                text = title,
                style = AppTypographyLocal.current.body,
            )
            // Its semantics are cleared so the same label is not read a second time next to the
            // slider, which carries it as its state description.
            Text(
                text = selectedLabel,
                modifier = Modifier.weight(1f).clearAndSetSemantics { },
                color = ThemeColorsLocal.current.main,
                textAlign = TextAlign.End,
                style = emphasized(AppTypographyLocal.current.body),
            )
        }
        // With a single duration there is nothing to choose, so no slider is shown
        if (durations.size <= 1) return
        VerticalSpacer(Dimens.small)
        // With four rates the range is 0f..3f, and a drag reported at 1.6f rounds to 2 and selects
        // rates[2]. The thumb position comes from indexOf, so the current duration has to be an
        // element of the rates list.
        Slider(
            value = durations.indexOf(duration).toFloat(),
            onValueChange = { onDurationChanged(state.rates[it.roundToInt()]) },
            modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = false) {
                // The title names the control and the selected-duration label is announced as its
                // current value.
                contentDescription = title
                stateDescription = selectedLabel
            },
            valueRange = 0f..(durations.size - 1f),
        )
        VerticalSpacer(Dimens.small)
        // Shortest and longest durations as captions; they are reached only with at least two
        // rates, so first() and last() never run on an empty list.
        Row {
            Text(
                text = stringResource(2132084197, durations.first().months.toInt()),
                modifier = Modifier.clearAndSetSemantics { },
                color = dimmed(ThemeColorsLocal.current.neutral),
                style = AppTypographyLocal.current.caption,
            )
            Text(
                text = stringResource(2132084197, durations.last().months.toInt()),
                modifier = Modifier.weight(1f).clearAndSetSemantics { },
                color = dimmed(ThemeColorsLocal.current.neutral),
                textAlign = TextAlign.End,
                style = AppTypographyLocal.current.caption,
            )
        }
    }
}

@Composable
fun FinancingResultCard(
    monthlyPrice: String,
    financedAmount: String,
    interestPrice: String,
    rate: Float,
    modifier: Modifier = Modifier,
) {
    val colors = ThemeColorsLocal.current
    // Merging descendants makes a screen reader read the three amounts as one item.
    Card(
        modifier = Modifier.semantics(mergeDescendants = true) { },
        shape = AppShapesLocal.current.medium,
        containerColor = colors.surface,
        border = borderStroke(1, colors.outline),
    ) {
        Column {
            Text(text = monthlyPrice, style = AppTypographyLocal.current.title)
            Text(text = financedAmount, style = AppTypographyLocal.current.body)
            Text(text = interestPrice, style = AppTypographyLocal.current.body)
        }
    }
}

@Composable
fun DownPaymentField(
    state: SimulatorSuccess,
    downPayment: String,
    inputFiltering: (String) -> String,
    onDownPaymentChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val error: FieldError? = state.downPaymentError
    val focusManager = LocalFocusManager.current
    // Each error maps to one message; MaxPriceError formats its maxPrice into the text, and a null
    // error yields no message.
    val errorMessage = when (error) {
        is MaxPriceError -> stringResource(2132084188, error.maxPrice)
        NoRateError -> stringResource(2132084189)
        InvalidAmountError -> stringResource(2132084187)
        null -> null
    }
    TextField(
        value = downPayment,
        onValueChange = { onDownPaymentChanged(inputFiltering(it)) },
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(2132084191),
        helper = if (state.showDownPaymentHint) stringResource(2132084190) else null,
        trailingContent = durationSliderLambda,
        state = if (errorMessage != null) ErrorLevel.Error else null,
        stateMessage = errorMessage,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
    )
}

@Composable
fun ContactSection(
    onContactCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column {
        // Title and description are merged into one accessibility node, while the button below
        // stays a separate focusable element.
        Column(modifier = Modifier.semantics(mergeDescendants = true) { }) {
            Text(
                text = stringResource(2132084185),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColorsLocal.current.onSurface,
                style = emphasized(AppTypographyLocal.current.title),
            )
            VerticalSpacer(Dimens.medium)
            Text(
                text = stringResource(2132084184),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColorsLocal.current.onSurface,
                style = AppTypographyLocal.current.body,
            )
        }
        VerticalSpacer(Dimens.medium)
        // The click goes straight to the caller; this composable holds no state of its own.
        Button(
            onClick = onContactCtaClick,
            modifier = Modifier.fillMaxWidth(),
            style = ButtonIntent.Support,
            content = contactButtonLambda,
        )
    }
}
