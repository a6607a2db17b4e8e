/*
 * Lays out the quotation form as one column: a headline and summary, read-only category, brand and
 * model fields, four measure fields, and a comment field with a character counter. Departure and
 * arrival sections follow, each with a date, a location autocomplete and equipment options. Field
 * values and statuses come from formState and every edit goes out through the callbacks, so the
 * form keeps no field data of its own. Six focus requesters are created here, attached to the
 * measure and location fields, and handed to QuotationFormFeedbackEffect, which moves focus to an
 * invalid field when new feedback arrives.
 */
package app.ui.composables3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.carousel.Dimens
import app.form.fields.PlainTextField
import app.form.fields.TextField
import app.form.fields.TextFieldCharacterCounter
import com.fenlelia.spark.components.text.Text
import app.support.appTypography
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState

@Composable
internal fun QuotationFormContent(
    formState: QuotationFormState,
    formFeedback: QuotationFormFeedback,
    onFormDisplayed: () -> Unit,
    onLengthChange: (String) -> Unit,
    onWidthChange: (String) -> Unit,
    onHeightChange: (String) -> Unit,
    onWeightChange: (String) -> Unit,
    onCommentChange: (String) -> Unit,
    onCommentClear: () -> Unit,
    onDepartureDateClick: () -> Unit,
    onDepartureLocationChange: (String, Boolean) -> Unit,
    onDepartureEquipmentChange: (String) -> Unit,
    onArrivalDateClick: () -> Unit,
    onArrivalLocationChange: (String, Boolean) -> Unit,
    onArrivalEquipmentChange: (String) -> Unit,
    modifier: Modifier,
) {
    // Focus manager of the current composition, passed to the feedback effect so it can clear
    // focus before requesting a field.
    val runtimeViewModel = LocalFocusManager.current
    // createRefs yields a fresh requester for each destructured component, and remember keeps
    // these six across recompositions; without it the feedback effect could be handed requesters
    // other than the ones the fields were given.
    val (wasInvalidOnLength, wasInvalidOnWidth, wasInvalidOnHeight, wasInvalidOnWeight, wasInvalidOnComment, runtimeValue) =
        remember { FocusRequester.createRefs() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // Shared by most fields below; sectionTitlePadding adds space above each section title.
        val fullWidth = Modifier.fillMaxWidth()
        val sectionTitlePadding = Modifier.padding(top = Dimens.sectionSpacing)

        Text(
            text = stringResource(2132086610),
            modifier = sectionTitlePadding,
            style = appTypography().headline,
        )
        BadgeBase(
            text = formState.summary,
            modifier = Modifier.fillMaxWidth().padding(top = Dimens.sectionSpacing),
        )
        // Category, brand and model are shown read-only, so their change handlers are empty
        // lambdas.
        val cVar = formState.category
        TextField(
            modifier = Modifier.fillMaxWidth().padding(top = Dimens.sectionSpacing),
            inputValue = cVar,
            onInputValueChange = {},
            readOnly = true,
            label = stringResource(2132086620),
        )
        Text(
            text = stringResource(2132086636),
            modifier = sectionTitlePadding,
            style = appTypography().title,
        )
        val cVar2 = formState.brand
        TextField(
            modifier = fullWidth,
            inputValue = cVar2,
            onInputValueChange = {},
            readOnly = true,
            label = stringResource(2132086619),
        )
        val cVar3 = formState.model
        TextField(
            modifier = fullWidth,
            inputValue = cVar3,
            onInputValueChange = {},
            readOnly = true,
            label = stringResource(2132086631),
        )
        Text(
            text = stringResource(2132086635),
            modifier = sectionTitlePadding,
            style = appTypography().title,
        )
        // Length, width and height use the same unit and hint resource ids, and only the label
        // differs; weight below uses its own pair.
        val measurementString = stringResource(2132086630)
        val s2 = stringResource(2132086644)
        val s3 = stringResource(2132086645)
        // Each measure field receives its status as invalid, displayErrorsAsap as submitted (the
        // same flag that lets the feedback effect move focus), and its own requester so that
        // effect can focus it.
        val fieldState = formState.lengthInMeters
        MeasureField(
            label = measurementString,
            unitString = s2,
            hintText = s3,
            inputValue = fieldState.value,
            invalid = fieldState.status,
            submitted = formState.displayErrorsAsap,
            onInputValueChange = onLengthChange,
            wasInvalidByGlobalFeedback = wasInvalidOnLength,
            modifier = fullWidth,
        )
        val measurementString2 = stringResource(2132086634)
        val s6 = stringResource(2132086644)
        val s7 = stringResource(2132086645)
        val fieldState2 = formState.widthInMeters
        MeasureField(
            label = measurementString2,
            unitString = s6,
            hintText = s7,
            inputValue = fieldState2.value,
            invalid = fieldState2.status,
            submitted = formState.displayErrorsAsap,
            onInputValueChange = onWidthChange,
            wasInvalidByGlobalFeedback = wasInvalidOnWidth,
            modifier = fullWidth,
        )
        val measurementString3 = stringResource(2132086629)
        val s10 = stringResource(2132086644)
        val s11 = stringResource(2132086645)
        val fieldState3 = formState.heightInMeters
        MeasureField(
            label = measurementString3,
            unitString = s10,
            hintText = s11,
            inputValue = fieldState3.value,
            invalid = fieldState3.status,
            submitted = formState.displayErrorsAsap,
            onInputValueChange = onHeightChange,
            wasInvalidByGlobalFeedback = wasInvalidOnHeight,
            modifier = fullWidth,
        )
        val measurementString4 = stringResource(2132086633)
        val s14 = stringResource(2132086646)
        val s15 = stringResource(2132086647)
        val fieldState4 = formState.weightInTonnes
        MeasureField(
            label = measurementString4,
            unitString = s14,
            hintText = s15,
            inputValue = fieldState4.value,
            invalid = fieldState4.status,
            submitted = formState.displayErrorsAsap,
            onInputValueChange = onWeightChange,
            wasInvalidByGlobalFeedback = wasInvalidOnWeight,
            modifier = fullWidth,
        )
        val fieldState5 = formState.comment
        // Keyed on the whole comment field state, so the counter is rebuilt whenever that state
        // changes; for example, a 12-character value gives a counter built from 12 and the field's
        // maxLength.
        val counter = remember(fieldState5) {
            TextFieldCharacterCounter(fieldState5.value.length, fieldState5.maxLength)
        }
        PlainTextField(
            modifier = fullWidth,
            inputValue = fieldState5.value,
            onInputValueChange = onCommentChange,
            onClearIconClick = onCommentClear,
            label = stringResource(2132086621),
            counter = counter,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
        Text(
            text = stringResource(2132086637),
            modifier = sectionTitlePadding,
            style = appTypography().title,
        )
        Text(
            text = stringResource(2132086639),
            style = appTypography().subtitle,
        )
        // Dates are chosen through onDepartureDateClick and onArrivalDateClick rather than a focus
        // requester, and the feedback effect calls these same callbacks for an invalid date.
        val invalidCheck = formState.departureDate
        val selectedDate = invalidCheck.value
        DateField(
            label = stringResource(2132086623),
            placeholder = stringResource(2132086622),
            selectedDate = selectedDate,
            invalid = invalidCheck.status,
            submitted = formState.displayErrorsAsap,
            onClick = onDepartureDateClick,
        )
        val locationString = stringResource(2132086625)
        val fieldState6 = formState.departureLocation
        // The departure location field takes the requester named wasInvalidOnComment, so the
        // feedback effect's request on that requester lands here; the lambda forwards the text and
        // the Boolean unchanged.
        LocationAutocompleteField(
            label = locationString,
            inputValue = fieldState6.value,
            onInputValueChange = { text, selected -> onDepartureLocationChange(text, selected) },
            suggestions = fieldState6.suggestions,
            invalid = fieldState6.status,
            submitted = formState.displayErrorsAsap,
            wasInvalidByGlobalFeedback = wasInvalidOnComment,
            modifier = fullWidth,
        )
        Text(
            text = stringResource(2132086624),
            modifier = sectionTitlePadding,
            style = appTypography().subtitle,
        )
        // Equipment options report the chosen value as a String and get no status or requester, so
        // the feedback effect never targets them.
        EquipmentAnswerOptions(
            answer = formState.departureEquipment.value,
            onEquipmentSelect = onDepartureEquipmentChange,
        )
        Text(
            text = stringResource(2132086638),
            modifier = sectionTitlePadding,
            style = appTypography().subtitle,
        )
        val invalidCheck2 = formState.arrivalDate
        val selectedDate2 = invalidCheck2.value
        DateField(
            label = stringResource(2132086616),
            placeholder = stringResource(2132086622),
            selectedDate = selectedDate2,
            invalid = invalidCheck2.status,
            submitted = formState.displayErrorsAsap,
            onClick = onArrivalDateClick,
        )
        val locationString2 = stringResource(2132086618)
        val fieldState7 = formState.arrivalLocation
        // The arrival location field gets runtimeValue, the last requester in the feedback
        // effect's order.
        LocationAutocompleteField(
            label = locationString2,
            inputValue = fieldState7.value,
            onInputValueChange = { text, selected -> onArrivalLocationChange(text, selected) },
            suggestions = fieldState7.suggestions,
            invalid = fieldState7.status,
            submitted = formState.displayErrorsAsap,
            wasInvalidByGlobalFeedback = runtimeValue,
            modifier = fullWidth,
        )
        Text(
            text = stringResource(2132086617),
            modifier = sectionTitlePadding,
            style = appTypography().subtitle,
        )
        EquipmentAnswerOptions(
            answer = formState.arrivalEquipment.value,
            onEquipmentSelect = onArrivalEquipmentChange,
        )
        // The two date clicks fill the effect's callback slots, so an invalid departure or arrival
        // date triggers the same action as tapping that date.
        QuotationFormFeedbackEffect(
            feedback = formFeedback,
            formState = formState,
            runtimeViewModel = runtimeViewModel,
            wasInvalidOnLength = wasInvalidOnLength,
            wasInvalidOnWidth = wasInvalidOnWidth,
            wasInvalidOnHeight = wasInvalidOnHeight,
            wasInvalidOnWeight = wasInvalidOnWeight,
            onCommentInvalidFocus = onDepartureDateClick,
            wasInvalidOnComment = wasInvalidOnComment,
            onInvalidFocus = onArrivalDateClick,
            runtimeValue = runtimeValue,
        )
        // Reports the display of the form once.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so it runs when this composable enters composition; if the screen
            // leaves the Form state and returns, the content is composed anew and this runs again.
            onFormDisplayed()
        }
    }
}
