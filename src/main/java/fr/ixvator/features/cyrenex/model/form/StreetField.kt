package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents a street field in the personal information form.
 *
 * @param value The actual street address value.
 * @param isEnable Indicates if the field is enabled and can be edited.
 * @param validationRules The rules to validate the street address (e.g., must not be blank and meet a minimum length).
 */
@Parcelize
data class StreetField(
    override val value: String?,
    override val isEnable: Boolean = true,
    override val validationRules: List<ValidationRule<String>> = listOf(
        NotBlankRule(),
        MinCharRule()
    )
) : FormState.FieldState.TextInputState(
    value = value,
    isEnable,
    validationRules = validationRules
), Parcelable
