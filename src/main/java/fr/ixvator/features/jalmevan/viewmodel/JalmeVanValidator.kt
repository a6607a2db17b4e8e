/*
 * Checks the company form. The form-level check combines the isValid() results of the address and
 * city/zip fields only. The per-field validate functions return copies that carry a new validity
 * flag and an error string resource.
 */
package fr.ixvator.features.jalmevan.viewmodel

import androidx.annotation.StringRes
import fr.ixvator.features.jalmevan.R
import fr.ixvator.features.jalmevan.model.CityZipCodeField
import fr.ixvator.features.jalmevan.model.CompanyInformationForm
import fr.ixvator.features.jalmevan.model.TextInputField

internal fun CompanyInformationForm.validate(): Boolean {
    return addressField.isValid() &&
        cityZipCodeField.isValid()
}

/**
 * Checks run in order and the first failure wins: null, blank, too short, then too long. For
 * example, with minLength 3 the value "ab" gets minLengthErrorMessage, which defaults to null.
 */
fun TextInputField.validate(
    minLength: Int = 0,
    @StringRes minLengthErrorMessage: Int? = null,
    maxLength: Int = 255,
    @StringRes maxLengthErrorMessage: Int? = null
): TextInputField {
    // The local copy lets the compiler smart-cast the value to non-null after the first branch.
    val value = value
    val (isValid, errorMessage) = when {
        value == null -> false to R.string.jalmevan_field_required_error
        value.isBlank() -> false to R.string.jalmevan_input_field_blank_error
        value.length < minLength -> false to minLengthErrorMessage
        value.length > maxLength -> false to maxLengthErrorMessage
        else -> true to null
    }
    return copy(
        isValid = isValid,
        errorMessage = errorMessage
    )
}

fun CityZipCodeField.validate(): CityZipCodeField {
    // Fails only when both city and zipCode are null. A single missing value, or blank values,
    // still pass.
    val (isValid, errorMessage) = when {
        city == null && zipCode == null ->
            false to R.string.jalmevan_field_required_error
        else -> true to null
    }
    return copy(
        isValid = isValid,
        errorMessage = errorMessage
    )
}
