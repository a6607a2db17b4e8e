/*
 * Shows an optional LocalDate as a read-only, non-focusable text field and sends taps anywhere on
 * it to onClick. The text is formatted with a shared day/month/year pattern, and the error style
 * and blank-field message appear only once displayErrors is true.
 */
package app.ui.composables3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.form.fields.ErrorLevel
import formfield.FilledTextField
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Top-level and shared; day and month are zero-padded to two digits and the year uses four, each
 * separated by slashes.
 */
val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

@Composable
internal fun dateField(
    label: String,
    onClickLabel: String,
    date: LocalDate?,
    fieldStatus: FieldStatus.DateFieldStatus,
    displayErrors: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null date shows an empty field.
    val formattedDate = date?.format(dateFormatter) ?: ""
    val errorLevel = when {
        !displayErrors -> null
        fieldStatus is FieldStatus.Invalid -> ErrorLevel.Error
        else -> null
    }
    // With displayErrors false nothing shows for a blank date, so an unset field stays silent
    // until errors are requested.
    val supportingText = when (fieldStatus) {
        FieldStatus.Valid -> null
        FieldStatus.Invalid.Blank ->
            if (displayErrors) stringResource(R.string.req_obligatory_field) else null
    }
    // The Box lets the overlay below matchParentSize the field, and since it is declared after the
    // field it is drawn above it and gets the taps.
    Box(modifier.fillMaxWidth()) {
        // canFocus false and an empty onValueChange keep the keyboard and cursor out, so the value
        // only changes when the caller passes a new date.
        FilledTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusProperties { canFocus = false },
            value = formattedDate,
            onValueChange = {},
            readOnly = true,
            required = true,
            label = label,
            trailingContent = { CalendarIcon() },
            errorLevel = errorLevel,
            supportingText = supportingText
        )
        // Transparent overlay receiving the clicks on the whole field
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    onClickLabel = onClickLabel,
                    role = Role.Button,
                    onClick = onClick
                )
        )
    }
}
