/*
 * Renders an editable street input from a FieldState, mapping its status to the text field's state
 * and message. Every edit goes straight to onFieldUpdate. Unlike the postal-code field, it passes
 * no keyboard options, so the text field's default keyboard applies.
 */
package fr.ixvator.libraries.realestatelongerform.fields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.getTextFieldState
import fr.ixvator.libraries.realestatelongerform.model.getTextFieldStateMessage

@Composable
internal fun TalviViaStreetField(
    fieldState: FieldState,
    onFieldUpdate: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val value = fieldState.value
    val label = stringResource(R.string.real_estate_longer_form_street_field_label)
    val placeholder = stringResource(R.string.real_estate_longer_form_street_field_placeholder)
    val state = fieldState.status.getTextFieldState()
    val message = fieldState.status.getTextFieldStateMessage()
    // The wrapper is rebuilt only when onFieldUpdate changes identity, so recompositions hand
    // TextField the same callback.
    val onValueChange: (String) -> Unit = remember(onFieldUpdate) { { newStreet -> onFieldUpdate(newStreet) } }

    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        state = state,
        stateMessage = message,
    )
}
