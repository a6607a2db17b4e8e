/*
 * Pairs a nullable string value with its validation rules and hands both to ValidatedStringField,
 * in the same shape as LastNameField under its own type.
 */
package fr.ixvator.features.cyrenex.model.form

import accountform.ValidatedStringField
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TinField(
    override val value: String?,
    override val validationRules: List<ValidationRule<*>>
) : ValidatedStringField(value, validationRules), Parcelable
