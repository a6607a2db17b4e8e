/*
 * Numeric text field with a unit shown as trailing content, whose error style and message come
 * from a MeasureFieldStatus checked by the caller. The field only forwards raw text; parsing and
 * range checks happen elsewhere and come back through fieldStatus.
 */
package app.ui.composables3

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.form.fields.ErrorLevel
import formfield.FilledTextField
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus

@Composable
fun measureField(
    label: String,
    unitAbbreviation: String,
    unitName: String,
    value: String,
    fieldStatus: FieldStatus.MeasureFieldStatus,
    displayErrors: Boolean,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    imeAction: ImeAction,
) {
    // With displayErrors false, errorLevel is null, yet supportingText below may still show a
    // message for an invalid value other than a blank one.
    val errorLevel = when {
        !displayErrors -> null
        fieldStatus is FieldStatus.Invalid -> ErrorLevel.Error
        else -> null
    }
    // With no else branch, every MeasureFieldStatus must be handled here; TooLarge passes its
    // maxLength into the string resource as a format argument.
    val supportingText = when (fieldStatus) {
        FieldStatus.Valid -> null
        FieldStatus.Invalid.Blank -> if (displayErrors) stringResource(R.string.req_obligatory_field) else null
        FieldStatus.Invalid.NotANumber -> stringResource(R.string.req_field_invalid_number)
        FieldStatus.Invalid.NotStrictlyPositive -> stringResource(R.string.req_field_must_be_greater_than_zero)
        is FieldStatus.Invalid.TooLarge -> stringResource(
            R.string.req_field_too_large,
            fieldStatus.maxLength
        )
    }
    // The caller's modifier comes first and focusRequester is chained onto it; a number keyboard
    // is requested, but onValueChange still passes any text on unfiltered, which is why NotANumber
    // can occur.
    FilledTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        required = true,
        label = label,
        trailingContent = { MeasureUnit(unitAbbreviation, unitName) },
        errorLevel = errorLevel,
        supportingText = supportingText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction)
    )
}
