/*
 * Renders one optional text input for whether pets are allowed. Its text, state and state message
 * come from the caller's FieldState, and each raw edit string goes to onFieldUpdate.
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
 * The value stays a free-form String, and nothing here turns it into a yes or no answer, so any
 * parsing or checking belongs to whoever handles onFieldUpdate and sets fieldState.status.
 */
@Composable
internal fun TalviViaIsPetsAllowedField(
    fieldState: FieldState,
    onFieldUpdate: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // No required flag is passed here, unlike the first-name and last-name fields.
    TextField(
        value = fieldState.value,
        onValueChange = { newPetsValue ->
            onFieldUpdate(newPetsValue)
        },
        modifier = modifier,
        label = stringResource(id = R.string.real_estate_longer_form_is_pets_allowed_field_label),
        placeholder =
            stringResource(id = R.string.real_estate_longer_form_is_pets_allowed_field_placeholder),
        state = fieldState.status.getTextFieldState(),
        stateMessage = fieldState.status.getTextFieldStateMessage()
    )
}
