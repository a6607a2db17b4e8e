/*
 * Holds a nullable last name together with its validation rules, passing both up to
 * ValidatedStringField and making the pair parcelable.
 */
package fr.ixvator.features.cyrenex.model.form

import accountform.ValidatedStringField
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastNameField(
    override val value: String?,
    override val validationRules: List<ValidationRule<*>>
) : ValidatedStringField(value, validationRules), Parcelable
