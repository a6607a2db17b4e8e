/*
 * Renders an editable postal-code input bound to a FieldState. The stored value is shown as is.
 * The status is turned into the text field's visual state and message through getTextFieldState
 * and getTextFieldStateMessage. Each edit goes unchanged to onFieldUpdate.
 */
package fr.ixvator.libraries.realestatelongerform.fields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.getTextFieldState
import fr.ixvator.libraries.realestatelongerform.model.getTextFieldStateMessage

@Composable
internal fun TalviViaPostalCodeField(
    fieldState: FieldState,
    onFieldUpdate: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val value = fieldState.value
    // Only asks for a numeric keyboard. Typed or pasted text still reaches onFieldUpdate without
    // any digit filtering here.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    val label = stringResource(R.string.real_estate_longer_form_postal_code_field_label)
    val placeholder = stringResource(R.string.real_estate_longer_form_postal_code_field_placeholder)
    val state = fieldState.status.getTextFieldState()
    val message = fieldState.status.getTextFieldStateMessage()
    // Keying remember on onFieldUpdate keeps the same wrapper lambda across recompositions. A new
    // one is built only when the caller passes a different callback instance.
    val onValueChange: (String) -> Unit = remember(onFieldUpdate) { { newPostalCode -> onFieldUpdate(newPostalCode) } }

    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        state = state,
        stateMessage = message,
        keyboardOptions = keyboardOptions,
    )
}
