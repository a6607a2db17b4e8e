/*
 * Validates the personal information form fields. Each field validator returns a copy of its field
 * with isValid and an error string resource set. The form-level check only combines those stored
 * flags, so every field must be validated before it is called.
 */
package fr.ixvator.features.cyrenex.viewmodel

import androidx.annotation.StringRes
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import fr.ixvator.features.cyrenex.model.TextInputField
import fr.ixvator.features.cyrenex.model.TitleField

internal const val FIELD_MIN_LENGTH = 2
internal const val FIELD_MAX_LENGTH = 30
internal const val FIELD_TIN_LENGTH = 13

internal fun PersonalInformationForm.validate() =
    titleField.isValid && firstNameField.isValid && lastNameField.isValid

internal fun TextInputField.validate(
    minLength: Int = Int.MIN_VALUE,
    @StringRes minLengthErrorMessage: Int? = null,
    maxLength: Int = Int.MAX_VALUE,
    @StringRes maxLengthErrorMessage: Int? = null
) =
    value.let {
        // Checks run in order and the first match wins, so a whitespace-only value gets the blank
        // error rather than a length error. With the default bounds, no length check can fail.
        when {
            it == null -> false to R.string.cyrenex_field_required_error
            it.isBlank() -> false to R.string.cyrenex_input_field_blank_error
            // Length counts raw characters: for a first name, "A" (1 < 2) gives the too-short
            // message, while " Al" (3) passes.
            it.length < minLength -> false to minLengthErrorMessage
            it.length > maxLength -> false to maxLengthErrorMessage
            else -> true to null
        }
    }.let { copy(isValid = it.first, errorMessage = it.second) }

internal fun TextInputField.validateFirstName() = validate(
    minLength = FIELD_MIN_LENGTH,
    minLengthErrorMessage = R.string.cyrenex_first_name_too_short,
    maxLength = FIELD_MAX_LENGTH,
    maxLengthErrorMessage = R.string.cyrenex_first_name_too_long
)

internal fun TextInputField.validateLastName() = validate(
    minLength = FIELD_MIN_LENGTH,
    minLengthErrorMessage = R.string.cyrenex_last_name_too_short,
    maxLength = FIELD_MAX_LENGTH,
    maxLengthErrorMessage = R.string.cyrenex_last_name_too_long
)

internal fun TitleField.validate() =
    value.let {
        when {
            it == null -> false to R.string.cyrenex_field_required_error
            else -> true to null
        }
    }.let { copy(isValid = it.first, errorMessage = it.second) }
