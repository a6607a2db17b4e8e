/*
 * Stateless composables for the equipment transport flow: an availability question with radio
 * options and an empty-state hint, a date picker dialog, a location autocomplete field, a header,
 * retry and cancel buttons, success content and a back button. Each function takes its values and
 * callbacks from the caller and reports user actions back through those callbacks. The only state
 * held inside is the date picker state and the dropdown's expanded flag, both remembered in their
 * composables. Radio labels are composable lambdas created once on this object and passed as slot
 * content, so every call reuses the same instances.
 */
package app.ui.composables3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.date.range.DateRangeValidator
import app.notificationpreferences.ui.TextComponent
import app.ui.compose.AppIcon
import app.ui.compose.ButtonRadio
import app.ui.compose.ComposableSlots
import com.fenlelia.spark.components.icons.IconSize
import app.ui.compose.ScreenContentLambda
import app.ui.compose12.Illustration
import app.ui.icons.equipmentIcon
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.PrimaryButton
import app.ui.lambdas.SecondaryButton
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import fr.ixvator.features.heavymachinerytransport.impl.R
import fr.ixvator.features.heavymachinerytransport.impl.model.EquipmentAnswer
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import kotlinx.collections.immutable.ImmutableList
import java.time.LocalDate

/** Composables of the equipment transport flow. */
object EquipmentScreens {
    // ── Equipment availability ────────────────────────────────────────────────

    val emptyStateLabel = composableLambdaInstance(
        2014985770,
        false,
        ComposableSlots(26)
    )

    /**
     * Created once with a fixed key and no tracking, then passed as the slot content of the
     * WithEquipment radio button.
     */
    val withEquipmentLabel = composableLambdaInstance(
        -613038412,
        false,
        ComposableSlots(27)
    )

    /**
     * Shared slot content for the WithoutEquipment radio button, built the same way as the label
     * above.
     */
    val withoutEquipmentLabel = composableLambdaInstance(
        -692204757,
        false,
        ComposableSlots(28)
    )

    /**
     * Shared slot content for the Unknown radio button.
     */
    val unknownEquipmentLabel = composableLambdaInstance(
        1843402668,
        false,
        ComposableSlots(29)
    )

    /**
     * Stored as a shared composable lambda built from ScreenContentLambda(1), so callers get the
     * same instance on every read.
     */
    val leadingIconLabel = composableLambdaInstance(
        -1659243245,
        false,
        ScreenContentLambda(1)
    )

    /**
     * Built like the leading icon lambda but from ScreenContentLambda(2).
     */
    val trailingIconLabel = composableLambdaInstance(
        969165655,
        false,
        ScreenContentLambda(2)
    )

    /**
     * Icon and hint asking the user to choose whether equipment is available.
     */
    @Composable
    fun EmptyStateContent(modifier: Modifier = Modifier) {
        // Small fixed spacing separates icon and text, and vertical centring keeps the icon level
        // with a caption of a different height.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so accessibility services skip it and the text
            // below carries the meaning.
            AppIcon(
                icon = equipmentIcon,
                contentDescription = null,
                tint = LocalThemeColors.current.neutral,
                size = IconSize.Medium,
            )
            // Uses the same neutral colour as the icon so the hint reads as one muted unit.
            TextComponent(
                text = stringResource(R.string.choose_text_availability_of_equipment),
                color = LocalThemeColors.current.neutral,
                style = LocalAppTypography.current.caption,
            )
        }
    }

    /**
     * DatePicker dialog whose selectable dates are restricted by [DateRangeValidator].
     *
     * @param onDateSelected Called with the selected date
     * @param onDismiss Called when dialog is dismissed
     * @param selectedDate Pre-selected date in milliseconds (optional)
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DatePickerDialog(
        title: String,
        onDateSelected: (LocalDate) -> Unit,
        onDismiss: () -> Unit,
        selectedDate: Long?,
        modifier: Modifier = Modifier,
    ) {
        // The state is remembered across recompositions, so selectedDate only seeds the first
        // selection; a later change to it does not move the picker.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = selectedDate,
            selectableDates = DateRangeValidator(),
        )
        // The confirm button and the content receive the same state object, so the button reads
        // exactly the date the picker currently shows.
        MaterialDatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = { DatePickerConfirmButton(datePickerState, onDateSelected) },
            dismissButton = { DatePickerDismissButton(onDismiss) },
            content = { DatePickerContent(datePickerState, title) },
        )
    }

    /**
     * Autocomplete field for location search.
     *
     * The dropdown with [suggestions] is only shown while it is expanded
     * and there is at least one suggestion.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LocationAutocompleteField(
        label: String,
        value: String,
        onValueChange: (String, Boolean) -> Unit,
        suggestions: ImmutableList<String>,
        fieldStatus: FieldStatus.LocationFieldStatus,
        focused: Boolean,
        focusRequester: FocusRequester,
        modifier: Modifier = Modifier,
    ) {
        // Held with plain remember, so the flag starts as false again whenever this field
        // re-enters the composition.
        val expanded = remember { mutableStateOf(false) }
        // Visibility also depends on the suggestions: with expanded true and an empty list the
        // menu stays hidden, and it appears as soon as suggestions arrive, with no new expand
        // gesture.
        val showDropdown = expanded.value && suggestions.isNotEmpty()
        // The box is driven by showDropdown, but its expand requests write the raw flag, so that
        // request survives while there are no suggestions.
        ExposedDropdownMenuBox(
            expanded = showDropdown,
            onExpandedChange = { expanded.value = it },
            modifier = modifier,
            content = {
                LocationAutocompleteContent(
                    focusRequester,
                    focused,
                    fieldStatus,
                    value,
                    onValueChange,
                    label,
                    showDropdown,
                    expanded,
                    suggestions
                )
            },
        )
    }

    /**
     * Equipment availability question with three options.
     */
    @Composable
    fun EquipmentAnswerOptions(
        equipmentAnswer: EquipmentAnswer,
        onEquipmentAnswerChange: (EquipmentAnswer) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // selectableGroup marks the three buttons as one group of mutually exclusive choices for
        // accessibility.
        Column(modifier = modifier.selectableGroup()) {
            // A button shows as selected only when its value equals equipmentAnswer; the tap is
            // only reported, so the caller must pass the new answer back for the selection to
            // move.
            ButtonRadio(
                selected = equipmentAnswer == EquipmentAnswer.WithEquipment,
                onClick = { onEquipmentAnswerChange(EquipmentAnswer.WithEquipment) },
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                content = withEquipmentLabel,
            )
            // Same pattern for WithoutEquipment; if equipmentAnswer matches none of the three
            // options, no button is selected.
            ButtonRadio(
                selected = equipmentAnswer == EquipmentAnswer.WithoutEquipment,
                onClick = { onEquipmentAnswerChange(EquipmentAnswer.WithoutEquipment) },
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                content = withoutEquipmentLabel,
            )
            // Third option, reporting EquipmentAnswer.Unknown.
            ButtonRadio(
                selected = equipmentAnswer == EquipmentAnswer.Unknown,
                onClick = { onEquipmentAnswerChange(EquipmentAnswer.Unknown) },
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                content = unknownEquipmentLabel,
            )
        }
    }

    /**
     * Scrollable header with a title, an illustration and a description.
     */
    @Composable
    fun EquipmentDetailsHeader(modifier: Modifier = Modifier) {
        // Full width lets CenterHorizontally centre the illustration across the whole screen, and
        // vertical scrolling keeps the description reachable when the content is taller than the
        // available space.
        Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            TextComponent(
                text = stringResource(R.string.equipment_loading_title),
                modifier = Modifier.padding(top = Dimens.small),
                style = LocalAppTypography.current.headline2,
            )
            // wrapContentSize keeps the image at its own size before the vertical padding is
            // added.
            Illustration(
                resId = R.drawable.ic_equipment_loading,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .wrapContentSize()
                    .padding(vertical = Dimens.large),
            )
            // The description follows the illustration in the scroll order.
            TextComponent(
                text = stringResource(R.string.equipment_loading_description),
                style = LocalAppTypography.current.body,
            )
        }
    }

    /** Retry / cancel buttons shown in error state. */
    @Composable
    fun RetryCancelButtons(
        onRetryClick: () -> Unit,
        onCancelClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Arrangement.Bottom only pushes the buttons down when the caller's modifier gives the
        // column more height than the buttons need.
        Column(
            modifier = modifier.fillMaxWidth().padding(Dimens.medium),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // The bottom padding on the retry button is the gap between the two buttons, since
            // cancel has none.
            PrimaryButton(
                onClick = onRetryClick,
                text = stringResource(R.string.retry),
                modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.medium),
                intent = ButtonIntent.Main,
            )
            // Cancel sits below retry and uses the support intent to set it apart from the main
            // action.
            SecondaryButton(
                onClick = onCancelClick,
                text = stringResource(R.string.cancel),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support,
            )
        }
    }

    /**
     * Success confirmation; [onSuccessDisplayed] is called once when it enters the composition.
     */
    @Composable
    fun SuccessContent(
        onSuccessDisplayed: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Unlike the details header, this column does not scroll.
        Column(modifier = modifier.fillMaxWidth()) {
            TextComponent(
                text = stringResource(R.string.equipment_success_title),
                modifier = Modifier.padding(top = Dimens.small),
                style = LocalAppTypography.current.headline2,
            )
            // Centred horizontally with large vertical padding, matching the details header
            // layout.
            Illustration(
                resId = R.drawable.ic_equipment_success,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = Dimens.large),
            )
            // The description ends the column; the effect below emits no layout.
            TextComponent(
                text = stringResource(R.string.equipment_success_description),
                style = LocalAppTypography.current.body,
            )
        }
        // Keyed on Unit, the effect runs once each time this content enters the composition and
        // not on recomposition, so it calls the callback captured at that first composition.
        LaunchedEffect(Unit) { onSuccessDisplayed() }
    }

    /**
     * Button leading back to the ad.
     */
    @Composable
    fun BackToAdButton(
        onBackToAdClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The caller's modifier is applied to the button itself, which fills the width inside
        // medium padding.
        PrimaryButton(
            onClick = onBackToAdClick,
            text = stringResource(R.string.shapes_finish_button),
            modifier = modifier.fillMaxWidth().padding(Dimens.medium),
            intent = ButtonIntent.Main,
        )
    }
}
