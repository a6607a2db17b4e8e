package fr.ixvator.libraries.realestatelongerform.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.form.fields.ErrorLevel

/** Returns the value to display for this field, or null when it is blank. */
internal fun FieldState.getDisplayValue(): String? {
    return when (this) {
        is FieldState.TextFieldState -> value.takeIf { it.isNotBlank() }
        is FieldState.DropDownFieldState -> dropDownValue.takeIf {
            // Null, empty or whitespace-only selections all count as no value, so the caller gets
            // null.
            !it.isNullOrBlank()
        }
    }
}

/**
 * Only Invalid maps to an error level; Default and Valid give null, meaning no error is shown.
 */
internal fun FieldStatus.getErrorLevel() = if (this is FieldStatus.Invalid) ErrorLevel.Error else null

@Composable
internal fun FieldStatus.getErrorMessage() = (this as? FieldStatus.Invalid)?.errorMessage?.let { stringResource(it) }
