/*
 * Parcelable ValidatedStringField that passes its nullable string value and its validationRules
 * list on as value and rules.
 */
package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable
import accountform.ValidatedStringField
import kotlinx.parcelize.Parcelize

@Parcelize
data class BirthDateField(
    override val value: String?,
    override val validationRules: List<ValidationRule<String>>,
) : ValidatedStringField(
    value = value,
    rules = validationRules,
), Parcelable
