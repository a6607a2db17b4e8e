package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents a city zip code field in the personal information form.
 *
 * @param suggestions List of zip code suggestions based on user input.
 * @param value The actual zip code value.
 * @param intermediateValue The intermediate input value of the field.
 * @param isEnable Indicates if the field is enabled and can be edited.
 * @param isVisible Indicates if the field is visible in the form.
 * @param validationRules The rules to validate the zip code (e.g., must not be blank).
 */
@Parcelize
data class CityZipCodeField(
    override val suggestions: List<String>,
    override val value: String?,
    val intermediateValue: String,
    val isEnable: Boolean = true,
    val isVisible: Boolean = true,
    override val validationRules: List<ValidationRule<String>> = listOf(
        NotBlankRule()
    )
) : FormState.FieldState.TextInputWithSuggestionState(
    suggestions = suggestions,
    value = value,
    validationRules
), Parcelable
