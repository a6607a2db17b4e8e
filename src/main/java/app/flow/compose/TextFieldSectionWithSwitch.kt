/*
 * Renders the guarantor question as an editable text field showing state.value and forwarding each
 * edit to onFieldUpdate, so text appears once the caller stores it.
 */
package app.flow.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.form.fields.InputFields
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.getErrorLevel
import fr.ixvator.libraries.realestatelongerform.model.getErrorMessage

/**
 * Same as TextFieldSection but with the guarantor strings, and isError is derived from
 * state.status.
 */
@Composable
fun TextFieldSectionWithSwitch(
    state: FieldState.TextFieldState,
    onFieldUpdate: (value: String) -> Unit,
    modifier: Modifier
) {
    // Resolved on every composition, so they follow the current locale resources.
    val label = stringResource(R.string.chat_widget_serious_guarantor_question)
    val description = stringResource(R.string.chat_widget_serious_guarantor_description)
    // isError, errorLevel and errorMessage all come from state.status.
    InputFields.FilledTextField(
        value = state.value,
        onValueChange = { onFieldUpdate(it) },
        isError = state.status.getErrorMessage() != null,
        supportingText = description,
        label = label,
        modifier = modifier,
        errorLevel = state.status.getErrorLevel(),
        errorMessage = state.status.getErrorMessage(),
    )
}
