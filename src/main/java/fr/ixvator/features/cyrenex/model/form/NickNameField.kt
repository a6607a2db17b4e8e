/*
 * Nickname text input state: a nullable value with enabled and visible flags, all passed up to
 * TextInputState.
 */
package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults to five validation rules; passing validationRules replaces the whole list rather than
 * adding to it.
 */
@Parcelize
data class NickNameField(
    override val value: String?,
    override val isEnable: Boolean = true,
    override val isVisible: Boolean = true,
    override val validationRules: List<ValidationRule<String>> = listOf(
        NotEmptyRule(),
        NotBlankRule(),
        MinCharRule(),
        MaxCharRule(),
        NotContainEmailOrTelephoneNumber()
    )
) : FormState.FieldState.TextInputState(value, isEnable, isVisible, validationRules), Parcelable
