package app.dalbevia.shipping

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dalbevia.R
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation

/**
 * Render the supplied composable field input.
 *
 * @param isError is the current value invalid.
 * @param fieldInputState entered value.
 * @param fieldInputValidation validation result that selects the supporting text.
 * @param modifierAsRowWith1Weight modifier applied to the field input.
 * @param isEnabled is the field input enabled.
 * @param onValueChange refresh current input field value.
 */
@Composable
internal fun renderFieldInput(
    isError: Boolean,
    fieldInputState: FieldInputState,
    fieldInputValidation: FieldInputValidation,
    modifierAsRowWith1Weight: Modifier,
    isEnabled: Boolean,
    onValueChange: (String) -> Unit
) {
    // Each validation outcome maps to at most one supporting message; Valid yields null so no
    // supporting text is shown.
    val supportingText = when (fieldInputValidation) {
        is FieldInputValidation.WrongFormat -> {
            stringResource(id = R.string.dalbevia_shipping_form_wrong_format)
        }

        // WrongFormat is matched by type because it carries a message, while the other outcomes
        // are single objects compared by equality.
        FieldInputValidation.WrongData -> {
            stringResource(id = R.string.dalbevia_shipping_form_wrong_data)
        }

        FieldInputValidation.DuplicateAddress -> {
            stringResource(id = R.string.dalbevia_shipping_form_duplicated_address)
        }

        FieldInputValidation.Valid -> {
            null
        }
    }

    // The keyboard and focus flags are always false here, so this field never requests the
    // keyboard or focus on its own.
    ValidatedInputField(
        isError = isError,
        label = stringResource(id = R.string.dalbevia_shipping_form_field_label),
        value = fieldInputState,
        modifierAsRowWith1Weight = modifierAsRowWith1Weight,
        isEnabled = isEnabled,
        supportingText = supportingText,
        getKeyboard = false,
        isFocused = false,
        onValueChange = onValueChange
    )
}
