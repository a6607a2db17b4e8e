/*
 * Renders a required text input for a last name, built like the first-name field: the caller's
 * FieldState supplies the text and its status, and every edit goes out through onFieldUpdate.
 */
package fr.ixvator.libraries.realestatelongerform.fields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.getTextFieldState
import fr.ixvator.libraries.realestatelongerform.model.getTextFieldStateMessage

/**
 * Holds no state of its own, so the FieldState the caller updates must be passed back on
 * recomposition for typed text to stay visible.
 */
@Composable
internal fun TalviViaLastnameField(
    fieldState: FieldState,
    onFieldUpdate: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // state and stateMessage are both derived from the one fieldState.status, so they always
    // change together.
    TextField(
        value = fieldState.value,
        onValueChange = { newLastName ->
            onFieldUpdate(newLastName)
        },
        modifier = modifier,
        required = true,
        label = stringResource(id = R.string.real_estate_longer_form_lastname_field_label),
        placeholder =
            stringResource(id = R.string.real_estate_longer_form_lastname_field_placeholder),
        state = fieldState.status.getTextFieldState(),
        stateMessage = fieldState.status.getTextFieldStateMessage()
    )
}
