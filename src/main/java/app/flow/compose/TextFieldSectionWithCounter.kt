/*
 * Renders the guarantor-jobs question as an editable text field bound to state.value, with error
 * details taken from state.status. Each edit goes straight to onFieldUpdate and appears once the
 * caller supplies a new state.
 */
package app.flow.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.form.fields.InputFields
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.getErrorLevel
import fr.ixvator.libraries.realestatelongerform.model.getErrorMessage

@Composable
fun TextFieldSectionWithCounter(
    state: FieldState.TextFieldState,
    onFieldUpdate: (value: String) -> Unit,
    modifier: Modifier,
) {
    val label = stringResource(R.string.chat_widget_serious_guarantor_jobs)
    val supportingText = stringResource(R.string.chat_widget_serious_guarantor_jobs_description)
    // KeyboardType.Number only chooses the on-screen keyboard layout. Pasted or hardware-typed
    // non-digit characters still reach onFieldUpdate unfiltered.
    InputFields.FilledTextField(
        value = state.value,
        onValueChange = { onFieldUpdate(it) },
        modifier = modifier,
        label = label,
        supportingText = supportingText,
        errorLevel = state.status.getErrorLevel(),
        errorMessage = state.status.getErrorMessage(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}
