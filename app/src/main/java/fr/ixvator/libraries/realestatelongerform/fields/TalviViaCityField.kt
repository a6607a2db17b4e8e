/*
 * Shows the city input as a text field whose text, visual state and state message all come from
 * the given FieldState, with a localized label and placeholder.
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

@Composable
internal fun TalviViaCityField(
    fieldState: FieldState,
    onFieldUpdate: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextField(
        value = fieldState.value,
        onValueChange = { newCity -> onFieldUpdate(newCity) },
        label = stringResource(R.string.real_estate_longer_form_city_field_label),
        placeholder = stringResource(R.string.real_estate_longer_form_city_field_placeholder),
        state = fieldState.status.getTextFieldState(),
        stateMessage = fieldState.status.getTextFieldStateMessage(),
        modifier = modifier,
    )
}
