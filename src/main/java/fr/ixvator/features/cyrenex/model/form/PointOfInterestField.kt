/*
 * Point of interest text input state, shaped like NickNameField and passed up to TextInputState.
 */
package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * By default it has only NotEmptyRule and NotBlankRule, without the length and email or telephone
 * rules NickNameField adds.
 */
@Parcelize
data class PointOfInterestField(
    override val value: String?,
    override val isEnable: Boolean = true,
    override val isVisible: Boolean = true,
    override val validationRules: List<ValidationRule<String>> = listOf(
        NotEmptyRule(),
        NotBlankRule()
    )
) : FormState.FieldState.TextInputState(value, isEnable, isVisible, validationRules), Parcelable
