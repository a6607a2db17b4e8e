/*
 * Renders an editable question field whose label and supporting text come from string resources
 * and whose error level and message come from state.status. The text shown is always state.value
 * and each edit is passed unchanged to onFieldUpdate, so typed text appears only once the caller
 * stores it in a new state.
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

@Composable
fun TextFieldSection(
    state: FieldState.TextFieldState,
    onFieldUpdate: (value: String) -> Unit,
    modifier: Modifier
) {
    val label = stringResource(R.string.chat_widget_serious_question)
    val description = stringResource(R.string.chat_widget_serious_description)
    // No isError argument is passed here; error display depends only on errorLevel and
    // errorMessage.
    InputFields.FilledTextField(
        value = state.value,
        onValueChange = { onFieldUpdate(it) },
        supportingText = description,
        label = label,
        modifier = modifier,
        errorLevel = state.status.getErrorLevel(),
        errorMessage = state.status.getErrorMessage(),
    )
}
